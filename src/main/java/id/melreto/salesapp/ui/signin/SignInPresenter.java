/*
 * Wires the sign-in view's streams to a SignInValidator and keeps the latest combined form state.
 * On a login click it reports the first failing field or, when all fields pass, logs in through
 * the repository. A successful login is followed by a device registration before the view is sent
 * home, and a failure in either step hides loading and shows the message. detachView hides loading
 * and disposes the validator's subscriptions before the base detach.
 */
package id.melreto.salesapp.ui.signin;

import id.melreto.salesapp.sales.callback.CartActions;
import id.melreto.salesapp.sales.callback.CartPresenter;
import id.melreto.salesapp.domain.login.LoginRequest;
import id.melreto.salesapp.domain.result.LoginResult;
import id.melreto.salesapp.utils.prefs.UserPrefs;

import io.reactivex.functions.Consumer;

public class SignInPresenter extends SignInBasePresenter {

  private static SignInPresenter instance;
  private CartPresenter repository;
  /**
   * The validator and form state are created per instance; formState holds only false flags and
   * null texts until the combined stream emits.
   */
  private SignInValidator validator = new SignInValidator();
  private SignInFormState formState = new SignInFormState();


  private SignInPresenter(CartPresenter repository) {
    this.repository = repository;
  }

  /**
   * When instance is set, it is returned and the repository argument is ignored; otherwise a new
   * presenter is built around the given repository.
   */
  public static SignInPresenter getInstance(CartPresenter repository) {
    if (instance != null) return instance;
    return new SignInPresenter(repository);
  }

  public void bindInputs() {
    // The three field bindings must come before bindCombined, which combines the streams they
    // store. Every binding calls getView(), so the real view must be attached first.
    validator.bindPartnerCode(getView().partnerCodeChanges(), partnerCodeSink());
    validator.bindUserCode(getView().userCodeChanges(), userCodeSink());
    validator.bindPin(getView().pinChanges(), pinSink());
    validator.bindCombined(formStateSink());
    validator.bindLoginClicks(getView().loginClicks(), loginResultSink());
  }

  public void registerDevice() {
    // Both outcomes of this registration are ignored; only the registration inside performLogin
    // acts on its result.
    this.repository.registerDevice(new CartActions.TextCallback() {
      @Override
      public void onSuccess(String message) {
      }

      @Override
      public void onError(String message) {
      }
    });
  }


  @Override public void detachView() {
    // Hiding loading here also covers a detach while a login request is still waiting for its
    // callback.
    getView().hideLoading();
    //do not forget to clear observers
    validator.clear();
    super.detachView();
  }

  public void checkSessionAndNavigate() {
    // A non-empty saved user code counts as an active session. getUserCode must not return null
    // here, because isEmpty is called on it directly.
    if (!UserPrefs.getInstance().getUserCode().isEmpty())
      getView().navigateToHome();
  }
  /**
   * sinks - actions that will happen upon new data publication
   */
  public Consumer<SignInFormState> partnerCodeSink() {
    // The per-field sinks take no action; field results reach formState only through the combined
    // stream.
    return state -> {
    };
  }

  public Consumer<SignInFormState> userCodeSink() {
    return state -> {
    };
  }

  public Consumer<SignInFormState> pinSink() {
    return state -> {
    };
  }

  public Consumer<SignInFormState> formStateSink() {
    // Replaces formState with each combined snapshot, so a login check reads the latest debounced
    // values of all three fields.
    return state -> this.formState = state;
  }

  public Consumer<Object> loginResultSink() {
    // Checks fields in screen order and stops at the first failure. Earlier fields are cleared by
    // passing true, true, and later ones keep any error they had. For example, with partner code
    // "ab12", an empty user code and PIN "123456", the partner check passes and the user check
    // fails. The partner error is cleared and showUserCodeError gets false as its first flag, so
    // it shows the empty-field message.
    return unit -> {
      if (!formState.getPartnerValid() || !formState.getPartnerNotEmpty()) {
        getView().showPartnerCodeError(formState.getPartnerNotEmpty(), formState.getPartnerValid());
      } else if (!formState.getUserCodeValid() || !formState.getUserCodeNotEmpty()) {
        getView().showPartnerCodeError(true, true);
        getView().showUserCodeError(formState.getUserCodeNotEmpty(), formState.getUserCodeValid());
      } else if (!formState.getPinNotEmpty() || !formState.getPinValid()) {
        getView().showPartnerCodeError(true, true);
        getView().showUserCodeError(true, true);
        getView().showPinError(formState.getPinNotEmpty(), formState.getPinValid());
      } else {
        performLogin();
      }
    };
  }

  public void performLogin() {
    // Loading is shown before the request and hidden again on every callback path below.
    getView().showLoading();

    // The request is built from the last combined snapshot, not from the live edit texts. Text
    // typed within the 200 ms debounce window before the tap is therefore not included.
    LoginRequest loginRequest = new LoginRequest();
    loginRequest.setPartnerCode(formState.getPartnerCode());
    loginRequest.setUsername(formState.getUserCode());
    loginRequest.setPin(formState.getPin());

    // Navigation to home happens only after both login and the following registerDevice succeed; an
    // error in either shows the message in a dialog.
    this.repository.login(loginRequest, new CartActions.ItemCallback() {
      @Override
      public void onSuccess(LoginResult result) {
        repository.registerDevice(new CartActions.TextCallback() {
          @Override
          public void onSuccess(String message) {
            getView().hideLoading();
            getView().navigateToHome();
          }

          @Override
          public void onError(String message) {
            getView().hideLoading();
            getView().showError(message);
          }
        });
      }

      @Override
      public void onError(String message) {
        getView().hideLoading();
        getView().showError(message);
      }
    });
  }

}
