/*
 * Holds references to the views of the strength-results screen: an app bar, a toolbar and a
 * ListView for the history entries. The inflate methods create R.layout.activity_strength_history
 * and give the root to bind. bind requires all three views and keeps the root as a
 * ConstraintLayout. Callers attach an adapter to ashList and set up ashToolbar through these
 * fields.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

/**
 * ActivityStrengthHistoryBinding
 * -
 * Биндинг разметки активити результатов силы
 */

public final class ActivityStrengthHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout ashAppBar;
    @NonNull
    public final ListView ashList;
    @NonNull
    public final MaterialToolbar ashToolbar;

    /**
     * Private; bind guarantees all three arguments are non-null before calling it.
     */
    private ActivityStrengthHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ashAppBar, @NonNull ListView ashList, @NonNull MaterialToolbar ashToolbar) {
        this.rootView = rootView;
        this.ashAppBar = ashAppBar;
        this.ashList = ashList;
        this.ashToolbar = ashToolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStrengthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attaching, so the root is typically passed to
        // setContentView afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStrengthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. When attachToParent is true, the
        // explicit addView below does the attaching and fails on a null parent.
        View root = inflater.inflate(R.layout.activity_strength_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStrengthHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order app bar, list, toolbar. Since id is set before each one, a
        // break leaves it at the first view that was not found, for example R.id.ashList if the
        // list is absent.
        missingId:
        {
            id = R.id.ashAppBar;
            AppBarLayout ashAppBar = ViewBindings.findChildViewById(rootView, id);
            if (ashAppBar == null) {
                break missingId;
            }

            id = R.id.ashList;
            ListView ashList = ViewBindings.findChildViewById(rootView, id);
            if (ashList == null) {
                break missingId;
            }

            id = R.id.ashToolbar;
            MaterialToolbar ashToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ashToolbar == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes last, so a root of another type throws
            // ClassCastException only after all three views are found.
            return new ActivityStrengthHistoryBinding((ConstraintLayout) rootView, ashAppBar, ashList,
                    ashToolbar);
        }
        // Turns the id of the missing view into its resource name and reports it as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
