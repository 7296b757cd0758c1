/*
 * Runnable that carries out a click on a native ad. It first checks that the controller has an ad
 * view holder. It then hands the anchor view, the holder's ad, asset and clickable views, the
 * gesture flag, the image scale type and the gesture id to the controller's click handler.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.internal.util.client.zzo;

import java.util.Map;

public final class ClickDispatchTask implements Runnable {
    public final NativeAdController ad;
    public final View anchorView;
    public final boolean useCustomGesture;
    public final int gestureId;

    public ClickDispatchTask(NativeAdController ad, View anchorView, boolean useCustomGesture, int gestureId) {
        this.ad = ad;
        this.anchorView = anchorView;
        this.useCustomGesture = useCustomGesture;
        this.gestureId = gestureId;
    }

    @Override
    public final void run() {
        NativeAdController controller = this.ad;
        NativeAdViewHolder viewHolder = controller.adViewHolder;
        // With no holder yet, nothing is clicked and the message goes to zzo.zzd instead.
        if (viewHolder == null) {
            zzo.zzd("Ad should be associated with an ad view before calling performClickForCustomGesture()");
        } else {
            controller.clickHandler.performClick(this.anchorView, viewHolder.getAdView(), this.ad.adViewHolder.getAssetViews(), this.ad.adViewHolder.getClickableViews(), this.useCustomGesture, this.ad.getImageScaleType(), this.gestureId);
        }
    }
}
