/*
 * Binds the main_programs_ads layout, a LinearLayout root holding one native ad view, and exposes
 * that view as mpaAds for callers to fill. Construction goes only through bind, reached directly
 * or via inflate.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;

import taltelin.mpilates.R;

public final class MainProgramsAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from the ad library; the lookup result in bind is cast to it, so a different
   * view with this id fails with ClassCastException.
   */
  @NonNull
  public final NativeAdViewNewsFeed mpaAds;

  private MainProgramsAdsBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdViewNewsFeed mpaAds) {
    this.rootView = rootView;
    this.mpaAds = mpaAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns this layout's root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.main_programs_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsAdsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mpaAds;
      NativeAdViewNewsFeed mpaAds = ViewBindings.findChildViewById(rootView, id);
      if (mpaAds == null) {
        break missingId;
      }

      return new MainProgramsAdsBinding((LinearLayout) rootView, mpaAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
