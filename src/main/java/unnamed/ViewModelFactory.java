/*
 * Returns a new SimpleScreenModel for any class, ignoring the data map; a null class throws.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ViewModelFactory implements ModelFactory {
    @Override
    public final ScreenModel create(KClass kClass, CopyingLinkedMap ekData) {
        kClass.getClass();

        return new SimpleScreenModel();
    }
}
