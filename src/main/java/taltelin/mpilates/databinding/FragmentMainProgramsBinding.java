package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import taltelin.mpilates.R;

/**
 * Holds the layout's RecyclerView root; fhProgrammsRV refers to this same view.
 */
public final class FragmentMainProgramsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fhProgrammsRV;

  private FragmentMainProgramsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fhProgrammsRV) {
    // Wraps the fragment_main_programs layout, whose root is a RecyclerView, and exposes it both
    // through getRoot and as fhProgrammsRV. Either inflate overload inflates the layout,
    // optionally attaches it, and calls bind. bind checks the root for null and passes the same
    // view for both references, so there are no child ids to look up and no missing-view error.
    this.rootView = rootView;
    this.fhProgrammsRV = fhProgrammsRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RecyclerView root itself; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProgramsBinding bind(@NonNull View rootView) {
    // A null root produces a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so no search happens; a root of another class makes this cast
    // throw a ClassCastException.
    RecyclerView fhProgrammsRV = (RecyclerView) rootView;

    // The root and the list field both get the same RecyclerView.
    return new FragmentMainProgramsBinding((RecyclerView) rootView, fhProgrammsRV);
  }
}
