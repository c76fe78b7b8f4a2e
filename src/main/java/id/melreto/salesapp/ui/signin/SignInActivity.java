/*
 * Runs the sign-in screen. It binds the layout's views, gets a presenter built around the
 * ReceiptProvider repository and attaches itself as that presenter's view. It then asks the
 * presenter to wire the input streams, register the device and check for a saved session. The
 * presenter drives the screen back through the View methods. The four stream methods hand it text
 * changes and button clicks, and the display methods render field errors, a loading indicator, a
 * message dialog or the move to the home screen. Field errors are shown on the input layouts
 * rather than on the edit texts.
 */
package id.melreto.salesapp.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.base.BaseActivity;
import id.melreto.salesapp.provider.ReceiptProvider;
import id.melreto.salesapp.ui.homescreen.HomeScreenActivity;
import id.melreto.salesapp.utils.ProgressHelper;
import id.melreto.salesapp.utils.dialogs.GeneralSingleButtonDialog;
import id.melreto.salesapp.utils.widgets.ClearableEditText;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomEditText;
import id.melreto.salesapp.utils.widgets.CustomInputLayout;

import io.reactivex.Observable;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

public class SignInActivity extends BaseActivity implements SignInContract.View {

  @BindView(R.id.edittext_partner_code) ClearableEditText edittextPartnerCode;
  @BindView(R.id.input_layout_partner_code) CustomInputLayout inputLayoutPartnerCode;
  @BindView(R.id.edittext_user_code) ClearableEditText edittextUserCode;
  @BindView(R.id.input_layout_user_code) CustomInputLayout inputLayoutUserCode;
  @BindView(R.id.edittext_pin) CustomEditText edittextPin;
  @BindView(R.id.input_layout_pin) CustomInputLayout inputLayoutPin;
  @BindView(R.id.button_login) CustomButton buttonLogin;
  private SignInPresenter presenter;
  /**
   * The order of these calls matters. ButterKnife.bind must follow setContentView so the annotated
   * fields can be found, and initViews must run before initData because initData uses the
   * presenter that initViews attaches.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sign_in_activity);
    ButterKnife.bind(this);
    initViews(savedInstanceState);
    initData(savedInstanceState);
    initListeners(savedInstanceState);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // The presenter is attached before any of its methods run, since bindInputs reads this view's
    // streams through getView().
    this.presenter = SignInPresenter.getInstance(ReceiptProvider.provide());
    presenter.attachView(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Inputs are bound before the session check. If a saved user code exists,
    // checkSessionAndNavigate opens the home screen and finishes this activity straight away.
    presenter.bindInputs();
    presenter.registerDevice();
    presenter.checkSessionAndNavigate();
  }




  @Override
  public void showError(String errorMessage) {
      // Back presses and touches outside the dialog are turned off, and the button's listener adds
      // no action of its own.
      new GeneralSingleButtonDialog.SingleButtonDialogBuilder(SignInActivity.this).setGravity(Gravity.CENTER)
              .setButtonText(getString(R.string.ok))
              .setContent(errorMessage)
              .setCancelable(false)
              .setCanceledOnTouchOutside(false)
              .setListener(new GeneralSingleButtonDialog.ClickListener() {
                  @Override
                  public void onClick() {

                  }
              })
              .build();
  }

  @Override
  public void showLoading() {
    ProgressHelper.getInstance().show(this);
  }

  @Override
  public void hideLoading() {
    ProgressHelper.getInstance().dismiss();
  }

  @Override public void navigateToHome() {
    // finish() takes sign-in off the back stack, so Back from the home screen does not return
    // here.
    startActivity(new Intent(this, HomeScreenActivity.class));
    finish();
  }
  @Override public Observable<CharSequence> partnerCodeChanges() {
    // Each call creates a new stream. RxBinding's textChanges emits the current text on subscribe,
    // so every field reports once even before the user types, which lets the validator's
    // combineLatest start.
    return RxTextView.textChanges(edittextPartnerCode);
  }
  @Override public Observable<CharSequence> userCodeChanges() {
    return RxTextView.textChanges(edittextUserCode);
  }
  @Override public Observable<CharSequence> pinChanges() {
    return RxTextView.textChanges(edittextPin);
  }

  /**
   * Emits once per tap on the login button; the validator throttles these before they reach the
   * presenter.
   */
  @Override public Observable<Object> loginClicks() {
        return  RxView.clicks(buttonLogin);
  }

  /**
   * The empty check wins over the valid check: with partnerCodeNotEmpty false the empty message
   * shows whatever partnerCodeValid is, and only true, true clears the error. The Boolean
   * arguments are unboxed, so they must not be null.
   */
  @Override
  public void showPartnerCodeError(Boolean partnerCodeNotEmpty, Boolean partnerCodeValid) {
    if (!partnerCodeNotEmpty) {
      // Focus moves to the layout in error so the user lands on the field to fix.
      inputLayoutPartnerCode.requestFocus();
      inputLayoutPartnerCode.setErrorEnabled(true);
      inputLayoutPartnerCode.setError(getString(R.string.patner_code_can_not_be_empty));
    } else if (!partnerCodeValid) {
      inputLayoutPartnerCode.requestFocus();
      inputLayoutPartnerCode.setErrorEnabled(true);
      inputLayoutPartnerCode.setError(getString(R.string.partner_code_is_not_valid));
    } else {
      // Clearing both turns the error off and blanks its text, so a message from an earlier failed
      // login disappears once the field passes.
      inputLayoutPartnerCode.setErrorEnabled(false);
      inputLayoutPartnerCode.setError("");
    }
  }

  /**
   * Uses the same precedence as showPartnerCodeError: the empty message first, then the invalid
   * message, otherwise the error is cleared.
   */
  @Override
  public void showUserCodeError(Boolean userCodeNotEmpty, Boolean userCodeValid) {
    if (!userCodeNotEmpty) {
      inputLayoutUserCode.requestFocus();
      inputLayoutUserCode.setErrorEnabled(true);
      inputLayoutUserCode.setError(getString(R.string.user_code_can_not_be_empty));
    } else if (!userCodeValid) {
      inputLayoutUserCode.requestFocus();
      inputLayoutUserCode.setErrorEnabled(true);
      inputLayoutUserCode.setError(getString(R.string.user_code_is_not_valid));
    } else {
      inputLayoutUserCode.setErrorEnabled(false);
      inputLayoutUserCode.setError("");
    }
  }

  /**
   * Uses the same precedence for the PIN: the empty message first, then the invalid message,
   * otherwise the error is cleared.
   */
  @Override
  public void showPinError(Boolean pinNotEmpty, Boolean pinValid) {
    if (!pinNotEmpty) {
      inputLayoutPin.requestFocus();
      inputLayoutPin.setErrorEnabled(true);
      inputLayoutPin.setError(getString(R.string.pin_can_not_be_empty));
    } else if (!pinValid) {
      inputLayoutPin.requestFocus();
      inputLayoutPin.setErrorEnabled(true);
      inputLayoutPin.setError(getString(R.string.PIN_is_not_valid));
    } else {
      inputLayoutPin.setErrorEnabled(false);
      inputLayoutPin.setError("");
    }
  }

    /**
     * No listeners are set here; login taps reach the presenter through the loginClicks stream
     * instead.
     */
    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }
}
