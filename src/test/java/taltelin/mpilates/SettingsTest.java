/*
 * Robolectric tests of the settings tab: switching units, the work time dialog, and the sound and
 * voice screens. Each is reached the way the user reaches it, by the bottom navigation and then a
 * preference row found by its visible title. Preference rows are built by the list adapter and
 * carry no id of their own, which is why the title is used. Results are read back from
 * SharedPreferences, from MSettings or from the home screen's weight card.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import taltelin.mpilates.classes.MSettings;
import taltelin.mpilates.classes.measure.Measure;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity settingsTab() {
        MainActivity main = Screens.open(MainActivity.class, null);
        // The first start opens the paywall. Screens.next consumes it, so later starts come only
        // from the settings rows.
        assertTrue("the first start shows the paywall", Screens.next() instanceof MoneyActivity);
        main.findViewById(R.id.nav4).performClick();
        Screens.idle();
        return main;
    }

    /**
     * The tab's preferences live in the fragment shown by the navigation host in amFragments. That
     * host's child manager holds it as the primary navigation fragment.
     */
    private static PreferenceFragmentCompat shownTab(MainActivity main) {
        return (PreferenceFragmentCompat) main.getSupportFragmentManager().findFragmentById(R.id.amFragments)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the row of the preference with this key, as the user sees it in the list. */
    private static void tapRow(PreferenceFragmentCompat fragment, String key) {
        // Scrolling first makes the row a laid-out child, since only laid-out children are
        // searched below. A key whose row is still off screen ends in the AssertionError.
        fragment.scrollToPreference(key);
        Screens.idle();
        CharSequence title = fragment.findPreference(key).getTitle();
        RecyclerView list = fragment.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(android.R.id.title);
            // Rows are matched on title text, so two preferences sharing a title resolve to the
            // first one laid out.
            if (text != null && title.toString().contentEquals(text.getText())) {
                row.performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + key);
    }

    @Test
    public void unitsChangeConvertsTheHomeCard() {
        Measure measure = new Measure(app);
        // 60 kg is stored before the switch. The card must then read 132.3 lb, because 60 x
        // 2.20462 is about 132.28, rounded to one decimal.
        measure.weight = 60f;
        measure.save();
        MainActivity main = settingsTab();
        PreferenceFragmentCompat settings = shownTab(main);
        tapRow(settings, "prefUnits");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogUnits2).performClick();
        Screens.idle();
        assertEquals("Lb, in.", settings.findPreference("prefUnits").getSummary().toString());

        main.findViewById(R.id.nav1).performClick();
        Screens.idle();
        RecyclerView home = main.findViewById(R.id.fh2RList);
        // The weight card sits at position 3 of the home list and is laid out only once it is
        // scrolled into view.
        home.scrollToPosition(3);
        Screens.idle();
        assertEquals("132.3 lb", ((TextView) main.findViewById(R.id.fhBlock2Weight)).getText().toString());
    }

    @Test
    public void timeDialogSwitchesBetweenAllWorkoutsAndThisWorkout() {
        MainActivity main = settingsTab();
        tapRow(shownTab(main), "getCustomWorkTime");
        // dstType2 is stored by OK, and isCustomWorkTime then reports true.
        ShadowDialog.getLatestDialog().findViewById(R.id.dstType2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSetTimeOk).performClick();
        assertTrue(MSettings.Companion.isCustomWorkTime(app));

        tapRow(shownTab(main), "getCustomWorkTime");
        ShadowDialog.getLatestDialog().findViewById(R.id.dstType1).performClick();
        // The two choices behave as radio buttons: checking dstType1 clears dstType2, and OK then
        // turns the setting back off.
        assertFalse(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.dstType2)).isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSetTimeOk).performClick();
        assertFalse(MSettings.Companion.isCustomWorkTime(app));
    }

    @Test
    public void soundAndVoiceScreensStoreTheirChoices() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        MainActivity main = settingsTab();
        tapRow(shownTab(main), "prefSounds");
        SettingsSoundsActivity sounds = (SettingsSoundsActivity) Screens.next();
        PreferenceFragmentCompat soundPrefs =
                (PreferenceFragmentCompat) sounds.getSupportFragmentManager().findFragmentById(R.id.assParent);
        tapRow(soundPrefs, "usesounds");
        // usesounds reads as true when absent, so one tap must leave it false.
        assertFalse(prefs.getBoolean("usesounds", true));
        tapRow(soundPrefs, "prefSoundMDo");
        // This row starts the system ringtone picker. Its answer is delivered by hand with
        // receiveResult, and the picked URI must be stored as its string form.
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri chosen = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(sounds).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chosen));
        Screens.idle();
        assertEquals(chosen.toString(), prefs.getString("prefSoundMDo", ""));

        // The settings tab is still reachable beneath the sounds screen, so its voice row can be
        // tapped next.
        tapRow(shownTab(main), "prefVoice");
        SettingsTtsActivity voice = (SettingsTtsActivity) Screens.next();
        tapRow((PreferenceFragmentCompat) voice.getSupportFragmentManager().findFragmentById(R.id.astParent), "isTalkBreath");
        assertTrue(prefs.getBoolean("isTalkBreath", false));
    }
}
