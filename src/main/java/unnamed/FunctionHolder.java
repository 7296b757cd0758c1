/*
 * Holds a Kotlin no-argument function, set at construction to the shared
 * DefaultLambdas.INITIALIZER.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionHolder {
    public final Function0 initializer = DefaultLambdas.INITIALIZER;
}
