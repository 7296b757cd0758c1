/*
 * Runs one BitmapValidator on a bitmap in the background. It reports to a callback either a
 * ValidationResult with the outcome, the validator's name and the elapsed milliseconds, or null
 * when validation threw or returned null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapValidationTask extends BackgroundTask {
    public final Bitmap bitmap;
    public final BitmapValidator validator;
    public final ResultCallback callback;

    public BitmapValidationTask(BitmapValidator validator, Bitmap bitmap, ResultCallback callback) {
        super(0);
        this.validator = validator;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        long startTime = System.currentTimeMillis();

        Boolean result;
        BitmapValidator validator = this.validator;
        Bitmap bitmap = this.bitmap;
        try {
            result = validator.validate(bitmap);
        } catch (Throwable t) {
            // Any Throwable, errors included, becomes a null result instead of escaping the task.
            result = null;
        }

        if (result != null) {
            this.callback.invoke(this, new ValidationResult(result, validator.name, System.currentTimeMillis() - startTime));
        } else {
            this.callback.invoke(this, null);
        }
    }
}
