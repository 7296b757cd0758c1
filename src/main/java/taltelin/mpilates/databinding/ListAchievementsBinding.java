/*
 * Turns the list_achievements layout into a typed holder of its views. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind finds each required child by id
 * before the private constructor stores them in final fields. Besides the LinearLayout root there
 * are twelve numbered views (icon, container, medal and name, each numbered 1 to 3) plus two text
 * views and a LinearLayout. bind stops at the first id it cannot find and throws, so a binding it
 * returns never holds a null field.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

// ViewBinding class for list_achievements.xml
public final class ListAchievementsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final, so callers read views straight from the fields; bind has already checked
     * each one for null before the constructor runs.
     */
    @NonNull
    public final ImageView lachIcon1;

    @NonNull
    public final ImageView lachIcon2;

    @NonNull
    public final ImageView lachIcon3;

    @NonNull
    public final RelativeLayout lachL1;

    @NonNull
    public final RelativeLayout lachL2;

    @NonNull
    public final RelativeLayout lachL3;

    @NonNull
    public final ImageView lachMedal1;

    @NonNull
    public final ImageView lachMedal2;

    @NonNull
    public final ImageView lachMedal3;

    @NonNull
    public final TextView lachName1;

    @NonNull
    public final TextView lachName2;

    @NonNull
    public final TextView lachName3;

    @NonNull
    public final TextView loaCatName;

    @NonNull
    public final TextView loaCatProgress;

    @NonNull
    public final LinearLayout loaSeparator;

    /**
     * Private, so the only way to get an instance is through bind, which passes in views it has
     * already found.
     */
    private ListAchievementsBinding(@NonNull LinearLayout rootView, @NonNull ImageView lachIcon1,
            @NonNull ImageView lachIcon2, @NonNull ImageView lachIcon3, @NonNull RelativeLayout lachL1,
            @NonNull RelativeLayout lachL2, @NonNull RelativeLayout lachL3,
            @NonNull ImageView lachMedal1, @NonNull ImageView lachMedal2, @NonNull ImageView lachMedal3,
            @NonNull TextView lachName1, @NonNull TextView lachName2, @NonNull TextView lachName3,
            @NonNull TextView loaCatName, @NonNull TextView loaCatProgress,
            @NonNull LinearLayout loaSeparator) {
        this.rootView = rootView;
        this.lachIcon1 = lachIcon1;
        this.lachIcon2 = lachIcon2;
        this.lachIcon3 = lachIcon3;
        this.lachL1 = lachL1;
        this.lachL2 = lachL2;
        this.lachL3 = lachL3;
        this.lachMedal1 = lachMedal1;
        this.lachMedal2 = lachMedal2;
        this.lachMedal3 = lachMedal3;
        this.lachName1 = lachName1;
        this.lachName2 = lachName2;
        this.lachName3 = lachName3;
        this.loaCatName = loaCatName;
        this.loaCatProgress = loaCatProgress;
        this.loaSeparator = loaSeparator;
    }

    /**
     * Returns the same object that bind received as rootView, typed as LinearLayout instead of
     * plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: with no parent the inflater has no container to derive layout
     * parameters for the root, and nothing is attached.
     */
    @NonNull
    public static ListAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach set to false so it only shapes layout parameters and the
     * inflater returns the layout's own root rather than the parent. addView then attaches it when
     * asked. A true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static ListAchievementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from list_achievements, but rootView must be that layout's root,
     * a LinearLayout, or the cast before the constructor fails.
     */
    @NonNull
    public static ListAchievementsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        // Every null lookup breaks out of this block, skipping the return and falling through to
        // the throw. Lookups run in field order, so the first missing id decides the message. For
        // example, if lachIcon1 and lachIcon2 are found but lachIcon3 is not, id holds
        // R.id.lachIcon3 and lachL1 onward are never searched.
        missingId: {
            id = R.id.lachIcon1;
            // ViewBindings.findChildViewById searches below rootView for the id and returns null
            // when no view has it. Its generic result is cast to the variable's type, so the view
            // must be an ImageView or subclass.
            ImageView lachIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (lachIcon1 == null) {
                break missingId;
            }

            id = R.id.lachIcon2;
            ImageView lachIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (lachIcon2 == null) {
                break missingId;
            }

            id = R.id.lachIcon3;
            ImageView lachIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (lachIcon3 == null) {
                break missingId;
            }

            id = R.id.lachL1;
            RelativeLayout lachL1 = ViewBindings.findChildViewById(rootView, id);
            if (lachL1 == null) {
                break missingId;
            }

            id = R.id.lachL2;
            RelativeLayout lachL2 = ViewBindings.findChildViewById(rootView, id);
            if (lachL2 == null) {
                break missingId;
            }

            id = R.id.lachL3;
            RelativeLayout lachL3 = ViewBindings.findChildViewById(rootView, id);
            if (lachL3 == null) {
                break missingId;
            }

            id = R.id.lachMedal1;
            ImageView lachMedal1 = ViewBindings.findChildViewById(rootView, id);
            if (lachMedal1 == null) {
                break missingId;
            }

            id = R.id.lachMedal2;
            ImageView lachMedal2 = ViewBindings.findChildViewById(rootView, id);
            if (lachMedal2 == null) {
                break missingId;
            }

            id = R.id.lachMedal3;
            ImageView lachMedal3 = ViewBindings.findChildViewById(rootView, id);
            if (lachMedal3 == null) {
                break missingId;
            }

            id = R.id.lachName1;
            TextView lachName1 = ViewBindings.findChildViewById(rootView, id);
            if (lachName1 == null) {
                break missingId;
            }

            id = R.id.lachName2;
            TextView lachName2 = ViewBindings.findChildViewById(rootView, id);
            if (lachName2 == null) {
                break missingId;
            }

            id = R.id.lachName3;
            TextView lachName3 = ViewBindings.findChildViewById(rootView, id);
            if (lachName3 == null) {
                break missingId;
            }

            id = R.id.loaCatName;
            TextView loaCatName = ViewBindings.findChildViewById(rootView, id);
            if (loaCatName == null) {
                break missingId;
            }

            id = R.id.loaCatProgress;
            TextView loaCatProgress = ViewBindings.findChildViewById(rootView, id);
            if (loaCatProgress == null) {
                break missingId;
            }

            id = R.id.loaSeparator;
            LinearLayout loaSeparator = ViewBindings.findChildViewById(rootView, id);
            if (loaSeparator == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view.
            return new ListAchievementsBinding((LinearLayout) rootView, lachIcon1, lachIcon2,
                    lachIcon3, lachL1, lachL2, lachL3, lachMedal1, lachMedal2, lachMedal3,
                    lachName1, lachName2, lachName3, loaCatName, loaCatProgress, loaSeparator);
        }
        // getResourceName maps the numeric id back to its package:type/entry name, so the message
        // shows which view is missing, e.g. the entry lachIcon3.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with an exception instead of a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
