/*
 * Forwards each onAdClicked callback received through the zza interface to the listener stored in
 * the wrapped AdListenerHolder.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zza;

public final class AdClickForwarder implements zza {
    public final AdListenerHolder delegate;

    public AdClickForwarder(AdListenerHolder holder) {
        this.delegate = holder;
    }

    @Override
    public final void onAdClicked() {
        this.delegate.listener.onAdClicked();
    }
}
