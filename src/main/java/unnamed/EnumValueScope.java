/*
 * Pairs a symbol name, passed to BaseScope, with one enum constant.
 */
package unnamed;

public final class EnumValueScope extends BaseScope {
    public final Enum enumValue;

    public EnumValueScope(final SymbolName name, final Enum enumValue) {
        super(name);
        this.enumValue = enumValue;
    }
}
