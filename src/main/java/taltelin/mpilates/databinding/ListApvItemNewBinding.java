/*
 * Wraps a list-row layout whose root is a LinearLayout containing one required TextView, giving
 * typed access to both. Either inflate method builds the view tree and then passes it to bind,
 * which finds the text view by ID and stores both views in final fields; bind can also be called
 * directly on an already inflated view.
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

public final class ListApvItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apvListNew;

  private ListApvItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView apvListNew) {
    this.rootView = rootView;
    this.apvListNew = apvListNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListApvItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListApvItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; when attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.list_apv_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListApvItemNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the shared error exit.
    int id;
    missingId: {
      id = R.id.apvListNew;
      TextView apvListNew = ViewBindings.findChildViewById(rootView, id);
      if (apvListNew == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException if the root is not a LinearLayout.
      return new ListApvItemNewBinding((LinearLayout) rootView, apvListNew);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
