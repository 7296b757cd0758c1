/*
 * Holds typed references to the three required views of fragment_obv3: an ImageView, a
 * LinearLayout and a TextView. inflate builds the tree from R.layout.fragment_obv3 and hands it to
 * bind. bind finds ob3Img, ob3Save and ob3Text under the root in that order, and then the private
 * constructor stores them together with the root.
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

import taltelin.mpilates.R;

public final class FragmentObv3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ob3Img;
  @NonNull
  public final LinearLayout ob3Save;
  @NonNull
  public final TextView ob3Text;

  private FragmentObv3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ob3Img, @NonNull LinearLayout ob3Save,
      @NonNull TextView ob3Text) {
    this.rootView = rootView;
    this.ob3Img = ob3Img;
    this.ob3Save = ob3Save;
    this.ob3Text = ob3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, which matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentObv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call rather than by the inflater, so the root
    // is added to parent only once; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_obv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv3Binding bind(@NonNull View rootView) {
    int id;
    // If two views are missing, say ob3Save and ob3Text, only ob3Save is reported, because its
    // lookup comes first and breaks out of the block.
    missingId: {
      id = R.id.ob3Img;
      ImageView ob3Img = ViewBindings.findChildViewById(rootView, id);
      if (ob3Img == null) {
        break missingId;
      }
      id = R.id.ob3Save;
      LinearLayout ob3Save = ViewBindings.findChildViewById(rootView, id);
      if (ob3Save == null) {
        break missingId;
      }
      id = R.id.ob3Text;
      TextView ob3Text = ViewBindings.findChildViewById(rootView, id);
      if (ob3Text == null) {
        break missingId;
      }
      // The cast requires the root element of the layout to be a LinearLayout; bind called on a
      // root of any other type throws ClassCastException here.
      return new FragmentObv3Binding((LinearLayout) rootView, ob3Img, ob3Save, ob3Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
