package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivityTrainingSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar asotToolbar;
  @NonNull
  public final Button astButton;
  @NonNull
  public final RecyclerView astRList;

  private ActivityTrainingSortBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar asotToolbar,
      @NonNull Button astButton, @NonNull RecyclerView astRList) {
    this.rootView = rootView;
    this.asotToolbar = asotToolbar;
    this.astButton = astButton;
    this.astRList = astRList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asotToolbar;
      MaterialToolbar asotToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asotToolbar == null) {
        break missingId;
      }
      id = R.id.astButton;
      Button astButton = ViewBindings.findChildViewById(rootView, id);
      if (astButton == null) {
        break missingId;
      }
      id = R.id.astRList;
      RecyclerView astRList = ViewBindings.findChildViewById(rootView, id);
      if (astRList == null) {
        break missingId;
      }
      return new ActivityTrainingSortBinding((LinearLayout) rootView, asotToolbar, astButton, astRList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
