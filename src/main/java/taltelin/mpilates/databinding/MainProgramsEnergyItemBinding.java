/*
 * Binds one card from main_programs_energy_item: a CardView root plus six typed children found by
 * ID. MainProgramsEnergyBinding calls bind on each of its four cards, and inflate can also build a
 * card on its own. Binding fails with a NullPointerException that names the first absent ID.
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

public final class MainProgramsEnergyItemBinding implements ViewBinding {
  /**
   * The card root; getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mpeiHard;
  @NonNull
  public final ImageView mpeiImg;
  @NonNull
  public final TextView mpeiName;
  /**
   * Typed as ConstraintLayout, so the view with this ID must be one or the lookup fails by cast.
   */
  @NonNull
  public final ConstraintLayout mpeiParent;
  @NonNull
  public final ImageView mpeiStatus;
  @NonNull
  public final TextView mpeiTime;

  /**
   * Private; only bind constructs it, after all six of its lookups have succeeded.
   */
  private MainProgramsEnergyItemBinding(@NonNull CardView rootView, @NonNull ImageView mpeiHard, @NonNull ImageView mpeiImg,
      @NonNull TextView mpeiName, @NonNull ConstraintLayout mpeiParent,
      @NonNull ImageView mpeiStatus, @NonNull TextView mpeiTime) {
    this.rootView = rootView;
    this.mpeiHard = mpeiHard;
    this.mpeiImg = mpeiImg;
    this.mpeiName = mpeiName;
    this.mpeiParent = mpeiParent;
    this.mpeiStatus = mpeiStatus;
    this.mpeiTime = mpeiTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsEnergyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsEnergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_programs_energy_item, parent, false);
    // A true attachToParent with a null parent throws at addView before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six IDs in the order below. If mpeiName and mpeiTime are both absent, the message
   * names mpeiName, the third lookup.
   */
  @NonNull
  public static MainProgramsEnergyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpeiHard;
      ImageView mpeiHard = ViewBindings.findChildViewById(rootView, id);
      if (mpeiHard == null) {
        break missingId;
      }
      id = R.id.mpeiImg;
      ImageView mpeiImg = ViewBindings.findChildViewById(rootView, id);
      if (mpeiImg == null) {
        break missingId;
      }
      id = R.id.mpeiName;
      TextView mpeiName = ViewBindings.findChildViewById(rootView, id);
      if (mpeiName == null) {
        break missingId;
      }
      id = R.id.mpeiParent;
      ConstraintLayout mpeiParent = ViewBindings.findChildViewById(rootView, id);
      if (mpeiParent == null) {
        break missingId;
      }
      id = R.id.mpeiStatus;
      ImageView mpeiStatus = ViewBindings.findChildViewById(rootView, id);
      if (mpeiStatus == null) {
        break missingId;
      }
      id = R.id.mpeiTime;
      TextView mpeiTime = ViewBindings.findChildViewById(rootView, id);
      if (mpeiTime == null) {
        break missingId;
      }
      // The root must be a CardView; the cast is tried only after all six children are found.
      return new MainProgramsEnergyItemBinding((CardView) rootView, mpeiHard, mpeiImg, mpeiName, mpeiParent, mpeiStatus, mpeiTime);
    }
    // Builds the message from the full resource name of the saved ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
