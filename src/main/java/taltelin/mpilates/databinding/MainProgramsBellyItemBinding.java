/*
 * Binds one card from main_programs_belly_item: a CardView root and six typed children looked up
 * by ID. The card can be inflated alone or bound as an existing view, which is how
 * MainProgramsBellyBinding uses it for each of its three cards. Either way, binding fails with a
 * NullPointerException that names the first absent ID.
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

public final class MainProgramsBellyItemBinding implements ViewBinding {
  /**
   * A CardView. When bound through MainProgramsBellyBinding, this is the view found under mpbAw1,
   * mpbAw2 or mpbAw3.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mpbiHard;
  @NonNull
  public final ImageView mpbiImg;
  @NonNull
  public final TextView mpbiName;
  /**
   * A LinearLayout below the card, separate from the root; the energy item types its matching view
   * as a ConstraintLayout instead.
   */
  @NonNull
  public final LinearLayout mpbiParent;
  @NonNull
  public final ImageView mpbiStatus;
  @NonNull
  public final TextView mpbiTime;

  private MainProgramsBellyItemBinding(@NonNull CardView rootView, @NonNull ImageView mpbiHard, @NonNull ImageView mpbiImg,
      @NonNull TextView mpbiName, @NonNull LinearLayout mpbiParent,
      @NonNull ImageView mpbiStatus, @NonNull TextView mpbiTime) {
    this.rootView = rootView;
    this.mpbiHard = mpbiHard;
    this.mpbiImg = mpbiImg;
    this.mpbiName = mpbiName;
    this.mpbiParent = mpbiParent;
    this.mpbiStatus = mpbiStatus;
    this.mpbiTime = mpbiTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsBellyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsBellyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the card itself and parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.main_programs_belly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six IDs must be present below rootView and are checked in the order below; a view of the
   * wrong type fails by cast instead.
   */
  @NonNull
  public static MainProgramsBellyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpbiHard;
      ImageView mpbiHard = ViewBindings.findChildViewById(rootView, id);
      if (mpbiHard == null) {
        break missingId;
      }
      id = R.id.mpbiImg;
      ImageView mpbiImg = ViewBindings.findChildViewById(rootView, id);
      if (mpbiImg == null) {
        break missingId;
      }
      id = R.id.mpbiName;
      TextView mpbiName = ViewBindings.findChildViewById(rootView, id);
      if (mpbiName == null) {
        break missingId;
      }
      id = R.id.mpbiParent;
      LinearLayout mpbiParent = ViewBindings.findChildViewById(rootView, id);
      if (mpbiParent == null) {
        break missingId;
      }
      id = R.id.mpbiStatus;
      ImageView mpbiStatus = ViewBindings.findChildViewById(rootView, id);
      if (mpbiStatus == null) {
        break missingId;
      }
      id = R.id.mpbiTime;
      TextView mpbiTime = ViewBindings.findChildViewById(rootView, id);
      if (mpbiTime == null) {
        break missingId;
      }
      // The CardView cast runs last, so a root that is not a card is reported as
      // ClassCastException only once all six children are found.
      return new MainProgramsBellyItemBinding((CardView) rootView, mpbiHard, mpbiImg, mpbiName, mpbiParent, mpbiStatus, mpbiTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
