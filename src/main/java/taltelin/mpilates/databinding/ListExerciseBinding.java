/*
 * Binds a row inflated from list_exercise. inflate builds the row, and bind finds its minus and
 * plus icons, side and time texts, times container, check, hard and icon images, and name,
 * throwing NullPointerException on the first absent one. The root ConstraintLayout is exposed
 * twice, through getRoot and as relativeLayout3.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

// ViewBinding class for list_exercise.xml
public final class ListExerciseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leMinus;

    @NonNull
    public final ImageView lePlus;

    @NonNull
    public final TextView leSides;

    @NonNull
    public final TextView leTime;

    @NonNull
    public final LinearLayout leTimes;

    @NonNull
    public final ImageView loaChb;

    @NonNull
    public final ImageView loaHard;

    @NonNull
    public final ImageView loaIcon;

    @NonNull
    public final TextView loaName;

    /**
     * Filled from the root view itself rather than by a child lookup, so it is always the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout relativeLayout3;

    /**
     * Private, so instances come only from bind, once each of the nine lookups has returned a
     * view.
     */
    private ListExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leMinus,
            @NonNull ImageView lePlus, @NonNull TextView leSides, @NonNull TextView leTime,
            @NonNull LinearLayout leTimes, @NonNull ImageView loaChb, @NonNull ImageView loaHard,
            @NonNull ImageView loaIcon, @NonNull TextView loaName,
            @NonNull ConstraintLayout relativeLayout3) {
        this.rootView = rootView;
        this.leMinus = leMinus;
        this.lePlus = lePlus;
        this.leSides = leSides;
        this.leTime = leTime;
        this.leTimes = leTimes;
        this.loaChb = loaChb;
        this.loaHard = loaHard;
        this.loaIcon = loaIcon;
        this.loaName = loaName;
        this.relativeLayout3 = relativeLayout3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the row is inflated without layout params from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to inflate, so the tree is inflated detached and added
        // below only when asked; a true flag with a null parent fails at parent.addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a tree inflated from list_exercise. All nine child IDs are required, and they are
     * looked up in the order below.
     */
    @NonNull
    public static ListExerciseBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was not
        // found.
        int id;
        // A break from this labelled block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.leMinus;
            ImageView leMinus = ViewBindings.findChildViewById(rootView, id);
            if (leMinus == null) {
                break missingId;
            }

            id = R.id.lePlus;
            ImageView lePlus = ViewBindings.findChildViewById(rootView, id);
            if (lePlus == null) {
                break missingId;
            }

            id = R.id.leSides;
            TextView leSides = ViewBindings.findChildViewById(rootView, id);
            if (leSides == null) {
                break missingId;
            }

            id = R.id.leTime;
            TextView leTime = ViewBindings.findChildViewById(rootView, id);
            if (leTime == null) {
                break missingId;
            }

            id = R.id.leTimes;
            // leTimes must be a LinearLayout; a view of another class under this id fails the cast
            // with ClassCastException.
            LinearLayout leTimes = ViewBindings.findChildViewById(rootView, id);
            if (leTimes == null) {
                break missingId;
            }

            id = R.id.loaChb;
            ImageView loaChb = ViewBindings.findChildViewById(rootView, id);
            if (loaChb == null) {
                break missingId;
            }

            id = R.id.loaHard;
            ImageView loaHard = ViewBindings.findChildViewById(rootView, id);
            if (loaHard == null) {
                break missingId;
            }

            id = R.id.loaIcon;
            ImageView loaIcon = ViewBindings.findChildViewById(rootView, id);
            if (loaIcon == null) {
                break missingId;
            }

            id = R.id.loaName;
            TextView loaName = ViewBindings.findChildViewById(rootView, id);
            if (loaName == null) {
                break missingId;
            }

            // No lookup is needed because the root is this view; the cast throws
            // ClassCastException if list_exercise's root is not a ConstraintLayout.
            ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

            return new ListExerciseBinding((ConstraintLayout) rootView, leMinus, lePlus, leSides,
                    leTime, leTimes, loaChb, loaHard, loaIcon, loaName, relativeLayout3);
        }
        // getResourceName turns the saved numeric id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
