/*
 * A GestureDetector with long-press detection turned off. Mode 1 installs a FlagGestureListener
 * whose enabled flag starts false, and any other mode installs a DefaultGestureListener. Either
 * way the chosen listener stays reachable through gestureListener.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class CustomGestureDetector extends GestureDetector {

    public final SimpleOnGestureListener gestureListener;

    public CustomGestureDetector(Context context, int mode) {
        this(context, mode == 1 ? new FlagGestureListener() : new DefaultGestureListener());
    }

    private CustomGestureDetector(Context context, SimpleOnGestureListener listener) {
        super(context, listener);
        this.gestureListener = listener;
        if (this.gestureListener instanceof FlagGestureListener) {
            ((FlagGestureListener) this.gestureListener).enabled = false;
        } else {
            context.getClass();
        }
        setIsLongpressEnabled(false);
    }
}
