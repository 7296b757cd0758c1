/*
 * Binds the home_progress layout to 40 typed fields: inflate creates the tree from
 * R.layout.home_progress, bind finds each child by id under the root, and the private constructor
 * stores them beside the CardView root. The lookups follow the field order: the seven numbered
 * groups fhBlock3D1 to fhBlock3D7, then the fhBlock3History views, then the info, title and WW
 * views, and the first missing one stops the search. No instance is built unless all 40 are found,
 * and the failure message names the id where the search stopped. The class keeps references only;
 * filling and updating the views is left to its users.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

/**
 * final with a private constructor, so the only ways to get one are the two inflate methods and
 * bind; its fields are public and final, so they can be read directly but never replaced.
 */
public final class HomeProgressBinding implements ViewBinding {
  /**
   * Top of the layout tree, typed CardView because bind casts the given root to that class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * First of seven groups with the same shape, a LinearLayout, a Day TextView, a Status ImageView
   * and a Week TextView, with suffixes D1 through D7; code that fills them by number must pick
   * each field by name, since the class offers no array or list of them.
   */
  @NonNull
  public final LinearLayout fhBlock3D1;
  @NonNull
  public final TextView fhBlock3D1Day;
  @NonNull
  public final ImageView fhBlock3D1Status;
  @NonNull
  public final TextView fhBlock3D1Week;
  @NonNull
  public final LinearLayout fhBlock3D2;
  @NonNull
  public final TextView fhBlock3D2Day;
  @NonNull
  public final ImageView fhBlock3D2Status;
  @NonNull
  public final TextView fhBlock3D2Week;
  @NonNull
  public final LinearLayout fhBlock3D3;
  @NonNull
  public final TextView fhBlock3D3Day;
  @NonNull
  public final ImageView fhBlock3D3Status;
  @NonNull
  public final TextView fhBlock3D3Week;
  @NonNull
  public final LinearLayout fhBlock3D4;
  @NonNull
  public final TextView fhBlock3D4Day;
  @NonNull
  public final ImageView fhBlock3D4Status;
  @NonNull
  public final TextView fhBlock3D4Week;
  @NonNull
  public final LinearLayout fhBlock3D5;
  @NonNull
  public final TextView fhBlock3D5Day;
  @NonNull
  public final ImageView fhBlock3D5Status;
  @NonNull
  public final TextView fhBlock3D5Week;
  @NonNull
  public final LinearLayout fhBlock3D6;
  @NonNull
  public final TextView fhBlock3D6Day;
  @NonNull
  public final ImageView fhBlock3D6Status;
  @NonNull
  public final TextView fhBlock3D6Week;
  @NonNull
  public final LinearLayout fhBlock3D7;
  @NonNull
  public final TextView fhBlock3D7Day;
  @NonNull
  public final ImageView fhBlock3D7Status;
  @NonNull
  public final TextView fhBlock3D7Week;
  /**
   * The fhBlock3History views form one set of eight, with fhBlock3HistoryL the only LinearLayout
   * among them; their classes must match the layout or bind throws ClassCastException at the
   * lookup.
   */
  @NonNull
  public final ImageView fhBlock3HistoryImg;
  @NonNull
  public final TextView fhBlock3HistoryKcal2;
  @NonNull
  public final LinearLayout fhBlock3HistoryL;
  @NonNull
  public final TextView fhBlock3HistoryLength2;
  @NonNull
  public final TextView fhBlock3HistoryMore;
  @NonNull
  public final TextView fhBlock3HistoryName;
  @NonNull
  public final TextView fhBlock3HistoryTime1;
  @NonNull
  public final TextView fhBlock3HistoryTime2;
  /**
   * fhBlock3InfoIcon, fhBlock3InfoText, fhBlock3Title and fhBlock3WW are looked up last in bind,
   * so when several ids are missing, an earlier one is the one reported.
   */
  @NonNull
  public final ImageView fhBlock3InfoIcon;
  @NonNull
  public final TextView fhBlock3InfoText;
  @NonNull
  public final TextView fhBlock3Title;
  @NonNull
  public final TextView fhBlock3WW;

  /**
   * Takes the root and all 40 views in the same order as the fields; since many parameters share a
   * type, swapping two of the same type still compiles, so the call in bind must keep this order
   * exactly.
   */
  private HomeProgressBinding(@NonNull CardView rootView, @NonNull LinearLayout fhBlock3D1,
      @NonNull TextView fhBlock3D1Day, @NonNull ImageView fhBlock3D1Status,
      @NonNull TextView fhBlock3D1Week, @NonNull LinearLayout fhBlock3D2,
      @NonNull TextView fhBlock3D2Day, @NonNull ImageView fhBlock3D2Status,
      @NonNull TextView fhBlock3D2Week, @NonNull LinearLayout fhBlock3D3,
      @NonNull TextView fhBlock3D3Day, @NonNull ImageView fhBlock3D3Status,
      @NonNull TextView fhBlock3D3Week, @NonNull LinearLayout fhBlock3D4,
      @NonNull TextView fhBlock3D4Day, @NonNull ImageView fhBlock3D4Status,
      @NonNull TextView fhBlock3D4Week, @NonNull LinearLayout fhBlock3D5,
      @NonNull TextView fhBlock3D5Day, @NonNull ImageView fhBlock3D5Status,
      @NonNull TextView fhBlock3D5Week, @NonNull LinearLayout fhBlock3D6,
      @NonNull TextView fhBlock3D6Day, @NonNull ImageView fhBlock3D6Status,
      @NonNull TextView fhBlock3D6Week, @NonNull LinearLayout fhBlock3D7,
      @NonNull TextView fhBlock3D7Day, @NonNull ImageView fhBlock3D7Status,
      @NonNull TextView fhBlock3D7Week, @NonNull ImageView fhBlock3HistoryImg,
      @NonNull TextView fhBlock3HistoryKcal2, @NonNull LinearLayout fhBlock3HistoryL,
      @NonNull TextView fhBlock3HistoryLength2, @NonNull TextView fhBlock3HistoryMore,
      @NonNull TextView fhBlock3HistoryName, @NonNull TextView fhBlock3HistoryTime1,
      @NonNull TextView fhBlock3HistoryTime2, @NonNull ImageView fhBlock3InfoIcon,
      @NonNull TextView fhBlock3InfoText, @NonNull TextView fhBlock3Title,
      @NonNull TextView fhBlock3WW) {
    this.rootView = rootView;
    this.fhBlock3D1 = fhBlock3D1;
    this.fhBlock3D1Day = fhBlock3D1Day;
    this.fhBlock3D1Status = fhBlock3D1Status;
    this.fhBlock3D1Week = fhBlock3D1Week;
    this.fhBlock3D2 = fhBlock3D2;
    this.fhBlock3D2Day = fhBlock3D2Day;
    this.fhBlock3D2Status = fhBlock3D2Status;
    this.fhBlock3D2Week = fhBlock3D2Week;
    this.fhBlock3D3 = fhBlock3D3;
    this.fhBlock3D3Day = fhBlock3D3Day;
    this.fhBlock3D3Status = fhBlock3D3Status;
    this.fhBlock3D3Week = fhBlock3D3Week;
    this.fhBlock3D4 = fhBlock3D4;
    this.fhBlock3D4Day = fhBlock3D4Day;
    this.fhBlock3D4Status = fhBlock3D4Status;
    this.fhBlock3D4Week = fhBlock3D4Week;
    this.fhBlock3D5 = fhBlock3D5;
    this.fhBlock3D5Day = fhBlock3D5Day;
    this.fhBlock3D5Status = fhBlock3D5Status;
    this.fhBlock3D5Week = fhBlock3D5Week;
    this.fhBlock3D6 = fhBlock3D6;
    this.fhBlock3D6Day = fhBlock3D6Day;
    this.fhBlock3D6Status = fhBlock3D6Status;
    this.fhBlock3D6Week = fhBlock3D6Week;
    this.fhBlock3D7 = fhBlock3D7;
    this.fhBlock3D7Day = fhBlock3D7Day;
    this.fhBlock3D7Status = fhBlock3D7Status;
    this.fhBlock3D7Week = fhBlock3D7Week;
    this.fhBlock3HistoryImg = fhBlock3HistoryImg;
    this.fhBlock3HistoryKcal2 = fhBlock3HistoryKcal2;
    this.fhBlock3HistoryL = fhBlock3HistoryL;
    this.fhBlock3HistoryLength2 = fhBlock3HistoryLength2;
    this.fhBlock3HistoryMore = fhBlock3HistoryMore;
    this.fhBlock3HistoryName = fhBlock3HistoryName;
    this.fhBlock3HistoryTime1 = fhBlock3HistoryTime1;
    this.fhBlock3HistoryTime2 = fhBlock3HistoryTime2;
    this.fhBlock3InfoIcon = fhBlock3InfoIcon;
    this.fhBlock3InfoText = fhBlock3InfoText;
    this.fhBlock3Title = fhBlock3Title;
    this.fhBlock3WW = fhBlock3WW;
  }

  /**
   * Returns the CardView from bind, unchanged for the life of this object.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so no LayoutParams come
   * from the root's layout_ attributes and the caller must attach the root itself.
   */
  @NonNull
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or addView throws NullPointerException
   * after inflation.
   */
  @NonNull
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root rather than parent, which bind needs;
    // parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.home_progress, parent, false);
    // Attaching after inflation keeps the LayoutParams built above, and the view is added as the
    // last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a home_progress tree inflated elsewhere; children are searched below
   * rootView only, and a rootView that is not a ViewGroup yields null on the first lookup and an
   * error naming fhBlock3D1.
   */
  @NonNull
  public static HomeProgressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each call, so a break leaves
    // it pointing at the view that was not found.
    int id;
    // Any break jumps past the return to the error lines; success returns from inside, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.fhBlock3D1;
      // Search order only decides which missing id gets reported: if both fhBlock3D2Day and
      // fhBlock3Title are absent, the message names fhBlock3D2Day because its lookup comes first.
      LinearLayout fhBlock3D1 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D1 == null) {
        break missingId;
      }
      id = R.id.fhBlock3D1Day;
      TextView fhBlock3D1Day = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D1Day == null) {
        break missingId;
      }
      id = R.id.fhBlock3D1Status;
      ImageView fhBlock3D1Status = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D1Status == null) {
        break missingId;
      }
      id = R.id.fhBlock3D1Week;
      TextView fhBlock3D1Week = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D1Week == null) {
        break missingId;
      }
      // Group D2 repeats the D1 pattern of four lookups, the LinearLayout then Day, Status and
      // Week, and the same holds for D3 through D7 below.
      id = R.id.fhBlock3D2;
      LinearLayout fhBlock3D2 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D2 == null) {
        break missingId;
      }
      id = R.id.fhBlock3D2Day;
      TextView fhBlock3D2Day = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D2Day == null) {
        break missingId;
      }
      id = R.id.fhBlock3D2Status;
      ImageView fhBlock3D2Status = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D2Status == null) {
        break missingId;
      }
      id = R.id.fhBlock3D2Week;
      TextView fhBlock3D2Week = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D2Week == null) {
        break missingId;
      }
      id = R.id.fhBlock3D3;
      LinearLayout fhBlock3D3 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D3 == null) {
        break missingId;
      }
      id = R.id.fhBlock3D3Day;
      TextView fhBlock3D3Day = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D3Day == null) {
        break missingId;
      }
      id = R.id.fhBlock3D3Status;
      ImageView fhBlock3D3Status = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D3Status == null) {
        break missingId;
      }
      id = R.id.fhBlock3D3Week;
      TextView fhBlock3D3Week = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D3Week == null) {
        break missingId;
      }
      id = R.id.fhBlock3D4;
      LinearLayout fhBlock3D4 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D4 == null) {
        break missingId;
      }
      id = R.id.fhBlock3D4Day;
      TextView fhBlock3D4Day = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D4Day == null) {
        break missingId;
      }
      id = R.id.fhBlock3D4Status;
      ImageView fhBlock3D4Status = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D4Status == null) {
        break missingId;
      }
      id = R.id.fhBlock3D4Week;
      TextView fhBlock3D4Week = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D4Week == null) {
        break missingId;
      }
      id = R.id.fhBlock3D5;
      LinearLayout fhBlock3D5 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D5 == null) {
        break missingId;
      }
      id = R.id.fhBlock3D5Day;
      TextView fhBlock3D5Day = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D5Day == null) {
        break missingId;
      }
      id = R.id.fhBlock3D5Status;
      ImageView fhBlock3D5Status = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D5Status == null) {
        break missingId;
      }
      id = R.id.fhBlock3D5Week;
      TextView fhBlock3D5Week = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D5Week == null) {
        break missingId;
      }
      id = R.id.fhBlock3D6;
      LinearLayout fhBlock3D6 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D6 == null) {
        break missingId;
      }
      id = R.id.fhBlock3D6Day;
      TextView fhBlock3D6Day = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D6Day == null) {
        break missingId;
      }
      id = R.id.fhBlock3D6Status;
      ImageView fhBlock3D6Status = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D6Status == null) {
        break missingId;
      }
      id = R.id.fhBlock3D6Week;
      TextView fhBlock3D6Week = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D6Week == null) {
        break missingId;
      }
      id = R.id.fhBlock3D7;
      LinearLayout fhBlock3D7 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D7 == null) {
        break missingId;
      }
      id = R.id.fhBlock3D7Day;
      TextView fhBlock3D7Day = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D7Day == null) {
        break missingId;
      }
      id = R.id.fhBlock3D7Status;
      ImageView fhBlock3D7Status = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D7Status == null) {
        break missingId;
      }
      id = R.id.fhBlock3D7Week;
      TextView fhBlock3D7Week = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3D7Week == null) {
        break missingId;
      }
      // After the seven groups come the eight history views, then the info, title and WW views; a
      // new field needs a lookup here and an argument in the matching position of the constructor
      // call.
      id = R.id.fhBlock3HistoryImg;
      ImageView fhBlock3HistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3HistoryImg == null) {
        break missingId;
      }
      id = R.id.fhBlock3HistoryKcal2;
      TextView fhBlock3HistoryKcal2 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3HistoryKcal2 == null) {
        break missingId;
      }
      id = R.id.fhBlock3HistoryL;
      LinearLayout fhBlock3HistoryL = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3HistoryL == null) {
        break missingId;
      }
      id = R.id.fhBlock3HistoryLength2;
      TextView fhBlock3HistoryLength2 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3HistoryLength2 == null) {
        break missingId;
      }
      id = R.id.fhBlock3HistoryMore;
      TextView fhBlock3HistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3HistoryMore == null) {
        break missingId;
      }
      id = R.id.fhBlock3HistoryName;
      TextView fhBlock3HistoryName = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3HistoryName == null) {
        break missingId;
      }
      id = R.id.fhBlock3HistoryTime1;
      TextView fhBlock3HistoryTime1 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3HistoryTime1 == null) {
        break missingId;
      }
      id = R.id.fhBlock3HistoryTime2;
      TextView fhBlock3HistoryTime2 = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3HistoryTime2 == null) {
        break missingId;
      }
      id = R.id.fhBlock3InfoIcon;
      ImageView fhBlock3InfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3InfoIcon == null) {
        break missingId;
      }
      id = R.id.fhBlock3InfoText;
      TextView fhBlock3InfoText = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3InfoText == null) {
        break missingId;
      }
      id = R.id.fhBlock3Title;
      TextView fhBlock3Title = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3Title == null) {
        break missingId;
      }
      // fhBlock3WW is the last lookup; getting past it means every one of the 40 children exists
      // with the expected class.
      id = R.id.fhBlock3WW;
      TextView fhBlock3WW = ViewBindings.findChildViewById(rootView, id);
      if (fhBlock3WW == null) {
        break missingId;
      }
      // The root is cast only after all children are found, so a root that is not a CardView fails
      // with ClassCastException only once every lookup has succeeded.
      return new HomeProgressBinding((CardView) rootView, fhBlock3D1, fhBlock3D1Day, fhBlock3D1Status, fhBlock3D1Week,
          fhBlock3D2, fhBlock3D2Day, fhBlock3D2Status, fhBlock3D2Week, fhBlock3D3, fhBlock3D3Day,
          fhBlock3D3Status, fhBlock3D3Week, fhBlock3D4, fhBlock3D4Day, fhBlock3D4Status,
          fhBlock3D4Week, fhBlock3D5, fhBlock3D5Day, fhBlock3D5Status, fhBlock3D5Week, fhBlock3D6,
          fhBlock3D6Day, fhBlock3D6Status, fhBlock3D6Week, fhBlock3D7, fhBlock3D7Day,
          fhBlock3D7Status, fhBlock3D7Week, fhBlock3HistoryImg, fhBlock3HistoryKcal2,
          fhBlock3HistoryL, fhBlock3HistoryLength2, fhBlock3HistoryMore, fhBlock3HistoryName,
          fhBlock3HistoryTime1, fhBlock3HistoryTime2, fhBlock3InfoIcon, fhBlock3InfoText,
          fhBlock3Title, fhBlock3WW);
    }
    // getResourceName turns the saved id into its full resource name, for example one ending in
    // id/fhBlock3D4Week, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the only place the missing id appears; the exception type alone does not
    // identify it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
