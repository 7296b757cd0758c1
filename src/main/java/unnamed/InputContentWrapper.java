/*
 * Adapts the platform InputContentInfo to ContentInfoSource, forwarding each getter and
 * requestPermission straight to the wrapped instance.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper implements ContentInfoSource {
    public final InputContentInfo contentInfo;

    /**
     * Anything that is not an InputContentInfo throws ClassCastException at construction.
     */
    public InputContentWrapper(Object inputContentInfo) {
        this.contentInfo = (InputContentInfo) inputContentInfo;
    }

    public InputContentWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Uri getContentUri() {
        return this.contentInfo.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.contentInfo.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }

    @Override
    public final void requestPermission() {
        this.contentInfo.requestPermission();
    }

    @Override
    public final Object getInfo() {
        // Returns the wrapped platform object itself, the same kind of instance the Object
        // constructor accepts.
        return this.contentInfo;
    }
}
