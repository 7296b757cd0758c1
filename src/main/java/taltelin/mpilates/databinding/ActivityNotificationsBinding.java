/*
 * Binds the activity_notifications layout, whose root is a ConstraintLayout, to seven typed child
 * views. The inflate overloads build the tree and delegate to bind. bind looks up each id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. On success, the private constructor stores each found view in a final field, and
 * getRoot returns the root.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taltelin.mpilates.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout anND;

  @NonNull
  public final ImageView anNDI;

  @NonNull
  public final TextView anNDStart;

  @NonNull
  public final AppBarLayout anoAppBar;

  @NonNull
  public final MaterialToolbar anoToolbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView fnlList;

  /**
   * Only bind calls this constructor, so each field receives a view that bind has already checked
   * for null.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anND, @NonNull ImageView anNDI, @NonNull TextView anNDStart,
      @NonNull AppBarLayout anoAppBar, @NonNull MaterialToolbar anoToolbar,
      @NonNull FloatingActionButton fab, @NonNull ListView fnlList) {
    this.rootView = rootView;
    this.anND = anND;
    this.anNDI = anNDI;
    this.anNDStart = anNDStart;
    this.anoAppBar = anoAppBar;
    this.anoToolbar = anoToolbar;
    this.fab = fab;
    this.fnlList = fnlList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without parent-derived LayoutParams; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which is
    // what bind expects; any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run in the order listed, so if both fab and fnlList are absent, the error names fab,
    // because its check comes first.
    missingId: {
      id = R.id.anND;
      LinearLayout anND = ViewBindings.findChildViewById(rootView, id);
      if (anND == null) {
        break missingId;
      }

      id = R.id.anNDI;
      ImageView anNDI = ViewBindings.findChildViewById(rootView, id);
      if (anNDI == null) {
        break missingId;
      }

      id = R.id.anNDStart;
      TextView anNDStart = ViewBindings.findChildViewById(rootView, id);
      if (anNDStart == null) {
        break missingId;
      }

      id = R.id.anoAppBar;
      AppBarLayout anoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (anoAppBar == null) {
        break missingId;
      }

      id = R.id.anoToolbar;
      MaterialToolbar anoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (anoToolbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fnlList;
      ListView fnlList = ViewBindings.findChildViewById(rootView, id);
      if (fnlList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, anND, anNDI, anNDStart,
          anoAppBar, anoToolbar, fab, fnlList);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
