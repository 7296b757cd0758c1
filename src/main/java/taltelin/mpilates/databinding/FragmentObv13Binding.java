/*
 * Binds the fragment_obv13 layout, a LinearLayout root with a nested LinearLayout and six
 * TextViews. inflate creates the tree and calls bind. bind looks up the seven IDs one by one and
 * throws a NullPointerException naming the first that is absent. When all are present, it returns
 * a binding whose public final fields point at those views for its whole life.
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

import taltelin.mpilates.R;

public final class FragmentObv13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ob13Save;
  /**
   * The six text fields carry the suffixes 11 to 13 and 21 to 23, and bind fetches them in that
   * order after ob13Save.
   */
  @NonNull
  public final TextView ob13Text11;
  @NonNull
  public final TextView ob13Text12;
  @NonNull
  public final TextView ob13Text13;
  @NonNull
  public final TextView ob13Text21;
  @NonNull
  public final TextView ob13Text22;
  @NonNull
  public final TextView ob13Text23;

  /**
   * The TextView parameters all share one type, so their order here and in the call in bind must
   * agree, or texts would bind to the wrong fields with no compile error.
   */
  private FragmentObv13Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ob13Save,
      @NonNull TextView ob13Text11, @NonNull TextView ob13Text12, @NonNull TextView ob13Text13,
      @NonNull TextView ob13Text21, @NonNull TextView ob13Text22, @NonNull TextView ob13Text23) {
    this.rootView = rootView;
    this.ob13Save = ob13Save;
    this.ob13Text11 = ob13Text11;
    this.ob13Text12 = ob13Text12;
    this.ob13Text13 = ob13Text13;
    this.ob13Text21 = ob13Text21;
    this.ob13Text22 = ob13Text22;
    this.ob13Text23 = ob13Text23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params; whether the view joins it depends
    // on attachToParent.
    View root = inflater.inflate(R.layout.fragment_obv13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv13Binding bind(@NonNull View rootView) {
    int id;
    // Example: if ob13Text21 is missing, ob13Save and the first three texts are found, the fifth
    // lookup breaks out, and the message names ob13Text21.
    missingId: {
      id = R.id.ob13Save;
      LinearLayout ob13Save = ViewBindings.findChildViewById(rootView, id);
      if (ob13Save == null) {
        break missingId;
      }
      id = R.id.ob13Text11;
      TextView ob13Text11 = ViewBindings.findChildViewById(rootView, id);
      if (ob13Text11 == null) {
        break missingId;
      }
      id = R.id.ob13Text12;
      TextView ob13Text12 = ViewBindings.findChildViewById(rootView, id);
      if (ob13Text12 == null) {
        break missingId;
      }
      id = R.id.ob13Text13;
      TextView ob13Text13 = ViewBindings.findChildViewById(rootView, id);
      if (ob13Text13 == null) {
        break missingId;
      }
      id = R.id.ob13Text21;
      TextView ob13Text21 = ViewBindings.findChildViewById(rootView, id);
      if (ob13Text21 == null) {
        break missingId;
      }
      id = R.id.ob13Text22;
      TextView ob13Text22 = ViewBindings.findChildViewById(rootView, id);
      if (ob13Text22 == null) {
        break missingId;
      }
      id = R.id.ob13Text23;
      TextView ob13Text23 = ViewBindings.findChildViewById(rootView, id);
      if (ob13Text23 == null) {
        break missingId;
      }
      return new FragmentObv13Binding((LinearLayout) rootView, ob13Save, ob13Text11, ob13Text12, ob13Text13, ob13Text21,
          ob13Text22, ob13Text23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
