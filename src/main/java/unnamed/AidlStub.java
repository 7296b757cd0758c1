/*
 * Abstract Binder base that also implements AidlService and IInterface, and holds a zero default
 * code.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class AidlStub extends Binder implements AidlService, IInterface {

    public static final int DEFAULT_CODE = 0;
}
