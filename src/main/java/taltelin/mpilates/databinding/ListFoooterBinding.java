/*
 * Wraps the list_foooter layout. inflate builds the view tree from the resource and passes its
 * root to bind. bind looks up the single lfData text view and stores it with the LinearLayout
 * root. If lfData is absent, bind throws instead of returning a binding.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

// ViewBinding class for list_foooter.xml
public final class ListFoooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lfData;

    private ListFoooterBinding(@NonNull LinearLayout rootView, @NonNull TextView lfData) {
        this.rootView = rootView;
        this.lfData = lfData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFoooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout's own root. addView attaches
     * it only when asked, which needs a non-null parent.
     */
    @NonNull
    public static ListFoooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_foooter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFoooterBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here to the throw, with id still set to R.id.lfData for the
        // message.
        missingId: {
            id = R.id.lfData;
            TextView lfData = ViewBindings.findChildViewById(rootView, id);
            if (lfData == null) {
                break missingId;
            }

            // The cast requires rootView to be this layout's LinearLayout root.
            return new ListFoooterBinding((LinearLayout) rootView, lfData);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
