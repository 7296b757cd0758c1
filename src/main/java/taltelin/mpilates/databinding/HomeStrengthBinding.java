/*
 * Binds home_strength to 15 typed child views and its CardView root. inflate builds the tree from
 * R.layout.home_strength, optionally adds it to a parent, and passes it to bind; bind finds each
 * child below the root in field order and calls the private constructor only when all are present.
 * The first absent id ends the search with a NullPointerException whose message carries that id's
 * resource name. Beyond these references the class holds no state.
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

public final class HomeStrengthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * fhStrengthHistory and fhStrengthStart are TextViews; fhStrengthI1 to I3 are ImageViews,
   * fhStrengthR1 to R3 and fhStrengthT1 to T3 are TextViews, and bind requires these classes for
   * the views under each id.
   */
  @NonNull
  public final TextView fhStrengthHistory;
  @NonNull
  public final ImageView fhStrengthI1;
  @NonNull
  public final ImageView fhStrengthI2;
  @NonNull
  public final ImageView fhStrengthI3;
  @NonNull
  public final ImageView fhStrengthInfo;
  @NonNull
  public final ImageView fhStrengthInfoIcon;
  @NonNull
  public final LinearLayout fhStrengthInfoL;
  @NonNull
  public final TextView fhStrengthInfoText;
  @NonNull
  public final TextView fhStrengthR1;
  @NonNull
  public final TextView fhStrengthR2;
  @NonNull
  public final TextView fhStrengthR3;
  @NonNull
  public final TextView fhStrengthStart;
  @NonNull
  public final TextView fhStrengthT1;
  @NonNull
  public final TextView fhStrengthT2;
  @NonNull
  public final TextView fhStrengthT3;

  /**
   * The parameter order must line up with the call in bind; many neighbours share the TextView or
   * ImageView type, so a swap would compile and store the wrong view in a field.
   */
  private HomeStrengthBinding(@NonNull CardView rootView, @NonNull TextView fhStrengthHistory,
      @NonNull ImageView fhStrengthI1, @NonNull ImageView fhStrengthI2,
      @NonNull ImageView fhStrengthI3, @NonNull ImageView fhStrengthInfo,
      @NonNull ImageView fhStrengthInfoIcon, @NonNull LinearLayout fhStrengthInfoL,
      @NonNull TextView fhStrengthInfoText, @NonNull TextView fhStrengthR1,
      @NonNull TextView fhStrengthR2, @NonNull TextView fhStrengthR3,
      @NonNull TextView fhStrengthStart, @NonNull TextView fhStrengthT1,
      @NonNull TextView fhStrengthT2, @NonNull TextView fhStrengthT3) {
    this.rootView = rootView;
    this.fhStrengthHistory = fhStrengthHistory;
    this.fhStrengthI1 = fhStrengthI1;
    this.fhStrengthI2 = fhStrengthI2;
    this.fhStrengthI3 = fhStrengthI3;
    this.fhStrengthInfo = fhStrengthInfo;
    this.fhStrengthInfoIcon = fhStrengthInfoIcon;
    this.fhStrengthInfoL = fhStrengthInfoL;
    this.fhStrengthInfoText = fhStrengthInfoText;
    this.fhStrengthR1 = fhStrengthR1;
    this.fhStrengthR2 = fhStrengthR2;
    this.fhStrengthR3 = fhStrengthR3;
    this.fhStrengthStart = fhStrengthStart;
    this.fhStrengthT1 = fhStrengthT1;
    this.fhStrengthT2 = fhStrengthT2;
    this.fhStrengthT3 = fhStrengthT3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, typed as CardView rather than View so callers can use
    // its card methods without a cast.
    return rootView;
  }

  @NonNull
  public static HomeStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false; true with null makes parent.addView
   * throw.
   */
  @NonNull
  public static HomeStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.home_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStrengthBinding bind(@NonNull View rootView) {
    // Left at the id of the failing lookup when a break happens; it is never read on success.
    int id;
    missingId: {
      id = R.id.fhStrengthHistory;
      TextView fhStrengthHistory = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthHistory == null) {
        break missingId;
      }
      // Lookups follow the field order, so with fhStrengthI2 and fhStrengthT1 both absent, the
      // message names fhStrengthI2, whose lookup runs first.
      id = R.id.fhStrengthI1;
      ImageView fhStrengthI1 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthI1 == null) {
        break missingId;
      }
      id = R.id.fhStrengthI2;
      ImageView fhStrengthI2 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthI2 == null) {
        break missingId;
      }
      id = R.id.fhStrengthI3;
      ImageView fhStrengthI3 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthI3 == null) {
        break missingId;
      }
      id = R.id.fhStrengthInfo;
      ImageView fhStrengthInfo = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthInfo == null) {
        break missingId;
      }
      id = R.id.fhStrengthInfoIcon;
      ImageView fhStrengthInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthInfoIcon == null) {
        break missingId;
      }
      id = R.id.fhStrengthInfoL;
      LinearLayout fhStrengthInfoL = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthInfoL == null) {
        break missingId;
      }
      id = R.id.fhStrengthInfoText;
      TextView fhStrengthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthInfoText == null) {
        break missingId;
      }
      id = R.id.fhStrengthR1;
      TextView fhStrengthR1 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthR1 == null) {
        break missingId;
      }
      id = R.id.fhStrengthR2;
      TextView fhStrengthR2 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthR2 == null) {
        break missingId;
      }
      id = R.id.fhStrengthR3;
      TextView fhStrengthR3 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthR3 == null) {
        break missingId;
      }
      id = R.id.fhStrengthStart;
      TextView fhStrengthStart = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthStart == null) {
        break missingId;
      }
      id = R.id.fhStrengthT1;
      TextView fhStrengthT1 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthT1 == null) {
        break missingId;
      }
      id = R.id.fhStrengthT2;
      TextView fhStrengthT2 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthT2 == null) {
        break missingId;
      }
      id = R.id.fhStrengthT3;
      TextView fhStrengthT3 = ViewBindings.findChildViewById(rootView, id);
      if (fhStrengthT3 == null) {
        break missingId;
      }
      // The root cast runs last, so a root that is not a CardView fails with ClassCastException
      // only after all 15 children were found.
      return new HomeStrengthBinding((CardView) rootView, fhStrengthHistory, fhStrengthI1, fhStrengthI2, fhStrengthI3,
          fhStrengthInfo, fhStrengthInfoIcon, fhStrengthInfoL, fhStrengthInfoText, fhStrengthR1,
          fhStrengthR2, fhStrengthR3, fhStrengthStart, fhStrengthT1, fhStrengthT2, fhStrengthT3);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException instead if the
    // id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
