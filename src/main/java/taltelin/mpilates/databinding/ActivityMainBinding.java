/*
 * Binds the activity_main layout to a BottomNavigationView, a MaterialToolbar and an AppBarLayout
 * held under a ConstraintLayout root. The inflate overloads create the tree and call bind. bind
 * looks up amNav, toolbar and toolbarL in that order and builds the instance only when all three
 * exist. Otherwise it throws a NullPointerException with the resource name of the first id that
 * failed.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import taltelin.mpilates.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView amNav;

  /**
   * toolbar and toolbarL are resolved separately by their own ids, so the binding does not rely on
   * the toolbar sitting inside the app bar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarL;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView amNav, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarL) {
    this.rootView = rootView;
    this.amNav = amNav;
    this.toolbar = toolbar;
    this.toolbarL = toolbarL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachToRoot is false, so inflate returns the layout's
    // own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amNav;
      BottomNavigationView amNav = ViewBindings.findChildViewById(rootView, id);
      if (amNav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarL;
      AppBarLayout toolbarL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarL == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing view is reported
      // before a root of the wrong class.
      return new ActivityMainBinding((ConstraintLayout) rootView, amNav, toolbar, toolbarL);
    }
    // id is the last value assigned before the break, that is, the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
