package taltelin.mpilates.classes.measure

import android.os.Build
import android.os.ext.SdkExtensions

/**
 * Whether the system photo picker (MediaStore.ACTION_PICK_IMAGES) is there: from Android 13, or
 * on Android 11 and 12 with the SDK extension 2 that brings it.
 */
object PhotoClass2 {
    fun isPhotoPickerAvailable(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
}
