/*
 * Exposes the views of fragment_obv4 as typed final fields: a BmiView, two NumberPicker widgets
 * from the com.shawnlin.numberpicker library, a LinearLayout and a TextView. Construction goes
 * from inflate to bind to the private constructor. bind checks each of the five ids before any
 * instance exists, so callers never see a partly bound object.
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
import taltelin.mpilates.classes.measure.BmiView;

public final class FragmentObv4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BmiView ob4BmiValue;
  @NonNull
  public final NumberPicker ob4Num1;
  @NonNull
  public final NumberPicker ob4Num2;
  @NonNull
  public final LinearLayout ob4Save;
  @NonNull
  public final TextView ob4Unit;

  private FragmentObv4Binding(@NonNull LinearLayout rootView, @NonNull BmiView ob4BmiValue,
      @NonNull NumberPicker ob4Num1, @NonNull NumberPicker ob4Num2,
      @NonNull LinearLayout ob4Save, @NonNull TextView ob4Unit) {
    this.rootView = rootView;
    this.ob4BmiValue = ob4BmiValue;
    this.ob4Num1 = ob4Num1;
    this.ob4Num2 = ob4Num2;
    this.ob4Save = ob4Save;
    this.ob4Unit = ob4Unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv4Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obv4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ob4BmiValue;
      // findChildViewById is generic, so the cast to BmiView happens at this assignment. A view of
      // another class under ob4BmiValue would throw ClassCastException instead of reaching the
      // null check.
      BmiView ob4BmiValue = ViewBindings.findChildViewById(rootView, id);
      if (ob4BmiValue == null) {
        break missingId;
      }
      id = R.id.ob4Num1;
      NumberPicker ob4Num1 = ViewBindings.findChildViewById(rootView, id);
      if (ob4Num1 == null) {
        break missingId;
      }
      id = R.id.ob4Num2;
      NumberPicker ob4Num2 = ViewBindings.findChildViewById(rootView, id);
      if (ob4Num2 == null) {
        break missingId;
      }
      id = R.id.ob4Save;
      LinearLayout ob4Save = ViewBindings.findChildViewById(rootView, id);
      if (ob4Save == null) {
        break missingId;
      }
      id = R.id.ob4Unit;
      TextView ob4Unit = ViewBindings.findChildViewById(rootView, id);
      if (ob4Unit == null) {
        break missingId;
      }
      // The order of arguments here matches the constructor's order of parameters. The two
      // NumberPicker arguments share a type, so swapping ob4Num1 and ob4Num2 would still compile.
      return new FragmentObv4Binding((LinearLayout) rootView, ob4BmiValue, ob4Num1, ob4Num2, ob4Save, ob4Unit);
    }
    // Reached only through a break. id names the first of the five lookups that returned null, and
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
