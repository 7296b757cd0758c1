package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentMainSliderNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView msnCreate;

  private FragmentMainSliderNewBinding(@NonNull CardView rootView, @NonNull TextView msnCreate) {
    this.rootView = rootView;
    this.msnCreate = msnCreate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSliderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSliderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_slider_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSliderNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msnCreate;
      TextView msnCreate = ViewBindings.findChildViewById(rootView, id);
      if (msnCreate == null) {
        break missingId;
      }
      return new FragmentMainSliderNewBinding((CardView) rootView, msnCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
