/*
 * Holds one InstanceProvider constant, set from DefaultInstanceProvider.INSTANCE through
 * createInstance.
 */
package unnamed;

public interface SharedInstances {
    InstanceProvider instance = createInstance();

    static InstanceProvider createInstance() {
        return DefaultInstanceProvider.INSTANCE;
    }
}
