/*
 * Binder stub that answers transaction 2 by calling run on the UploadBatchesTask it was built
 * with; every other transaction code returns false and is left unhandled, and nothing else is read
 * from either parcel.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends MeasurementBinder implements UploadBatchesCallback {
    public final UploadBatchesTask callback;

    public UploadBatchesCallbackStub(MeasurementService service, UploadBatchesTask task) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = task;
    }

    // Transaction code 2 runs the callback
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            return false;
        }
        onBatchesUploaded();
        return true;
    }

    @Override
    public final void onBatchesUploaded() {
        this.callback.run();
    }
}
