/*
 * Wraps the list_train_sort layout, whose root is a ConstraintLayout. inflate creates the view
 * tree and passes its root to bind. bind finds ten child views by id: six image views, three text
 * views and the LinearLayout ltsTimes. It then also stores the root itself as relativeLayout4.
 * bind throws at the first id it cannot find, so the constructor only ever receives non-null
 * views.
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

// ViewBinding class for list_train_sort.xml
public final class ListTrainSortBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ltsChecked;

    @NonNull
    public final ImageView ltsHard;

    @NonNull
    public final ImageView ltsIcon;

    @NonNull
    public final ImageView ltsMinus;

    @NonNull
    public final TextView ltsName;

    @NonNull
    public final ImageView ltsPlus;

    @NonNull
    public final TextView ltsSides;

    @NonNull
    public final ImageView ltsSort;

    @NonNull
    public final TextView ltsTime;

    @NonNull
    public final LinearLayout ltsTimes;

    /**
     * Refers to the same object as rootView; bind fills it from the root by cast, not by lookup,
     * so it never triggers the missing-view path.
     */
    @NonNull
    public final ConstraintLayout relativeLayout4;

    /**
     * Private; bind is its only caller and passes the root twice, once as rootView and once as
     * relativeLayout4.
     */
    private ListTrainSortBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ltsChecked, @NonNull ImageView ltsHard,
            @NonNull ImageView ltsIcon, @NonNull ImageView ltsMinus, @NonNull TextView ltsName,
            @NonNull ImageView ltsPlus, @NonNull TextView ltsSides, @NonNull ImageView ltsSort,
            @NonNull TextView ltsTime, @NonNull LinearLayout ltsTimes,
            @NonNull ConstraintLayout relativeLayout4) {
        this.rootView = rootView;
        this.ltsChecked = ltsChecked;
        this.ltsHard = ltsHard;
        this.ltsIcon = ltsIcon;
        this.ltsMinus = ltsMinus;
        this.ltsName = ltsName;
        this.ltsPlus = ltsPlus;
        this.ltsSides = ltsSides;
        this.ltsSort = ltsSort;
        this.ltsTime = ltsTime;
        this.ltsTimes = ltsTimes;
        this.relativeLayout4 = relativeLayout4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: no parent, so no parent-derived layout parameters and no attaching.
     */
    @NonNull
    public static ListTrainSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is passed as false so the inflater returns the layout's own root, which bind casts to
     * ConstraintLayout. addView attaches it afterwards on request, which requires a non-null
     * parent.
     */
    @NonNull
    public static ListTrainSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_train_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of list_train_sort, a ConstraintLayout, or the casts below fail.
     */
    @NonNull
    public static ListTrainSortBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still holds the failing id after a break.
        int id;
        // Each null lookup breaks out here, skipping the return; lookups run in field order. For
        // example, if ltsMinus is missing, ltsChecked, ltsHard and ltsIcon were found, ltsName
        // onward are never searched, and the message names ltsMinus.
        missingId: {
            id = R.id.ltsChecked;
            // The result is cast to the variable's type, so the view with this id must be an
            // ImageView or subclass.
            ImageView ltsChecked = ViewBindings.findChildViewById(rootView, id);
            if (ltsChecked == null) {
                break missingId;
            }

            id = R.id.ltsHard;
            ImageView ltsHard = ViewBindings.findChildViewById(rootView, id);
            if (ltsHard == null) {
                break missingId;
            }

            id = R.id.ltsIcon;
            ImageView ltsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ltsIcon == null) {
                break missingId;
            }

            id = R.id.ltsMinus;
            ImageView ltsMinus = ViewBindings.findChildViewById(rootView, id);
            if (ltsMinus == null) {
                break missingId;
            }

            id = R.id.ltsName;
            TextView ltsName = ViewBindings.findChildViewById(rootView, id);
            if (ltsName == null) {
                break missingId;
            }

            id = R.id.ltsPlus;
            ImageView ltsPlus = ViewBindings.findChildViewById(rootView, id);
            if (ltsPlus == null) {
                break missingId;
            }

            id = R.id.ltsSides;
            TextView ltsSides = ViewBindings.findChildViewById(rootView, id);
            if (ltsSides == null) {
                break missingId;
            }

            id = R.id.ltsSort;
            ImageView ltsSort = ViewBindings.findChildViewById(rootView, id);
            if (ltsSort == null) {
                break missingId;
            }

            id = R.id.ltsTime;
            TextView ltsTime = ViewBindings.findChildViewById(rootView, id);
            if (ltsTime == null) {
                break missingId;
            }

            // A separate id from ltsTime above and read into a LinearLayout rather than a
            // TextView; each id must resolve to a view of its variable's type.
            id = R.id.ltsTimes;
            LinearLayout ltsTimes = ViewBindings.findChildViewById(rootView, id);
            if (ltsTimes == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by an id lookup, so this field can never be
            // missing and needs no break.
            ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

            // Reached only after all ten lookups succeeded.
            return new ListTrainSortBinding((ConstraintLayout) rootView, ltsChecked, ltsHard,
                    ltsIcon, ltsMinus, ltsName, ltsPlus, ltsSides, ltsSort, ltsTime, ltsTimes,
                    relativeLayout4);
        }
        // getResourceName maps the id back to its package:type/entry name, so the exception names
        // the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
