/*
 * Binds the dialog_sound_settings layout: a ScrollView root, a save text view, a title, and five
 * groups of three views that share an index. Each group has an ImageView ending in I, a
 * ConstraintLayout ending in L and a SwitchCompat ending in S, for indexes 1, 2, 4, 5 and 6.
 * inflate creates the layout and delegates to bind. bind checks all seventeen child views in turn
 * and either returns a fully populated binding or throws a NullPointerException that names the
 * first one missing.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogSoundSettingsBinding implements ViewBinding {
    /**
     * The root is private, and getRoot returns it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView dsseSave;

    @NonNull
    public final ImageView dsseT1I;

    @NonNull
    public final ConstraintLayout dsseT1L;

    @NonNull
    public final SwitchCompat dsseT1S;

    @NonNull
    public final ImageView dsseT2I;

    @NonNull
    public final ConstraintLayout dsseT2L;

    @NonNull
    public final SwitchCompat dsseT2S;

    @NonNull
    public final ImageView dsseT4I;

    @NonNull
    public final ConstraintLayout dsseT4L;

    @NonNull
    public final SwitchCompat dsseT4S;

    @NonNull
    public final ImageView dsseT5I;

    @NonNull
    public final ConstraintLayout dsseT5L;

    @NonNull
    public final SwitchCompat dsseT5S;

    @NonNull
    public final ImageView dsseT6I;

    @NonNull
    public final ConstraintLayout dsseT6L;

    @NonNull
    public final SwitchCompat dsseT6S;

    @NonNull
    public final TextView duTitle;

    /**
     * Eighteen arguments arrive in one fixed order: root, save view, the I/L/S triple for each
     * index in rising order, then duTitle. Adding or removing a view means changing this
     * signature, the field list and the call in bind together.
     */
    private DialogSoundSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView dsseSave,
            @NonNull ImageView dsseT1I, @NonNull ConstraintLayout dsseT1L,
            @NonNull SwitchCompat dsseT1S, @NonNull ImageView dsseT2I,
            @NonNull ConstraintLayout dsseT2L, @NonNull SwitchCompat dsseT2S,
            @NonNull ImageView dsseT4I, @NonNull ConstraintLayout dsseT4L,
            @NonNull SwitchCompat dsseT4S, @NonNull ImageView dsseT5I,
            @NonNull ConstraintLayout dsseT5L, @NonNull SwitchCompat dsseT5S,
            @NonNull ImageView dsseT6I, @NonNull ConstraintLayout dsseT6L,
            @NonNull SwitchCompat dsseT6S, @NonNull TextView duTitle) {
        this.rootView = rootView;
        this.dsseSave = dsseSave;
        this.dsseT1I = dsseT1I;
        this.dsseT1L = dsseT1L;
        this.dsseT1S = dsseT1S;
        this.dsseT2I = dsseT2I;
        this.dsseT2L = dsseT2L;
        this.dsseT2S = dsseT2S;
        this.dsseT4I = dsseT4I;
        this.dsseT4L = dsseT4L;
        this.dsseT4S = dsseT4S;
        this.dsseT5I = dsseT5I;
        this.dsseT5L = dsseT5L;
        this.dsseT5S = dsseT5S;
        this.dsseT6I = dsseT6I;
        this.dsseT6L = dsseT6L;
        this.dsseT6S = dsseT6S;
        this.duTitle = duTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent is. A non-null parent only
        // supplies layout params here, and the attaching happens in the next step.
        View root = inflater.inflate(R.layout.dialog_sound_settings, parent, false);
        // A true flag with a null parent makes the addView call below throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSoundSettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path can name the view that caused
        // the break.
        int id;
        // Seventeen lookups run in sequence inside this labeled block, and any null result breaks
        // to the throw after it. The cost is seventeen searches below rootView on each bind, so
        // bind once and reuse the fields.
        missingId: {
            id = R.id.dsseSave;
            TextView dsseSave = ViewBindings.findChildViewById(rootView, id);
            if (dsseSave == null) {
                break missingId;
            }

            // Within each index the order is I, then L, then S. If an index's ImageView and switch
            // are both missing, the message names the ImageView.
            id = R.id.dsseT1I;
            ImageView dsseT1I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT1I == null) {
                break missingId;
            }

            id = R.id.dsseT1L;
            ConstraintLayout dsseT1L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT1L == null) {
                break missingId;
            }

            id = R.id.dsseT1S;
            SwitchCompat dsseT1S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT1S == null) {
                break missingId;
            }

            id = R.id.dsseT2I;
            ImageView dsseT2I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT2I == null) {
                break missingId;
            }

            id = R.id.dsseT2L;
            ConstraintLayout dsseT2L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT2L == null) {
                break missingId;
            }

            id = R.id.dsseT2S;
            SwitchCompat dsseT2S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT2S == null) {
                break missingId;
            }

            id = R.id.dsseT4I;
            ImageView dsseT4I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT4I == null) {
                break missingId;
            }

            id = R.id.dsseT4L;
            ConstraintLayout dsseT4L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT4L == null) {
                break missingId;
            }

            id = R.id.dsseT4S;
            SwitchCompat dsseT4S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT4S == null) {
                break missingId;
            }

            id = R.id.dsseT5I;
            ImageView dsseT5I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT5I == null) {
                break missingId;
            }

            id = R.id.dsseT5L;
            ConstraintLayout dsseT5L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT5L == null) {
                break missingId;
            }

            id = R.id.dsseT5S;
            SwitchCompat dsseT5S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT5S == null) {
                break missingId;
            }

            id = R.id.dsseT6I;
            ImageView dsseT6I = ViewBindings.findChildViewById(rootView, id);
            if (dsseT6I == null) {
                break missingId;
            }

            id = R.id.dsseT6L;
            ConstraintLayout dsseT6L = ViewBindings.findChildViewById(rootView, id);
            if (dsseT6L == null) {
                break missingId;
            }

            id = R.id.dsseT6S;
            SwitchCompat dsseT6S = ViewBindings.findChildViewById(rootView, id);
            if (dsseT6S == null) {
                break missingId;
            }

            // Last check. Only after it passes have all seventeen locals been assigned non-null
            // values.
            id = R.id.duTitle;
            TextView duTitle = ViewBindings.findChildViewById(rootView, id);
            if (duTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ScrollView. A mismatch raises
            // ClassCastException here.
            return new DialogSoundSettingsBinding((ScrollView) rootView, dsseSave, dsseT1I, dsseT1L,
                    dsseT1S, dsseT2I, dsseT2L, dsseT2S, dsseT4I, dsseT4L, dsseT4S, dsseT5I, dsseT5L,
                    dsseT5S, dsseT6I, dsseT6L, dsseT6S, duTitle);
        }
        // The id is converted to its resource name, so the exception message says which view is
        // missing rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
