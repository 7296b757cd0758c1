/*
 * Binds layout fragment_ob7. Lookups by id fill the LinearLayout, TextView, BmiView and
 * NumberPicker fields, while the root fills both rootView and relativeLayout5. Both inflate
 * overloads end in bind, which checks nine ids in declaration order. If any is absent, it throws a
 * NullPointerException naming the first one, and nothing is built unless all nine exist.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.measure.BmiView;

/**
 * Binding for R.layout.fragment_ob7. It holds two NumberPickers, a BmiView from
 * taltelin.mpilates.classes.measure, and relativeLayout5, which is the root view itself rather
 * than a child.
 */
public final class FragmentOb7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout obv7Bmi;

  @NonNull
  public final TextView obv7BmiText;

  /**
   * Typed as BmiView, so the lookup in bind throws a ClassCastException if the layout declares
   * another view class under obv7BmiValue.
   */
  @NonNull
  public final BmiView obv7BmiValue;

  /**
   * The pickers are looked up fourth and fifth in bind, before obv7NumComman and obv7NumUnit, so a
   * missing picker is reported ahead of a missing text view.
   */
  @NonNull
  public final NumberPicker obv7Num1;

  @NonNull
  public final NumberPicker obv7Num2;

  @NonNull
  public final TextView obv7NumComman;

  @NonNull
  public final TextView obv7NumUnit;

  @NonNull
  public final LinearLayout obv7Save;

  @NonNull
  public final TextView obv7Title;

  /**
   * Assigned from the cast root in bind with no null check, so it is never the id named in the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout relativeLayout5;

  private FragmentOb7Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout obv7Bmi,
      @NonNull TextView obv7BmiText, @NonNull BmiView obv7BmiValue,
      @NonNull NumberPicker obv7Num1, @NonNull NumberPicker obv7Num2,
      @NonNull TextView obv7NumComman, @NonNull TextView obv7NumUnit,
      @NonNull LinearLayout obv7Save, @NonNull TextView obv7Title,
      @NonNull ConstraintLayout relativeLayout5) {
    this.rootView = rootView;
    this.obv7Bmi = obv7Bmi;
    this.obv7BmiText = obv7BmiText;
    this.obv7BmiValue = obv7BmiValue;
    this.obv7Num1 = obv7Num1;
    this.obv7Num2 = obv7Num2;
    this.obv7NumComman = obv7NumComman;
    this.obv7NumUnit = obv7NumUnit;
    this.obv7Save = obv7Save;
    this.obv7Title = obv7Title;
    this.relativeLayout5 = relativeLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb7Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the fragment_ob7 root even when parent is
    // given. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOb7Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if only obv7Title is absent, the first eight lookups pass and the block
      // breaks with id set to R.id.obv7Title.
      id = R.id.obv7Bmi;
      LinearLayout obv7Bmi = ViewBindings.findChildViewById(rootView, id);
      if (obv7Bmi == null) {
        break missingId;
      }

      id = R.id.obv7BmiText;
      TextView obv7BmiText = ViewBindings.findChildViewById(rootView, id);
      if (obv7BmiText == null) {
        break missingId;
      }

      id = R.id.obv7BmiValue;
      BmiView obv7BmiValue = ViewBindings.findChildViewById(rootView, id);
      if (obv7BmiValue == null) {
        break missingId;
      }

      id = R.id.obv7Num1;
      NumberPicker obv7Num1 = ViewBindings.findChildViewById(rootView, id);
      if (obv7Num1 == null) {
        break missingId;
      }

      id = R.id.obv7Num2;
      NumberPicker obv7Num2 = ViewBindings.findChildViewById(rootView, id);
      if (obv7Num2 == null) {
        break missingId;
      }

      id = R.id.obv7NumComman;
      TextView obv7NumComman = ViewBindings.findChildViewById(rootView, id);
      if (obv7NumComman == null) {
        break missingId;
      }

      id = R.id.obv7NumUnit;
      TextView obv7NumUnit = ViewBindings.findChildViewById(rootView, id);
      if (obv7NumUnit == null) {
        break missingId;
      }

      id = R.id.obv7Save;
      LinearLayout obv7Save = ViewBindings.findChildViewById(rootView, id);
      if (obv7Save == null) {
        break missingId;
      }

      id = R.id.obv7Title;
      TextView obv7Title = ViewBindings.findChildViewById(rootView, id);
      if (obv7Title == null) {
        break missingId;
      }

      // Cast without a lookup: a root of another type throws a ClassCastException here, before the
      // constructor runs.
      ConstraintLayout relativeLayout5 = (ConstraintLayout) rootView;

      return new FragmentOb7Binding((ConstraintLayout) rootView, obv7Bmi, obv7BmiText, obv7BmiValue,
          obv7Num1, obv7Num2, obv7NumComman, obv7NumUnit, obv7Save, obv7Title, relativeLayout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
