/*
 * Holds one of four deferred computations as a no-argument function and reinterprets its three
 * stored values by casts that depend on kind. Kind 0 builds a HostedItem. Kind 1 reads a byte
 * stream using settings taken from a reader context. Kind 2 finds the Java generic supertype that
 * matches a type tag's classifier, and other kinds build a MappedSource over a scope's stored
 * value. Nothing runs until invoke, and each call repeats the work.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.lang.reflect.Type

import kotlin.jvm.internal.Ref

public class ThunkAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Stores host last and fixes kind 0, so invoke hands host, source and options to HostedItem in
     * this constructor's order.
     */
    constructor(host: HostContext, source: ValueSource, options: SourceOptions) : this(source, options, host, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return HostedItem(third as HostContext, first as ValueSource, second as SourceOptions)
            1 -> return (first as StreamReader).read(second as ByteArrayInputStream, ((third as ReaderContext).holder.content as ConfigHolder).settings as ReadSettings)
            2 -> {
                val tag: TypeTag = first as TypeTag
                val declaring: DeclaringClass = second as DeclaringClass
                val holder: ClassHolder = third as ClassHolder
                var genericSuperclass1: Type?
                val typeTag: TypeTag = tag
                val supertype: TypeClassifier = typeTag.typeInfo().classifier()
                genericSuperclass1 = if (supertype is ClassSymbol) {
                    val jClass: Class<*>? = ReflectionUtils.toJavaClass(supertype as ClassSymbol)
                    if (jClass == null) {
                        throw ReflectionFailure("Unsupported superclass of $declaring: $supertype")
                    }
                    val holderClass: Class<*> = holder.jClass
                    // The direct superclass is tried first, then the class's interfaces are
                    // searched; with interfaces [A, B] and a match on B, index 1 picks
                    // genericInterfaces[1].
                    if (EqualityUtils.areEqual(holderClass.superclass, jClass)) {
                        holderClass.genericSuperclass
                    } else {
                        val indexOf: Int = ArrayUtils.indexOf(holderClass.interfaces, jClass)
                        if (indexOf < 0) {
                            throw ReflectionFailure("No superclass of $declaring in Java reflection for $supertype")
                        }
                        holderClass.genericInterfaces[indexOf]
                    }
                } else {
                    // A classifier that is not a ClassSymbol goes to ErrorReporter.fail; if that
                    // call returns, the result is null.
                    ErrorReporter.fail(supertype, "Supertype not a class: ")
                    null
                }
                return genericSuperclass1
            }
            else -> return MappedSource(((first as SourceScope).owner.state as ValueBox).value as ValueSource, SourceMapper(first as SourceScope, second as ScopeState, third as Ref.ObjectRef<*>))
        }
    }
}
