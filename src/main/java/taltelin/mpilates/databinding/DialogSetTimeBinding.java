/*
 * Holds typed references to the views of the dialog_set_time layout: a LinearLayout root, text
 * views for a comment, a time, an OK label and textView24, image views named minus and plus, and
 * two radio buttons. inflate builds the layout and passes its root to bind. bind can also be
 * called directly on an inflated tree, and it resolves all eight child views before constructing
 * the object.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogSetTimeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogSetTimeComment;

    @NonNull
    public final ImageView dialogSetTimeMinus;

    @NonNull
    public final TextView dialogSetTimeOk;

    @NonNull
    public final ImageView dialogSetTimePlus;

    @NonNull
    public final TextView dialogSetTimeTime;

    @NonNull
    public final RadioButton dstType1;

    @NonNull
    public final RadioButton dstType2;

    @NonNull
    public final TextView textView24;

    /**
     * Reached only from bind, after all eight lookups have returned non-null views. The arguments
     * must stay in the same order as bind's call.
     */
    private DialogSetTimeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogSetTimeComment, @NonNull ImageView dialogSetTimeMinus,
            @NonNull TextView dialogSetTimeOk, @NonNull ImageView dialogSetTimePlus,
            @NonNull TextView dialogSetTimeTime, @NonNull RadioButton dstType1,
            @NonNull RadioButton dstType2, @NonNull TextView textView24) {
        this.rootView = rootView;
        this.dialogSetTimeComment = dialogSetTimeComment;
        this.dialogSetTimeMinus = dialogSetTimeMinus;
        this.dialogSetTimeOk = dialogSetTimeOk;
        this.dialogSetTimePlus = dialogSetTimePlus;
        this.dialogSetTimeTime = dialogSetTimeTime;
        this.dstType1 = dstType1;
        this.dstType2 = dstType2;
        this.textView24 = textView24;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for a detached inflate with no parent: the result is not added anywhere, and
        // the root's layout attributes are not turned into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches the view itself. This avoids adding the
        // view twice when the branch below adds it.
        View root = inflater.inflate(R.layout.dialog_set_time, parent, false);
        // Callers passing true must also pass a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetTimeBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it still names the view that was
        // not found.
        int id;
        // A break from this labeled block lands on the error path below. Falling off the end is
        // impossible, because the block ends in a return.
        missingId: {
            id = R.id.dialogSetTimeComment;
            TextView dialogSetTimeComment = ViewBindings.findChildViewById(rootView, id);
            if (dialogSetTimeComment == null) {
                break missingId;
            }

            id = R.id.dialogSetTimeMinus;
            ImageView dialogSetTimeMinus = ViewBindings.findChildViewById(rootView, id);
            if (dialogSetTimeMinus == null) {
                break missingId;
            }

            id = R.id.dialogSetTimeOk;
            TextView dialogSetTimeOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogSetTimeOk == null) {
                break missingId;
            }

            id = R.id.dialogSetTimePlus;
            ImageView dialogSetTimePlus = ViewBindings.findChildViewById(rootView, id);
            if (dialogSetTimePlus == null) {
                break missingId;
            }

            id = R.id.dialogSetTimeTime;
            TextView dialogSetTimeTime = ViewBindings.findChildViewById(rootView, id);
            if (dialogSetTimeTime == null) {
                break missingId;
            }

            id = R.id.dstType1;
            RadioButton dstType1 = ViewBindings.findChildViewById(rootView, id);
            if (dstType1 == null) {
                break missingId;
            }

            id = R.id.dstType2;
            RadioButton dstType2 = ViewBindings.findChildViewById(rootView, id);
            if (dstType2 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            // The cast requires dialog_set_time to have a LinearLayout as its root. Otherwise a
            // ClassCastException is thrown instead of the missing-view message.
            return new DialogSetTimeBinding((LinearLayout) rootView, dialogSetTimeComment,
                    dialogSetTimeMinus, dialogSetTimeOk, dialogSetTimePlus, dialogSetTimeTime,
                    dstType1, dstType2, textView24);
        }
        // Only the first missing id is named. For example, if both dstType1 and dstType2 are
        // absent, the message names dstType1, because its lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
