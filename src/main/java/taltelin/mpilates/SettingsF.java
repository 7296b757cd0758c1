/*
 * Builds the app's settings screen from R.xml.settings. Each clickable preference opens another
 * screen, a dialog, a share action or a web page. Summaries for three timer lengths and two sound
 * choices are filled in during onCreate. A SharedPreferences listener refreshes them when those
 * values change. The listener is registered at the end of that setup and unregistered in
 * onDestroy, and the prefListener field links the two.
 */
package taltelin.mpilates;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import taltelin.mpilates.classes.Complex;
import taltelin.mpilates.classes.MActivity;
import taltelin.mpilates.classes.MSettings;
import taltelin.mpilates.classes.Measure;
import taltelin.mpilates.helpers.PreRate;
import taltelin.mpilates.helpers.ShareApp;

public class SettingsF extends PreferenceFragment {
    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly. A listener
     * with no other reference could be collected and stop firing. The field also gives onDestroy
     * the same instance to unregister.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_preference, parent, false);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findPreference call below, since those keys exist only after the XML
        // is loaded. A missing key would make findPreference return null and the chained call
        // throw.
        addPreferencesFromResource(R.xml.settings);
        setHasOptionsMenu(true);
        getActivity().setTitle(getActivity().getString(R.string.pref_label));

        // Returning false from these click listeners leaves the click unconsumed, so the
        // preference's own default handling still runs after the custom action.
        findPreference("prefFAQ").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Questions.Start(getActivity());
                return false;
            }
        });
        findPreference("prefPro").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Money2.Start(getActivity());
                return false;
            }
        });
        findPreference("prefbuyrestore").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Money2.Check(getActivity());
                return false;
            }
        });

        findPreference("prefshare").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                ShareApp.init(getActivity());
                return false;
            }
        });
        findPreference("prefnootvetstv").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The dialog cannot be dismissed by back or an outside tap, so its single button
                // is the only way to close it.
                AlertDialog.Builder builderAll = new AlertDialog.Builder(getActivity());
                builderAll.setTitle(R.string.pr_otv_d_title)
                    .setMessage(R.string.pr_otv_d_text).setCancelable(false)
                    .setNegativeButton(R.string.pr_otv_d_button,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialogAll = builderAll.create();
                alertDialogAll.show();
                return false;
            }
        });
        findPreference("prefnotif").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Notificationz.Start(getActivity());
                return false;
            }
        });
        findPreference("prefrateapp").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                PreRate.init(getActivity(), "feedback@studio.example", getActivity().getString(R.string.prerate_emaail), true).showIfNeed();
                return false;
            }
        });
        findPreference("prefotherapps").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent otherApps = new Intent(getActivity(), OtherApps.class);
                startActivity(otherApps);
                return false;
            }
        });
        // Locale.US keeps the number in ASCII digits whatever the device language. For example, 30
        // and a secOnly text of "sec" give "30 sec.". The same format is repeated in the listener,
        // so the two places must stay in step.
        findPreference("getCustomWorkTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomWorkTime(getActivity()), getString(R.string.secOnly)));
        findPreference("getCustomRestTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomRestTime(getActivity()), getString(R.string.secOnly)));
        findPreference("getCustomReadyTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomReadyTime(getActivity()), getString(R.string.secOnly)));
        // Each sound preference stores a URI string, and the default ringtone URI is used when
        // none is saved. A null Ringtone leaves the XML summary in place. Both lookups share one
        // try, so an exception in the first also skips the second.
        try {
            Ringtone r1 = RingtoneManager.getRingtone(getActivity(),
                    Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefSoundMDo", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString())));
            if (r1 != null)
                findPreference("prefSoundMDo").setSummary(String.format("%s", r1.getTitle(getActivity())));
            Ringtone r2 = RingtoneManager.getRingtone(getActivity(),
                    Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefSoundMRest", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString())));
            if (r2 != null)
                findPreference("prefSoundMRest").setSummary(String.format("%s", r2.getTitle(getActivity())));
        }catch (Exception ignored){}
        // Runs for every key in the default preferences file, not only the keys on this screen.
        prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Refreshes only the timer summary whose key changed. Other keys match no case and
                // go on to the sound checks below.
                switch (key){
                    case "getCustomWorkTime":
                        findPreference("getCustomWorkTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomWorkTime(getActivity()), getString(R.string.secOnly)));
                        break;
                    case "getCustomRestTime":
                        findPreference("getCustomRestTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomRestTime(getActivity()), getString(R.string.secOnly)));
                        break;
                    case "getCustomReadyTime":
                        findPreference("getCustomReadyTime").setSummary(String.format(Locale.US, "%d %s.", MSettings.getCustomReadyTime(getActivity()), getString(R.string.secOnly)));
                        break;
                }
                // Any failure while resolving a ringtone is swallowed, and the previous summary
                // stays visible.
                try {
                    if (key.equals("prefSoundMDo")) {
                        Ringtone r1 = RingtoneManager.getRingtone(getActivity(),
                                Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefSoundMDo", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString())));
                        if (r1 != null)
                            findPreference("prefSoundMDo").setSummary(String.format("%s", r1.getTitle(getActivity())));
                    }
                    if (key.equals("prefSoundMRest")) {
                        Ringtone r2 = RingtoneManager.getRingtone(getActivity(),
                                Uri.parse(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefSoundMRest", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString())));
                        if (r2 != null)
                            findPreference("prefSoundMRest").setSummary(String.format("%s", r2.getTitle(getActivity())));
                    }
                }catch (Exception ignored){}
            }
        };
        // Registered on the same default SharedPreferences instance that the summaries read from.
        // onDestroy removes it again.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).registerOnSharedPreferenceChangeListener(prefListener);

        findPreference("prefBackup").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Backup.Start(getActivity());
                return false;
            }
        });

        findPreference("cleardata").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The positive button is labelled cancel and only closes the dialog. Clearing runs
                // only from the negative button labelled delete. The dialog is not cancelable, so
                // one of the two buttons must be pressed.
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle(getActivity().getString(R.string.pref_c_title));
                dialog.setMessage(R.string.pref_c_mess);
                dialog.setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog.setNegativeButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears three data stores one after another. No message is shown
                        // afterwards, and the dialog closes on its own after the button is
                        // pressed.
                        Complex.clearData(getActivity());
                        MActivity.clearData(getActivity());
                        Measure.clearData(getActivity());
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
                return false;
            }
        });

        findPreference("prefParam").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Parameters.StartParams(getActivity());
                return false;
            }
        });
        findPreference("prefPolicy").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Returning true marks the click as handled, so the preference's default handling
                // does not run after the browser intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/en/privacy-policy")));
                return true;
            }
        });
        findPreference("prefWeb").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/")));
                return true;
            }
        });
        findPreference("prefConnect").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the same feedback dialog, with the same title and message strings, that
                // the qMine view in Questions opens.
                PreRate.init(getActivity(), "feedback@studio.example", getString(R.string.prerate_emaail), false)
                        .setDialogText(getString(R.string.questTitle), getString(R.string.questMess))
                        .showFeedbackDialog();
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy while getActivity still returns the attached
        // activity. The preferences instance is fetched again here and must be the same default
        // instance used at registration.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).unregisterOnSharedPreferenceChangeListener(prefListener);
        super.onDestroy();
    }
}
