/*
 * Binds one main_programs_back_item card: a CardView root whose ConstraintLayout mpbaiParent,
 * three ImageViews and two TextViews are all required. It is used on its own through inflate and
 * also as the nested binder that the programs-back binding calls for each included card. bind only
 * reads the tree and never attaches it, so it works on a card already placed in another layout.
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

public final class MainProgramsBackItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mpbaiHard;

  @NonNull
  public final ImageView mpbaiImg;

  @NonNull
  public final TextView mpbaiName;

  /**
   * Besides the root, the card holds this layout; lookups for all six ids start from the CardView
   * root, not from this child.
   */
  @NonNull
  public final ConstraintLayout mpbaiParent;

  @NonNull
  public final ImageView mpbaiStatus;

  @NonNull
  public final TextView mpbaiTime;

  private MainProgramsBackItemBinding(@NonNull CardView rootView, @NonNull ImageView mpbaiHard,
      @NonNull ImageView mpbaiImg, @NonNull TextView mpbaiName,
      @NonNull ConstraintLayout mpbaiParent, @NonNull ImageView mpbaiStatus,
      @NonNull TextView mpbaiTime) {
    this.rootView = rootView;
    this.mpbaiHard = mpbaiHard;
    this.mpbaiImg = mpbaiImg;
    this.mpbaiName = mpbaiName;
    this.mpbaiParent = mpbaiParent;
    this.mpbaiStatus = mpbaiStatus;
    this.mpbaiTime = mpbaiTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card itself for bind; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_programs_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsBackItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Checks run hard, img, name, parent, status, time; the first missing one is reported, e.g.
    // absent name and time give a message naming mpbaiName.
    missingId: {
      id = R.id.mpbaiHard;
      ImageView mpbaiHard = ViewBindings.findChildViewById(rootView, id);
      if (mpbaiHard == null) {
        break missingId;
      }

      id = R.id.mpbaiImg;
      ImageView mpbaiImg = ViewBindings.findChildViewById(rootView, id);
      if (mpbaiImg == null) {
        break missingId;
      }

      id = R.id.mpbaiName;
      TextView mpbaiName = ViewBindings.findChildViewById(rootView, id);
      if (mpbaiName == null) {
        break missingId;
      }

      id = R.id.mpbaiParent;
      ConstraintLayout mpbaiParent = ViewBindings.findChildViewById(rootView, id);
      if (mpbaiParent == null) {
        break missingId;
      }

      id = R.id.mpbaiStatus;
      ImageView mpbaiStatus = ViewBindings.findChildViewById(rootView, id);
      if (mpbaiStatus == null) {
        break missingId;
      }

      id = R.id.mpbaiTime;
      TextView mpbaiTime = ViewBindings.findChildViewById(rootView, id);
      if (mpbaiTime == null) {
        break missingId;
      }

      // The CardView cast is what lets the outer binding hand over an include's plain View: a
      // non-card root fails here with ClassCastException.
      return new MainProgramsBackItemBinding((CardView) rootView, mpbaiHard, mpbaiImg, mpbaiName,
          mpbaiParent, mpbaiStatus, mpbaiTime);
    }
    // When reached from the outer binding, this message names an id inside the card and does not
    // say which of the four cards it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
