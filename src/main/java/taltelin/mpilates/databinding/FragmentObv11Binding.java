/*
 * Binds the fragment_obv11 layout, a LinearLayout root with an ImageView, a nested LinearLayout, a
 * Material Slider and a TextView. inflate creates the tree and calls bind. bind checks the four
 * IDs in order and either constructs the binding or throws a NullPointerException naming the first
 * absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;

import taltelin.mpilates.R;

public final class FragmentObv11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ob11Icon;
  /**
   * Typed as LinearLayout, so the view found under ob11Save must be a LinearLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ob11Save;
  /**
   * Slider comes from the Material Components library, so the layout must use that widget under
   * this ID.
   */
  @NonNull
  public final Slider ob11Slider;
  @NonNull
  public final TextView ob11State;

  private FragmentObv11Binding(@NonNull LinearLayout rootView, @NonNull ImageView ob11Icon,
      @NonNull LinearLayout ob11Save, @NonNull Slider ob11Slider, @NonNull TextView ob11State) {
    this.rootView = rootView;
    this.ob11Icon = ob11Icon;
    this.ob11Save = ob11Save;
    this.ob11Slider = ob11Slider;
    this.ob11State = ob11State;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obv11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ob11Icon, ob11Save, ob11Slider, ob11State. For example, a layout lacking
      // ob11Slider makes bind throw with that name after finding the first two views.
      id = R.id.ob11Icon;
      ImageView ob11Icon = ViewBindings.findChildViewById(rootView, id);
      if (ob11Icon == null) {
        break missingId;
      }
      id = R.id.ob11Save;
      LinearLayout ob11Save = ViewBindings.findChildViewById(rootView, id);
      if (ob11Save == null) {
        break missingId;
      }
      id = R.id.ob11Slider;
      Slider ob11Slider = ViewBindings.findChildViewById(rootView, id);
      if (ob11Slider == null) {
        break missingId;
      }
      id = R.id.ob11State;
      TextView ob11State = ViewBindings.findChildViewById(rootView, id);
      if (ob11State == null) {
        break missingId;
      }
      return new FragmentObv11Binding((LinearLayout) rootView, ob11Icon, ob11Save, ob11Slider, ob11State);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
