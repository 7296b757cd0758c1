/*
 * Handles the result of a photo request for AddMeasureActivity and picks its branch by the code
 * given at construction. Code 0 accepts a photo already written to the activity's target file,
 * while any other code copies the returned content into that file. On success, both branches store
 * the file's path in the activity's measure, record achievement 34 and call updatePhoto. A
 * cancelled result or a missing file changes nothing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import taltelin.mpilates.AddMeasureActivity;

public final class PhotoResultListener implements ActivityResultCallback {
    /**
     * 0 selects the direct-capture branch, and every other value selects the copy branch.
     */
    public final int requestCode;
    public final AddMeasureActivity activity;

    public PhotoResultListener(AddMeasureActivity addMeasureActivity, int i) {
        this.requestCode = i;
        this.activity = addMeasureActivity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        int i = this.requestCode;
        AddMeasureActivity addMeasureActivity = this.activity;
        switch (i) {
            // 0: the photo file was written directly; otherwise the picked content is copied into it
            case 0:
                ActivityResult activityResult1 = (ActivityResult) activityResult;
                int i2 = AddMeasureActivity.NO_VALUE;
                // -1 is Android's RESULT_OK, so any other result code, such as a cancel, returns
                // without touching the measure.
                if (activityResult1.resultCode == -1) {
                    PhotoFileHolder holder = addMeasureActivity.makePhoto;
                    if (holder == null) {
                        ExceptionThrower.throwUninitializedProperty("makePhoto");
                        throw null;
                    }
                    File holder2 = (File) holder.file;
                    // If the file is absent or was never written, the stored path stays as it was.
                    if (holder2 != null && holder2.exists()) {
                        ProgressStats.setAchievementHappened(addMeasureActivity, 34);
                        MeasurePhotoState state = addMeasureActivity.getMeasure();
                        // makePhoto is read again and null-checked before use, as in every branch
                        // here.
                        holder = addMeasureActivity.makePhoto;
                        if (holder != null) {
                            state.photoPath = ((File) holder.file).getPath();
                            addMeasureActivity.updatePhoto();
                            return;
                        } else {
                            ExceptionThrower.throwUninitializedProperty("makePhoto");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) activityResult;
                int i3 = AddMeasureActivity.NO_VALUE;
                if (activityResult2.resultCode == -1) {
                    Intent intent = activityResult2.data;
                    // A result with no Intent has nothing to copy, so it is ignored.
                    if (intent != null) {
                        try {
                            ContentResolver contentResolver = addMeasureActivity.getContentResolver();
                            Uri uri = intent.getData();
                            // Throws NullPointerException when the Intent has no data URI, and the
                            // catch below turns that into a printed trace and an early return.
                            uri.getClass();
                            InputStream inputStream = contentResolver.openInputStream(uri);
                            PhotoFileHolder holder = addMeasureActivity.makePhoto;
                            if (holder != null) {
                                File file = (File) holder.file;
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                // openInputStream may return null, in which case the
                                // FileOutputStream has still created an empty target file and its
                                // path is stored anyway.
                                if (inputStream != null) {
                                    // Copies in 1024-byte chunks until read returns -1, so a
                                    // 2500-byte image is written as 1024, 1024 and 452 bytes.
                                    byte[] bArr = new byte[1024];
                                    while (true) {
                                        int read = inputStream.read(bArr);
                                        if (read == -1) {
                                            break;
                                        }
                                        fileOutputStream.write(bArr, 0, read);
                                    }
                                    fileOutputStream.close();
                                    inputStream.close();
                                } else {
                                    fileOutputStream.close();
                                }
                                MeasurePhotoState state2 = addMeasureActivity.getMeasure();
                                holder = addMeasureActivity.makePhoto;
                                if (holder != null) {
                                    state2.photoPath = ((File) holder.file).getPath();
                                    // Here the path is stored before the achievement is recorded,
                                    // the reverse of the order in case 0.
                                    ProgressStats.setAchievementHappened(addMeasureActivity, 34);
                                    addMeasureActivity.updatePhoto();
                                    return;
                                }
                                ExceptionThrower.throwUninitializedProperty("makePhoto");
                                throw null;
                            }
                            ExceptionThrower.throwUninitializedProperty("makePhoto");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
