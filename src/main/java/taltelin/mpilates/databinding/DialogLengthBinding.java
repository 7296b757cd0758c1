/*
 * Gives the dialog_length layout's number picker, set button and two text views as typed fields.
 * inflate creates the tree and passes it to bind, which looks up smNum, smSet, smTitle and smType
 * in that order. A binding is returned only when all four are found; otherwise bind throws, naming
 * the first missing one.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.mpilates.R;

/**
 * Holds the views of the dialog_length layout. The picker field uses the NumberPicker class
 * imported above, so a view of another class under smNum fails the cast in bind.
 */
public final class DialogLengthBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it gets to LinearLayout, so that view must be the top
   * of a dialog_length tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker smNum;

  @NonNull
  public final Button smSet;

  @NonNull
  public final TextView smTitle;

  @NonNull
  public final TextView smType;

  /**
   * Private, so instances come only from bind after every lookup succeeded, and the non-null
   * fields never hold null.
   */
  private DialogLengthBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker smNum,
      @NonNull Button smSet, @NonNull TextView smTitle, @NonNull TextView smType) {
    this.rootView = rootView;
    this.smNum = smNum;
    this.smSet = smSet;
    this.smTitle = smTitle;
    this.smType = smType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from it; a true
    // attachToParent needs a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.dialog_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLengthBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      id = R.id.smNum;
      NumberPicker smNum = ViewBindings.findChildViewById(rootView, id);
      if (smNum == null) {
        break missingId;
      }

      id = R.id.smSet;
      Button smSet = ViewBindings.findChildViewById(rootView, id);
      if (smSet == null) {
        break missingId;
      }

      id = R.id.smTitle;
      TextView smTitle = ViewBindings.findChildViewById(rootView, id);
      if (smTitle == null) {
        break missingId;
      }

      id = R.id.smType;
      TextView smType = ViewBindings.findChildViewById(rootView, id);
      if (smType == null) {
        break missingId;
      }

      // The root itself is the view passed in, so it is cast rather than looked up.
      return new DialogLengthBinding((LinearLayout) rootView, smNum, smSet, smTitle, smType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
