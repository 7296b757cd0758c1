/*
 * Holds typed references to the views of the speech-settings screen. The inflate methods create
 * R.layout.activity_settings_tts and hand the root to bind. bind resolves the app bar, the toolbar
 * and the frame container in a fixed order and returns a binding only when all three are present.
 * The root is kept as a ConstraintLayout and returned by getRoot, typically for setContentView.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

/**
 * ActivitySettingsTtsBinding
 * -
 * Биндинг разметки активити настроек озвучки
 */

public final class ActivitySettingsTtsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout asTAppBar;
    @NonNull
    public final MaterialToolbar asTToolbar;
    @NonNull
    public final FrameLayout astParent;

    private ActivitySettingsTtsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout asTAppBar, @NonNull MaterialToolbar asTToolbar, @NonNull FrameLayout astParent) {
        this.rootView = rootView;
        this.asTAppBar = asTAppBar;
        this.asTToolbar = asTToolbar;
        this.astParent = astParent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsTtsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which suits a root handed straight to an
        // activity.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, then adds the root itself.
        // A true flag therefore requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_settings_tts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsTtsBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup returns null, the break skips the constructor call. id still holds that
        // view's id; for example, a missing toolbar leaves id equal to R.id.asTToolbar, and that
        // name appears in the exception.
        missingId:
        {
            id = R.id.asTAppBar;
            AppBarLayout asTAppBar = ViewBindings.findChildViewById(rootView, id);
            if (asTAppBar == null) {
                break missingId;
            }

            id = R.id.asTToolbar;
            MaterialToolbar asTToolbar = ViewBindings.findChildViewById(rootView, id);
            if (asTToolbar == null) {
                break missingId;
            }

            id = R.id.astParent;
            FrameLayout astParent = ViewBindings.findChildViewById(rootView, id);
            if (astParent == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after the lookups, and throws
            // ClassCastException if the root is some other type.
            return new ActivitySettingsTtsBinding((ConstraintLayout) rootView, asTAppBar,
                    asTToolbar, astParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message ends with the full
        // resource name that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
