/*
 * Binds the main_programs_stretch layout: a LinearLayout root with two TextViews and three
 * included blocks, each wrapped in its own MainProgramsEnergyItemBinding. bind walks the five ids
 * in order. For each included block it first finds the block's root view and then hands that view
 * to MainProgramsEnergyItemBinding.bind, so the mpsAw fields expose the block's own children. The
 * first lookup that returns null stops the walk and becomes an exception naming that id.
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

public final class MainProgramsStretchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three mpsAw fields share one binding type, so the same code can fill any of the three
   * blocks.
   */
  @NonNull
  public final MainProgramsEnergyItemBinding mpsAw1;
  @NonNull
  public final MainProgramsEnergyItemBinding mpsAw2;
  @NonNull
  public final MainProgramsEnergyItemBinding mpsAw3;
  @NonNull
  public final TextView mpsSubtitle;
  @NonNull
  public final TextView mpsTitle;

  private MainProgramsStretchBinding(@NonNull LinearLayout rootView, @NonNull MainProgramsEnergyItemBinding mpsAw1,
      @NonNull MainProgramsEnergyItemBinding mpsAw2,
      @NonNull MainProgramsEnergyItemBinding mpsAw3, @NonNull TextView mpsSubtitle,
      @NonNull TextView mpsTitle) {
    this.rootView = rootView;
    this.mpsAw1 = mpsAw1;
    this.mpsAw2 = mpsAw2;
    this.mpsAw3 = mpsAw3;
    this.mpsSubtitle = mpsSubtitle;
    this.mpsTitle = mpsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsStretchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsStretchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_programs_stretch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsStretchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpsAw1;
      // Only the included block's root is found here, as a plain View. Its children are reached
      // through the nested binding built next.
      View mpsAw1 = ViewBindings.findChildViewById(rootView, id);
      if (mpsAw1 == null) {
        break missingId;
      }
      // The nested binding is made as soon as its root is found, before mpsAw2, mpsAw3 and the two
      // texts are looked up.
      MainProgramsEnergyItemBinding binding_mpsAw1 = MainProgramsEnergyItemBinding.bind(mpsAw1);
      id = R.id.mpsAw2;
      View mpsAw2 = ViewBindings.findChildViewById(rootView, id);
      if (mpsAw2 == null) {
        break missingId;
      }
      MainProgramsEnergyItemBinding binding_mpsAw2 = MainProgramsEnergyItemBinding.bind(mpsAw2);
      id = R.id.mpsAw3;
      View mpsAw3 = ViewBindings.findChildViewById(rootView, id);
      if (mpsAw3 == null) {
        break missingId;
      }
      MainProgramsEnergyItemBinding binding_mpsAw3 = MainProgramsEnergyItemBinding.bind(mpsAw3);
      id = R.id.mpsSubtitle;
      TextView mpsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mpsSubtitle == null) {
        break missingId;
      }
      id = R.id.mpsTitle;
      TextView mpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mpsTitle == null) {
        break missingId;
      }
      // Only the nested bindings, not the raw block views, reach the constructor.
      return new MainProgramsStretchBinding((LinearLayout) rootView, binding_mpsAw1, binding_mpsAw2, binding_mpsAw3, mpsSubtitle,
          mpsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
