/*
 * Wraps a reflected Java type that names a class, type variable or parameterized type, and exposes
 * its classifier and type arguments as TypeElement wrappers. The constructor picks the classifier
 * once. getArguments rebuilds the argument wrappers from javaType on each call, recursing into
 * ClassifierType for nested class-like arguments.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public final class ClassifierType extends TypeElement {
    public final Classifier classifier;
    public final Type javaType;

    /**
     * A ParameterizedType is classified by its raw class, so List<String> gets a ClassType for
     * List; any other Type kind, such as a wildcard or generic array, is rejected.
     */
    public ClassifierType(Type javaType) {
        final Classifier classType;
        this.javaType = javaType;
        if (javaType instanceof Class) {
            final Class rawType = (Class) javaType;
            classType = new ClassType(rawType);
        } else if (javaType instanceof TypeVariable) {
            classType = new TypeVariableType((TypeVariable) javaType);
        } else if (javaType instanceof ParameterizedType) {
            final Type rawType2 = ((ParameterizedType) javaType).getRawType();
            final Class rawType3 = (Class) rawType2;
            classType = new ClassType(rawType3);
        } else {
            Preconditions2.fail("Not a classifier type (", javaType.getClass(), "): ", javaType);
            // If fail returns, throw null raises NullPointerException, so no instance is built
            // with an unset classifier.
            throw null;
        }
        this.classifier = classType;
    }

    @Override
    public final TypeParameter resolve(TypeContext context) {
        // No resolution is done here; every context yields null.
        return null;
    }

    @Override
    public final Type javaType() {
        return this.javaType;
    }

    public final ArrayList<TypeElement> getArguments() {
        TypeElement classifierType;
        Iterable<Type> typeArguments = TypeArguments.fromType(this.javaType);
        ArrayList<TypeElement> out = new ArrayList<>(CollectionUtils.sizeOrDefault(typeArguments, 10));
        for (Type arg : typeArguments) {
            // Primitives are checked before arrays, so int.class becomes a PrimitiveType while
            // int[].class becomes an ArrayType. Example: Map<String, ? extends Number> yields a
            // ClassifierType for String and a WildcardTypeImpl.
            if ((arg instanceof Class) && ((Class) arg).isPrimitive()) {
                classifierType = new PrimitiveType((Class) arg);
            } else if ((arg instanceof GenericArrayType) || ((arg instanceof Class) && ((Class) arg).isArray())) {
                classifierType = new ArrayType(arg);
            } else if (arg instanceof WildcardType) {
                WildcardType wct = (WildcardType) arg;
                classifierType = new WildcardTypeImpl(wct);
            } else {
                classifierType = new ClassifierType(arg);
            }
            out.add(classifierType);
        }
        return out;
    }

    public final boolean hasTypeParameters() {
        Type type = this.javaType;
        // Only a raw Class that declares type parameters counts: List.class gives true, while the
        // ParameterizedType List<String> gives false.
        return (type instanceof Class) && ((Class) type).getTypeParameters().length != 0;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyCollections.LIST;
    }
}
