/*
 * Holds typed references to the views of the fragment_obv2 layout: two LinearLayouts, two
 * FrameLayouts and four ImageViews, split by name into an ob2Female set and an ob2Male set. The
 * inflate overloads build the view tree from R.layout.fragment_obv2 and pass it to bind. bind
 * looks up each required id under the root and only then calls the private constructor, so every
 * instance holds all eight views. A missing id stops binding with a NullPointerException that
 * names it.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentObv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ob2Female;
  @NonNull
  public final FrameLayout ob2FemaleFrame;
  @NonNull
  public final ImageView ob2FemaleIcon;
  @NonNull
  public final ImageView ob2FemaleIcon2;
  @NonNull
  public final LinearLayout ob2Male;
  @NonNull
  public final FrameLayout ob2MaleFrame;
  @NonNull
  public final ImageView ob2MaleIcon;
  @NonNull
  public final ImageView ob2MaleIcon2;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all eight
   * lookups succeed; this keeps every public field non-null.
   */
  private FragmentObv2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ob2Female,
      @NonNull FrameLayout ob2FemaleFrame, @NonNull ImageView ob2FemaleIcon,
      @NonNull ImageView ob2FemaleIcon2, @NonNull LinearLayout ob2Male,
      @NonNull FrameLayout ob2MaleFrame, @NonNull ImageView ob2MaleIcon,
      @NonNull ImageView ob2MaleIcon2) {
    this.rootView = rootView;
    this.ob2Female = ob2Female;
    this.ob2FemaleFrame = ob2FemaleFrame;
    this.ob2FemaleIcon = ob2FemaleIcon;
    this.ob2FemaleIcon2 = ob2FemaleIcon2;
    this.ob2Male = ob2Male;
    this.ob2MaleFrame = ob2MaleFrame;
    this.ob2MaleIcon = ob2MaleIcon;
    this.ob2MaleIcon2 = ob2MaleIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and gets no layout params generated
    // from a container, so callers place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, even when attachToParent is true. parent is
    // still passed so the inflater generates the root's layout params for it, and the addView
    // below does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_obv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of this labeled block with id
    // still holding the id that failed, so later views are not checked.
    missingId: {
      id = R.id.ob2Female;
      LinearLayout ob2Female = ViewBindings.findChildViewById(rootView, id);
      if (ob2Female == null) {
        break missingId;
      }
      id = R.id.ob2FemaleFrame;
      FrameLayout ob2FemaleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ob2FemaleFrame == null) {
        break missingId;
      }
      id = R.id.ob2FemaleIcon;
      ImageView ob2FemaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ob2FemaleIcon == null) {
        break missingId;
      }
      id = R.id.ob2FemaleIcon2;
      ImageView ob2FemaleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ob2FemaleIcon2 == null) {
        break missingId;
      }
      id = R.id.ob2Male;
      LinearLayout ob2Male = ViewBindings.findChildViewById(rootView, id);
      if (ob2Male == null) {
        break missingId;
      }
      id = R.id.ob2MaleFrame;
      FrameLayout ob2MaleFrame = ViewBindings.findChildViewById(rootView, id);
      if (ob2MaleFrame == null) {
        break missingId;
      }
      id = R.id.ob2MaleIcon;
      ImageView ob2MaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ob2MaleIcon == null) {
        break missingId;
      }
      id = R.id.ob2MaleIcon2;
      ImageView ob2MaleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ob2MaleIcon2 == null) {
        break missingId;
      }
      return new FragmentObv2Binding((LinearLayout) rootView, ob2Female, ob2FemaleFrame, ob2FemaleIcon, ob2FemaleIcon2, ob2Male,
          ob2MaleFrame, ob2MaleIcon, ob2MaleIcon2);
    }
    // Example: if ob2FemaleIcon is absent, id is R.id.ob2FemaleIcon here, and the message ends
    // with that resource's name in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
