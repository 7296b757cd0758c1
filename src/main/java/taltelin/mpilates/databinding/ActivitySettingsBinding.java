/*
 * Binds activity_settings, whose root must be a LinearLayout, to its two id-bearing children,
 * aseToolbar and mainFrame. bind looks them up in that order and throws a NullPointerException
 * naming the first one that is missing. The inflate overloads inflate detached and then call bind.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar aseToolbar;
  @NonNull
  public final FrameLayout mainFrame;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar aseToolbar,
      @NonNull FrameLayout mainFrame) {
    this.rootView = rootView;
    this.aseToolbar = aseToolbar;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root rather than parent; parent, when given,
    // only supplies layout params unless it is asked to add the view below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first null lookup, with id naming that view.
    missingId: {
      id = R.id.aseToolbar;
      MaterialToolbar aseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aseToolbar == null) {
        break missingId;
      }
      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails in this cast with a ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, aseToolbar, mainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
