/*
 * Wraps the list_notifications layout, whose root is a RelativeLayout. inflate creates the view
 * tree and passes its root to bind. bind looks up one image view and three text views by id and
 * hands them to the private constructor. The ids are checked in the order lnIcon, lnName,
 * lnRepeat, lnTime, and bind throws at the first one it cannot find, so each public field of a
 * returned binding is non-null.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

// ViewBinding class for list_notifications.xml
public final class ListNotificationsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView lnIcon;

    @NonNull
    public final TextView lnName;

    @NonNull
    public final TextView lnRepeat;

    @NonNull
    public final TextView lnTime;

    /**
     * Private, so instances come only from bind after all four lookups have succeeded.
     */
    private ListNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lnIcon,
            @NonNull TextView lnName, @NonNull TextView lnRepeat, @NonNull TextView lnTime) {
        this.rootView = rootView;
        this.lnIcon = lnIcon;
        this.lnName = lnName;
        this.lnRepeat = lnRepeat;
        this.lnTime = lnTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach false, so it only supplies layout parameters and the
     * inflater returns the layout's own root. addView attaches it afterwards when requested, which
     * requires a non-null parent.
     */
    @NonNull
    public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup the break skips the return while id keeps the failing id. For
        // example, if lnRepeat is missing, the message names lnRepeat and lnTime is never
        // searched.
        missingId: {
            id = R.id.lnIcon;
            // The found view is cast to the variable's type, so the view with this id must be an
            // ImageView or subclass.
            ImageView lnIcon = ViewBindings.findChildViewById(rootView, id);
            if (lnIcon == null) {
                break missingId;
            }

            id = R.id.lnName;
            TextView lnName = ViewBindings.findChildViewById(rootView, id);
            if (lnName == null) {
                break missingId;
            }

            id = R.id.lnRepeat;
            TextView lnRepeat = ViewBindings.findChildViewById(rootView, id);
            if (lnRepeat == null) {
                break missingId;
            }

            id = R.id.lnTime;
            TextView lnTime = ViewBindings.findChildViewById(rootView, id);
            if (lnTime == null) {
                break missingId;
            }

            // The cast to RelativeLayout assumes rootView is this layout's root; a root of another
            // type makes the cast fail.
            return new ListNotificationsBinding((RelativeLayout) rootView, lnIcon, lnName,
                    lnRepeat, lnTime);
        }
        // getResourceName maps the id back to its name so the exception shows which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
