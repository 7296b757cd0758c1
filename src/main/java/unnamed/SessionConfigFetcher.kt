package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Caches session config values in memory, loading them in the background and writing updated
 * values through [fetcher].
 */
private class SessionConfigFetcher(
  private val context: CoroutineContext,
  private val clock: Clock,
  private val fetcher: SettingsFetcher,
) {
  private val cachedSettings = AtomicReference<SettingsData?>(null)

  init {
    // The background load starts at construction, so a later read may find the cache already
    // filled.
    CoroutineScope(context).launch {
      cachedSettings.getAndUpdate { FetchSettingsJob(it, context) }
    }
  }

  val settingsCache: SettingsData
    get() {
      // The first read before the background load finishes blocks the calling thread on a fetch.
      if (cachedSettings.get() == null) {
        // Block on a single request to ensure the cached settings exist
        val freshData = runBlocking { FetchSettingsJob(null, context) }
        var updateSettingsSuccessful = false
        while (!updateSettingsSuccessful) {
          // compareAndSet fails only when another thread filled the cache first. The check below
          // then exits with that value kept.
          updateSettingsSuccessful =
            cachedSettings.compareAndSet(
              null, // expected
              freshData // updated
            )

          if (cachedSettings.get() != null) {
            // Another thread updated the cache
            break
          }
        }
      }

      return cachedSettings.get()!!
    }

  /**
   * Returns false only while the last fetch time and cache duration are both known and the cache
   * duration has not yet passed.
   */
  fun shouldFetch(): Boolean {
    // Reading settingsCache may block the caller until settings are loaded.
    val lastFetchTime = settingsCache.lastFetchTime
    val duration = settingsCache.cacheDuration

    if (lastFetchTime != null && duration != null) {
      val clockValue = clock.now().millis
      // Both values are in milliseconds. With lastFetchTime 1000, duration 3600 and now 2000, the
      // gap is 1000 < 3600, so no fetch is needed.
      if (clockValue - lastFetchTime < duration) {
        return false
      }
    }
    return true
  }

  /** Stores new config values, logging I/O failures instead of throwing them. */
  suspend fun updateConfigValues(newSettings: SettingsData) {
    try {
      fetcher.update { newSettings }
    } catch (ex: IOException) {
      Log.w("FirebaseSessions", "Failed to update config values: $ex")
    }
  }
}
