/*
 * Binds main_programs_energy: a LinearLayout root with four included cards, each wrapped in a
 * MainProgramsEnergyItemBinding, and two TextViews. bind handles the cards one by one, binding
 * each as soon as it is found, then looks up the two texts. It builds the object only when no view
 * is absent.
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

import taltelin.mpilates.R;

public final class MainProgramsEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each card is held as its own binding, and its CardView comes from that binding's getRoot.
   */
  @NonNull
  public final MainProgramsEnergyItemBinding mpeAw1;
  @NonNull
  public final MainProgramsEnergyItemBinding mpeAw2;
  @NonNull
  public final MainProgramsEnergyItemBinding mpeAw3;
  /**
   * Unlike the belly binding, which has three cards, this one needs a fourth, so a layout without
   * an mpeAw4 view fails to bind.
   */
  @NonNull
  public final MainProgramsEnergyItemBinding mpeAw4;
  @NonNull
  public final TextView mpeSubtitle;
  @NonNull
  public final TextView mpeTitle;

  private MainProgramsEnergyBinding(@NonNull LinearLayout rootView, @NonNull MainProgramsEnergyItemBinding mpeAw1,
      @NonNull MainProgramsEnergyItemBinding mpeAw2,
      @NonNull MainProgramsEnergyItemBinding mpeAw3,
      @NonNull MainProgramsEnergyItemBinding mpeAw4, @NonNull TextView mpeSubtitle,
      @NonNull TextView mpeTitle) {
    this.rootView = rootView;
    this.mpeAw1 = mpeAw1;
    this.mpeAw2 = mpeAw2;
    this.mpeAw3 = mpeAw3;
    this.mpeAw4 = mpeAw4;
    this.mpeSubtitle = mpeSubtitle;
    this.mpeTitle = mpeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_programs_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsEnergyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpeAw1;
      // Looked up as a plain View; the nested bind casts it to CardView and checks its six
      // children.
      View mpeAw1 = ViewBindings.findChildViewById(rootView, id);
      if (mpeAw1 == null) {
        break missingId;
      }
      // The card is bound immediately, so the first absent view inside card 1 is reported with an
      // mpei ID before cards 2 to 4 or the titles are checked.
      MainProgramsEnergyItemBinding binding_mpeAw1 = MainProgramsEnergyItemBinding.bind(mpeAw1);
      id = R.id.mpeAw2;
      View mpeAw2 = ViewBindings.findChildViewById(rootView, id);
      if (mpeAw2 == null) {
        break missingId;
      }
      MainProgramsEnergyItemBinding binding_mpeAw2 = MainProgramsEnergyItemBinding.bind(mpeAw2);
      id = R.id.mpeAw3;
      View mpeAw3 = ViewBindings.findChildViewById(rootView, id);
      if (mpeAw3 == null) {
        break missingId;
      }
      MainProgramsEnergyItemBinding binding_mpeAw3 = MainProgramsEnergyItemBinding.bind(mpeAw3);
      id = R.id.mpeAw4;
      View mpeAw4 = ViewBindings.findChildViewById(rootView, id);
      if (mpeAw4 == null) {
        break missingId;
      }
      // This is the last card; after it, only the two plain TextViews remain.
      MainProgramsEnergyItemBinding binding_mpeAw4 = MainProgramsEnergyItemBinding.bind(mpeAw4);
      id = R.id.mpeSubtitle;
      TextView mpeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mpeSubtitle == null) {
        break missingId;
      }
      id = R.id.mpeTitle;
      TextView mpeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mpeTitle == null) {
        break missingId;
      }
      // Argument order follows the constructor: the four item bindings, then the subtitle, then
      // the title.
      return new MainProgramsEnergyBinding((LinearLayout) rootView, binding_mpeAw1, binding_mpeAw2, binding_mpeAw3, binding_mpeAw4,
          mpeSubtitle, mpeTitle);
    }
    // Only outer IDs reach this line; a view absent inside a card throws from the item binding's
    // own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
