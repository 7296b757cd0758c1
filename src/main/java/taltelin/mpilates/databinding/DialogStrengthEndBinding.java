/*
 * Gives typed access to the views of the dialog_strength_end layout, whose root is a CardView. The
 * layout holds an image view, six text views and a ConstraintLayout named dstResults. Callers use
 * inflate to create the layout, or bind on an existing tree. Either way bind verifies every listed
 * view exists before returning, so the public fields are never null afterwards.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogStrengthEndBinding implements ViewBinding {
    /**
     * The root is held privately and returned as CardView by getRoot, so card-specific methods
     * need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView dseBeatIcon;

    @NonNull
    public final TextView dseBeatText;

    @NonNull
    public final TextView dseComment;

    @NonNull
    public final TextView dseFinish;

    @NonNull
    public final TextView dseSubTitle;

    @NonNull
    public final TextView dseTime;

    @NonNull
    public final TextView dseTitle;

    @NonNull
    public final ConstraintLayout dstResults;

    /**
     * Called only from bind, once all eight child lookups have succeeded. Argument order matches
     * the field order.
     */
    private DialogStrengthEndBinding(@NonNull CardView rootView, @NonNull ImageView dseBeatIcon,
            @NonNull TextView dseBeatText, @NonNull TextView dseComment, @NonNull TextView dseFinish,
            @NonNull TextView dseSubTitle, @NonNull TextView dseTime, @NonNull TextView dseTitle,
            @NonNull ConstraintLayout dstResults) {
        this.rootView = rootView;
        this.dseBeatIcon = dseBeatIcon;
        this.dseBeatText = dseBeatText;
        this.dseComment = dseComment;
        this.dseFinish = dseFinish;
        this.dseSubTitle = dseSubTitle;
        this.dseTime = dseTime;
        this.dseTitle = dseTitle;
        this.dstResults = dstResults;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStrengthEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root is returned detached, and its layout
        // attributes are not converted into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStrengthEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent passed here only provides layout params, because attaching is left to the next
        // branch. A null parent combined with attachToParent true throws NullPointerException in
        // that branch.
        View root = inflater.inflate(R.layout.dialog_strength_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStrengthEndBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it identifies exactly which view was
        // absent.
        int id;
        // Each null result breaks to the throw below, skipping the constructor. Lookups follow the
        // listed order, so with several views missing the earliest one is reported.
        missingId: {
            id = R.id.dseBeatIcon;
            ImageView dseBeatIcon = ViewBindings.findChildViewById(rootView, id);
            if (dseBeatIcon == null) {
                break missingId;
            }

            id = R.id.dseBeatText;
            TextView dseBeatText = ViewBindings.findChildViewById(rootView, id);
            if (dseBeatText == null) {
                break missingId;
            }

            id = R.id.dseComment;
            TextView dseComment = ViewBindings.findChildViewById(rootView, id);
            if (dseComment == null) {
                break missingId;
            }

            id = R.id.dseFinish;
            TextView dseFinish = ViewBindings.findChildViewById(rootView, id);
            if (dseFinish == null) {
                break missingId;
            }

            id = R.id.dseSubTitle;
            TextView dseSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (dseSubTitle == null) {
                break missingId;
            }

            id = R.id.dseTime;
            TextView dseTime = ViewBindings.findChildViewById(rootView, id);
            if (dseTime == null) {
                break missingId;
            }

            id = R.id.dseTitle;
            TextView dseTitle = ViewBindings.findChildViewById(rootView, id);
            if (dseTitle == null) {
                break missingId;
            }

            id = R.id.dstResults;
            ConstraintLayout dstResults = ViewBindings.findChildViewById(rootView, id);
            if (dstResults == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CardView. A different root type would raise
            // ClassCastException rather than the missing-view error.
            return new DialogStrengthEndBinding((CardView) rootView, dseBeatIcon, dseBeatText,
                    dseComment, dseFinish, dseSubTitle, dseTime, dseTitle, dstResults);
        }
        // Turns the failing numeric id into its resource name. For example, a missing dseTime
        // produces a message naming the dseTime id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
