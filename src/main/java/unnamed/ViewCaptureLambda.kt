/*
 * Packs five suspend tasks into one function value chosen by mode. The holder constructor takes
 * mode from the caller and keeps the holder in dataSource, while the DataSource constructor fixes
 * mode 0. Modes 1 to 4 cast dataSource to a rewarded or interstitial holder, so the holder type
 * must match the mode. Any mode outside 0 to 3 takes the interstitial branch.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * Suspend task selected by [mode]: 0 loads from a [DataSource], 1 and 3 process a bitmap,
 * 2 and 4 render the ad view found for a view.
 */
class ViewCaptureLambda : suspend () -> Any? {
    val mode: Int
    val data: Any?
    var dataSource: Any?

    constructor(holder: ViewHolderBase, data: Any?, mode: Int) {
        this.mode = mode
        this.dataSource = holder
        this.data = data
    }

    constructor(source: DataSource) {
        this.mode = 0
        this.data = source
        this.dataSource = null
    }

    override suspend fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                val source = this.data as DataSource
                // A throw from fetch becomes an AdError2 built from the throwable and the store's
                // count, so both outcomes come back paired with true.
                val result: LoadResult = try {
                    DataSource.fetch(source, true) as LoadResult
                } catch (th: Throwable) {
                    AdError2(th, (source.countStore().count() as Number).toInt())
                }
                return Pair(result, true)
            }
            1 -> return BitmapProcessor.process((this.dataSource as RewardedViewHolder).bitmapProcessor, this.data as Bitmap)
            2 -> {
                val rewardedViewHolder = this.dataSource as RewardedViewHolder
                val adRenderer = rewardedViewHolder.adRenderer
                val adView = AdViewHelper.findAdView(this.data as View)
                // The render step runs through ViewFinder.runOn with the renderer's context. Modes
                // 2 and 4 differ only in which holder type the renderer is read from.
                return ViewFinder.runOn(
                    adRenderer.contextProvider.context(),
                    com.appodeal.ads.adapters.applovin_max.rewarded_video.b(adRenderer, adView, null, 16)
                )
            }
            3 -> return BitmapProcessor.process((this.dataSource as InterstitialViewHolder).bitmapProcessor, this.data as Bitmap)
            else -> {
                val interstitialViewHolder = this.dataSource as InterstitialViewHolder
                val adRenderer = interstitialViewHolder.adRenderer
                val adView = AdViewHelper.findAdView(this.data as View)
                return ViewFinder.runOn(
                    adRenderer.contextProvider.context(),
                    com.appodeal.ads.adapters.applovin_max.rewarded_video.b(adRenderer, adView, null, 16)
                )
            }
        }
    }
}
