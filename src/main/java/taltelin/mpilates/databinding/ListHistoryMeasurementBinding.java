/*
 * Wraps a view tree inflated from list_history_measurement in an object that exposes 28 child
 * views as typed, non-null fields, plus the LinearLayout root. inflate builds the tree, optionally
 * adds it to a parent, and then hands it to bind. bind looks each child up by ID beneath the root
 * in a fixed order, and it calls the private constructor only when every lookup succeeds. The
 * first ID that cannot be found ends binding with a NullPointerException naming that ID, so a
 * partly filled binding is never created.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ListHistoryMeasurementBinding implements ViewBinding {
  /**
   * The root that bind cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four data groups repeat one pattern of six views with these types in order: TextView,
   * TextView, ImageView, ImageView, LinearLayout, TextView. Groups 2 to 4 differ only in the digit
   * in their names.
   */
  @NonNull
  public final TextView lhmData1;
  @NonNull
  public final TextView lhmData1Change;
  @NonNull
  public final ImageView lhmData1ChangeIcon;
  @NonNull
  public final ImageView lhmData1Icon;
  @NonNull
  public final LinearLayout lhmData1L;
  @NonNull
  public final TextView lhmData1Text;
  @NonNull
  public final TextView lhmData2;
  @NonNull
  public final TextView lhmData2Change;
  @NonNull
  public final ImageView lhmData2ChangeIcon;
  @NonNull
  public final ImageView lhmData2Icon;
  @NonNull
  public final LinearLayout lhmData2L;
  @NonNull
  public final TextView lhmData2Text;
  @NonNull
  public final TextView lhmData3;
  @NonNull
  public final TextView lhmData3Change;
  @NonNull
  public final ImageView lhmData3ChangeIcon;
  @NonNull
  public final ImageView lhmData3Icon;
  @NonNull
  public final LinearLayout lhmData3L;
  @NonNull
  public final TextView lhmData3Text;
  @NonNull
  public final TextView lhmData4;
  @NonNull
  public final TextView lhmData4Change;
  @NonNull
  public final ImageView lhmData4ChangeIcon;
  @NonNull
  public final ImageView lhmData4Icon;
  @NonNull
  public final LinearLayout lhmData4L;
  @NonNull
  public final TextView lhmData4Text;
  /**
   * Looked up as its own required LinearLayout, apart from the four group containers whose names
   * end in L.
   */
  @NonNull
  public final LinearLayout lhmDataRow2;
  /**
   * These three use a different name prefix but are required exactly like the lhm views.
   */
  @NonNull
  public final TextView lwDate;
  @NonNull
  public final ImageView lwPhoto;
  @NonNull
  public final TextView lwSeparator;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null. Many
   * parameters share a type, so arguments passed out of order still compile; the order here must
   * match the call at the end of bind.
   */
  private ListHistoryMeasurementBinding(@NonNull LinearLayout rootView, @NonNull TextView lhmData1,
      @NonNull TextView lhmData1Change, @NonNull ImageView lhmData1ChangeIcon,
      @NonNull ImageView lhmData1Icon, @NonNull LinearLayout lhmData1L,
      @NonNull TextView lhmData1Text, @NonNull TextView lhmData2,
      @NonNull TextView lhmData2Change, @NonNull ImageView lhmData2ChangeIcon,
      @NonNull ImageView lhmData2Icon, @NonNull LinearLayout lhmData2L,
      @NonNull TextView lhmData2Text, @NonNull TextView lhmData3,
      @NonNull TextView lhmData3Change, @NonNull ImageView lhmData3ChangeIcon,
      @NonNull ImageView lhmData3Icon, @NonNull LinearLayout lhmData3L,
      @NonNull TextView lhmData3Text, @NonNull TextView lhmData4,
      @NonNull TextView lhmData4Change, @NonNull ImageView lhmData4ChangeIcon,
      @NonNull ImageView lhmData4Icon, @NonNull LinearLayout lhmData4L,
      @NonNull TextView lhmData4Text, @NonNull LinearLayout lhmDataRow2,
      @NonNull TextView lwDate, @NonNull ImageView lwPhoto, @NonNull TextView lwSeparator) {
    this.rootView = rootView;
    this.lhmData1 = lhmData1;
    this.lhmData1Change = lhmData1Change;
    this.lhmData1ChangeIcon = lhmData1ChangeIcon;
    this.lhmData1Icon = lhmData1Icon;
    this.lhmData1L = lhmData1L;
    this.lhmData1Text = lhmData1Text;
    this.lhmData2 = lhmData2;
    this.lhmData2Change = lhmData2Change;
    this.lhmData2ChangeIcon = lhmData2ChangeIcon;
    this.lhmData2Icon = lhmData2Icon;
    this.lhmData2L = lhmData2L;
    this.lhmData2Text = lhmData2Text;
    this.lhmData3 = lhmData3;
    this.lhmData3Change = lhmData3Change;
    this.lhmData3ChangeIcon = lhmData3ChangeIcon;
    this.lhmData3Icon = lhmData3Icon;
    this.lhmData3L = lhmData3L;
    this.lhmData3Text = lhmData3Text;
    this.lhmData4 = lhmData4;
    this.lhmData4Change = lhmData4Change;
    this.lhmData4ChangeIcon = lhmData4ChangeIcon;
    this.lhmData4Icon = lhmData4Icon;
    this.lhmData4L = lhmData4L;
    this.lhmData4Text = lhmData4Text;
    this.lhmDataRow2 = lhmDataRow2;
    this.lwDate = lwDate;
    this.lwPhoto = lwPhoto;
    this.lwSeparator = lwSeparator;
  }

  /**
   * Returns the same LinearLayout object that bind received, not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the new root is left detached for the caller to place.
   */
  @NonNull
  public static ListHistoryMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only lets the inflater build layout params
    // for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.list_history_measurement, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding is
    // attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added, so if a child is absent the exception
    // escapes while the root stays attached to parent.
    return bind(root);
  }

  /**
   * Needs all 28 child IDs somewhere below rootView, each on a view of the field's type, and
   * rootView itself must be a LinearLayout. Each call returns a new binding.
   */
  @NonNull
  public static ListHistoryMeasurementBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // The labeled block ends either through the return at its bottom or through a break, and every
    // break falls through to the throw after it.
    missingId: {
      // Order decides only which ID gets reported. If lhmData1Icon (the 4th lookup) and lwPhoto
      // (the 27th) were both absent, the checks stop at the 4th and the message names
      // lhmData1Icon.
      id = R.id.lhmData1;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // that has this ID but another type throws ClassCastException rather than the missing-ID
      // error.
      TextView lhmData1 = ViewBindings.findChildViewById(rootView, id);
      if (lhmData1 == null) {
        break missingId;
      }
      id = R.id.lhmData1Change;
      TextView lhmData1Change = ViewBindings.findChildViewById(rootView, id);
      if (lhmData1Change == null) {
        break missingId;
      }
      id = R.id.lhmData1ChangeIcon;
      ImageView lhmData1ChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lhmData1ChangeIcon == null) {
        break missingId;
      }
      id = R.id.lhmData1Icon;
      ImageView lhmData1Icon = ViewBindings.findChildViewById(rootView, id);
      if (lhmData1Icon == null) {
        break missingId;
      }
      // The container layouts work the same way: if this ID is found on a view that is not a
      // LinearLayout, binding fails by cast, not by break.
      id = R.id.lhmData1L;
      LinearLayout lhmData1L = ViewBindings.findChildViewById(rootView, id);
      if (lhmData1L == null) {
        break missingId;
      }
      id = R.id.lhmData1Text;
      TextView lhmData1Text = ViewBindings.findChildViewById(rootView, id);
      if (lhmData1Text == null) {
        break missingId;
      }
      // Group 2 starts here and repeats group 1's six lookups with its own IDs; groups 3 and 4
      // follow the same pattern.
      id = R.id.lhmData2;
      TextView lhmData2 = ViewBindings.findChildViewById(rootView, id);
      if (lhmData2 == null) {
        break missingId;
      }
      id = R.id.lhmData2Change;
      TextView lhmData2Change = ViewBindings.findChildViewById(rootView, id);
      if (lhmData2Change == null) {
        break missingId;
      }
      id = R.id.lhmData2ChangeIcon;
      ImageView lhmData2ChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lhmData2ChangeIcon == null) {
        break missingId;
      }
      id = R.id.lhmData2Icon;
      ImageView lhmData2Icon = ViewBindings.findChildViewById(rootView, id);
      if (lhmData2Icon == null) {
        break missingId;
      }
      id = R.id.lhmData2L;
      LinearLayout lhmData2L = ViewBindings.findChildViewById(rootView, id);
      if (lhmData2L == null) {
        break missingId;
      }
      id = R.id.lhmData2Text;
      TextView lhmData2Text = ViewBindings.findChildViewById(rootView, id);
      if (lhmData2Text == null) {
        break missingId;
      }
      id = R.id.lhmData3;
      TextView lhmData3 = ViewBindings.findChildViewById(rootView, id);
      if (lhmData3 == null) {
        break missingId;
      }
      id = R.id.lhmData3Change;
      TextView lhmData3Change = ViewBindings.findChildViewById(rootView, id);
      if (lhmData3Change == null) {
        break missingId;
      }
      id = R.id.lhmData3ChangeIcon;
      ImageView lhmData3ChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lhmData3ChangeIcon == null) {
        break missingId;
      }
      id = R.id.lhmData3Icon;
      ImageView lhmData3Icon = ViewBindings.findChildViewById(rootView, id);
      if (lhmData3Icon == null) {
        break missingId;
      }
      id = R.id.lhmData3L;
      LinearLayout lhmData3L = ViewBindings.findChildViewById(rootView, id);
      if (lhmData3L == null) {
        break missingId;
      }
      id = R.id.lhmData3Text;
      TextView lhmData3Text = ViewBindings.findChildViewById(rootView, id);
      if (lhmData3Text == null) {
        break missingId;
      }
      id = R.id.lhmData4;
      TextView lhmData4 = ViewBindings.findChildViewById(rootView, id);
      if (lhmData4 == null) {
        break missingId;
      }
      id = R.id.lhmData4Change;
      TextView lhmData4Change = ViewBindings.findChildViewById(rootView, id);
      if (lhmData4Change == null) {
        break missingId;
      }
      id = R.id.lhmData4ChangeIcon;
      ImageView lhmData4ChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lhmData4ChangeIcon == null) {
        break missingId;
      }
      id = R.id.lhmData4Icon;
      ImageView lhmData4Icon = ViewBindings.findChildViewById(rootView, id);
      if (lhmData4Icon == null) {
        break missingId;
      }
      id = R.id.lhmData4L;
      LinearLayout lhmData4L = ViewBindings.findChildViewById(rootView, id);
      if (lhmData4L == null) {
        break missingId;
      }
      id = R.id.lhmData4Text;
      TextView lhmData4Text = ViewBindings.findChildViewById(rootView, id);
      if (lhmData4Text == null) {
        break missingId;
      }
      id = R.id.lhmDataRow2;
      LinearLayout lhmDataRow2 = ViewBindings.findChildViewById(rootView, id);
      if (lhmDataRow2 == null) {
        break missingId;
      }
      id = R.id.lwDate;
      TextView lwDate = ViewBindings.findChildViewById(rootView, id);
      if (lwDate == null) {
        break missingId;
      }
      id = R.id.lwPhoto;
      ImageView lwPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lwPhoto == null) {
        break missingId;
      }
      id = R.id.lwSeparator;
      TextView lwSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lwSeparator == null) {
        break missingId;
      }
      // The root is cast only after every child is found, so a tree whose root is not a
      // LinearLayout fails with ClassCastException only when all children are present.
      return new ListHistoryMeasurementBinding((LinearLayout) rootView, lhmData1, lhmData1Change, lhmData1ChangeIcon, lhmData1Icon,
          lhmData1L, lhmData1Text, lhmData2, lhmData2Change, lhmData2ChangeIcon, lhmData2Icon,
          lhmData2L, lhmData2Text, lhmData3, lhmData3Change, lhmData3ChangeIcon, lhmData3Icon,
          lhmData3L, lhmData3Text, lhmData4, lhmData4Change, lhmData4ChangeIcon, lhmData4Icon,
          lhmData4L, lhmData4Text, lhmDataRow2, lwDate, lwPhoto, lwSeparator);
    }
    // getResourceName turns the saved int ID into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point, because the constructor is reached only at the
    // return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
