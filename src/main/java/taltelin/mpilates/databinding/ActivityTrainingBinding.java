/*
 * Holds references to the views of the training screen: a video player, an image, a progress view,
 * time and status texts, and control buttons such as pause, next, sound and exit. The inflate
 * methods create R.layout.activity_training and pass its root to bind. bind resolves the required
 * views in a fixed order and fails on the first one that is missing. It also looks up a guideline
 * and six text views that may be absent, and leaves those fields null when they are. Unlike the
 * other screens, the root is kept as a plain View, so bind works whatever type the root is.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;
import taltelin.mpilates.helpers.views.TrainProgress;

/**
 * ActivityTrainingBinding
 * -
 * Биндинг разметки активити тренировок
 */

public final class ActivityTrainingBinding implements ViewBinding {
    /**
     * Declared as View rather than ConstraintLayout, so bind stores the root without any cast and
     * cannot fail with ClassCastException on the root.
     */
    @NonNull
    private final View rootView;
    // Есть не во всех вариантах разметки
    @Nullable
    public final Guideline guideline4;
    @NonNull
    public final TextView tCalories;
    @NonNull
    public final ConstraintLayout tData;
    @NonNull
    public final ImageView tExerciseInfo;
    @NonNull
    public final ImageView tExit;
    @NonNull
    public final ImageView tImg;
    @NonNull
    public final ImageView tNext;
    @NonNull
    public final ImageView tPause;
    /**
     * The app's own TrainProgress view; the lookup in bind returns it typed, so a view with this
     * id of another class throws ClassCastException at that assignment.
     */
    @NonNull
    public final TrainProgress tProgressView;
    @NonNull
    public final ConstraintLayout tProgressViewL;
    @NonNull
    public final TextView tSides;
    @NonNull
    public final ImageView tSound;
    @NonNull
    public final TextView tStatus;
    @NonNull
    public final TextView tTime;
    @NonNull
    public final TextView tTimeFrom;
    @NonNull
    public final TextView tTimePassed;
    @NonNull
    public final TextView tTitle;
    @NonNull
    public final TextView tTrFrom;
    @NonNull
    public final PlayerView tVideo;
    /**
     * Typed as a plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View tVideoL;
    /**
     * This and the other textView fields may be null, so callers must check before touching them.
     */
    @Nullable
    public final TextView textView14;
    @Nullable
    public final TextView textView15;
    @Nullable
    public final TextView textView16;
    @Nullable
    public final TextView textView21;
    @Nullable
    public final TextView textView22;
    @Nullable
    public final TextView textView23;

    /**
     * Private; bind passes the optional fields as found, which may include nulls, and the required
     * ones only after null checks.
     */
    private ActivityTrainingBinding(@NonNull View rootView, @Nullable Guideline guideline4, @NonNull TextView tCalories, @NonNull ConstraintLayout tData, @NonNull ImageView tExerciseInfo, @NonNull ImageView tExit, @NonNull ImageView tImg, @NonNull ImageView tNext, @NonNull ImageView tPause, @NonNull TrainProgress tProgressView, @NonNull ConstraintLayout tProgressViewL, @NonNull TextView tSides, @NonNull ImageView tSound, @NonNull TextView tStatus, @NonNull TextView tTime, @NonNull TextView tTimeFrom, @NonNull TextView tTimePassed, @NonNull TextView tTitle, @NonNull TextView tTrFrom, @NonNull PlayerView tVideo, @NonNull View tVideoL, @Nullable TextView textView14, @Nullable TextView textView15, @Nullable TextView textView16, @Nullable TextView textView21, @Nullable TextView textView22, @Nullable TextView textView23) {
        this.rootView = rootView;
        this.guideline4 = guideline4;
        this.tCalories = tCalories;
        this.tData = tData;
        this.tExerciseInfo = tExerciseInfo;
        this.tExit = tExit;
        this.tImg = tImg;
        this.tNext = tNext;
        this.tPause = tPause;
        this.tProgressView = tProgressView;
        this.tProgressViewL = tProgressViewL;
        this.tSides = tSides;
        this.tSound = tSound;
        this.tStatus = tStatus;
        this.tTime = tTime;
        this.tTimeFrom = tTimeFrom;
        this.tTimePassed = tTimePassed;
        this.tTitle = tTitle;
        this.tTrFrom = tTrFrom;
        this.tVideo = tVideo;
        this.tVideoL = tVideoL;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root without a cast, matching the plain View field.
        return rootView;
    }

    @NonNull
    public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainingBinding bind(@NonNull View rootView) {
        int id;
        // For required views, id is written before the lookup so that a break leaves it at the
        // first missing one. For example, if tTimeFrom is absent, id is R.id.tTimeFrom and the
        // later lookups are skipped.
        missingId:
        {
            // The optional lookup does not touch id and has no null check, so an absent guideline
            // never triggers the error path and stays null in the binding.
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);

            id = R.id.tCalories;
            TextView tCalories = ViewBindings.findChildViewById(rootView, id);
            if (tCalories == null) {
                break missingId;
            }

            id = R.id.tData;
            ConstraintLayout tData = ViewBindings.findChildViewById(rootView, id);
            if (tData == null) {
                break missingId;
            }

            id = R.id.tExerciseInfo;
            ImageView tExerciseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tExerciseInfo == null) {
                break missingId;
            }

            id = R.id.tExit;
            ImageView tExit = ViewBindings.findChildViewById(rootView, id);
            if (tExit == null) {
                break missingId;
            }

            id = R.id.tImg;
            ImageView tImg = ViewBindings.findChildViewById(rootView, id);
            if (tImg == null) {
                break missingId;
            }

            id = R.id.tNext;
            ImageView tNext = ViewBindings.findChildViewById(rootView, id);
            if (tNext == null) {
                break missingId;
            }

            id = R.id.tPause;
            ImageView tPause = ViewBindings.findChildViewById(rootView, id);
            if (tPause == null) {
                break missingId;
            }

            // The result of findChildViewById is converted to the declared type, so the id must
            // belong to a TrainProgress.
            id = R.id.tProgressView;
            TrainProgress tProgressView = ViewBindings.findChildViewById(rootView, id);
            if (tProgressView == null) {
                break missingId;
            }

            id = R.id.tProgressViewL;
            ConstraintLayout tProgressViewL = ViewBindings.findChildViewById(rootView, id);
            if (tProgressViewL == null) {
                break missingId;
            }

            id = R.id.tSides;
            TextView tSides = ViewBindings.findChildViewById(rootView, id);
            if (tSides == null) {
                break missingId;
            }

            id = R.id.tSound;
            ImageView tSound = ViewBindings.findChildViewById(rootView, id);
            if (tSound == null) {
                break missingId;
            }

            id = R.id.tStatus;
            TextView tStatus = ViewBindings.findChildViewById(rootView, id);
            if (tStatus == null) {
                break missingId;
            }

            id = R.id.tTime;
            TextView tTime = ViewBindings.findChildViewById(rootView, id);
            if (tTime == null) {
                break missingId;
            }

            id = R.id.tTimeFrom;
            TextView tTimeFrom = ViewBindings.findChildViewById(rootView, id);
            if (tTimeFrom == null) {
                break missingId;
            }

            id = R.id.tTimePassed;
            TextView tTimePassed = ViewBindings.findChildViewById(rootView, id);
            if (tTimePassed == null) {
                break missingId;
            }

            id = R.id.tTitle;
            TextView tTitle = ViewBindings.findChildViewById(rootView, id);
            if (tTitle == null) {
                break missingId;
            }

            id = R.id.tTrFrom;
            TextView tTrFrom = ViewBindings.findChildViewById(rootView, id);
            if (tTrFrom == null) {
                break missingId;
            }

            // tVideo must be the media3 PlayerView class. The separate tVideoL lookup below
            // accepts any View with that id.
            id = R.id.tVideo;
            PlayerView tVideo = ViewBindings.findChildViewById(rootView, id);
            if (tVideo == null) {
                break missingId;
            }

            id = R.id.tVideoL;
            View tVideoL = ViewBindings.findChildViewById(rootView, id);
            if (tVideoL == null) {
                break missingId;
            }

            // These six optional text views are looked up by literal id without updating id or
            // checking for null. Their absence is therefore allowed, and a failing required lookup
            // is never reported under one of their names.
            TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);

            TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.textView15);

            TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.textView16);

            TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textView21);

            TextView textView22 = ViewBindings.findChildViewById(rootView, R.id.textView22);

            TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.textView23);

            // Reached only when all seventeen required views were found; the seven optional
            // arguments may still be null here.
            return new ActivityTrainingBinding(rootView, guideline4, tCalories, tData, tExerciseInfo,
                    tExit, tImg, tNext, tPause, tProgressView, tProgressViewL, tSides, tSound,
                    tStatus, tTime, tTimeFrom, tTimePassed, tTitle, tTrFrom, tVideo, tVideoL,
                    textView14, textView15, textView16, textView21, textView22, textView23);
        }
        // Reached only through a break, at which point id holds a required view's id; the resource
        // name of that id becomes the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
