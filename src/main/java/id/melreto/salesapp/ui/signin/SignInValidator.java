/*
 * Turns the sign-in view's text and click streams into validated form states. Each field stream is
 * converted to strings, debounced, and mapped to a SignInFormState carrying only that field's
 * flags and text. combineLatest then merges the three into one full snapshot, while login clicks
 * are throttled and passed on unchanged. Every subscription is added to the inherited
 * DisposableManager, so clearing it disposes all of them. The field bindings must run before
 * bindCombined, which reads the Observables they store.
 */
package id.melreto.salesapp.ui.signin;

import id.melreto.salesapp.base.DisposableManager;
import id.melreto.salesapp.utils.TextFormatter;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SignInValidator extends DisposableManager {

  /**
   * A field is validated only after its text has stayed unchanged for 200 ms, so fast typing
   * validates just the last value.
   */
  private long debounceMillis = 200L;
  private TimeUnit debounceUnit = TimeUnit.MILLISECONDS;

  private Observable<SignInFormState> partnerCodeResult;
  private Observable<SignInFormState> userCodeResult;
  private Observable<SignInFormState> pinResult;
  private Observable<SignInFormState> combinedResult;

  private Observable<Object> loginClicks;

  public void bindPartnerCode(
      Observable<CharSequence> partnerCodeChanges,
      Consumer<SignInFormState> partnerCodeSink) {

    partnerCodeResult =
        partnerCodeChanges
            .map(Object::toString)
            .debounce(debounceMillis, debounceUnit)
            .switchMap(partnerCode -> {
              // Emptiness is tracked separately from this alphanumeric check, so the empty-field
              // error can take precedence in the view.
              boolean valid = TextFormatter.isAlphanumeric(partnerCode);
              SignInFormState state = new SignInFormState();
              state.setPartnerValid(valid);
              state.setPartnerNotEmpty(!partnerCode.isEmpty());
              state.setPartnerCode(partnerCode);
              return Observable.just(state);
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    add(partnerCodeResult.subscribe(partnerCodeSink));
  }

  public void bindUserCode(
      Observable<CharSequence> userCodeChanges,
      Consumer<SignInFormState> userCodeSink) {

    userCodeResult =
        userCodeChanges
            .map(Object::toString)
            .debounce(debounceMillis, debounceUnit)
            .switchMap(userCode -> {
              boolean isPhone = TextFormatter.isValidPhone(userCode);
              boolean isEmail = TextFormatter.isValidEmail(userCode);
              boolean isUserCodeAlphanumeric = TextFormatter.isAlphanumeric(userCode);
              SignInFormState state = new SignInFormState();
              // A user code passes if any one of the three checks passes: phone, email or
              // alphanumeric text.
              state.setUserCodeValid(isPhone || isEmail || isUserCodeAlphanumeric);
              state.setUserCodeNotEmpty(!userCode.isEmpty());
              state.setUserCode(userCode);
              return Observable.just(state);
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    add(userCodeResult.subscribe(userCodeSink));
  }

  public void bindPin(
      Observable<CharSequence> pinChanges,
      Consumer<SignInFormState> pinSink) {


    this.pinResult =
        pinChanges
            .map(Object::toString)
            .debounce(debounceMillis, debounceUnit)
            .switchMap(pin -> {
              SignInFormState state = new SignInFormState();
              state.setPinNotEmpty(!pin.isEmpty());
              // A PIN is valid only at exactly six characters of any kind. For example, "12345"
              // and "1234567" both fail, while "abcdef" passes.
              state.setPinValid(pin.length() == 6);
              state.setPin(pin);
              return Observable.just(state);
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    add(pinResult.subscribe(pinSink));
  }

  /**
   * combineLatest emits nothing until each field stream has emitted once. After that it emits
   * again on every later change to any field.
   */
  public void bindCombined(
      Consumer<SignInFormState> formStateSink) {

    // merges the latest state of the three fields into one form state
    this.combinedResult =
        Observable.combineLatest(partnerCodeResult, userCodeResult, pinResult, (partnerCodeState, userCodeState, pinState) -> {

              // Each field state carries only its own members. The merged state therefore takes
              // the partner members from the first state, the user members from the second and the
              // PIN members from the third.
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
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    add(combinedResult.subscribe(formStateSink));
  }

  public void bindLoginClicks(
      Observable<Object> loginClicks,
      Consumer<Object> loginResultSink) {
    // throttleFirst passes the first click and drops any others for the next two seconds, so a
    // double tap starts only one login check.
    this.loginClicks = loginClicks.throttleFirst(2, TimeUnit.SECONDS);
    add(this.loginClicks.subscribe(loginResultSink));
  }

}
