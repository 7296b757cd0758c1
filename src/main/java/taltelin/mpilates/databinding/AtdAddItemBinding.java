/*
 * Binds atd_add_item, whose root is a CardView, to six children that bind finds by id in
 * alphabetical order of field name. The inflate overloads inflate detached and pass the root to
 * bind. bind throws a NullPointerException naming the first missing id and otherwise returns the
 * filled binding.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class AtdAddItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView atdAddHard;
  @NonNull
  public final ImageView atdAddImg;
  @NonNull
  public final TextView atdAddName;
  /**
   * atdAddParent is a ConstraintLayout inside the card, found by id like the other five, so a
   * layout without it fails in bind.
   */
  @NonNull
  public final ConstraintLayout atdAddParent;
  @NonNull
  public final ImageView atdAddStatus;
  @NonNull
  public final TextView atdAddTime;

  private AtdAddItemBinding(@NonNull CardView rootView, @NonNull ImageView atdAddHard, @NonNull ImageView atdAddImg,
      @NonNull TextView atdAddName, @NonNull ConstraintLayout atdAddParent,
      @NonNull ImageView atdAddStatus, @NonNull TextView atdAddTime) {
    this.rootView = rootView;
    this.atdAddHard = atdAddHard;
    this.atdAddImg = atdAddImg;
    this.atdAddName = atdAddName;
    this.atdAddParent = atdAddParent;
    this.atdAddStatus = atdAddStatus;
    this.atdAddTime = atdAddTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtdAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtdAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the card's layout params for
    // parent without adding the card; the view is added below only when asked.
    View root = inflater.inflate(R.layout.atd_add_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtdAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atdAddHard;
      ImageView atdAddHard = ViewBindings.findChildViewById(rootView, id);
      if (atdAddHard == null) {
        break missingId;
      }
      id = R.id.atdAddImg;
      ImageView atdAddImg = ViewBindings.findChildViewById(rootView, id);
      if (atdAddImg == null) {
        break missingId;
      }
      id = R.id.atdAddName;
      TextView atdAddName = ViewBindings.findChildViewById(rootView, id);
      if (atdAddName == null) {
        break missingId;
      }
      id = R.id.atdAddParent;
      ConstraintLayout atdAddParent = ViewBindings.findChildViewById(rootView, id);
      if (atdAddParent == null) {
        break missingId;
      }
      id = R.id.atdAddStatus;
      ImageView atdAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (atdAddStatus == null) {
        break missingId;
      }
      id = R.id.atdAddTime;
      TextView atdAddTime = ViewBindings.findChildViewById(rootView, id);
      if (atdAddTime == null) {
        break missingId;
      }
      // The CardView cast runs only after all six lookups pass. The arguments follow the
      // constructor's parameter order, where the three ImageViews or the two TextViews could be
      // swapped without a compile error.
      return new AtdAddItemBinding((CardView) rootView, atdAddHard, atdAddImg, atdAddName, atdAddParent, atdAddStatus,
          atdAddTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
