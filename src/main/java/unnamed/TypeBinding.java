/*
 * Binding that pairs a Class with the parent context it is given.
 */
package unnamed;

public final class TypeBinding extends BaseBinding {
   public final Class type;

   public TypeBinding(BindingContext parent, Class type) {
      super(parent);
      this.type = type;
   }
}
