/*
 * Binds the activity_greetings_start layout by checking four views in turn: a TextView, an
 * ImageView, a LinearLayout and a ConstraintLayout. It then stores them in final fields behind a
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind, and bind either
 * returns a complete binding or throws a NullPointerException that names the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ActivityGreetingsStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView obStartAgrem;

  @NonNull
  public final ImageView obv0Bg;

  @NonNull
  public final LinearLayout obv0Content;

  /**
   * obv0Next is typed as a ConstraintLayout, so the view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout obv0Next;

  private ActivityGreetingsStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView obStartAgrem, @NonNull ImageView obv0Bg, @NonNull LinearLayout obv0Content,
      @NonNull ConstraintLayout obv0Next) {
    this.rootView = rootView;
    this.obStartAgrem = obStartAgrem;
    this.obv0Bg = obv0Bg;
    this.obv0Content = obv0Content;
    this.obv0Next = obv0Next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built for the root; attaching happens by hand
    // below, so the returned view stays the layout's root.
    View root = inflater.inflate(R.layout.activity_greetings_start, parent, false);
    // Calling this with attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingsStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.obStartAgrem;
      TextView obStartAgrem = ViewBindings.findChildViewById(rootView, id);
      if (obStartAgrem == null) {
        break missingId;
      }

      id = R.id.obv0Bg;
      ImageView obv0Bg = ViewBindings.findChildViewById(rootView, id);
      if (obv0Bg == null) {
        break missingId;
      }

      id = R.id.obv0Content;
      LinearLayout obv0Content = ViewBindings.findChildViewById(rootView, id);
      if (obv0Content == null) {
        break missingId;
      }

      id = R.id.obv0Next;
      ConstraintLayout obv0Next = ViewBindings.findChildViewById(rootView, id);
      if (obv0Next == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the root must be a ConstraintLayout for
      // this cast to work.
      return new ActivityGreetingsStartBinding((ConstraintLayout) rootView, obStartAgrem, obv0Bg,
          obv0Content, obv0Next);
    }
    // id still holds the id whose lookup returned null; lookups run in field order, so
    // obStartAgrem is reported before the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
