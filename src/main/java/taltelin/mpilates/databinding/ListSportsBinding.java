/*
 * Wraps the list_sports layout, whose root is a LinearLayout. inflate creates the view tree and
 * sends its root to bind. bind finds eight child views by id: six text views, the LinearLayout
 * lsDataL and the ImageView lsIcon. The private constructor then stores them in public final
 * fields. Lookups run in field order and the first missing id aborts binding with an exception
 * naming it, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

// ViewBinding class for list_sports.xml
public final class ListSportsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lsCalories;

    @NonNull
    public final LinearLayout lsDataL;

    @NonNull
    public final TextView lsDate;

    @NonNull
    public final TextView lsExercises;

    @NonNull
    public final ImageView lsIcon;

    @NonNull
    public final TextView lsName;

    /**
     * Typed TextView because bind reads it into a TextView variable; the view with this id in the
     * layout must be a TextView or subclass, or the assignment in bind fails.
     */
    @NonNull
    public final TextView lsSeparator;

    @NonNull
    public final TextView lsTime;

    /**
     * Private; only bind calls it, after checking all eight views for null.
     */
    private ListSportsBinding(@NonNull LinearLayout rootView, @NonNull TextView lsCalories,
            @NonNull LinearLayout lsDataL, @NonNull TextView lsDate,
            @NonNull TextView lsExercises, @NonNull ImageView lsIcon, @NonNull TextView lsName,
            @NonNull TextView lsSeparator, @NonNull TextView lsTime) {
        this.rootView = rootView;
        this.lsCalories = lsCalories;
        this.lsDataL = lsDataL;
        this.lsDate = lsDate;
        this.lsExercises = lsExercises;
        this.lsIcon = lsIcon;
        this.lsName = lsName;
        this.lsSeparator = lsSeparator;
        this.lsTime = lsTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: inflates with no parent, so the root gets no parent-derived layout
     * parameters and is left unattached.
     */
    @NonNull
    public static ListSportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach false so it only shapes layout parameters and the inflater
     * returns the layout's own root. addView attaches it when asked, which requires a non-null
     * parent.
     */
    @NonNull
    public static ListSportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_sports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view inflated from list_sports, provided rootView is the layout's LinearLayout
     * root.
     */
    @NonNull
    public static ListSportsBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping the return; id then holds the failing
        // id. For example, if lsDate is missing, lsCalories and lsDataL were found, lsExercises
        // onward are never searched, and the message names lsDate.
        missingId: {
            id = R.id.lsCalories;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // carries it.
            TextView lsCalories = ViewBindings.findChildViewById(rootView, id);
            if (lsCalories == null) {
                break missingId;
            }

            id = R.id.lsDataL;
            LinearLayout lsDataL = ViewBindings.findChildViewById(rootView, id);
            if (lsDataL == null) {
                break missingId;
            }

            id = R.id.lsDate;
            TextView lsDate = ViewBindings.findChildViewById(rootView, id);
            if (lsDate == null) {
                break missingId;
            }

            id = R.id.lsExercises;
            TextView lsExercises = ViewBindings.findChildViewById(rootView, id);
            if (lsExercises == null) {
                break missingId;
            }

            id = R.id.lsIcon;
            ImageView lsIcon = ViewBindings.findChildViewById(rootView, id);
            if (lsIcon == null) {
                break missingId;
            }

            id = R.id.lsName;
            TextView lsName = ViewBindings.findChildViewById(rootView, id);
            if (lsName == null) {
                break missingId;
            }

            id = R.id.lsSeparator;
            TextView lsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (lsSeparator == null) {
                break missingId;
            }

            id = R.id.lsTime;
            TextView lsTime = ViewBindings.findChildViewById(rootView, id);
            if (lsTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast needs a LinearLayout root.
            return new ListSportsBinding((LinearLayout) rootView, lsCalories, lsDataL, lsDate,
                    lsExercises, lsIcon, lsName, lsSeparator, lsTime);
        }
        // getResourceName converts the id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
