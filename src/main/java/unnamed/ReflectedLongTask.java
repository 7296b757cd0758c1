/*
 * Reads a long from a ViewSignalState and passes it to a reflectively resolved static method,
 * storing the Long it returns as the signal value of the listener's message. The constructor takes
 * the snapshot once, so later changes to the holder's state are not seen by invokeMethod; without
 * a holder both steps are skipped.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectedLongTask extends ReflectiveCallTask {
    public long lastValue;
    public final ViewSignalState holder;

    public ReflectedLongTask(SignalContext context, SignalListener listener, int id, ViewSignalState holder) {
        super(context, "7i2iPrjrwVOXQymI9kbzBw+Saen0JiBKsL25H084g9vqkkZvrS3PC/gXCAaliMdd", "jjLuguQ1TtUBIYvLkWHGRHLEQB49t1f8VaYjdD5pX6Q=", listener, id, 53);
        this.holder = holder;
        if (holder != null) {
            // Example: state -2 whose view reference is missing or cleared becomes -3 before being
            // snapshotted; -1 and above are copied unchanged.
            if (holder.state <= -2L) {
                final Reference weakRef = holder.viewRef;
                final View view = (weakRef != null)? (View) weakRef.get(): null;
                // 视图已被回收时标记为 -3
                if (view == null) { holder.state = -3L; }
            }
            long lastValue = holder.state;
            this.lastValue = lastValue;
        }
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        if (this.holder != null) {
            Method method = this.method;
            // Invoked with a null receiver, so the target must be static; a null result would fail
            // when unboxed.
            Object result = method.invoke(null, new Object[]{ this.lastValue });
            long longValue = ((Long) result);

            ProtoBuilder builder = this.listener;
            builder.ensureMutable();
            SignalMessage message = (SignalMessage) builder.message;
            message.setSignalValue(longValue);
        }
    }

}
