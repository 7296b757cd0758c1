/*
 * Callable that looks up a method on a ReflectionTarget by name and signature, lets a subclass
 * invoke it, and reports the elapsed time to the target's reporter. The Method found is kept in a
 * field because invokeMethod takes no arguments and reads it from there.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveCallTask implements Callable {
    public final String methodName;
    public final String methodSignature;
    public final CallListener listener;
    public final int eventId;
    public final int eventType;
    public final ReflectionTarget target;
    public Method method;

    public ReflectiveCallTask(ReflectionTarget target, String methodName, String methodSignature, CallListener listener, int eventId, int eventType) {
        this.target = target;
        this.methodName = methodName;
        this.methodSignature = methodSignature;
        this.listener = listener;
        this.eventId = eventId;
        this.eventType = eventType;
    }

    @Override
    public final Object call() {
        // Timing starts before the lookup, so the reported time covers both lookup and invocation.
        long startNanos = System.nanoTime();
        try {
            ReflectionTarget target = this.target;
            Method foundMethod = target.findMethod(this.methodName, this.methodSignature);
            this.method = foundMethod;
            if (foundMethod != null) {
                invokeMethod();
                EventReporter reporter = target.reporter;
                if (reporter != null) {
                    int id = this.eventId;
                    if (id != Integer.MIN_VALUE) {
                        // Elapsed nanoseconds divided by 1000 give microseconds, so 2,500,000 ns
                        // is reported as 2500; an eventId of Integer.MIN_VALUE turns reporting
                        // off.
                        reporter.report(this.eventType, id, (System.nanoTime() - startNanos) / 1000, null, null);
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
        // The result is always null; a missing method or a caught reflection exception only skips
        // the report.
        return null;
    }

    public abstract void invokeMethod() throws IllegalAccessException, InvocationTargetException;
}
