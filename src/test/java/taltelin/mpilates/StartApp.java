/*
 * Replays the app in Robolectric the way a launcher runs it, keeping a stack of Activity
 * controllers that mirrors the system's task. Each step acts on the top screen or its showing
 * dialog. follow then plays the host: it opens every screen the top one started and pauses and
 * stops the one beneath. It also destroys finished screens, passing a result back and bringing the
 * screen below to the front. startedBy ties each opened screen to its start request so the result
 * reaches the caller. When the steps run out, the top screen is printed and drawn to a PNG.
 */
package taltelin.mpilates;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the program as its host does: the launcher Activity, following each screen it opens. Steps
 * (-Dsteps, separated by ';'): "tap:X" clicks the view whose id name or text is X, "type:ID=TEXT" types into
 * a field, "back" presses Back, "wait:S" lets S seconds pass. Prints the visible texts of the screen it
 * ends on and writes a PNG of it (-Dpng, default target/screen.png). Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The screens as the system stacks them, the top one first, each with the start that opened it. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Keyed by Activity instance. close reads and removes each entry to get the request code and
     * the Intent for the result.
     */
    private final Map<Activity, IntentForResult> startedBy = new HashMap<>();

    @Test
    public void start() throws Exception {
        // The splash screen is pushed first. follow lets 1.5 s pass and opens whatever it has
        // started by then.
        stack.push(Robolectric.buildActivity(SplashFragment.class).setup());
        follow();
        // An absent or empty steps property gives only empty pieces, which are skipped, so the run
        // just reports the first screen reached.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.startsWith("tap:")) {
                View v = find(step.substring(4));
                if (v == null) {
                    // A missing view stops the remaining steps, but the screen reached so far is
                    // still printed and drawn.
                    System.out.println("(no view " + step.substring(4) + " on this screen; the steps stop here)");
                    break;
                }
                v.performClick();
            } else if (step.startsWith("type:")) {
                // The split keeps at most two parts, so the typed text may itself contain '='.
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(kv[0])).setText(kv[1]);
            } else if (step.equals("back")) {
                // A showing dialog of the top screen takes Back before the screen does, as on a
                // device.
                if (dialog() != null) dialog().onBackPressed();
                else top().onBackPressed();
            } else if (step.startsWith("wait:")) {
                Screens.pass(Duration.ofSeconds(Long.parseLong(step.substring(5))));
            }
            follow();
            // Once the last screen has finished, follow leaves the stack empty and there is
            // nothing to print or draw.
            if (stack.isEmpty()) {
                System.out.println("== the app has closed");
                return;
            }
        }
        View root = screen();
        System.out.println("== " + top().getClass().getSimpleName() + (dialog() == null ? "" : " (dialog)"));
        printTexts(root);
        // Bitmap.createBitmap rejects a width or height of 0, so a view that was never laid out
        // still gives a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== PNG: " + png.getAbsolutePath());
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Does the host's part: opens each screen that the app started, in order, and closes each that finished. */
    private void follow() {
        // Runs 1.5 s of main-looper time first, so delayed posts fall due before starts are
        // collected.
        Screens.pass(Duration.ofMillis(1500));
        while (!stack.isEmpty()) {
            // Starts are drained before finished screens are looked at. A start without a
            // component is consumed here but opens nothing.
            IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            if (started != null) {
                if (started.intent.getComponent() != null) open(started);
                continue;
            }
            // Closing one screen can resume another that starts or finishes more screens. So the
            // loop scans again after each close and ends only when nothing is started and nothing
            // is finishing.
            ActivityController<? extends Activity> finished = stack.stream().filter(c -> c.get().isFinishing()).findFirst().orElse(null);
            if (finished == null) return;
            close(finished);
        }
    }

    private void open(IntentForResult started) {
        // With FLAG_ACTIVITY_CLEAR_TASK, every screen already stacked is marked finished here, and
        // the finished scan in follow destroys them later.
        if ((started.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.forEach(c -> c.get().finish());
        ActivityController<? extends Activity> below = stack.peek();
        // First the screen below is paused, then the new one is set up to resumed, then the one
        // below is stopped. That is the order Android uses when one Activity opens another.
        below.pause();
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(Screens.screenOf(started.intent), started.intent).setup();
        stack.push(opened);
        startedBy.put(opened.get(), started);
        below.stop();
        Screens.idle();
    }

    /** Destroys a finished screen; if it was on top, its result goes to the one below, which comes back. */
    private void close(ActivityController<? extends Activity> finished) {
        // Only the top screen is running. Lower screens were stopped when something opened over
        // them, so they go straight to destroy.
        boolean wasTop = finished == stack.peek();
        stack.remove(finished);
        if (wasTop) finished.pause().stop();
        finished.destroy();
        IntentForResult started = startedBy.remove(finished.get());
        // A screen finishing below the top leaves the top running, and an empty stack has no
        // screen to return to.
        if (!wasTop || stack.isEmpty()) return;
        ActivityController<? extends Activity> below = stack.peek().restart();
        // A negative request code marks a plain startActivity, which expects no result. Otherwise
        // the finished screen's result reaches the one below before its resume, as
        // onActivityResult comes before onResume.
        if (started != null && started.requestCode >= 0) {
            shadowOf(below.get()).receiveResult(started.intent, shadowOf(finished.get()).getResultCode(),
                    shadowOf(finished.get()).getResultIntent());
        }
        below.resume();
        Screens.idle();
    }

    /** The showing dialog of the top screen, or null. */
    private Dialog dialog() {
        // Looks at the newest dialogs first and unwraps ContextWrapper layers until it reaches the
        // owning Activity. Dismissed dialogs and dialogs of lower screens are passed over.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && owner == top()) return shown.get(i);
        }
        return null;
    }

    private View screen() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String name) {
        View root = screen();
        // getIdentifier returns 0 for a name that is no id in the package. In that case, or when
        // the id is not on this screen, the name is matched against visible text instead.
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        return findText(root, name);
    }

    private static View findText(View v, String text) {
        // Hidden views and their whole subtree are skipped. The search is depth-first, ignores
        // case and surrounding spaces, and the first match in child order wins.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return clickable(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c != null && c.isClickable() ? c : v;
    }

    /**
     * Prints the visible texts depth-first in layout order, one per line. Inner line breaks become
     * spaces and blank texts are left out.
     */
    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) System.out.println(t.replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
