/*
 * Binds main_programs_belly: a LinearLayout root holding three included cards, each wrapped in its
 * own MainProgramsBellyItemBinding, and two TextViews. bind finds each card by ID and binds it
 * right away, then looks up the two texts. Any absent view, at either level, stops binding with a
 * NullPointerException.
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

public final class MainProgramsBellyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three fields are bindings, not views; each card view itself is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final MainProgramsBellyItemBinding mpbAw1;
  @NonNull
  public final MainProgramsBellyItemBinding mpbAw2;
  @NonNull
  public final MainProgramsBellyItemBinding mpbAw3;
  @NonNull
  public final TextView mpbSubtitle;
  @NonNull
  public final TextView mpbTitle;

  private MainProgramsBellyBinding(@NonNull LinearLayout rootView, @NonNull MainProgramsBellyItemBinding mpbAw1,
      @NonNull MainProgramsBellyItemBinding mpbAw2, @NonNull MainProgramsBellyItemBinding mpbAw3,
      @NonNull TextView mpbSubtitle, @NonNull TextView mpbTitle) {
    this.rootView = rootView;
    this.mpbAw1 = mpbAw1;
    this.mpbAw2 = mpbAw2;
    this.mpbAw3 = mpbAw3;
    this.mpbSubtitle = mpbSubtitle;
    this.mpbTitle = mpbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsBellyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsBellyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_programs_belly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsBellyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpbAw1;
      // Fetched as a plain View because the nested bind does the typing; it casts this view to
      // CardView.
      View mpbAw1 = ViewBindings.findChildViewById(rootView, id);
      if (mpbAw1 == null) {
        break missingId;
      }
      // The card is bound here, before the next lookup. So a view absent inside the first card
      // throws from the item binding with an mpbi ID, even if mpbAw2 or the titles are also
      // absent.
      MainProgramsBellyItemBinding binding_mpbAw1 = MainProgramsBellyItemBinding.bind(mpbAw1);
      id = R.id.mpbAw2;
      View mpbAw2 = ViewBindings.findChildViewById(rootView, id);
      if (mpbAw2 == null) {
        break missingId;
      }
      MainProgramsBellyItemBinding binding_mpbAw2 = MainProgramsBellyItemBinding.bind(mpbAw2);
      id = R.id.mpbAw3;
      View mpbAw3 = ViewBindings.findChildViewById(rootView, id);
      if (mpbAw3 == null) {
        break missingId;
      }
      MainProgramsBellyItemBinding binding_mpbAw3 = MainProgramsBellyItemBinding.bind(mpbAw3);
      id = R.id.mpbSubtitle;
      TextView mpbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mpbSubtitle == null) {
        break missingId;
      }
      id = R.id.mpbTitle;
      TextView mpbTitle = ViewBindings.findChildViewById(rootView, id);
      if (mpbTitle == null) {
        break missingId;
      }
      // Passes the three item bindings, not the found views, so the constructor never sees the raw
      // card views.
      return new MainProgramsBellyBinding((LinearLayout) rootView, binding_mpbAw1, binding_mpbAw2, binding_mpbAw3, mpbSubtitle,
          mpbTitle);
    }
    // id only ever holds an outer ID here, because failures inside a card throw from the item
    // binding and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
