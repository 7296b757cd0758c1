/*
 * Robolectric walk-through of the photo gallery. With no photos it shows its empty view. A
 * measurement is then added from the gallery, with a 58 kg weight and a photo returned from the
 * system image picker. Afterward the gallery shows that entry in its compare view and, after the
 * style menu item, in its grid, where tapping the cell reopens the measurement. The picked image
 * is a small PNG made in memory and registered with the content resolver, so loading it reads real
 * image bytes.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryTest {
    @Test
    public void aMeasurementWithAPickedPhotoShowsInCompareAndList() {
        PhotoGalleryActivity gallery = Screens.open(PhotoGalleryActivity.class, null);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.fpgcPhotosNoL).getVisibility());
        shadowOf(gallery).clickMenuItem(R.id.menu_pa_add);
        AddMeasureActivity add = (AddMeasureActivity) Screens.next();

        Dialog weight = MeasurementsTest.tap(add, R.id.amWeightL);
        MeasurementsTest.pick(weight, R.id.wNum1, 58);
        MeasurementsTest.set(weight, R.id.wSet);
        // Tapping the empty photo slot opens a sheet, and its gallery option must start an
        // ACTION_PICK_IMAGES intent.
        Dialog sheet = MeasurementsTest.tap(add, R.id.amPhotoNo);
        MeasurementsTest.set(sheet, R.id.dpaGallery);
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        Uri picked = Uri.parse("content://media/picker/0/images/5");
        // Serves a 4×4 PNG for the content URI, then delivers the picker result as if the user had
        // chosen that image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(add.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.idle();
        assertEquals(View.VISIBLE, add.findViewById(R.id.amPhotoL).getVisibility());
        MeasurementsTest.save(add);

        gallery = Screens.open(PhotoGalleryActivity.class, null);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.fpgcPhotosL).getVisibility());
        assertEquals("58 kg", MeasurementsTest.text(gallery.getWindow().getDecorView(), R.id.pgcBeforeWeight));
        // With one photo only, the second compare slot keeps its empty view.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.fpgcI2No).getVisibility());

        // The style item switches from the compare view to the grid.
        shadowOf(gallery).clickMenuItem(R.id.menu_pa_style);
        Screens.idle();
        GridView list = gallery.findViewById(R.id.fpglList);
        assertEquals(1, list.getCount());
        View cell = list.getChildAt(0);
        assertEquals("58 kg", MeasurementsTest.text(cell, R.id.lpgWeight));
        list.performItemClick(cell, 0, 0);
        AddMeasureActivity opened = (AddMeasureActivity) Screens.next();
        // The grid opens the add screen with MEASURE_ID in its intent, showing the saved entry's
        // photo.
        assertTrue(opened.getIntent().hasExtra(AddMeasureActivity.MEASURE_ID));
        assertEquals(View.VISIBLE, opened.findViewById(R.id.amPhotoL).getVisibility());
    }
}
