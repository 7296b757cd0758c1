/*
 * Holds references to the two views of the splash-screen layout: a background ImageView and a
 * LinearLayout content container. Callers either inflate R.layout.activity_splash_screen through
 * inflate or wrap an existing tree with bind. Both paths end in bind, which requires both views
 * and keeps the root as a ConstraintLayout.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

/**
 * ActivitySplashScreenBinding
 * -
 * Биндинг разметки активити заставки
 */

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView asfBg;
    @NonNull
    public final LinearLayout assContent;

    /**
     * Private; bind is the only caller, so both views are known to be non-null.
     */
    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView asfBg, @NonNull LinearLayout assContent) {
        this.rootView = rootView;
        this.asfBg = asfBg;
        this.assContent = assContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached by addView below when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, after a break, it names the view that was
        // missing. For example, if assContent is absent, id ends as R.id.assContent.
        missingId:
        {
            id = R.id.asfBg;
            ImageView asfBg = ViewBindings.findChildViewById(rootView, id);
            if (asfBg == null) {
                break missingId;
            }

            id = R.id.assContent;
            LinearLayout assContent = ViewBindings.findChildViewById(rootView, id);
            if (assContent == null) {
                break missingId;
            }

            // The root is cast only after both views are found; a different root type throws
            // ClassCastException here.
            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, asfBg, assContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name of that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
