/*
 * Binds fragment_obv5, which has two NumberPicker views, ob5Num1 and ob5Unit, and a LinearLayout,
 * ob5Save, all of them required. inflate creates the tree, and bind resolves the three ids in that
 * order, storing them through the private constructor only when none is missing.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.shawnlin.numberpicker.NumberPicker;

import taltelin.mpilates.R;

public final class FragmentObv5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker ob5Num1;
  @NonNull
  public final LinearLayout ob5Save;
  /**
   * The fragment_obv4 binding has an ob4Unit that is a TextView, but this one is a NumberPicker,
   * so code that reads it must use the picker's API.
   */
  @NonNull
  public final NumberPicker ob5Unit;

  private FragmentObv5Binding(@NonNull LinearLayout rootView, @NonNull NumberPicker ob5Num1,
      @NonNull LinearLayout ob5Save, @NonNull NumberPicker ob5Unit) {
    this.rootView = rootView;
    this.ob5Num1 = ob5Num1;
    this.ob5Save = ob5Save;
    this.ob5Unit = ob5Unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it only supplies layout params here. The attach itself happens in the
    // addView that follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_obv5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ob5Num1;
      NumberPicker ob5Num1 = ViewBindings.findChildViewById(rootView, id);
      if (ob5Num1 == null) {
        break missingId;
      }
      id = R.id.ob5Save;
      LinearLayout ob5Save = ViewBindings.findChildViewById(rootView, id);
      if (ob5Save == null) {
        break missingId;
      }
      id = R.id.ob5Unit;
      NumberPicker ob5Unit = ViewBindings.findChildViewById(rootView, id);
      if (ob5Unit == null) {
        break missingId;
      }
      // Every view passed here was checked non-null just above, which matches the @NonNull
      // annotations on the fields.
      return new FragmentObv5Binding((LinearLayout) rootView, ob5Num1, ob5Save, ob5Unit);
    }
    // The label and this String are both named missingId without conflict, because Java keeps
    // statement labels in a separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
