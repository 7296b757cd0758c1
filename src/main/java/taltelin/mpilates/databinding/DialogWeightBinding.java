/*
 * Binds the views of the dialog_weight layout to typed fields: two NumberPicker widgets from the
 * com.shawnlin.numberpicker library and three texts under a LinearLayout root. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind checks the five ids in
 * order and constructs the binding only when each one resolves. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.mpilates.R;

public final class DialogWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker wNum1;

  @NonNull
  public final NumberPicker wNum2;

  @NonNull
  public final TextView wSet;

  @NonNull
  public final TextView wVal;

  @NonNull
  public final TextView wdTitle;

  private DialogWeightBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker wNum1,
      @NonNull NumberPicker wNum2, @NonNull TextView wSet, @NonNull TextView wVal,
      @NonNull TextView wdTitle) {
    this.rootView = rootView;
    this.wNum1 = wNum1;
    this.wNum2 = wNum2;
    this.wSet = wSet;
    this.wVal = wVal;
    this.wdTitle = wdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null jumps past the constructor call; id still holds the id just
    // searched for.
    missingId: {
      id = R.id.wNum1;
      // The found view must be that library's NumberPicker, not the platform one, or the
      // assignment throws a ClassCastException.
      NumberPicker wNum1 = ViewBindings.findChildViewById(rootView, id);
      if (wNum1 == null) {
        break missingId;
      }

      id = R.id.wNum2;
      NumberPicker wNum2 = ViewBindings.findChildViewById(rootView, id);
      if (wNum2 == null) {
        break missingId;
      }

      id = R.id.wSet;
      TextView wSet = ViewBindings.findChildViewById(rootView, id);
      if (wSet == null) {
        break missingId;
      }

      id = R.id.wVal;
      TextView wVal = ViewBindings.findChildViewById(rootView, id);
      if (wVal == null) {
        break missingId;
      }

      id = R.id.wdTitle;
      TextView wdTitle = ViewBindings.findChildViewById(rootView, id);
      if (wdTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new DialogWeightBinding((LinearLayout) rootView, wNum1, wNum2, wSet, wVal, wdTitle);
    }
    // For example, if wVal is absent, wNum1, wNum2 and wSet are found, id equals R.id.wVal, and
    // its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
