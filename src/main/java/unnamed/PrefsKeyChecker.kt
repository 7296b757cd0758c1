/*
 * Decides whether a SharedPreferences migration should run. The caller's predicate must pass, and
 * then the named preferences file must hold at least one listed key, or any entry at all when the
 * shared MIGRATE_ALL_KEYS set was given.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesMigration(
    context: Context,
    name: String,
    keysToMigrate: Set<String>,
    shouldRunMigration: suspend (Any?) -> Boolean,
    migrate: fh4
) {
    val shouldRunMigration: suspend (Any?) -> Boolean
    val migrate: fh4
    val context: Context
    val name: String
    val sharedPrefs: Lazy<SharedPreferences>
    val keySet: Set<String>?

    init {
        this.shouldRunMigration = shouldRunMigration
        this.migrate = migrate
        this.context = context
        this.name = name
        // Opened in private mode on first use, so a failing predicate never touches the file.
        this.sharedPrefs = lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }
        // The shared "all keys" set means no key filter at all
        this.keySet = if (keysToMigrate === MIGRATE_ALL_KEYS) null else keysToMigrate.toMutableSet()
    }

    suspend fun shouldMigrate(currentData: Any?): Boolean {
        if (shouldRunMigration(currentData)) {
            val keys = keySet
            if (keys == null) {
                return sharedPrefs.value.all.isNotEmpty()
            }
            val prefs = sharedPrefs.value
            return keys.any { e -> prefs.contains(e) }
        }
        return false
    }
}
