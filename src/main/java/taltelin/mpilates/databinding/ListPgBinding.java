/*
 * Wraps the list_pg layout, whose root is a CardView. inflate creates the view tree from the
 * resource and passes the root to bind. bind finds the lpgDate, lpgIcon, lpgParent and lpgWeight
 * views by id and stores them together with the root. A missing id makes bind throw with that
 * view's resource name, so no binding with a null field is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

// ViewBinding class for list_pg.xml
public final class ListPgBinding implements ViewBinding {
    /**
     * Held as CardView so getRoot can return the concrete type instead of a plain View.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView lpgDate;

    @NonNull
    public final ImageView lpgIcon;

    @NonNull
    public final LinearLayout lpgParent;

    @NonNull
    public final TextView lpgWeight;

    /**
     * Private; bind is the only caller and passes only views it has checked for null.
     */
    private ListPgBinding(@NonNull CardView rootView, @NonNull TextView lpgDate,
            @NonNull ImageView lpgIcon, @NonNull LinearLayout lpgParent,
            @NonNull TextView lpgWeight) {
        this.rootView = rootView;
        this.lpgDate = lpgDate;
        this.lpgIcon = lpgIcon;
        this.lpgParent = lpgParent;
        this.lpgWeight = lpgWeight;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: no parent, so no parent-derived layout parameters and no attaching.
     */
    @NonNull
    public static ListPgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even with a parent, so the returned view is the CardView root that
        // bind expects, not the parent. Attaching happens in the next step, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_pg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPgBinding bind(@NonNull View rootView) {
        int id;
        // Lookups break out here on null, in the order lpgDate, lpgIcon, lpgParent, lpgWeight; id
        // then holds the first one that was missing.
        missingId: {
            id = R.id.lpgDate;
            TextView lpgDate = ViewBindings.findChildViewById(rootView, id);
            if (lpgDate == null) {
                break missingId;
            }

            id = R.id.lpgIcon;
            ImageView lpgIcon = ViewBindings.findChildViewById(rootView, id);
            if (lpgIcon == null) {
                break missingId;
            }

            id = R.id.lpgParent;
            LinearLayout lpgParent = ViewBindings.findChildViewById(rootView, id);
            if (lpgParent == null) {
                break missingId;
            }

            id = R.id.lpgWeight;
            TextView lpgWeight = ViewBindings.findChildViewById(rootView, id);
            if (lpgWeight == null) {
                break missingId;
            }

            // The cast requires rootView to be this layout's CardView root.
            return new ListPgBinding((CardView) rootView, lpgDate, lpgIcon, lpgParent, lpgWeight);
        }
        // getResourceName maps the numeric id back to its name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
