/*
 * Click handler for the two buttons of a consent dialog. The variant fixed at construction picks
 * whether consent is saved as granted or refused. The choice is saved through
 * ContextUtilsKt.saveConsent, then the callback is notified, then the dialog is dismissed.
 */
package unnamed;

import android.view.View;

public final class ConsentDialogClickListener implements View.OnClickListener {
    public final DialogBase dialog;
    public final ConsentCallback listener;
    /**
     * Passed as the first argument to saveConsent.
     */
    public final HostActivity prefs;
    public final int variant;

    public ConsentDialogClickListener(int i, DialogBase dialogBase, HostActivity hostActivity, ConsentCallback consentCallback) {
        this.variant = i;
        this.prefs = hostActivity;
        this.listener = consentCallback;
        this.dialog = dialogBase;
    }

    @Override
    public final void onClick(View view) {
        DialogBase dialogBase = this.dialog;
        ConsentCallback consentCallback = this.listener;
        HostActivity hostActivity = this.prefs;
        // Variant 0 saves true, and every other variant saves false. Both paths notify the
        // callback before dismiss, so the callback runs while the dialog is still shown.
        switch (this.variant) {
            case 0:
                ContextUtilsKt.saveConsent(hostActivity, true);
                consentCallback.onConsentHandled();
                dialogBase.dismiss();
                return;
            default:
                ContextUtilsKt.saveConsent(hostActivity, false);
                consentCallback.onConsentHandled();
                dialogBase.dismiss();
                return;
        }
    }
}
