/*
 * Robolectric check of how the purchase state gates content. Pressing subscribe without a real
 * purchase leaves Pro off and keeps the paywall open, and restore reports nothing to restore. A
 * program day past the free ones opens the paywall until the Adapty profile gets a premium level;
 * after that it opens the workout start screen. The @After hook empties the profile so later tests
 * run unpaid.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.adapty.Adapty;
import com.adapty.models.AdaptyProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import taltelin.mpilates.classes.money.Money;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void unpaid() {
        Adapty.INSTANCE.setProfile(new AdaptyProfile(Collections.emptyMap()));
    }

    /** Taps the row of the program's twelfth workout, past the free ones. */
    private static void tapLockedDay(ProgramViewerActivity viewer) {
        ListView list = viewer.findViewById(R.id.avcList);
        // Position 11 is the twelfth row; a null view is passed because only the list's item-click
        // listener is needed.
        list.performItemClick(null, 11, 0);
        Screens.idle();
    }

    @Test
    public void purchaseLeavesProOffAndOnlyPaidOpensALockedDay() {
        MainActivity main = Screens.open(MainActivity.class, null);
        // Opening main starts the paywall by itself once, and that start is used up here before
        // the Pro menu item is tapped.
        assertTrue(Screens.next() instanceof MoneyActivity);
        shadowOf(main).clickMenuItem(R.id.menu_pro);
        MoneyActivity paywall = (MoneyActivity) Screens.next();
        assertEquals("$29.99", ((TextView) paywall.findViewById(R.id.amL2P)).getText().toString());
        paywall.findViewById(R.id.amSubscribe).performClick();
        Screens.idle();
        assertFalse(Money.isProEnabled(app));
        assertFalse(paywall.isFinishing());
        paywall.findViewById(R.id.amRestore).performClick();
        Screens.idle();
        assertEquals(app.getString(R.string.am3RestoreNo), ShadowToast.getTextOfLatestToast());

        ProgramViewerActivity viewer = Screens.open(ProgramViewerActivity.class,
                new Intent(app, ProgramViewerActivity.class).putExtra("CID", 1));
        tapLockedDay(viewer);
        assertTrue(Screens.next() instanceof MoneyActivity);

        Adapty.INSTANCE.setProfile(new AdaptyProfile(Collections.singletonMap("premium",
                new AdaptyProfile.AccessLevel(true, Money.skuSubs[4]))));
        // Setting the premium level alone makes Money.isProEnabled true, without any screen
        // change.
        assertTrue(Money.isProEnabled(app));
        tapLockedDay(viewer);
        tapLockedDay(viewer);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TrainingStartActivity.class.getName(), started.getComponent().getClassName());
    }
}
