/*
 * Dispatches zzl by kind: kinds 0 and 1 cast target to OverlayClient and call its
 * onOverlayCallback, any other kind casts target to OverlayClientHolder and calls
 * onOverlayCallback on its client, so target must match the kind or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzad;

public final class ValueCallback implements zzad {

    public final int kind;
    public final Object target;

    public ValueCallback(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzad
    public final void zzl() {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                ((OverlayClient) obj).onOverlayCallback();
                return;
            case 1:
                ((OverlayClient)obj).onOverlayCallback();
                return;
            default:
                ((OverlayClientHolder) obj).client.onOverlayCallback();
                return;
        }
    }
}
