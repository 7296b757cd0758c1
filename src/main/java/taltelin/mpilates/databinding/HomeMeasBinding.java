/*
 * Turns the home_meas layout into typed references: inflate builds the view tree from
 * R.layout.home_meas and hands it to bind, which looks up 20 children by id and passes them, with
 * the CardView root, to the private constructor. bind can also be called on its own for a tree
 * inflated elsewhere. Lookups run in a fixed order and stop at the first one that fails, so an
 * instance is only built with every reference filled in. A missing view ends in a
 * NullPointerException naming its id; a view of the wrong class, or a root that is not a CardView,
 * ends in a ClassCastException.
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
import taltelin.mpilates.classes.measure.BmiView;

/**
 * Holds references only; it keeps no other state and sets no listeners, so text, images and clicks
 * on these views are left to the code that owns the binding.
 */
public final class HomeMeasBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it is given to CardView, so the layout's top
   * element has to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the app's own BmiView, so the layout must declare that class under R.id.bmiView or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final BmiView bmiView;
  @NonNull
  public final TextView fhAddMeasurement;
  @NonNull
  public final ImageView fhBlock2BmiInfo;
  @NonNull
  public final LinearLayout fhBlock2BmiL;
  @NonNull
  public final TextView fhBlock2Chest;
  @NonNull
  public final TextView fhBlock2ChestChange;
  @NonNull
  public final ImageView fhBlock2ChestChangeIcon;
  @NonNull
  public final TextView fhBlock2Hips;
  @NonNull
  public final TextView fhBlock2HipsChange;
  @NonNull
  public final ImageView fhBlock2HipsChangeIcon;
  @NonNull
  public final ImageView fhBlock2InfoIcon;
  @NonNull
  public final LinearLayout fhBlock2InfoL;
  @NonNull
  public final TextView fhBlock2InfoText;
  @NonNull
  public final TextView fhBlock2Waist;
  @NonNull
  public final TextView fhBlock2WaistChange;
  @NonNull
  public final ImageView fhBlock2WaistChangeIcon;
  @NonNull
  public final TextView fhBlock2Weight;
  @NonNull
  public final TextView fhBlock2WeightChange;
  @NonNull
  public final ImageView fhBlock2WeightChangeIcon;
  @NonNull
  public final TextView fhHistory;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null; each argument is stored as given.
   */
  private HomeMeasBinding(@NonNull CardView rootView, @NonNull BmiView bmiView, @NonNull TextView fhAddMeasurement,
      @NonNull ImageView fhBlock2BmiInfo, @NonNull LinearLayout fhBlock2BmiL,
      @NonNull TextView fhBlock2Chest, @NonNull TextView fhBlock2ChestChange,
      @NonNull ImageView fhBlock2ChestChangeIcon, @NonNull TextView fhBlock2Hips,
      @NonNull TextView fhBlock2HipsChange, @NonNull ImageView fhBlock2HipsChangeIcon,
      @NonNull ImageView fhBlock2InfoIcon, @NonNull LinearLayout fhBlock2InfoL,
      @NonNull TextView fhBlock2InfoText, @NonNull TextView fhBlock2Waist,
      @NonNull TextView fhBlock2WaistChange, @NonNull ImageView fhBlock2WaistChangeIcon,
      @NonNull TextView fhBlock2Weight, @NonNull TextView fhBlock2WeightChange,
      @NonNull ImageView fhBlock2WeightChangeIcon, @NonNull TextView fhHistory) {
    this.rootView = rootView;
    this.bmiView = bmiView;
    this.fhAddMeasurement = fhAddMeasurement;
    this.fhBlock2BmiInfo = fhBlock2BmiInfo;
    this.fhBlock2BmiL = fhBlock2BmiL;
    this.fhBlock2Chest = fhBlock2Chest;
    this.fhBlock2ChestChange = fhBlock2ChestChange;
    this.fhBlock2ChestChangeIcon = fhBlock2ChestChangeIcon;
    this.fhBlock2Hips = fhBlock2Hips;
    this.fhBlock2HipsChange = fhBlock2HipsChange;
    this.fhBlock2HipsChangeIcon = fhBlock2HipsChangeIcon;
    this.fhBlock2InfoIcon = fhBlock2InfoIcon;
    this.fhBlock2InfoL = fhBlock2InfoL;
    this.fhBlock2InfoText = fhBlock2InfoText;
    this.fhBlock2Waist = fhBlock2Waist;
    this.fhBlock2WaistChange = fhBlock2WaistChange;
    this.fhBlock2WaistChangeIcon = fhBlock2WaistChangeIcon;
    this.fhBlock2Weight = fhBlock2Weight;
    this.fhBlock2WeightChange = fhBlock2WeightChange;
    this.fhBlock2WeightChangeIcon = fhBlock2WeightChangeIcon;
    this.fhHistory = fhHistory;
  }

  /**
   * Returns the CardView that bind received, the same object for the life of the binding; callers
   * attach it themselves unless inflate already did.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no LayoutParams are built from the root's layout_
   * attributes and the caller must place the returned root.
   */
  @NonNull
  public static HomeMeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and null, parent.addView
   * throws a NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static HomeMeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater build LayoutParams from parent without attaching and return the new
    // root rather than parent; attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.home_meas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the CardView at the top of home_meas; findChildViewById searches only below
   * rootView and skips rootView itself, so a root that is not a ViewGroup finds nothing and fails
   * on the first id.
   */
  @NonNull
  public static HomeMeasBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed and the
    // error names that view rather than a later one.
    int id;
    // Labeled block used as a jump target: any break skips the return and lands on the error
    // lines, which a successful run never reaches because it returns from inside the block.
    missingId: {
      id = R.id.bmiView;
      // The result type is inferred from the left side; if the view under this id is of another
      // class, the implicit cast throws ClassCastException here, before the null test.
      BmiView bmiView = ViewBindings.findChildViewById(rootView, id);
      if (bmiView == null) {
        break missingId;
      }
      id = R.id.fhAddMeasurement;
      TextView fhAddMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (fhAddMeasurement == null) {
        break missingId;
      }
      id = R.id.fhBlock2BmiInfo;
      ImageView fhBlock2BmiInfo = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2BmiInfo == null) {
        break missingId;
      }
      id = R.id.fhBlock2BmiL;
      LinearLayout fhBlock2BmiL = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2BmiL == null) {
        break missingId;
      }
      id = R.id.fhBlock2Chest;
      TextView fhBlock2Chest = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2Chest == null) {
        break missingId;
      }
      id = R.id.fhBlock2ChestChange;
      TextView fhBlock2ChestChange = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2ChestChange == null) {
        break missingId;
      }
      id = R.id.fhBlock2ChestChangeIcon;
      ImageView fhBlock2ChestChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2ChestChangeIcon == null) {
        break missingId;
      }
      id = R.id.fhBlock2Hips;
      TextView fhBlock2Hips = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2Hips == null) {
        break missingId;
      }
      id = R.id.fhBlock2HipsChange;
      TextView fhBlock2HipsChange = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2HipsChange == null) {
        break missingId;
      }
      id = R.id.fhBlock2HipsChangeIcon;
      ImageView fhBlock2HipsChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2HipsChangeIcon == null) {
        break missingId;
      }
      id = R.id.fhBlock2InfoIcon;
      ImageView fhBlock2InfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2InfoIcon == null) {
        break missingId;
      }
      id = R.id.fhBlock2InfoL;
      LinearLayout fhBlock2InfoL = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2InfoL == null) {
        break missingId;
      }
      id = R.id.fhBlock2InfoText;
      TextView fhBlock2InfoText = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2InfoText == null) {
        break missingId;
      }
      id = R.id.fhBlock2Waist;
      TextView fhBlock2Waist = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2Waist == null) {
        break missingId;
      }
      id = R.id.fhBlock2WaistChange;
      TextView fhBlock2WaistChange = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2WaistChange == null) {
        break missingId;
      }
      id = R.id.fhBlock2WaistChangeIcon;
      ImageView fhBlock2WaistChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2WaistChangeIcon == null) {
        break missingId;
      }
      id = R.id.fhBlock2Weight;
      TextView fhBlock2Weight = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2Weight == null) {
        break missingId;
      }
      id = R.id.fhBlock2WeightChange;
      TextView fhBlock2WeightChange = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2WeightChange == null) {
        break missingId;
      }
      id = R.id.fhBlock2WeightChangeIcon;
      ImageView fhBlock2WeightChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock2WeightChangeIcon == null) {
        break missingId;
      }
      id = R.id.fhHistory;
      TextView fhHistory = ViewBindings.findChildViewById(rootView, id);
      if (fhHistory == null) {
        break missingId;
      }
      // The cast makes bind throw ClassCastException when the root is another kind of view, even
      // though all 20 children were found.
      return new HomeMeasBinding((CardView) rootView, bmiView, fhAddMeasurement, fhBlock2BmiInfo, fhBlock2BmiL,
          fhBlock2Chest, fhBlock2ChestChange, fhBlock2ChestChangeIcon, fhBlock2Hips,
          fhBlock2HipsChange, fhBlock2HipsChangeIcon, fhBlock2InfoIcon, fhBlock2InfoL,
          fhBlock2InfoText, fhBlock2Waist, fhBlock2WaistChange, fhBlock2WaistChangeIcon,
          fhBlock2Weight, fhBlock2WeightChange, fhBlock2WeightChangeIcon, fhHistory);
    }
    // getResourceName gives the full name, for example one ending in id/fhBlock2Chest when that
    // lookup failed; if the id cannot be resolved it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so only the message
    // tells a caller which id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
