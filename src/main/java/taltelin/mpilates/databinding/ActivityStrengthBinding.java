/*
 * Holds references to every view of the strength-measurement screen: texts for the title,
 * description, timer and previous results, plus icon and exit image views. The inflate methods
 * create R.layout.activity_strength and pass the root to bind. bind resolves fourteen views in a
 * fixed order and builds the binding only when all are present. The root ConstraintLayout is
 * stored twice, as rootView for getRoot and again as the public field ascParent, so both names
 * refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

/**
 * ActivityStrengthBinding
 * -
 * Биндинг разметки активити измерения силы
 */

public final class ActivityStrengthBinding implements ViewBinding {
    /**
     * Same object as ascParent; kept private and exposed through getRoot to satisfy the
     * ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView ascDescription;
    /**
     * Not looked up by id: bind fills it with the root view itself, so it is always identical to
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout ascParent;
    @NonNull
    public final ImageView scBeatIcon;
    @NonNull
    public final TextView scBeatText;
    @NonNull
    public final ImageView scExit;
    @NonNull
    public final TextView scFinish;
    @NonNull
    public final TextView scGetReady;
    @NonNull
    public final ImageView scIcon;
    @NonNull
    public final TextView scPreviousResult;
    @NonNull
    public final TextView scPreviousResult2;
    /**
     * A nested ConstraintLayout found by id, unlike ascParent, which is the root.
     */
    @NonNull
    public final ConstraintLayout scPreviousResultL;
    @NonNull
    public final ImageView scStrengthIcon;
    @NonNull
    public final TextView scTime;
    @NonNull
    public final TextView scTitle;

    /**
     * Private so that only bind creates instances. The first argument becomes rootView, and the
     * third becomes ascParent.
     */
    private ActivityStrengthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ascDescription, @NonNull ConstraintLayout ascParent, @NonNull ImageView scBeatIcon, @NonNull TextView scBeatText, @NonNull ImageView scExit, @NonNull TextView scFinish, @NonNull TextView scGetReady, @NonNull ImageView scIcon, @NonNull TextView scPreviousResult, @NonNull TextView scPreviousResult2, @NonNull ConstraintLayout scPreviousResultL, @NonNull ImageView scStrengthIcon, @NonNull TextView scTime, @NonNull TextView scTitle) {
        this.rootView = rootView;
        this.ascDescription = ascDescription;
        this.ascParent = ascParent;
        this.scBeatIcon = scBeatIcon;
        this.scBeatText = scBeatText;
        this.scExit = scExit;
        this.scFinish = scFinish;
        this.scGetReady = scGetReady;
        this.scIcon = scIcon;
        this.scPreviousResult = scPreviousResult;
        this.scPreviousResult2 = scPreviousResult2;
        this.scPreviousResultL = scPreviousResultL;
        this.scStrengthIcon = scStrengthIcon;
        this.scTime = scTime;
        this.scTitle = scTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStrengthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStrengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_strength, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStrengthBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id into id first, so a break leaves the id of the first missing
        // view. For example, if scExit is absent, the lookups before it succeed, id is R.id.scExit
        // at the break, and the exception names scExit; lookups after it are never run.
        missingId:
        {
            id = R.id.ascDescription;
            TextView ascDescription = ViewBindings.findChildViewById(rootView, id);
            if (ascDescription == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only after ascDescription has been found. This cast is not
            // a lookup, so it cannot trigger the missingId path.
            ConstraintLayout ascParent = (ConstraintLayout) rootView;

            id = R.id.scBeatIcon;
            ImageView scBeatIcon = ViewBindings.findChildViewById(rootView, id);
            if (scBeatIcon == null) {
                break missingId;
            }

            id = R.id.scBeatText;
            TextView scBeatText = ViewBindings.findChildViewById(rootView, id);
            if (scBeatText == null) {
                break missingId;
            }

            id = R.id.scExit;
            ImageView scExit = ViewBindings.findChildViewById(rootView, id);
            if (scExit == null) {
                break missingId;
            }

            id = R.id.scFinish;
            TextView scFinish = ViewBindings.findChildViewById(rootView, id);
            if (scFinish == null) {
                break missingId;
            }

            id = R.id.scGetReady;
            TextView scGetReady = ViewBindings.findChildViewById(rootView, id);
            if (scGetReady == null) {
                break missingId;
            }

            id = R.id.scIcon;
            ImageView scIcon = ViewBindings.findChildViewById(rootView, id);
            if (scIcon == null) {
                break missingId;
            }

            id = R.id.scPreviousResult;
            TextView scPreviousResult = ViewBindings.findChildViewById(rootView, id);
            if (scPreviousResult == null) {
                break missingId;
            }

            id = R.id.scPreviousResult2;
            TextView scPreviousResult2 = ViewBindings.findChildViewById(rootView, id);
            if (scPreviousResult2 == null) {
                break missingId;
            }

            id = R.id.scPreviousResultL;
            ConstraintLayout scPreviousResultL = ViewBindings.findChildViewById(rootView, id);
            if (scPreviousResultL == null) {
                break missingId;
            }

            id = R.id.scStrengthIcon;
            ImageView scStrengthIcon = ViewBindings.findChildViewById(rootView, id);
            if (scStrengthIcon == null) {
                break missingId;
            }

            id = R.id.scTime;
            TextView scTime = ViewBindings.findChildViewById(rootView, id);
            if (scTime == null) {
                break missingId;
            }

            id = R.id.scTitle;
            TextView scTitle = ViewBindings.findChildViewById(rootView, id);
            if (scTitle == null) {
                break missingId;
            }

            // ascParent is passed twice on purpose: once as the root and once as the public field.
            return new ActivityStrengthBinding(ascParent, ascDescription, ascParent, scBeatIcon,
                    scBeatText, scExit, scFinish, scGetReady, scIcon, scPreviousResult,
                    scPreviousResult2, scPreviousResultL, scStrengthIcon, scTime, scTitle);
        }
        // Reached only through a break; builds the message from the resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
