package taltelin.mpilates;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the program as its host does: the launcher Activity, following each screen it opens. Steps
 * (-Dsteps, separated by ';'): "tap:X" clicks the view whose id name or text is X, "type:ID=TEXT" types into
 * a field, "back" presses Back, "wait:S" lets S seconds pass. Prints the visible texts of the screen it
 * ends on and writes a PNG of it (-Dpng, default target/screen.png). Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private Activity current;

    @Test
    public void start() throws Exception {
        current = Screens.open(SplashFragment.class, null);
        follow();
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.startsWith("tap:")) {
                View v = find(step.substring(4));
                if (v == null) {
                    System.out.println("(no view " + step.substring(4) + " on this screen; the steps stop here)");
                    break;
                }
                v.performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(kv[0])).setText(kv[1]);
            } else if (step.equals("back")) {
                current.onBackPressed();
            } else if (step.startsWith("wait:")) {
                Screens.pass(Duration.ofSeconds(Long.parseLong(step.substring(5))));
            }
            follow();
        }
        View root = screen();
        System.out.println("== " + current.getClass().getSimpleName() + (root == current.getWindow().getDecorView() ? "" : " (dialog)"));
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== PNG: " + png.getAbsolutePath());
    }

    /** Opens the Activity that the current one started, as the system would. */
    private void follow() {
        Screens.pass(Duration.ofMillis(1500));
        Activity next = Screens.next();
        if (next != null) current = next;
    }

    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        return current.getWindow().getDecorView();
    }

    private View find(String name) {
        View root = screen();
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        return findText(root, name);
    }

    private static View findText(View v, String text) {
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
