/*
 * Robolectric test that walks from the main screen's settings tab to the breathing guide and
 * checks the guide's title, item count and first row.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BreathingTest {
    @Test
    public void breathingGuideOpensFromSettingsAndListsItsItems() {
        AppCompatActivity main = Screens.open(MainActivity.class, null);
        // Clears the activities the main screen started on opening, so the next started activity
        // read below is the one the preference click opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.nav4).performClick();
        Screens.idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.amFragments);
        // The settings screen is the NavHostFragment's primary navigation fragment, and its
        // preference list is an ordinary RecyclerView.
        RecyclerView prefs = ((PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment()).getListView();
        // The adapter maps the key prefBreathe to its row, so the test does not depend on where
        // that preference sits in the list.
        int pos = ((PreferenceGroup.PreferencePositionCallback) prefs.getAdapter()).getPreferenceAdapterPosition("prefBreathe");
        // Scrolling first makes sure the row is bound, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        prefs.scrollToPosition(pos);
        Screens.idle();
        prefs.findViewHolderForAdapterPosition(pos).itemView.performClick();

        Activity guide = Screens.next();
        assertTrue(guide instanceof BreathingActivity);
        assertEquals(guide.getString(R.string.breathing), guide.getTitle().toString());
        RecyclerView list = guide.findViewById(R.id.fbiList);
        assertEquals(7, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.lbNumber)).getText().toString());
        assertEquals(guide.getString(R.string.biType1T), ((TextView) first.findViewById(R.id.lbName)).getText().toString());
        assertEquals(guide.getString(R.string.biType1S), ((TextView) first.findViewById(R.id.lbDescription)).getText().toString());
    }
}
