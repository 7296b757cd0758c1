/*
 * Forwards each DRM event to the host's handler as a message whose what field is the event code
 * and whose obj is the session id. The event is therefore handled on that handler's thread.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final HybridHandler hybridHandler;

    public DrmEventListener(DrmSessionOwner owner, HybridHandler hybridHandler) {
        this.hybridHandler = hybridHandler;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {
        Handler handler = ((PlayerHost) hybridHandler.host).handler;
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
