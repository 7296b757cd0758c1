/*
 * Prepares image files for measurement photos and launches camera or gallery requests through an
 * ActivityResultLauncher. generateFileUri creates a uniquely named temporary JPEG in app storage
 * and records its path and URI. getCamera relies on that URI and does nothing without it, so
 * generateFileUri must succeed first. selectFotoFromGallery creates a fresh file itself before
 * opening the picker. copyStream can move picked image bytes into a file. galleryAddPic announces
 * the recorded file to the media scanner.
 */
package taltelin.mpilates.classes.measure;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import taltelin.mpilates.helpers.Utils;

public class PhotoClass {
    public static final int REQUEST_CAMERA = 11;
    public static final int SELECT_FILE = 12;
    public Uri fileURI = null;
    private Activity activity;
    public File mFileTemp = null;
    private String currentPhotoPath = null;

    public PhotoClass(Activity activity) {
        this.activity = activity;
    }

    //permission code
    public static final int PERMISSION_CAMERA = 10071;
    public static final int PERMISSION_GALLERY = 10072;

    public static boolean checkPhoto(String photo){
        // Accepts only a non-null, non-empty path naming a file that exists.
        return photo != null && !photo.isEmpty() && new File(photo).exists();
    }

    @SuppressLint("SimpleDateFormat")
    public boolean generateFileUri() {
        // createTempFile appends a unique suffix to this timestamped prefix, so two calls in the
        // same second still get distinct files.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir;
        // Uses app-specific external pictures storage when it is mounted, and falls back to
        // internal app files otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        else
            storageDir = activity.getFilesDir();
        // Reset first, so a failed creation leaves both null, which getCamera checks.
        mFileTemp = null;
        fileURI = null;
        try {
            mFileTemp = File.createTempFile(imageFileName, ".jpg", storageDir);
            currentPhotoPath = mFileTemp.getAbsolutePath();
        } catch (IOException e) {
            return false;
        }
        // The URI handed to the camera comes from Utils.getFileUri rather than a raw file URI.
        fileURI = Utils.getFileUri(activity, mFileTemp);
        return true;
    }
    public void getCamera(ActivityResultLauncher<Intent> activityResultLauncher) {
        // Launches only while the activity is alive, a camera app resolves the intent and a target
        // URI exists; otherwise nothing happens and no result arrives.
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                if (fileURI != null){
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileURI);
                    activityResultLauncher.launch(intent);
                }
            }
        }
    }

    // PHOTO
    public void selectFotoFromGallery(ActivityResultLauncher<Intent> activityResultLauncher) {
        if (activity != null && !activity.isFinishing()) {
            // Its result is ignored, so mFileTemp may be null here if file creation failed.
            generateFileUri();
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activityResultLauncher.launch(photoPickerIntent);
        }
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 1 KB chunks until read returns -1; neither stream is closed here.
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1)
            output.write(buffer, 0, bytesRead);
    }

    public void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Needs a prior successful generateFileUri, since currentPhotoPath starts null and new
        // File(null) throws.
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);
    }
}
