/*
 * Runs SignInActivity in Robolectric. A valid partner, user and PIN must finish the screen and
 * store the user. A wrong PIN must show the server's message in a dialog and store nothing. A user
 * code already in UserPrefs must skip the form and open the home screen at once.
 */
package id.melreto.salesapp.ui.signin;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.R;
import id.melreto.salesapp.ui.homescreen.HomeScreenActivity;
import id.melreto.salesapp.utils.prefs.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInActivityTest extends AppTest {

    private SignInActivity signIn(String partner, String user, String pin) {
        SignInActivity activity = Robolectric.setupActivity(SignInActivity.class);
        ((EditText) activity.findViewById(R.id.edittext_partner_code)).setText(partner);
        ((EditText) activity.findViewById(R.id.edittext_user_code)).setText(user);
        ((EditText) activity.findViewById(R.id.edittext_pin)).setText(pin);
        // The typed fields get 400 ms of real time, and queued work a turn, before login is
        // pressed; SignInValidationTest shows that a click made earlier still sees the partner
        // code as empty.
        sleep(400);
        await(() -> true);
        activity.findViewById(R.id.button_login).performClick();
        return activity;
    }

    @Test
    public void validUserReachesHomeAndIsStored() {
        SignInActivity activity = signIn("MLR01", "sales01", "123456");

        // Either a started activity or finishing ends the wait, and finishing is then asserted, so
        // a start without a finish fails instead of hanging.
        await(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals("sales01", UserPrefs.getInstance().getUserCode());
        assertEquals("Andi Pratama", UserPrefs.getInstance().getUserName());
    }

    @Test
    public void wrongPinShowsTheServersMessage() {
        SignInActivity activity = signIn("MLR01", "sales01", "000000");

        // The wait needs a dialog that already has its content view; its text must be non-empty,
        // but the exact message comes from the server and is not checked.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_content) != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.text_content);
        assertTrue(content.getText().length() > 0);
        assertEquals("", UserPrefs.getInstance().getUserCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedUserGoesStraightHome() {
        UserPrefs.getInstance().setUserCode("sales01").apply();

        // There is no login click here: the stored user code alone sends setup on to the home
        // screen.
        SignInActivity activity = Robolectric.setupActivity(SignInActivity.class);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
