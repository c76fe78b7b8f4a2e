/*
 * Starts the app under Robolectric from the manifest's launcher intent, optionally signs in
 * through the real sign-in fields, and draws the resulting screen into a PNG. It uses AppTest's
 * server and its await helper.
 */
package id.melreto.salesapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the server stand-in first, then the app as Android starts it —
 * the application from the manifest, then the launcher activity — and a picture of the screen in
 * target/start.png. With -Dpartner, -Duser and -Dpin it signs in first and pictures the next screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The activity is taken from the manifest, so the test follows whichever activity is the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, resume and makes the window visible, so views are laid out
        // before they are drawn.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        // Only -Duser decides whether to sign in. A missing -Dpartner or -Dpin leaves that field
        // empty, because setText(null) shows no text.
        if (System.getProperty("user") != null) {
            type(screen, R.id.edittext_partner_code, System.getProperty("partner"));
            type(screen, R.id.edittext_user_code, System.getProperty("user"));
            type(screen, R.id.edittext_pin, System.getProperty("pin"));
            Thread.sleep(500);
            // With a condition that is already true, await skips its loop and just runs the main
            // looper once.
            await(() -> true);
            screen.findViewById(R.id.button_login).performClick();
            // screen is reassigned below, so the lambdas capture this unchanging copy instead.
            Activity signIn = screen;
            // peek leaves the started intent queued for getNextStartedActivity below.
            await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
            Intent next = shadowOf(signIn).getNextStartedActivity();
            // Robolectric records the started intent but does not create that activity, so it is
            // built here from the intent.
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Pumps the main looper for three seconds of wall time so server replies reach the new
            // screen, then advances the looper clock two seconds for delayed posts.
            long end = System.currentTimeMillis() + 3000;
            await(() -> System.currentTimeMillis() > end);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        }

        View root = screen.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view. NATIVE graphics mode makes draw()
        // produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start.png: " + screen.getClass().getSimpleName());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
