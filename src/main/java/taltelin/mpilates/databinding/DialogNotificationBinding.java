/*
 * Wraps the view tree of the dialog_notification layout and exposes fifteen of its child views as
 * final fields, so callers reach them without their own lookups. Callers get an instance from
 * either inflate overload, which builds the tree and hands it to bind, or they call bind directly
 * on a tree they already hold. bind looks each required id up in a fixed order. It builds the
 * object only when all fifteen views are found, and otherwise throws with the name of the first id
 * it failed to find. Once built, the object holds no other state and every field stays fixed.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogNotificationBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same View that was handed to bind, cast to LinearLayout, and the
   * object getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dnDelete;

  @NonNull
  public final EditText dnName;

  @NonNull
  public final TextView dnSet;

  @NonNull
  public final RadioButton dnT1;

  @NonNull
  public final RadioButton dnT2;

  @NonNull
  public final LinearLayout dnT2LL;

  @NonNull
  public final TextView dnTime;

  @NonNull
  public final TextView dnTitle;

  /**
   * lldof1 through lldof7 are seven TextViews that bind looks up in numeric order, after dnTitle.
   */
  @NonNull
  public final TextView lldof1;

  @NonNull
  public final TextView lldof2;

  @NonNull
  public final TextView lldof3;

  @NonNull
  public final TextView lldof4;

  @NonNull
  public final TextView lldof5;

  @NonNull
  public final TextView lldof6;

  @NonNull
  public final TextView lldof7;

  /**
   * Private, so instances come only from bind, which passes views in only after checking that each
   * one is non-null.
   */
  private DialogNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView dnDelete,
      @NonNull EditText dnName, @NonNull TextView dnSet, @NonNull RadioButton dnT1,
      @NonNull RadioButton dnT2, @NonNull LinearLayout dnT2LL, @NonNull TextView dnTime,
      @NonNull TextView dnTitle, @NonNull TextView lldof1, @NonNull TextView lldof2,
      @NonNull TextView lldof3, @NonNull TextView lldof4, @NonNull TextView lldof5,
      @NonNull TextView lldof6, @NonNull TextView lldof7) {
    this.rootView = rootView;
    this.dnDelete = dnDelete;
    this.dnName = dnName;
    this.dnSet = dnSet;
    this.dnT1 = dnT1;
    this.dnT2 = dnT2;
    this.dnT2LL = dnT2LL;
    this.dnTime = dnTime;
    this.dnTitle = dnTitle;
    this.lldof1 = lldof1;
    this.lldof2 = lldof2;
    this.lldof3 = lldof3;
    this.lldof4 = lldof4;
    this.lldof5 = lldof5;
    this.lldof6 = lldof6;
    this.lldof7 = lldof7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout's root gets no layout params
   * built for a container.
   */
  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // parent rather than the layout's own root, and bind needs the root. parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the missing view's id in
    // it for the message below. For example, if only dnTitle is absent, the first seven lookups
    // succeed, the eighth breaks at dnTitle, and lldof1 to lldof7 are never tried.
    missingId: {
      id = R.id.dnDelete;
      TextView dnDelete = ViewBindings.findChildViewById(rootView, id);
      if (dnDelete == null) {
        break missingId;
      }

      id = R.id.dnName;
      EditText dnName = ViewBindings.findChildViewById(rootView, id);
      if (dnName == null) {
        break missingId;
      }

      id = R.id.dnSet;
      TextView dnSet = ViewBindings.findChildViewById(rootView, id);
      if (dnSet == null) {
        break missingId;
      }

      id = R.id.dnT1;
      RadioButton dnT1 = ViewBindings.findChildViewById(rootView, id);
      if (dnT1 == null) {
        break missingId;
      }

      id = R.id.dnT2;
      RadioButton dnT2 = ViewBindings.findChildViewById(rootView, id);
      if (dnT2 == null) {
        break missingId;
      }

      id = R.id.dnT2LL;
      LinearLayout dnT2LL = ViewBindings.findChildViewById(rootView, id);
      if (dnT2LL == null) {
        break missingId;
      }

      id = R.id.dnTime;
      TextView dnTime = ViewBindings.findChildViewById(rootView, id);
      if (dnTime == null) {
        break missingId;
      }

      id = R.id.dnTitle;
      TextView dnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dnTitle == null) {
        break missingId;
      }

      id = R.id.lldof1;
      TextView lldof1 = ViewBindings.findChildViewById(rootView, id);
      if (lldof1 == null) {
        break missingId;
      }

      id = R.id.lldof2;
      TextView lldof2 = ViewBindings.findChildViewById(rootView, id);
      if (lldof2 == null) {
        break missingId;
      }

      id = R.id.lldof3;
      TextView lldof3 = ViewBindings.findChildViewById(rootView, id);
      if (lldof3 == null) {
        break missingId;
      }

      id = R.id.lldof4;
      TextView lldof4 = ViewBindings.findChildViewById(rootView, id);
      if (lldof4 == null) {
        break missingId;
      }

      id = R.id.lldof5;
      TextView lldof5 = ViewBindings.findChildViewById(rootView, id);
      if (lldof5 == null) {
        break missingId;
      }

      id = R.id.lldof6;
      TextView lldof6 = ViewBindings.findChildViewById(rootView, id);
      if (lldof6 == null) {
        break missingId;
      }

      id = R.id.lldof7;
      TextView lldof7 = ViewBindings.findChildViewById(rootView, id);
      if (lldof7 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogNotificationBinding((LinearLayout) rootView, dnDelete, dnName, dnSet, dnT1,
          dnT2, dnT2LL, dnTime, dnTitle, lldof1, lldof2, lldof3, lldof4, lldof5, lldof6, lldof7);
    }
    // getResourceName gives the full package:type/entry form, so the message names the id instead
    // of printing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
