/*
 * Describes a function whose data comes from a serialized source element, carrying that element
 * with its annotation, visibility and name tables and an optional original-descriptor source. The
 * constructor passes the ownership data to FunctionDescriptorBase and then rejects null required
 * arguments and kind 0. Both copy hooks from the base types route into createCopy. It builds a new
 * instance with the new owner, original, kind, annotations and source, but the same tables,
 * primary flag and userData. The descriptor always reports itself as not external, not inline, not
 * suspend and not a special member.
 */
package unnamed;

public final class ProtoFunctionDescriptor extends FunctionDescriptorBase implements ProtoBackedMember {
    public final SourceElementProto sourceElement;
    public final AnnotationTable annotations;
    public final VisibilityTable visibility;
    public final NameTable name;
    public final OriginalDescriptorSource originalDescriptor;

    public ProtoFunctionDescriptor(OwnerClass container, OriginalFunction original, AnnotationList annotationList, boolean primary, int kind, SourceElementProto sourceElement, AnnotationTable annotations, VisibilityTable visibility, NameTable name, OriginalDescriptorSource originalDescriptor, SourceRef source) {
        // A null source becomes SourceRef.NONE before reaching the superclass; original and
        // originalDescriptor are never checked and may be null.
        super(container, original, annotationList, primary, kind, source == null ? SourceRef.NONE : source);
        // throw null raises a NullPointerException; these checks run only after the superclass
        // constructor has already received the arguments.
        if (container == null) {
            throw null;
        }
        if (annotationList == null) {
            throw null;
        }
        // kind 0 is rejected in both the constructor and createCopy.
        if (kind == 0) {
            throw null;
        }
        if (sourceElement == null) {
            throw null;
        }
        if (annotations == null) {
            throw null;
        }
        if (visibility == null) {
            throw null;
        }
        if (name == null) {
            throw null;
        }

        this.sourceElement = sourceElement;
        this.annotations = annotations;
        this.visibility = visibility;
        this.name = name;
        this.originalDescriptor = originalDescriptor;
    }

    @Override
    public final FunctionDescriptorBase createBaseCopy(int kind, AnnotationList annotationList, DeclarationContainer newOwner, FunctionRef newOriginal, MemberName newName, SourceRef source) {
        // newName is not used here or in createCopy, so a copy keeps this descriptor's name table.
        return createCopy(newOwner, newOriginal, kind, annotationList, source);
    }

    @Override
    public final boolean isSpecialMember() {
        return false;
    }

    public final ProtoFunctionDescriptor createCopy(DeclarationContainer newOwner, FunctionRef newOriginal, int kind, AnnotationList annotationList, SourceRef source) {
        if (newOwner == null) {
            throw null;
        }
        if (kind == 0) {
            throw null;
        }
        if (annotationList == null) {
            throw null;
        }

        // The new owner and original must be an OwnerClass and an OriginalFunction, otherwise the
        // casts throw ClassCastException; a null original passes through the cast.
        OwnerClass containingDeclaration = (OwnerClass) newOwner;
        OriginalFunction originalFunction = (OriginalFunction) newOriginal;

        ProtoFunctionDescriptor copy = new ProtoFunctionDescriptor(containingDeclaration, originalFunction, annotationList, this.primary, kind, this.sourceElement, this.annotations, this.visibility, this.name, this.originalDescriptor, source);
        // userData is carried over by reference, so the copy and this descriptor share the same
        // object.
        copy.userData = this.userData;
        return copy;
    }

    @Override
    public final VisibilityTable getVisibilityTable() {
        return this.visibility;
    }

    @Override
    public final ProtoMessage getSourceElement() {
        return this.sourceElement;
    }

    @Override
    public final AnnotationTable getAnnotationTable() {
        return this.annotations;
    }

    @Override
    public final OriginalDescriptorSource getOriginalDescriptorSource() {
        return this.originalDescriptor;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final FunctionDescriptorView createFunctionCopy(int kind, AnnotationList annotationList, DeclarationContainer newOwner, FunctionRef newOriginal, MemberName newName, SourceRef source) {
        // Same path as createBaseCopy, returned through the FunctionDescriptorView type.
        return createCopy(newOwner, newOriginal, kind, annotationList, source);
    }
}
