/*
 * Wraps the views of the dialog_review layout in typed fields: a ScrollView root, a LinearLayout,
 * an image, a title, an editable text field, a send label and four Material checkboxes. An
 * instance comes either from inflate, which builds the layout and then hands its root to bind, or
 * from bind called directly on a tree that is already inflated. bind finds each required view
 * once, so later code reads the public final fields instead of searching the hierarchy again.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import taltelin.mpilates.R;

public final class DialogReviewBinding implements ViewBinding {
    /**
     * Each field is non-null once construction finishes, because bind calls the constructor only
     * after every lookup has succeeded.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout drvCheckBoxes;

    @NonNull
    public final ImageView drvImage;

    @NonNull
    public final TextView drvSend;

    @NonNull
    public final EditText drvText;

    @NonNull
    public final TextView drvTitle;

    @NonNull
    public final MaterialCheckBox drvV1;

    @NonNull
    public final MaterialCheckBox drvV2;

    @NonNull
    public final MaterialCheckBox drvV3;

    @NonNull
    public final MaterialCheckBox drvV4;

    /**
     * The constructor is private, so bind is the only way in, and every argument has been checked
     * for null before it arrives here.
     */
    private DialogReviewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout drvCheckBoxes,
            @NonNull ImageView drvImage, @NonNull TextView drvSend, @NonNull EditText drvText,
            @NonNull TextView drvTitle, @NonNull MaterialCheckBox drvV1,
            @NonNull MaterialCheckBox drvV2, @NonNull MaterialCheckBox drvV3,
            @NonNull MaterialCheckBox drvV4) {
        this.rootView = rootView;
        this.drvCheckBoxes = drvCheckBoxes;
        this.drvImage = drvImage;
        this.drvSend = drvSend;
        this.drvText = drvText;
        this.drvTitle = drvTitle;
        this.drvV1 = drvV1;
        this.drvV2 = drvV2;
        this.drvV3 = drvV3;
        this.drvV4 = drvV4;
    }

    /**
     * The return type is narrowed from View to ScrollView, so callers can use scrolling methods
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no parent to build layout params from,
        // and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout params for the root without attaching
        // it. Attaching is done by hand below, so both choices share one path.
        View root = inflater.inflate(R.layout.dialog_review, parent, false);
        // If attachToParent is true and parent is null, the addView call is made on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // that failed. For example, if drvImage is absent, id equals R.id.drvImage when the throw
        // is reached.
        int id;
        // The first null result breaks out of this block and skips the constructor. Lookups run in
        // the order written, so when several views are missing only the first is reported.
        missingId: {
            id = R.id.drvCheckBoxes;
            LinearLayout drvCheckBoxes = ViewBindings.findChildViewById(rootView, id);
            if (drvCheckBoxes == null) {
                break missingId;
            }

            id = R.id.drvImage;
            ImageView drvImage = ViewBindings.findChildViewById(rootView, id);
            if (drvImage == null) {
                break missingId;
            }

            id = R.id.drvSend;
            TextView drvSend = ViewBindings.findChildViewById(rootView, id);
            if (drvSend == null) {
                break missingId;
            }

            id = R.id.drvText;
            EditText drvText = ViewBindings.findChildViewById(rootView, id);
            if (drvText == null) {
                break missingId;
            }

            id = R.id.drvTitle;
            TextView drvTitle = ViewBindings.findChildViewById(rootView, id);
            if (drvTitle == null) {
                break missingId;
            }

            id = R.id.drvV1;
            MaterialCheckBox drvV1 = ViewBindings.findChildViewById(rootView, id);
            if (drvV1 == null) {
                break missingId;
            }

            id = R.id.drvV2;
            MaterialCheckBox drvV2 = ViewBindings.findChildViewById(rootView, id);
            if (drvV2 == null) {
                break missingId;
            }

            id = R.id.drvV3;
            MaterialCheckBox drvV3 = ViewBindings.findChildViewById(rootView, id);
            if (drvV3 == null) {
                break missingId;
            }

            id = R.id.drvV4;
            MaterialCheckBox drvV4 = ViewBindings.findChildViewById(rootView, id);
            if (drvV4 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView. Any other root type throws
            // ClassCastException here, not the missing-view error.
            return new DialogReviewBinding((ScrollView) rootView, drvCheckBoxes, drvImage, drvSend,
                    drvText, drvTitle, drvV1, drvV2, drvV3, drvV4);
        }
        // getResourceName turns the numeric id into a readable resource name for the message. This
        // local variable is separate from the block label that shares its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
