/*
 * Binds the main_programs_back layout: a ConstraintLayout root with a title and subtitle TextView
 * and four included item cards. Each card is found by its include id and then passed to
 * MainProgramsBackItemBinding.bind, so the resulting instance nests four item bindings whose
 * fields reach into each card. Binding fails as a whole if the outer layout lacks any of its six
 * ids or any card lacks one of its own children.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class MainProgramsBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: its getRoot is the included card, and its fields are that
   * card's children.
   */
  @NonNull
  public final MainProgramsBackItemBinding mpbaAw1;

  @NonNull
  public final MainProgramsBackItemBinding mpbaAw2;

  @NonNull
  public final MainProgramsBackItemBinding mpbaAw3;

  @NonNull
  public final MainProgramsBackItemBinding mpbaAw4;

  @NonNull
  public final TextView mpbaSubtitle;

  @NonNull
  public final TextView mpbaTitle;

  private MainProgramsBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainProgramsBackItemBinding mpbaAw1, @NonNull MainProgramsBackItemBinding mpbaAw2,
      @NonNull MainProgramsBackItemBinding mpbaAw3, @NonNull MainProgramsBackItemBinding mpbaAw4,
      @NonNull TextView mpbaSubtitle, @NonNull TextView mpbaTitle) {
    this.rootView = rootView;
    this.mpbaAw1 = mpbaAw1;
    this.mpbaAw2 = mpbaAw2;
    this.mpbaAw3 = mpbaAw3;
    this.mpbaAw4 = mpbaAw4;
    this.mpbaSubtitle = mpbaSubtitle;
    this.mpbaTitle = mpbaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; addView attaches by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_programs_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsBackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mpbaAw1;
      // The include's id is looked up as a plain View; its type is checked only when the nested
      // bind casts it to CardView.
      View mpbaAw1 = ViewBindings.findChildViewById(rootView, id);
      if (mpbaAw1 == null) {
        break missingId;
      }
      // A card missing one of its children throws from inside this call, and the message names the
      // card's inner id, not mpbaAw1, because the outer report below is never reached.
      MainProgramsBackItemBinding binding_mpbaAw1 = MainProgramsBackItemBinding.bind(mpbaAw1);

      id = R.id.mpbaAw2;
      View mpbaAw2 = ViewBindings.findChildViewById(rootView, id);
      if (mpbaAw2 == null) {
        break missingId;
      }
      MainProgramsBackItemBinding binding_mpbaAw2 = MainProgramsBackItemBinding.bind(mpbaAw2);

      id = R.id.mpbaAw3;
      View mpbaAw3 = ViewBindings.findChildViewById(rootView, id);
      if (mpbaAw3 == null) {
        break missingId;
      }
      MainProgramsBackItemBinding binding_mpbaAw3 = MainProgramsBackItemBinding.bind(mpbaAw3);

      id = R.id.mpbaAw4;
      View mpbaAw4 = ViewBindings.findChildViewById(rootView, id);
      if (mpbaAw4 == null) {
        break missingId;
      }
      // The four cards are bound in sequence, so a fault in an earlier card stops the process
      // before later ids are even looked up.
      MainProgramsBackItemBinding binding_mpbaAw4 = MainProgramsBackItemBinding.bind(mpbaAw4);

      id = R.id.mpbaSubtitle;
      TextView mpbaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mpbaSubtitle == null) {
        break missingId;
      }

      id = R.id.mpbaTitle;
      TextView mpbaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mpbaTitle == null) {
        break missingId;
      }

      return new MainProgramsBackBinding((ConstraintLayout) rootView, binding_mpbaAw1,
          binding_mpbaAw2, binding_mpbaAw3, binding_mpbaAw4, mpbaSubtitle, mpbaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
