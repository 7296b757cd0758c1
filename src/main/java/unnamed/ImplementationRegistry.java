/*
 * Holds two providers built once when the class loads: reflectedImpl, which may be null, and
 * fallback, a DefaultProvider that is always set.
 */
package unnamed;

public abstract class ImplementationRegistry {

    public static final Provider reflectedImpl;
    public static final DefaultProvider fallback;

    static {
        Provider ti = null;
        try {
            // Created reflectively; any failure leaves the field null
            ti = (Provider) ProviderImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        reflectedImpl = ti;
        fallback = new DefaultProvider();
    }

}
