/*
 * Binds the activity_greetings layout to an object that exposes a ViewPager2, an ObProgress view
 * and a TextView alongside the ConstraintLayout root. inflate creates the tree and calls bind.
 * bind looks up the three ids in order and either returns an object whose fields are all non-null,
 * or throws a NullPointerException naming the first id it could not find.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import taltelin.mpilates.R;
import taltelin.mpilates.helpers.views.ObProgress;

public final class ActivityGreetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 agPager;

  @NonNull
  public final ObProgress agProgress;

  @NonNull
  public final TextView agProgressName;

  private ActivityGreetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 agPager, @NonNull ObProgress agProgress,
      @NonNull TextView agProgressName) {
    this.rootView = rootView;
    this.agPager = agPager;
    this.agProgress = agProgress;
    this.agProgressName = agProgressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_greetings, parent, false);
    // If attachToParent is true with a null parent, this fails on addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup, so after a break it holds the resource id that was not
    // found.
    missingId: {
      id = R.id.agPager;
      ViewPager2 agPager = ViewBindings.findChildViewById(rootView, id);
      if (agPager == null) {
        break missingId;
      }

      id = R.id.agProgress;
      // The found view is cast to ObProgress at this assignment, so a view of an unrelated class
      // with this id throws ClassCastException rather than being reported as missing.
      ObProgress agProgress = ViewBindings.findChildViewById(rootView, id);
      if (agProgress == null) {
        break missingId;
      }

      id = R.id.agProgressName;
      TextView agProgressName = ViewBindings.findChildViewById(rootView, id);
      if (agProgressName == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root. Another root type throws ClassCastException here.
      return new ActivityGreetingsBinding((ConstraintLayout) rootView, agPager, agProgress,
          agProgressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name for id, for example the entry for
    // agProgressName when only that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
