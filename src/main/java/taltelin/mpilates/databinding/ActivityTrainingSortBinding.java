/*
 * Turns a view tree inflated from activity_training_sort into typed references. inflate builds the
 * tree from the layout and hands it to bind. bind looks up the toolbar, the button and the list in
 * turn, and either returns a binding or throws. Callers keep the binding and use getRoot as the
 * screen's content view.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

/**
 * References to the three id-bearing views of activity_training_sort. An instance is built only by
 * bind, after each view has been found.
 */
public final class ActivityTrainingSortBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar asotToolbar;

  @NonNull
  public final Button astButton;

  @NonNull
  public final RecyclerView astRList;

  private ActivityTrainingSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar asotToolbar, @NonNull Button astButton,
      @NonNull RecyclerView astRList) {
    this.rootView = rootView;
    this.asotToolbar = asotToolbar;
    this.astButton = astButton;
    this.astRList = astRList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and attaching happens in the next step, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_training_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingSortBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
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

      return new ActivityTrainingSortBinding((ConstraintLayout) rootView, asotToolbar, astButton,
          astRList);
    }
    // getResourceName gives the id in its package:type/name form, so the message reads as a
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
