/*
 * Runs the app as one long Robolectric test. It launches an activity, steps the main looper in 200
 * ms slices until a wall-clock deadline, and replaces the current activity with each one it
 * starts. It then renders the last activity, plus any showing dialog, into one bitmap and saves it
 * as a PNG. Finally it prints the visible texts: draw() lays out and paints one view tree, and
 * print() walks a tree depth first.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the backend stand-in on loopback, launches the launcher activity
 * (or -Dstart.activity=CLASS; -Dstart.agreed=true for a run after consent) under Robolectric, runs the main looper for -Dstart.seconds, follows the
 * activities it starts, writes target/screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("app.base.url", "http://127.0.0.1:" + server.port() + "/");
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case.
        if (Boolean.getBoolean("start.agreed")) unnamed.SpHelper.putBoolean("KEY_SHOW_GUIDE", false);
        String name = System.getProperty("start.activity", "com.garrilix.splash.activity.HomeSplashActivity");
        // The deadline is in wall-clock milliseconds; the default is now + 8000.
        long until = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 8);
        // The class must be an Activity subclass, or asSubclass throws ClassCastException.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            // Intents without an explicit component are skipped.
            if (next != null && next.getComponent() != null) {
                // The new activity is built with the intent so its extras reach it; the previous
                // activity is left as it is.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            // With 200 ms looper steps and 50 ms sleeps, the looper clock runs about four times
            // faster than real time.
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is painted white first, so transparent areas show as white in the PNG.
        canvas.drawColor(Color.WHITE);
        draw(root, canvas, false);
        System.out.println("== " + activity.getClass().getName());
        print(root);
        // Only the most recent dialog is drawn and printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A translucent black wash dims the activity before the dialog is drawn over it.
            canvas.drawColor(0x66000000);
            draw(dialog.getWindow().getDecorView(), canvas, true);
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        // The path is relative to the working directory, and the printed line assumes that
        // directory is app/.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: app/target/screen.png");
        server.stop();
    }

    private static void draw(View view, Canvas canvas, boolean centred) {
        // The width is exactly 720. The height is exactly 1280 for an activity and at most 1280
        // for a dialog, so a dialog takes its own content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, centred ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Saving here and restoring after the draw keeps the translation from reaching later
        // draws.
        int save = canvas.save();
        // A dialog measured at 480 px, for example, moves down (1280 - 480) / 2 = 400 px.
        if (centred) canvas.translate(0, (1280 - view.getMeasuredHeight()) / 2f);
        view.draw(canvas);
        canvas.restoreToCount(save);
    }

    private static void print(View view) {
        // A view that is not visible is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text print nothing, but their children are still visited.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, giving a depth-first listing.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
