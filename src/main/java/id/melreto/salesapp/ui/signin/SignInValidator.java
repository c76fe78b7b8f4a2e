package id.melreto.salesapp.ui.signin;

import id.melreto.salesapp.base.DisposableManager;
import id.melreto.salesapp.utils.TextFormatter;

import io.reactivex.c.d;
import io.reactivex.c_2;

import java.util.concurrent.TimeUnit;

/**
 * Turns the raw text streams into SignInFormState values; every subscription goes through add so a
 * single clear releases them all.
 */
public class SignInValidator extends DisposableManager {

  /**
   * Each field waits 200 ms after the last keystroke before being validated.
   */
  private long debounceMillis = 200L;
  private TimeUnit debounceUnit = TimeUnit.MILLISECONDS;

  private c_2<SignInFormState> partnerCodeResult;
  private c_2<SignInFormState> userCodeResult;
  private c_2<SignInFormState> pinResult;
  private c_2<SignInFormState> combinedResult;

  private c_2<Object> loginClicks;

  public void bindPartnerCode(
      c_2<CharSequence> partnerCodeChanges,
      d<SignInFormState> partnerCodeSink) {

    partnerCodeResult =
        partnerCodeChanges
            .b(Object::toString)
            .a(debounceMillis, debounceUnit)
            .a(partnerCode -> {
              // Partner code must be alphanumeric; emptiness is recorded separately so the view
              // can tell "empty" apart from "invalid".
              boolean valid = TextFormatter.isAlphanumeric(partnerCode);
              SignInFormState state = new SignInFormState();
              state.setPartnerValid(valid);
              state.setPartnerNotEmpty(!partnerCode.isEmpty());
              state.setPartnerCode(partnerCode);
              return c_2.a(state);
            })
            .b(io.reactivex.g.a_2.b())
            .a(io.reactivex.a.b.a_2.a());

    add(partnerCodeResult.a(partnerCodeSink));
  }

  public void bindUserCode(
      c_2<CharSequence> userCodeChanges,
      d<SignInFormState> userCodeSink) {

    userCodeResult =
        userCodeChanges
            .b(Object::toString)
            .a(debounceMillis, debounceUnit)
            .a(userCode -> {
              boolean isPhone = TextFormatter.isValidPhone(userCode);
              boolean isEmail = TextFormatter.isValidEmail(userCode);
              boolean isUserCodeAlphanumeric = TextFormatter.isAlphanumeric(userCode);
              SignInFormState state = new SignInFormState();
              // A user code passes if it looks like a phone number, an email address or a plain
              // alphanumeric code.
              state.setUserCodeValid(isPhone || isEmail || isUserCodeAlphanumeric);
              state.setUserCodeNotEmpty(!userCode.isEmpty());
              state.setUserCode(userCode);
              return c_2.a(state);
            })
            .b(io.reactivex.g.a_2.b())
            .a(io.reactivex.a.b.a_2.a());

    add(userCodeResult.a(userCodeSink));
  }

  public void bindPin(
      c_2<CharSequence> pinChanges,
      d<SignInFormState> pinSink) {


    this.pinResult =
        pinChanges
            .b(Object::toString)
            .a(debounceMillis, debounceUnit)
            .a(pin -> {
              SignInFormState state = new SignInFormState();
              state.setPinNotEmpty(!pin.isEmpty());
              // Only the length is checked: "123456" is valid, while "12345" or "1234567" is not.
              state.setPinValid(pin.length() == 6);
              state.setPin(pin);
              return c_2.a(state);
            })
            .b(io.reactivex.g.a_2.b())
            .a(io.reactivex.a.b.a_2.a());

    add(pinResult.a(pinSink));
  }

  /**
   * Must be called after the three field binds, because it combines their streams and these are
   * null until then.
   */
  public void bindCombined(
      d<SignInFormState> formStateSink) {

    // merges the latest state of the three fields into one form state
    this.combinedResult =
        c_2.a(partnerCodeResult, userCodeResult, pinResult, (partnerCodeState, userCodeState, pinState) -> {

              SignInFormState state = new SignInFormState();
              state.setPartnerValid(partnerCodeState.getPartnerValid());
              state.setPartnerNotEmpty(partnerCodeState.getPartnerNotEmpty());
              state.setPartnerCode(partnerCodeState.getPartnerCode());

              state.setUserCodeValid(userCodeState.getUserCodeValid());
              state.setUserCodeNotEmpty(userCodeState.getUserCodeNotEmpty());
              state.setUserCode(userCodeState.getUserCode());

              state.setPinNotEmpty(pinState.getPinNotEmpty());
              state.setPinValid(pinState.getPinValid());
              state.setPin(pinState.getPin());
              return state;
            }
          )
            .b(io.reactivex.g.a_2.b())
            .a(io.reactivex.a.b.a_2.a());

    add(combinedResult.a(formStateSink));
  }

  public void bindLoginClicks(
      c_2<Object> loginClicks,
      d<Object> loginResultSink) {
    // Login clicks pass through a two-second window to limit repeated taps.
    this.loginClicks = loginClicks.b(2, TimeUnit.SECONDS);
    add(this.loginClicks.a(loginResultSink));
  }

}
