/*
 * Hands the holder's native ad one AdLoadCallback, built for the first listener registered and
 * then cached on the holder for reuse.
 */
package unnamed;

import com.google.android.gms.ads.formats.zze;

public final class NativeAdCallbackWrapper extends AdCallbackBase {

    public final PhotoFileHolder holder;

    public NativeAdCallbackWrapper(PhotoFileHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void registerListener(AdListener2 listener) {
        zze nativeAd = (zze) holder.nativeAd;
        AdLoadCallback callback;
        synchronized (holder) {
            callback = (AdLoadCallback) holder.callback;
            // Later calls reuse the cached callback, so their listener is not wrapped.
            if (callback == null) {
                callback = new AdLoadCallback(listener);
                holder.callback = callback;
            }
        }
        nativeAd.zzb(callback);
    }
}
