/*
 * Shows the backup preference screen from settings_backup inside its own layout and forwards taps
 * on two entries to the hosting Backup activity: sgSDUpload to sdUpload and sgSDLoad to sdLoad.
 */
package taltelin.mpilates;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BackupDataFragment extends PreferenceFragment {
    Backup acrivity;
    public BackupDataFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_backup_data, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_backup);
        // The host must be a Backup activity, or this cast throws ClassCastException; both
        // listeners call through this reference.
        acrivity = (Backup)getActivity();
        // The entry is looked up by its key in settings_backup; returning true from the listener
        // marks the click as handled.
        Preference pload = (Preference) findPreference("sgSDUpload");
        pload.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                acrivity.sdUpload();
                return true;
            }
        });
        Preference pApL = (Preference) findPreference("sgSDLoad");
        pApL.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                acrivity.sdLoad();
                return true;
            }
        });
    }

}
