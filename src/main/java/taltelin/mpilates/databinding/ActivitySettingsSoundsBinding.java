/*
 * Holds typed references to the views of the sound-settings screen layout. The inflate methods
 * build the view tree from R.layout.activity_settings_sounds and pass its root to bind. bind finds
 * the app bar, the toolbar and the frame container by id and stores them in final fields. bind can
 * also wrap a tree that was inflated elsewhere. An instance only ever comes out of bind, so a
 * binding never exists with one of these views missing; a missing view ends construction with an
 * exception instead.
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
 * ActivitySettingsSoundsBinding
 * -
 * Биндинг разметки активити настроек звуков
 */

public final class ActivitySettingsSoundsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout asSoundsAppBar;
    @NonNull
    public final MaterialToolbar asSoundsToolbar;
    @NonNull
    public final FrameLayout assParent;

    /**
     * Private so that instances come only from bind, after every lookup has already succeeded.
     */
    private ActivitySettingsSoundsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout asSoundsAppBar, @NonNull MaterialToolbar asSoundsToolbar, @NonNull FrameLayout assParent) {
        this.rootView = rootView;
        this.asSoundsAppBar = asSoundsAppBar;
        this.asSoundsToolbar = asSoundsToolbar;
        this.assParent = assParent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsSoundsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout params from a
        // container and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsSoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params for the
        // root. Attaching is done by the explicit addView below, so attachToParent true with a
        // null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_settings_sounds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsSoundsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup. A break therefore leaves id pointing at
        // the first view that was not found, and the code after the block turns that id into a
        // resource name for the error message.
        missingId:
        {
            id = R.id.asSoundsAppBar;
            AppBarLayout asSoundsAppBar = ViewBindings.findChildViewById(rootView, id);
            if (asSoundsAppBar == null) {
                break missingId;
            }

            id = R.id.asSoundsToolbar;
            MaterialToolbar asSoundsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (asSoundsToolbar == null) {
                break missingId;
            }

            id = R.id.assParent;
            FrameLayout assParent = ViewBindings.findChildViewById(rootView, id);
            if (assParent == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivitySettingsSoundsBinding((ConstraintLayout) rootView, asSoundsAppBar,
                    asSoundsToolbar, assParent);
        }
        // The local String missingId does not clash with the label of the same name, because Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
