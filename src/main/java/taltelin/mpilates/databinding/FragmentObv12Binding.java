/*
 * Binds the fragment_obv12 layout: a LinearLayout root holding a nested LinearLayout, a Material
 * Slider and a TextView. The inflate overloads build the tree and defer to bind. bind finds the
 * three views by ID in order and returns a binding, or throws a NullPointerException naming the
 * first ID it could not find.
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
import com.google.android.material.slider.Slider;

import taltelin.mpilates.R;

public final class FragmentObv12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ob12Save;
  @NonNull
  public final Slider ob12Slider;
  @NonNull
  public final TextView ob12State;

  /**
   * Only bind calls this, and only after all three views were found, so none of the fields is ever
   * null.
   */
  private FragmentObv12Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ob12Save, @NonNull Slider ob12Slider,
      @NonNull TextView ob12State) {
    this.rootView = rootView;
    this.ob12Save = ob12Save;
    this.ob12Slider = ob12Slider;
    this.ob12State = ob12State;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obv12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated by other code, as long as it is a LinearLayout containing all
   * three IDs.
   */
  @NonNull
  public static FragmentObv12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ob12Save;
      LinearLayout ob12Save = ViewBindings.findChildViewById(rootView, id);
      if (ob12Save == null) {
        break missingId;
      }
      id = R.id.ob12Slider;
      Slider ob12Slider = ViewBindings.findChildViewById(rootView, id);
      if (ob12Slider == null) {
        break missingId;
      }
      id = R.id.ob12State;
      TextView ob12State = ViewBindings.findChildViewById(rootView, id);
      if (ob12State == null) {
        break missingId;
      }
      return new FragmentObv12Binding((LinearLayout) rootView, ob12Save, ob12Slider, ob12State);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
