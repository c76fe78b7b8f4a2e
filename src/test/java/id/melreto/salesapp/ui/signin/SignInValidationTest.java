/*
 * Types values into SignInActivity's package-private fields, presses login and reads the error on
 * each of the three input layouts. Each case thereby shows which field the validation stopped at.
 */
package id.melreto.salesapp.ui.signin;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.R;

import static org.junit.Assert.assertEquals;

/**
 * The login button checks the fields in screen order: the first empty or invalid one shows its
 * own error and the ones before it are cleared.
 */
public class SignInValidationTest extends AppTest {

    /**
     * Returns the errors in screen order (partner, user, PIN), with an empty string where there is
     * no error; the 400 ms real-time pause and the await let the typed text take effect before the
     * click.
     */
    private String[] errorsAfterLogin(String partner, String user, String pin) throws InterruptedException {
        SignInActivity activity = Robolectric.setupActivity(SignInActivity.class);
        activity.edittextPartnerCode.setText(partner);
        activity.edittextUserCode.setText(user);
        activity.edittextPin.setText(pin);
        Thread.sleep(400);
        await(() -> true);
        activity.buttonLogin.performClick();
        return new String[]{error(activity.inputLayoutPartnerCode.getError()),
                error(activity.inputLayoutUserCode.getError()), error(activity.inputLayoutPin.getError())};
    }

    private static String error(CharSequence error) {
        return error == null ? "" : error.toString();
    }

    private String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void partnerCodeMustBeFilledAndAlphanumeric() throws Exception {
        assertEquals(string(R.string.patner_code_can_not_be_empty), errorsAfterLogin("", "", "")[0]);
        // A space and a "!" make the partner code invalid.
        assertEquals(string(R.string.partner_code_is_not_valid), errorsAfterLogin("MLR 01!", "", "")[0]);
    }

    @Test
    public void userCodeMustBeFilledAndAPhoneEmailOrCode() throws Exception {
        String[] errors = errorsAfterLogin("MLR01", "", "");
        assertEquals("", errors[0]);
        assertEquals(string(R.string.user_code_can_not_be_empty), errors[1]);
        // An address whose domain has no dot is refused, while one with dots and a hyphen in its
        // domain passes.
        assertEquals(string(R.string.user_code_is_not_valid), errorsAfterLogin("MLR01", "budi@melreto", "")[1]);
        assertEquals("", errorsAfterLogin("MLR01", "budi.s@mail-2.co.id", "")[1]);
    }

    @Test
    public void loginTappedBeforeTheFieldsSettleReportsThePartnerCode() {
        SignInActivity activity = Robolectric.setupActivity(SignInActivity.class);
        // Clicking straight after setup, with nothing typed, stops at the partner code as empty.
        activity.buttonLogin.performClick();
        assertEquals(string(R.string.patner_code_can_not_be_empty), error(activity.inputLayoutPartnerCode.getError()));
    }

    @Test
    public void pinMustHaveSixCharacters() throws Exception {
        String[] errors = errorsAfterLogin("MLR01", "budi@melreto.id", "");
        assertEquals("", errors[1]);
        assertEquals(string(R.string.pin_can_not_be_empty), errors[2]);
        // The digit string passes as a phone-style user code, which is why the PIN is reached;
        // five characters are too few.
        assertEquals(string(R.string.PIN_is_not_valid), errorsAfterLogin("MLR01", "081234567890", "12345")[2]);
    }
}
