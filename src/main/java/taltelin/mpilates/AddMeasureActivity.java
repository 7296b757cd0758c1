/*
 * Runs the screen for entering or editing one body-measurement record (weight, waist, hips, chest,
 * a date and an optional photo) kept in the tmeasures table. onCreate inflates and checks the
 * layout, builds the binding, then either loads the row named by the mid extra or starts a blank
 * record with -1 in every numeric field, and fills the views through updateBmi, updateDate and
 * updatePhoto. The record lives in the measure field: showPhotoDialog changes it, and the save and
 * delete menu items read it, while the click, photo-result and back helpers are all handed this
 * activity itself. The done item writes the record with an insert or an update, reports new
 * records to analytics, signals the change and finishes; the delete item removes the stored row.
 * Permission results resume the camera or gallery flow, or send the user to the app's system
 * settings.
 */
package taltelin.mpilates;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.a;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.sentry.android.replay.capture.l;

import java.util.Calendar;
import java.util.WeakHashMap;

import taltelin.mpilates.classes.measure.BmiView;

import unnamed.ActionBarCompat;
import unnamed.ActionDispatcher;
import unnamed.ActivityAddMeasureBinding;
import unnamed.ActivityTransitions;
import unnamed.AddMeasureClickListener;
import unnamed.BackDispatcher;
import unnamed.BaseActivity;
import unnamed.BaseContextWrapper;
import unnamed.BodyMeasurements;
import unnamed.BottomSheetExpander;
import unnamed.CalendarFormatter;
import unnamed.CalendarUtils;
import unnamed.ChangeNotifier;
import unnamed.ConfigurationHelper;
import unnamed.DataChange;
import unnamed.DialogBase;
import unnamed.DispatchHelper;
import unnamed.ExceptionThrower;
import unnamed.ImageRequestBuilder;
import unnamed.InsetsCompat;
import unnamed.MeasurePhotoState;
import unnamed.PhotoFileHolder;
import unnamed.PhotoResultListener;
import unnamed.ProgressStats;
import unnamed.RequestManager;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.StringHelper;
import unnamed.TrainingDatabaseHelper;
import unnamed.ViewCompatState;
import unnamed.ViewDelayer;
import unnamed.ViewFinder;
import unnamed.WrapperHolder;

/**
 * All state is kept in public fields, so the helper objects constructed with this activity (click
 * listeners, photo result listeners, the back handler) can read and write it directly. Most fields
 * are filled in onCreate, and each use is preceded by a null check that passes the field's name to
 * ExceptionThrower.throwUninitialized.
 */
public final class AddMeasureActivity extends BaseActivity {

    /**
     * Holds the values behind the BMI display. In edit mode onCreate copies the loaded waist,
     * hips, chest and weight into latestValue1, latestValue2, latestValue3 and latestWeight before
     * updateBmi calls getBmi on it.
     */
    public BodyMeasurements mData;
    /**
     * Working copy of the record being edited. Numbers use -1 for a value that was never entered,
     * id is -1 for a record not yet stored, date and photo hold empty strings instead of null, and
     * oldWeight keeps the weight as it was loaded.
     */
    public MeasurePhotoState measure;
    public static final int NO_VALUE = 0;
    /**
     * Calendar parsed from measure.date in onCreate. updateDate shows it, and saving formats it
     * back into measure.date with the "--" argument, so a date change is kept only if it is made
     * on this field rather than on measure.date.
     */
    public Calendar dateAndTime;
    /**
     * Formatter used by onCreate to turn the stored weight and lengths into text for the value
     * rows, through formatWeight and formatLength.
     */
    public WrapperHolder conv;
    /**
     * Views found and checked in onCreate. The refresh methods read it after a null check, so none
     * of them can run usefully before onCreate has built it.
     */
    public ActivityAddMeasureBinding binding;
    /**
     * Camera and gallery helper created at the end of onCreate with no file, no URI and this
     * activity as owner. Every launch path in this class calls its prepare method before starting
     * the camera or the picker.
     */
    public PhotoFileHolder makePhoto;
    /**
     * Registered in the constructor because AndroidX accepts registerForActivityResult only before
     * the activity reaches the STARTED state. Its results go to a PhotoResultListener built with
     * this activity and 0.
     */
    public final ResultLauncher cameraLauncher;
    /**
     * Registered the same way as cameraLauncher, but its results go to a PhotoResultListener built
     * with 1, so camera and gallery results reach separate listener instances.
     */
    public final ResultLauncher galleryLauncher;

    /**
     * Both launchers are created during construction, each pairing a ResultContract built with 2
     * with its own PhotoResultListener bound to this activity; moving this registration later,
     * such as into a click handler, would break the AndroidX registration rule.
     */
    public AddMeasureActivity() {
        cameraLauncher = registerForActivityResult(
                new ResultContract(2),
                new PhotoResultListener(this, 0));

        galleryLauncher = registerForActivityResult(
                new ResultContract(2),
                new PhotoResultListener(this, 1));
    }

    /**
     * Passes the context returned by BaseContextWrapper.wrap to the base class instead of the raw
     * one. Because attachBaseContext runs before onCreate, every resource and layout loaded in
     * onCreate already comes through the wrapped context.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(BaseContextWrapper.wrap(base));
    }

    /**
     * Save, delete and up navigation in this class all leave through finish, so
     * ActivityTransitions.onFinish runs after super.finish on each of those exits.
     */
    @Override
    public final void finish() {
        super.finish();
        ActivityTransitions.onFinish(this);
    }

    /**
     * Shows the photo chooser with camera, gallery, delete and cancel rows inside a DialogBase.
     * The layout is inflated without a parent and then checked child by child; if any required
     * child is missing, no dialog is shown and the missing view's resource name is reported at the
     * end instead.
     */
    public final void showPhotoDialog() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_photo_add, null, false);
        // id is set just before each lookup, so when a lookup returns null and the nested checks
        // fall through, the report names that exact view. For example, a layout without dpaDelete
        // leaves id at R.id.dpaDelete.
        int id;

        id = R.id.dpaCamera;
        LinearLayout dpaCamera;
        // ViewFinder.findChildViewById returns null for an absent view, which is what each nested
        // if tests; the order of checks is camera, cancel, delete, gallery, title.
        dpaCamera = (LinearLayout) ViewFinder.findChildViewById(R.id.dpaCamera, rootView);

        if (dpaCamera != null) {
            id = R.id.dpaCancel;
            LinearLayout dpaCancel;
            dpaCancel = (LinearLayout) ViewFinder.findChildViewById(R.id.dpaCancel, rootView);

            if (dpaCancel != null) {
                id = R.id.dpaDelete;
                LinearLayout dpaDelete;
                dpaDelete = (LinearLayout) ViewFinder.findChildViewById(R.id.dpaDelete, rootView);

                if (dpaDelete != null) {
                    id = R.id.dpaGallery;
                    LinearLayout dpaGallery;
                    dpaGallery = (LinearLayout) ViewFinder.findChildViewById(R.id.dpaGallery, rootView);

                    if (dpaGallery != null) {
                        id = R.id.dpaTitle;
                        TextView dpaTitle;
                        dpaTitle = (TextView) ViewFinder.findChildViewById(R.id.dpaTitle, rootView);

                        if (dpaTitle != null) {
                            // Every required child exists, so the inflated root, a LinearLayout,
                            // becomes the dialog's content.
                            LinearLayout rootMain = (LinearLayout) rootView;
                            // The dialog is created before the listeners so each lambda can
                            // capture it and dismiss it after its action.
                            final DialogBase dialog = new DialogBase(this);
                            // Cancel only closes the dialog; measure and the photo views stay as
                            // they were.
                            dpaCancel.setOnClickListener(v->dialog.dismiss());
                            // A non-empty photo path means there is a photo to replace or remove,
                            // so the title changes to the edit string and the delete row is wired.
                            // With an empty path the delete row is hidden and the layout's own
                            // title stays.
                            if (!ExceptionThrower.areEqual(getMeasure().photo, "")){
                                dpaTitle.setText(R.string.edit);
                                dpaDelete.setOnClickListener(v->{
                                    // Clearing to an empty string rather than null keeps photo
                                    // non-null, which the empty-string comparisons in this dialog
                                    // and in the save path rely on.
                                    getMeasure().photo = "";
                                    // Redraws the photo area right away so the views reflect the
                                    // cleared path before the dialog closes.
                                    updatePhoto();
                                    dialog.dismiss();
                                });
                            }else
                                dpaDelete.setVisibility(View.GONE);
                            // The camera launches only when makePhoto.prepare returns true. The
                            // dialog closes either way, so a failed prepare simply closes the
                            // dialog with no launch from here.
                            dpaCamera.setOnClickListener(v->{
                                if (makePhoto.prepare()) makePhoto.takePhoto(cameraLauncher);
                                dialog.dismiss();
                            });
                            // Gallery choice is handed to pickPhoto, which picks between the
                            // system photo picker and the older pick intent and checks the
                            // activity's state first.
                            dpaGallery.setOnClickListener(v->{
                                pickPhoto();
                                dialog.dismiss();
                            });
                            // The show listener is attached before show, so the
                            // BottomSheetExpander built with the dialog runs when the dialog first
                            // appears.
                            dialog.setOnShowListener(new BottomSheetExpander(dialog, 0));
                            dialog.setContentView(rootMain);
                            dialog.show();
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a nested lookup returned null. The message carries the resource name
        // of the ID that failed, for example the name of dpaTitle when only the title view is
        // absent.
        l.g("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Null-checked accessor for measure. Code in this class reads the record through it instead of
     * the field, so a use before onCreate sets measure reaches ExceptionThrower.throwUninitialized
     * with the name "measure".
     */
    public final MeasurePhotoState getMeasure() {
        MeasurePhotoState current = measure;
        if (current == null) {
            ExceptionThrower.throwUninitialized("measure");
        }
        return current;
    }

    /**
     * Starts gallery selection through galleryLauncher. When ViewDelayer.hasPhotoPicker is true it
     * sends android.provider.action.PICK_IMAGES for any image type; otherwise it sends ACTION_PICK
     * over MediaStore's external image collection, and only while the activity owned by makePhoto
     * is not finishing.
     */
    public final void pickPhoto() {
        if (ViewDelayer.hasPhotoPicker()) {
            Intent pickIntent;
            // This action string is the one used by the system photo picker; the intent carries
            // only an image MIME type and no data URI.
            pickIntent = new Intent("android.provider.action.PICK_IMAGES");
            pickIntent.setType("image/*");
            if (makePhoto == null) {
                ExceptionThrower.throwUninitialized("makePhoto");
            }
            // The camera path launches only when prepare succeeds, while here the picker is
            // launched whatever prepare returns.
            makePhoto.prepare();
            galleryLauncher.launch(pickIntent);
        } else {
            if (makePhoto == null) {
                ExceptionThrower.throwUninitialized("makePhoto");
            }
            // makePhoto.activity is set to this activity in onCreate, so the cast holds. A
            // finishing activity skips the launch entirely, and nothing else happens.
            if (!((AddMeasureActivity) makePhoto.activity).isFinishing()) {
                makePhoto.prepare();
                Intent pickIntent = new Intent("android.intent.action.PICK");
                // ACTION_PICK on the external images URI with an image MIME type asks a gallery
                // app to return one existing picture, which galleryLauncher delivers to its
                // listener.
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                galleryLauncher.launch(pickIntent);
            }
        }
    }

    /**
     * Shows exactly one of the two photo views. If PhotoFileHolder.isValidPhoto rejects
     * measure.photo, the placeholder amPhotoNo is shown with the no-photo helper text and the
     * am_photo_no drawable; otherwise the card amPhotoL is shown with the has-photo text and the
     * stored path is loaded into amPhoto.
     */
    public final void updatePhoto() {
        if (!PhotoFileHolder.isValidPhoto(getMeasure().photo)) {
            ActivityAddMeasureBinding viewBinding = binding;
            // binding is re-read and re-checked before each view access in this method; every
            // check tests the same field, which is set once in onCreate.
            if (viewBinding == null) {
                ExceptionThrower.throwUninitialized("binding");
            }

            ((ImageView) viewBinding.amPhotoNo).setVisibility(View.VISIBLE);
            viewBinding = binding;
            if (viewBinding == null) {
                ExceptionThrower.throwUninitialized("binding");
            }

            ((CardView) viewBinding.amPhotoL).setVisibility(View.GONE);
            viewBinding = binding;
            if (viewBinding == null) {
                ExceptionThrower.throwUninitialized("binding");
            }

            viewBinding.amHelperText.setText(R.string.amNoPhotoText);
            // Images are loaded with Glide. The RequestManager returned here loads the bundled
            // placeholder drawable, which is then put into amPhotoNo.
            RequestManager requestManager = a.b(this).d(this);
            ImageRequestBuilder rBuilder = requestManager.load(R.drawable.am_photo_no);
            viewBinding = binding;
            if (viewBinding == null) {
                ExceptionThrower.throwUninitialized("binding");
            }

            rBuilder.into((ImageView) viewBinding.amPhotoNo);
        } else {
            ActivityAddMeasureBinding viewBinding = binding;
            if (viewBinding == null) {
                ExceptionThrower.throwUninitialized("binding");
            }

            ((ImageView) viewBinding.amPhotoNo).setVisibility(View.GONE);
            viewBinding = binding;
            if (viewBinding == null) {
                ExceptionThrower.throwUninitialized("binding");
            }

            ((CardView) viewBinding.amPhotoL).setVisibility(View.VISIBLE);
            viewBinding = binding;
            if (viewBinding == null) {
                ExceptionThrower.throwUninitialized("binding");
            }

            // The path string is used as the load source. Visibility has already been decided by
            // isValidPhoto, before loading starts, and does not depend on whether the image then
            // loads.
            viewBinding.amHelperText.setText(R.string.amHasPhotoText);
            RequestManager requestManager = a.b(this).d(this);
            String photo = getMeasure().photo;
            // The request builder is constructed explicitly for Drawable results from the
            // manager's glide and context fields, then given the stored path.
            ImageRequestBuilder rBuilder = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(photo);
            viewBinding = binding;
            if (viewBinding == null) {
                ExceptionThrower.throwUninitialized("binding");
            }

            rBuilder.into((ImageView) viewBinding.amPhoto);
        }
    }

    /**
     * Shows the BMI block only for a positive weight, so both -1 (not entered) and 0 hide it. The
     * gauge value comes from mData.getBmi, not from measure, so in edit mode it uses the values
     * onCreate copied into mData.
     */
    public final void updateBmi() {
        ActivityAddMeasureBinding viewBinding = binding;
        if (viewBinding == null) {
            ExceptionThrower.throwUninitialized("binding");
        }

        viewBinding.amBmiL.setVisibility(getMeasure().weight > (float) 0 ? View.VISIBLE : View.GONE);
        viewBinding = binding;
        if (viewBinding == null) {
            ExceptionThrower.throwUninitialized("binding");
        }

        // The binding stores amBmiView as a general type, hence the cast to BmiView before
        // setValue can be called.
        BmiView bmiView = (BmiView) viewBinding.amBmiView;
        BodyMeasurements measurements = mData;
        if (measurements == null) {
            ExceptionThrower.throwUninitialized("mData");
        }
        bmiView.setValue(measurements.getBmi());
        viewBinding = binding;
        if (viewBinding == null) {
            ExceptionThrower.throwUninitialized("binding");
        }

        // The info icon listener is reattached on each call. It is the same
        // AddMeasureClickListener class used for the value rows and photo views, built with its
        // own integer.
        viewBinding.amBmiInfo.setOnClickListener(new AddMeasureClickListener(this, 4));
    }

    /**
     * Writes dateAndTime into amDate through CalendarFormatter.format. It must run after onCreate
     * parses dateAndTime; in this class the date label is set only here, so any change to
     * dateAndTime needs this call to become visible.
     */
    public final void updateDate() {
        ActivityAddMeasureBinding viewBinding = binding;
        if (viewBinding == null) {
            ExceptionThrower.throwUninitialized("binding");
        }

        TextView dateText = viewBinding.amDate;
        Calendar date = dateAndTime;
        if (date == null) {
            ExceptionThrower.throwUninitialized("dateAndTime");
        }

        dateText.setText(CalendarFormatter.format(date));
    }

    /**
     * Inflates the layout without a parent, checks that every required view exists, and only then
     * builds the binding and sets the content view. It then sets up the up arrow, loads or creates
     * the record, fills the value rows and wires the listeners, insets and back handling. A
     * missing view skips all of this and falls through to the report at the end.
     */
    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        View rootInflate = getLayoutInflater().inflate(R.layout.activity_add_measure, null, false);
        // As in showPhotoDialog, id holds the ID being looked up, so the final report can name
        // whichever view was missing.
        int id;
        id = R.id.aMeasContent;
        LinearLayout aMeasContent;
        // The lookups run in a fixed order, and each one is nested inside the success of the
        // previous one, so only the first missing view is reported.
        aMeasContent = (LinearLayout) ViewFinder.findChildViewById(R.id.aMeasContent, rootInflate);

        if (aMeasContent != null) {
            id = R.id.aMeasToolbar;
            MaterialToolbar aMeasToolbar;
            aMeasToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.aMeasToolbar, rootInflate);

            if (aMeasToolbar != null) {
                id = R.id.aMeasToolbarL;
                AppBarLayout aMeasToolbarL;
                aMeasToolbarL = (AppBarLayout) ViewFinder.findChildViewById(R.id.aMeasToolbarL, rootInflate);

                if (aMeasToolbarL != null) {
                    id = R.id.amBmiInfo;
                    ImageView amBmiInfo;
                    amBmiInfo = (ImageView) ViewFinder.findChildViewById(R.id.amBmiInfo, rootInflate);

                    if (amBmiInfo != null) {
                        id = R.id.amBmiL;
                        ConstraintLayout amBmiL;
                        amBmiL = (ConstraintLayout) ViewFinder.findChildViewById(R.id.amBmiL, rootInflate);

                        if (amBmiL != null) {
                            id = R.id.amBmiTitle;
                            TextView amBmiTitle;
                            amBmiTitle = (TextView) ViewFinder.findChildViewById(R.id.amBmiTitle, rootInflate);

                            if (amBmiTitle != null) {
                                id = R.id.amBmiView;
                                BmiView amBmiView;
                                amBmiView = (BmiView) ViewFinder.findChildViewById(R.id.amBmiView, rootInflate);

                                if (amBmiView != null) {
                                    id = R.id.amChest;
                                    TextView amChest;
                                    amChest = (TextView) ViewFinder.findChildViewById(R.id.amChest, rootInflate);

                                    if (amChest != null) {
                                        id = R.id.amChestChange;
                                        TextView amChestChange;
                                        amChestChange = (TextView) ViewFinder.findChildViewById(R.id.amChestChange, rootInflate);

                                        if (amChestChange != null) {
                                            id = R.id.amChestChangeIcon;
                                            ImageView amChestChangeIcon;
                                            amChestChangeIcon = (ImageView) ViewFinder.findChildViewById(R.id.amChestChangeIcon, rootInflate);

                                            if (amChestChangeIcon != null) {
                                                id = R.id.amChestIcon;
                                                ImageView amChestIcon;
                                                amChestIcon = (ImageView) ViewFinder.findChildViewById(R.id.amChestIcon, rootInflate);

                                                if (amChestIcon != null) {
                                                    id = R.id.amChestL;
                                                    ConstraintLayout amChestL;
                                                    amChestL = (ConstraintLayout) ViewFinder.findChildViewById(R.id.amChestL, rootInflate);

                                                    if (amChestL != null) {
                                                        id = R.id.amDate;
                                                        TextView amDate;
                                                        amDate = (TextView) ViewFinder.findChildViewById(R.id.amDate, rootInflate);

                                                        if (amDate != null) {
                                                            id = R.id.amHelperText;
                                                            TextView amHelperText;
                                                            amHelperText = (TextView) ViewFinder.findChildViewById(R.id.amHelperText, rootInflate);

                                                            if (amHelperText != null) {
                                                                id = R.id.amHips;
                                                                TextView amHips;
                                                                amHips = (TextView) ViewFinder.findChildViewById(R.id.amHips, rootInflate);

                                                                if (amHips != null) {
                                                                    id = R.id.amHipsChange;
                                                                    TextView amHipsChange;
                                                                    amHipsChange = (TextView) ViewFinder.findChildViewById(R.id.amHipsChange, rootInflate);

                                                                    if (amHipsChange != null) {
                                                                        id = R.id.amHipsChangeIcon;
                                                                        ImageView amHipsChangeIcon;
                                                                        amHipsChangeIcon = (ImageView) ViewFinder.findChildViewById(R.id.amHipsChangeIcon, rootInflate);

                                                                        if (amHipsChangeIcon != null) {
                                                                            id = R.id.amHipsIcon;
                                                                            ImageView amHipsIcon;
                                                                            amHipsIcon = (ImageView) ViewFinder.findChildViewById(R.id.amHipsIcon, rootInflate);

                                                                            if (amHipsIcon != null) {
                                                                                id = R.id.amHipsL;
                                                                                ConstraintLayout amHipsL;
                                                                                amHipsL = (ConstraintLayout) ViewFinder.findChildViewById(R.id.amHipsL, rootInflate);

                                                                                if (amHipsL != null) {
                                                                                    id = R.id.amParamGl;
                                                                                    Guideline amParamGl;
                                                                                    amParamGl = (Guideline) ViewFinder.findChildViewById(R.id.amParamGl, rootInflate);

                                                                                    if (amParamGl != null) {
                                                                                        id = R.id.amParamsTitle;
                                                                                        TextView amParamsTitle;
                                                                                        amParamsTitle = (TextView) ViewFinder.findChildViewById(R.id.amParamsTitle, rootInflate);

                                                                                        if (amParamsTitle != null) {
                                                                                            id = R.id.amPhoto;
                                                                                            ImageView amPhoto;
                                                                                            amPhoto = (ImageView) ViewFinder.findChildViewById(R.id.amPhoto, rootInflate);

                                                                                            if (amPhoto != null) {
                                                                                                id = R.id.amPhotoL;
                                                                                                CardView amPhotoL;
                                                                                                amPhotoL = (CardView) ViewFinder.findChildViewById(R.id.amPhotoL, rootInflate);

                                                                                                if (amPhotoL != null) {
                                                                                                    id = R.id.amPhotoNo;
                                                                                                    ImageView amPhotoNo;
                                                                                                    amPhotoNo = (ImageView) ViewFinder.findChildViewById(R.id.amPhotoNo, rootInflate);

                                                                                                    if (amPhotoNo != null) {
                                                                                                        id = R.id.amWaist;
                                                                                                        TextView amWaist;
                                                                                                        amWaist = (TextView) ViewFinder.findChildViewById(R.id.amWaist, rootInflate);

                                                                                                        if (amWaist != null) {
                                                                                                            id = R.id.amWaistChange;
                                                                                                            TextView amWaistChange;
                                                                                                            amWaistChange = (TextView) ViewFinder.findChildViewById(R.id.amWaistChange, rootInflate);

                                                                                                            if (amWaistChange != null) {
                                                                                                                id = R.id.amWaistChangeIcon;
                                                                                                                ImageView amWaistChangeIcon;
                                                                                                                amWaistChangeIcon = (ImageView) ViewFinder.findChildViewById(R.id.amWaistChangeIcon, rootInflate);

                                                                                                                if (amWaistChangeIcon != null) {
                                                                                                                    id = R.id.amWaistIcon;
                                                                                                                    ImageView amWaistIcon;
                                                                                                                    amWaistIcon = (ImageView) ViewFinder.findChildViewById(R.id.amWaistIcon, rootInflate);

                                                                                                                    if (amWaistIcon != null) {
                                                                                                                        id = R.id.amWaistL;
                                                                                                                        ConstraintLayout amWaistL;
                                                                                                                        amWaistL = (ConstraintLayout) ViewFinder.findChildViewById(R.id.amWaistL, rootInflate);

                                                                                                                        if (amWaistL != null) {
                                                                                                                            id = R.id.amWeight;
                                                                                                                            TextView amWeight;
                                                                                                                            amWeight = (TextView) ViewFinder.findChildViewById(R.id.amWeight, rootInflate);

                                                                                                                            if (amWeight != null) {
                                                                                                                                id = R.id.amWeightChange;
                                                                                                                                TextView amWeightChange;
                                                                                                                                amWeightChange = (TextView) ViewFinder.findChildViewById(R.id.amWeightChange, rootInflate);

                                                                                                                                if (amWeightChange != null) {
                                                                                                                                    id = R.id.amWeightChangeIcon;
                                                                                                                                    ImageView amWeightChangeIcon;
                                                                                                                                    amWeightChangeIcon = (ImageView) ViewFinder.findChildViewById(R.id.amWeightChangeIcon, rootInflate);

                                                                                                                                    if (amWeightChangeIcon != null) {
                                                                                                                                        id = R.id.amWeightIcon;
                                                                                                                                        ImageView amWeightIcon;
                                                                                                                                        amWeightIcon = (ImageView) ViewFinder.findChildViewById(R.id.amWeightIcon, rootInflate);

                                                                                                                                        if (amWeightIcon != null) {
                                                                                                                                            id = R.id.amWeightL;
                                                                                                                                            ConstraintLayout amWeightL;
                                                                                                                                            amWeightL = (ConstraintLayout) ViewFinder.findChildViewById(R.id.amWeightL, rootInflate);

                                                                                                                                            if (amWeightL != null) {
                                                                                                                                                // Every lookup succeeded. The binding receives the
                                                                                                                                                // views this class uses later; aMeasContent and
                                                                                                                                                // aMeasToolbarL are only checked here and are
                                                                                                                                                // reached again through findViewById when insets are
                                                                                                                                                // set up.
                                                                                                                                                CoordinatorLayout rootMain = (CoordinatorLayout) rootInflate;
                                                                                                                                                binding = new ActivityAddMeasureBinding(rootMain, aMeasToolbar, amBmiInfo, amBmiL, amBmiView, amChest, amChestChange, amChestChangeIcon, amChestL, amDate, amHelperText, amHips, amHipsChange, amHipsChangeIcon, amHipsL, amPhoto, amPhotoL, amPhotoNo, amWaist, amWaistChange, amWaistChangeIcon, amWaistL, amWeight, amWeightChange, amWeightChangeIcon, amWeightL);
                                                                                                                                                // The inflated root must be a CoordinatorLayout for
                                                                                                                                                // the cast above to succeed; it becomes the
                                                                                                                                                // activity's content.
                                                                                                                                                setContentView(rootMain);

                                                                                                                                                final ActionBarCompat actionBar;
                                                                                                                                                ActivityAddMeasureBinding viewBinding = binding;
                                                                                                                                                if (viewBinding == null) {
                                                                                                                                                    ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                }

                                                                                                                                                // The material toolbar becomes the support action
                                                                                                                                                // bar. getSupportActionBar can return null, so the
                                                                                                                                                // up arrow is enabled only when a bar exists; its
                                                                                                                                                // taps arrive in onOptionsItemSelected as
                                                                                                                                                // android.R.id.home.
                                                                                                                                                setSupportActionBar((MaterialToolbar) viewBinding.aMeasToolbar);
                                                                                                                                                actionBar = this.getSupportActionBar();
                                                                                                                                                if (actionBar != null) {
                                                                                                                                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                                                                                                                                }

                                                                                                                                                // mData and conv are built before the record is
                                                                                                                                                // loaded because the edit branch writes into mData
                                                                                                                                                // and the value rows below read conv.
                                                                                                                                                mData = new BodyMeasurements(this);
                                                                                                                                                conv = new WrapperHolder(this);

                                                                                                                                                Object converter;
                                                                                                                                                // The mid extra alone selects edit mode;
                                                                                                                                                // onCreateOptionsMenu uses the same test to show the
                                                                                                                                                // delete item.
                                                                                                                                                if (getIntent().hasExtra("mid")) {
                                                                                                                                                    Bundle extras = getIntent().getExtras();
                                                                                                                                                    // measureId stays -1 when the intent has no extras
                                                                                                                                                    // bundle, and -1 is also the id that marks a new
                                                                                                                                                    // record on save.
                                                                                                                                                    int measureId = -1;
                                                                                                                                                    if (extras != null) {
                                                                                                                                                        measureId = extras.getInt("mid");
                                                                                                                                                    }

                                                                                                                                                    // Defaults match the new-record branch: -1 for every
                                                                                                                                                    // number, empty strings for date and photo, this
                                                                                                                                                    // activity as context, and the requested row's id.
                                                                                                                                                    Object loaded = new MeasurePhotoState();
                                                                                                                                                    ((MeasurePhotoState) loaded).weight = -1.0F;
                                                                                                                                                    ((MeasurePhotoState) loaded).oldWeight = -1.0F;
                                                                                                                                                    ((MeasurePhotoState) loaded).waist = -1;
                                                                                                                                                    ((MeasurePhotoState) loaded).hips = -1;
                                                                                                                                                    ((MeasurePhotoState) loaded).chest = -1;
                                                                                                                                                    ((MeasurePhotoState) loaded).date = "";
                                                                                                                                                    ((MeasurePhotoState) loaded).photo = "";
                                                                                                                                                    ((MeasurePhotoState) loaded).context = this;
                                                                                                                                                    ((MeasurePhotoState) loaded).id = measureId;
                                                                                                                                                    // The helper opens the database only for this load
                                                                                                                                                    // and is closed again below once the row has been
                                                                                                                                                    // read.
                                                                                                                                                    TrainingDatabaseHelper dbHelper = new TrainingDatabaseHelper(this);
                                                                                                                                                    SQLiteDatabase db;
                                                                                                                                                    db = dbHelper.getReadableDatabase();
                                                                                                                                                    // DispatchHelper.rawQuery receives the query prefix
                                                                                                                                                    // and the id separately and returns a cursor over
                                                                                                                                                    // the tmeasures row whose _id matches.
                                                                                                                                                    Cursor cursor = DispatchHelper.rawQuery("select * from tmeasures where _id = ", ((MeasurePhotoState) loaded).id, db, null);
                                                                                                                                                    if (cursor != null) {
                                                                                                                                                        // Only the first row is read. With no matching row
                                                                                                                                                        // every field keeps its -1 or empty default, while
                                                                                                                                                        // id keeps the requested value.
                                                                                                                                                        if (cursor.getCount() > 0) {
                                                                                                                                                            // Columns map to fields as gryd to chest, bedra to
                                                                                                                                                            // hips and talia to waist; WrapperHolder parses the
                                                                                                                                                            // lengths as ints and weight as a float. oldWeight
                                                                                                                                                            // copies the loaded weight, so a stored 70.5 gives
                                                                                                                                                            // weight 70.5 and oldWeight 70.5.
                                                                                                                                                            cursor.moveToFirst();
                                                                                                                                                            ((MeasurePhotoState) loaded).chest = WrapperHolder.parseInt(cursor.getString(cursor.getColumnIndex("gryd")));
                                                                                                                                                            ((MeasurePhotoState) loaded).hips = WrapperHolder.parseInt(cursor.getString(cursor.getColumnIndex("bedra")));
                                                                                                                                                            ((MeasurePhotoState) loaded).waist = WrapperHolder.parseInt(cursor.getString(cursor.getColumnIndex("talia")));
                                                                                                                                                            ((MeasurePhotoState) loaded).weight = WrapperHolder.parseFloat(cursor.getString(cursor.getColumnIndex("weight")));
                                                                                                                                                            ((MeasurePhotoState) loaded).date = cursor.getString(cursor.getColumnIndex("mdate"));
                                                                                                                                                            ((MeasurePhotoState) loaded).photo = cursor.getString(cursor.getColumnIndex("photo"));
                                                                                                                                                            ((MeasurePhotoState) loaded).oldWeight = ((MeasurePhotoState) loaded).weight;
                                                                                                                                                        }

                                                                                                                                                        // The cursor is closed inside the null check, so
                                                                                                                                                        // only a returned cursor is closed.
                                                                                                                                                        cursor.close();
                                                                                                                                                    }

                                                                                                                                                    // A NULL photo column comes back from getString as
                                                                                                                                                    // null. Replacing it with an empty string keeps
                                                                                                                                                    // photo non-null for the string comparisons in
                                                                                                                                                    // showPhotoDialog and in the save path.
                                                                                                                                                    if (((MeasurePhotoState) loaded).photo == null) {
                                                                                                                                                        ((MeasurePhotoState) loaded).photo = "";
                                                                                                                                                    }

                                                                                                                                                    // Database and helper are closed before the values
                                                                                                                                                    // are used; from here on the record is held only in
                                                                                                                                                    // memory.
                                                                                                                                                    db.close();
                                                                                                                                                    dbHelper.close();
                                                                                                                                                    // The loaded record becomes measure, and its four
                                                                                                                                                    // values are copied into mData so updateBmi's getBmi
                                                                                                                                                    // call has them: hips to latestValue2, waist to
                                                                                                                                                    // latestValue1, chest to latestValue3, weight to
                                                                                                                                                    // latestWeight.
                                                                                                                                                    measure = ((MeasurePhotoState) loaded);
                                                                                                                                                    BodyMeasurements measurements = mData;
                                                                                                                                                    if (measurements == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("mData");
                                                                                                                                                    }

                                                                                                                                                    measurements.latestValue2 = getMeasure().hips;
                                                                                                                                                    measurements = mData;
                                                                                                                                                    if (measurements == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("mData");
                                                                                                                                                    }

                                                                                                                                                    measurements.latestValue1 = getMeasure().waist;
                                                                                                                                                    measurements = mData;
                                                                                                                                                    if (measurements == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("mData");
                                                                                                                                                    }

                                                                                                                                                    measurements.latestValue3 = getMeasure().chest;
                                                                                                                                                    measurements = mData;
                                                                                                                                                    if (measurements == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("mData");
                                                                                                                                                    }

                                                                                                                                                    measurements.latestWeight = getMeasure().weight;
                                                                                                                                                    // Edit mode titles the screen with the edit string;
                                                                                                                                                    // the new-record branch uses newMesurement instead.
                                                                                                                                                    this.setTitle(R.string.edit);
                                                                                                                                                } else {
                                                                                                                                                    // New record: id -1 makes the save path insert
                                                                                                                                                    // rather than update. Its date is produced by
                                                                                                                                                    // CalendarUtils.parseDate and formatDate with the
                                                                                                                                                    // same "--" argument the save path uses, so it has
                                                                                                                                                    // the stored format.
                                                                                                                                                    Object created = new MeasurePhotoState();
                                                                                                                                                    ((MeasurePhotoState) created).weight = -1.0F;
                                                                                                                                                    ((MeasurePhotoState) created).oldWeight = -1.0F;
                                                                                                                                                    ((MeasurePhotoState) created).waist = -1;
                                                                                                                                                    ((MeasurePhotoState) created).hips = -1;
                                                                                                                                                    ((MeasurePhotoState) created).chest = -1;
                                                                                                                                                    ((MeasurePhotoState) created).date = "";
                                                                                                                                                    ((MeasurePhotoState) created).photo = "";
                                                                                                                                                    ((MeasurePhotoState) created).id = -1;
                                                                                                                                                    ((MeasurePhotoState) created).context = this;
                                                                                                                                                    ((MeasurePhotoState) created).date = CalendarUtils.formatDate(CalendarUtils.parseDate(""), "--");
                                                                                                                                                    measure = ((MeasurePhotoState) created);
                                                                                                                                                    this.setTitle(R.string.newMesurement);
                                                                                                                                                }

                                                                                                                                                // Both branches meet here: the record's date string
                                                                                                                                                // is parsed into the Calendar that updateDate shows
                                                                                                                                                // and that saving formats back.
                                                                                                                                                dateAndTime = CalendarUtils.parseDate(getMeasure().date);
                                                                                                                                                TextView valueText;
                                                                                                                                                // Each value row is filled only for a positive
                                                                                                                                                // value, so -1 (not entered) and 0 leave the
                                                                                                                                                // layout's own text. Weight goes through
                                                                                                                                                // formatWeight and the three lengths through
                                                                                                                                                // formatLength, each with true as its second
                                                                                                                                                // argument.
                                                                                                                                                if (getMeasure().weight > (float) 0) {
                                                                                                                                                    viewBinding = binding;
                                                                                                                                                    if (viewBinding == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                    }

                                                                                                                                                    valueText = viewBinding.amWeight;
                                                                                                                                                    converter = conv;
                                                                                                                                                    if (converter == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("conv");
                                                                                                                                                    }

                                                                                                                                                    float weight = getMeasure().weight;
                                                                                                                                                    valueText.setText(((WrapperHolder) converter).formatWeight(weight, true));
                                                                                                                                                }

                                                                                                                                                if (getMeasure().chest > 0) {
                                                                                                                                                    viewBinding = binding;
                                                                                                                                                    if (viewBinding == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                    }

                                                                                                                                                    valueText = viewBinding.amChest;
                                                                                                                                                    converter = conv;
                                                                                                                                                    if (converter == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("conv");
                                                                                                                                                    }

                                                                                                                                                    valueText.setText(((WrapperHolder) converter).formatLength(getMeasure().chest, true));
                                                                                                                                                }

                                                                                                                                                if (getMeasure().waist > 0) {
                                                                                                                                                    viewBinding = binding;
                                                                                                                                                    if (viewBinding == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                    }

                                                                                                                                                    valueText = viewBinding.amWaist;
                                                                                                                                                    converter = conv;
                                                                                                                                                    if (converter == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("conv");
                                                                                                                                                    }

                                                                                                                                                    valueText.setText(((WrapperHolder) converter).formatLength(getMeasure().waist, true));
                                                                                                                                                }

                                                                                                                                                if (getMeasure().hips > 0) {
                                                                                                                                                    viewBinding = binding;
                                                                                                                                                    if (viewBinding == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                    }

                                                                                                                                                    valueText = viewBinding.amHips;
                                                                                                                                                    converter = conv;
                                                                                                                                                    if (converter == null) {
                                                                                                                                                        ExceptionThrower.throwUninitialized("conv");
                                                                                                                                                    }

                                                                                                                                                    valueText.setText(((WrapperHolder) converter).formatLength(getMeasure().hips, true));
                                                                                                                                                }

                                                                                                                                                // makePhoto starts with no file, no URI and this
                                                                                                                                                // activity as owner. It is created before the
                                                                                                                                                // listeners below are attached, so any tap that
                                                                                                                                                // opens the camera or gallery finds it set.
                                                                                                                                                PhotoFileHolder photoHolder = new PhotoFileHolder(0);
                                                                                                                                                photoHolder.photoFile = null;
                                                                                                                                                photoHolder.photoUri = null;
                                                                                                                                                photoHolder.activity = this;
                                                                                                                                                makePhoto = photoHolder;
                                                                                                                                                AddMeasureActivity activity = this;
                                                                                                                                                // The three refresh methods need binding, mData,
                                                                                                                                                // measure and dateAndTime, all of which are set by
                                                                                                                                                // this point; calling them earlier would reach the
                                                                                                                                                // uninitialized checks.
                                                                                                                                                activity.updateBmi();
                                                                                                                                                activity.updateDate();
                                                                                                                                                activity.updatePhoto();
                                                                                                                                                // Both photo views get listeners, so a tap works
                                                                                                                                                // whether the card or the placeholder is visible.
                                                                                                                                                // Each listener, like those on the date label and
                                                                                                                                                // the four value rows below, is built with its own
                                                                                                                                                // integer.
                                                                                                                                                viewBinding = binding;
                                                                                                                                                if (viewBinding == null) {
                                                                                                                                                    ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                }

                                                                                                                                                ((ImageView) viewBinding.amPhoto).setOnClickListener(new AddMeasureClickListener(activity, 5));
                                                                                                                                                viewBinding = binding;
                                                                                                                                                if (viewBinding == null) {
                                                                                                                                                    ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                }

                                                                                                                                                ((ImageView) viewBinding.amPhotoNo).setOnClickListener(new AddMeasureClickListener(activity, 6));
                                                                                                                                                viewBinding = binding;
                                                                                                                                                if (viewBinding == null) {
                                                                                                                                                    ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                }

                                                                                                                                                viewBinding.amDate.setOnClickListener(new AddMeasureClickListener(activity, 7));
                                                                                                                                                viewBinding = binding;
                                                                                                                                                if (viewBinding == null) {
                                                                                                                                                    ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                }

                                                                                                                                                ((ConstraintLayout) viewBinding.amWeightL).setOnClickListener(new AddMeasureClickListener(activity, 0));
                                                                                                                                                viewBinding = binding;
                                                                                                                                                if (viewBinding == null) {
                                                                                                                                                    ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                }

                                                                                                                                                ((ConstraintLayout) viewBinding.amWaistL).setOnClickListener(new AddMeasureClickListener(activity, 1));
                                                                                                                                                viewBinding = binding;
                                                                                                                                                if (viewBinding == null) {
                                                                                                                                                    ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                }

                                                                                                                                                ((ConstraintLayout) viewBinding.amHipsL).setOnClickListener(new AddMeasureClickListener(activity, 2));
                                                                                                                                                viewBinding = binding;
                                                                                                                                                if (viewBinding == null) {
                                                                                                                                                    ExceptionThrower.throwUninitialized("binding");
                                                                                                                                                }

                                                                                                                                                ((ConstraintLayout) viewBinding.amChestL).setOnClickListener(new AddMeasureClickListener(activity, 3));
                                                                                                                                                // Window insets are handled separately for the
                                                                                                                                                // toolbar layout and the content area, each through
                                                                                                                                                // a ConfigurationHelper built with its own integer
                                                                                                                                                // and registered with InsetsCompat.
                                                                                                                                                View toolbarLayout = activity.findViewById(R.id.aMeasToolbarL);
                                                                                                                                                ConfigurationHelper toolbarInsets = new ConfigurationHelper(18);
                                                                                                                                                WeakHashMap viewMap = ViewCompatState.viewMap;
                                                                                                                                                InsetsCompat.setOnApplyWindowInsetsListener(toolbarLayout, toolbarInsets);
                                                                                                                                                InsetsCompat.setOnApplyWindowInsetsListener(activity.findViewById(R.id.aMeasContent), new ConfigurationHelper(19));
                                                                                                                                                // Back presses are handled by an ActionDispatcher
                                                                                                                                                // built with this activity, added to the activity's
                                                                                                                                                // back dispatcher through
                                                                                                                                                // ExceptionThrower.addCallback with the activity
                                                                                                                                                // also passed in.
                                                                                                                                                BackDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                                                                                                                                                ExceptionThrower.addCallback(dispatcher, this, new ActionDispatcher(2, activity));
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fallback when any lookup fails: no content view is set, and the message names the
        // missing view, for example the resource name of amWeightL when only that layout is
        // absent.
        l.g("Missing required view with ID: ".concat(rootInflate.getResources().getResourceName(id)));
    }

    /**
     * Inflates the add-measurement menu and returns true so it is shown. Delete is visible only
     * when editing, decided by the same mid test as onCreate.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_measurement, menu);
        menu.findItem(R.id.menu_delete).setVisible(getIntent().hasExtra("mid"));
        return true;
    }

    /**
     * Handles done, delete and up. Done checks, saves, reports and finishes; delete removes the
     * stored row and finishes; up finishes without saving anything.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int action = item.getItemId();
        if (action == R.id.menu_doneclick) {
            // At least one of weight, hips, waist or chest must be positive. A record with only a
            // date or a photo is rejected with the amNoData toast, and the screen stays open. For
            // example weight -1, hips -1, waist 0 and chest -1 is rejected.
            if (!(getMeasure().weight > (float) 0) && !(getMeasure().hips > 0) && !(getMeasure().waist > 0) && !(getMeasure().chest > 0)) {
                CalendarUtils.showToast(this, getString(R.string.amNoData));
                return true;
            }
            boolean flag;
            SharedPreferences sharedPerf = this.getSharedPreferences("myprefs", 0);
            sharedPerf.getBoolean("pro_version_enabled", false);
            // Sets keyConditionCompletedReview01 to true in myprefs. apply writes asynchronously,
            // so the call returns before the value reaches storage.
            SharedPreferences sharedPreferences = this.getSharedPreferences("myprefs", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("keyConditionCompletedReview01", true);
            editor.apply();
            MeasurePhotoState measure = getMeasure();
            Calendar dateAndTime = this.dateAndTime;
            if (dateAndTime == null) {
                ExceptionThrower.throwUninitialized("dateAndTime");
            }
            // The chosen date is written back into measure.date in the same "--" form used when
            // the record was created or loaded.
            measure.date = CalendarUtils.formatDate(dateAndTime, "--");
            measure = getMeasure();
            // The helper is built with the context stored in the record, which onCreate set to
            // this activity.
            TrainingDatabaseHelper dbHelper = new TrainingDatabaseHelper(measure.context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Every column is written, including -1 for values never entered, so an update
            // rewrites untouched fields with their loaded values.
            ContentValues values = new ContentValues();
            values.put("weight", measure.weight);
            values.put("talia", measure.waist);
            values.put("bedra", measure.hips);
            values.put("gryd", measure.chest);
            values.put("photo", measure.photo);
            values.put("mdate", measure.date);
            // id -1 inserts a new row. Any other id updates the row whose _id matches, with the
            // where clause built by StringHelper.concat from the id and the "_id = " prefix.
            if (measure.id == -1) {
                db.insert("tmeasures", null, values);
            } else {
                db.update("tmeasures", values, StringHelper.concat(measure.id, "_id = "), null);
            }

            // Database and helper are closed before the achievement, analytics and change
            // notification steps run.
            db.close();
            dbHelper.close();
            // The achievement is recorded on each successful save, whether the record is new or
            // edited.
            ProgressStats.setAchievementHappened(this, 3);
            if (this.getMeasure().id == -1 && this.getMeasure().weight > (float) 0) {
                Calendar currentDate = this.dateAndTime;
                if (currentDate == null) {
                    ExceptionThrower.throwUninitialized("dateAndTime");
                }

                this.getMeasure();
            }

            if (this.getMeasure().weight != -1.0F) {
                if (this.getMeasure().oldWeight != -1.0F) {
                    if (this.getMeasure().id != -1) {
                        float newWeight = this.getMeasure().weight;
                        if (newWeight != this.getMeasure().oldWeight) {
                            Calendar currentDate = this.dateAndTime;
                            if (currentDate == null) {
                                ExceptionThrower.throwUninitialized("dateAndTime");
                            }

                            this.getMeasure();
                        }
                    }
                }
            }

            // Analytics is sent only for new records. Each flag is true when its value is
            // positive, and the photo flag needs a non-null, non-empty path. For example weight
            // 68.0, chest -1, waist 70, hips 0 and no photo give weight true, chest false, waist
            // true, hips false and photo false.
            if (this.getMeasure().id == -1) {
                if (getMeasure().weight > 0) {
                    flag = true;
                } else {
                    flag = false;
                }

                boolean hasWeight = flag;
                if (getMeasure().chest > 0) {
                    flag = true;
                } else {
                    flag = false;
                }

                boolean hasChest = flag;
                if (getMeasure().waist > 0) {
                    flag = true;
                } else {
                    flag = false;
                }

                boolean hasWaist = flag;
                if (getMeasure().hips > 0) {
                    flag = true;
                } else {
                    flag = false;
                }

                boolean hasHips = flag;
                if (getMeasure().photo != null && !ExceptionThrower.areEqual(getMeasure().photo, "")) {
                    flag = true;
                } else {
                    flag = false;
                }

                boolean hasPhoto = flag;
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);

                // Flags are stored as the strings true and false, not as booleans, under keys that
                // start with evn_am_has_.
                Bundle bundle = new Bundle();
                if (hasWeight) {
                    bundle.putString("evn_am_has_weight", "true");
                } else {
                    bundle.putString("evn_am_has_weight", "false");
                }

                if (hasChest) {
                    bundle.putString("evn_am_has_chest", "true");
                } else {
                    bundle.putString("evn_am_has_chest", "false");
                }

                if (hasWaist) {
                    bundle.putString("evn_am_has_waist", "true");
                } else {
                    bundle.putString("evn_am_has_waist", "false");
                }

                if (hasHips) {
                    bundle.putString("evn_am_has_hips", "true");
                } else {
                    bundle.putString("evn_am_has_hips", "false");
                }

                if (hasPhoto) {
                    bundle.putString("evn_am_has_photo", "true");
                } else {
                    bundle.putString("evn_am_has_photo", "false");
                }
                // The bundle is handed to the analytics instance together with the name evn_am.
                analytics.a(bundle, "evn_am");
            }

            // Inserts and updates both notify DataChange.NEW_MEASUREMENT and set the static
            // MainActivity.refreshNeeded flag before the screen finishes.
            ChangeNotifier.notifyChange(this, DataChange.NEW_MEASUREMENT);
            MainActivity.refreshNeeded = true;
            this.finish();
            return true;
        } else {
            if (action == R.id.menu_delete) {
                // A row is deleted only when the record has a stored id, that is id 0 or more. For
                // id -1 nothing is removed and the screen just finishes.
                MeasurePhotoState measure = this.getMeasure();
                if (measure.id >= 0) {
                    TrainingDatabaseHelper dbHelper = new TrainingDatabaseHelper(measure.context);
                    SQLiteDatabase db = dbHelper.getReadableDatabase();
                    // The where clause is built by joining the "_id = " prefix with the integer
                    // id.
                    db.delete("tmeasures", "_id = " + measure.id, null);
                    db.close();
                    dbHelper.close();
                }

                Calendar currentDate = this.dateAndTime;
                if (currentDate == null) {
                    ExceptionThrower.throwUninitialized("dateAndTime");
                }

                // Finishing after the delete returns to the previous screen through the overridden
                // finish.
                this.finish();
                return true;
            } else {
                // The toolbar's up arrow arrives as android.R.id.home and leaves without saving
                // the record.
                if (action == android.R.id.home) {
                    this.finish();
                    return true;
                }

                // Items not handled here go to the base class.
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Continues the camera or gallery flow after a runtime permission prompt. Request code 10071
     * leads to the camera and 10072 to the gallery; any other code does nothing here. Access
     * counts as granted only when the results array is non-empty and its first entry is 0,
     * PackageManager.PERMISSION_GRANTED.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean noResults;
        // Android delivers an empty results array when the permission interaction is interrupted,
        // so noResults guards the grantResults[0] reads below.
        if (grantResults.length == 0) {
            noResults = true;
        } else {
            noResults = false;
        }

        Intent intent;
        if (requestCode != 10071) {
            if (requestCode == 10072) {
                // noResults ^ true means not noResults, and the && short-circuits, so
                // grantResults[0] is read only when the array has an entry. Granted access runs
                // pickPhoto again.
                if ((noResults ^ true) && grantResults[0] == 0) {
                    this.pickPhoto();
                } else {
                    // On denial or an empty result the user gets the gallery toast and is sent to
                    // this app's details page in system settings.
                    CalendarUtils.showToast(this, this.getString(R.string.permissionGalleryRejected));

                    try {
                        Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package: URI with this app's package name selects this app's own
                        // details page.
                        settingsIntent.setData(Uri.parse("package:" + this.getPackageName()));
                        this.startActivity(settingsIntent);
                    } catch (ActivityNotFoundException e) {
                        // If no activity handles the app details action, the general applications
                        // settings list is opened instead.
                        intent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                        this.startActivity(intent);
                    }
                }
            }
        } else if ((noResults ^ true) && grantResults[0] == 0) {
            // Camera granted: makePhoto must exist, and the camera launches only if prepare
            // succeeds, the same rule as the dialog's camera row.
            PhotoFileHolder photoHolder = makePhoto;
            if (photoHolder == null) {
                ExceptionThrower.throwUninitialized("makePhoto");
            }

            if (photoHolder.prepare()) {
                photoHolder = makePhoto;
                if (photoHolder == null) {
                    ExceptionThrower.throwUninitialized("makePhoto");
                }

                photoHolder.takePhoto(cameraLauncher);
            }
        } else {
            // Camera denied or cancelled: the same toast-and-settings path as the gallery branch,
            // with the camera message instead.
            CalendarUtils.showToast(this, this.getString(R.string.permissionCameraRejected));

            try {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                this.startActivity(intent);
            }
        }

    }

}
