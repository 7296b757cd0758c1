/*
 * Wraps the fragment_main_home layout, whose root is itself a RecyclerView, and exposes it both as
 * the root and as fh2RList. The inflate overloads create the layout and pass its root to bind.
 * bind checks the root for null and then uses that one view for both references, so no child
 * lookup can fail.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taltelin.mpilates.R;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fh2RList;

  private FragmentMainHomeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView fh2RList) {
    this.rootView = rootView;
    this.fh2RList = fh2RList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RecyclerView root itself; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view itself, so fh2RList and getRoot return the same object; the cast
    // requires the root to be a RecyclerView.
    RecyclerView fh2RList = (RecyclerView) rootView;

    return new FragmentMainHomeBinding((RecyclerView) rootView, fh2RList);
  }
}
