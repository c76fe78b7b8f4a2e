/*
 * Checks what a cold start of the app leaves behind under Robolectric. The application object must
 * be the one the app exposes as its instance, and the default Realm file must already exist in the
 * files directory. The launcher intent must open the sign-in screen, which comes up with its PIN
 * field and login button shown.
 */
package id.melreto.salesapp;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import id.melreto.salesapp.ui.signin.SignInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MyApplicationTest extends AppTest {

    @Test
    public void startOpensTheDatabaseAndShowsSignIn() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertTrue(new File(app.getFilesDir(), "default.realm").exists());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SignInActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so isShown reflects a
        // visible window rather than a layout that is only inflated.
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.button_login).isShown());
        assertTrue(activity.findViewById(R.id.edittext_pin).isShown());
    }
}
