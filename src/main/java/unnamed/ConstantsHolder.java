/*
 * Sets defaultMode to 0, and loading it initializes DefaultsRegistry too.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        // 读取静态字段以触发 DefaultsRegistry 的类初始化
        DefaultsRegistry instance = DefaultsRegistry.instance;
    }
}
