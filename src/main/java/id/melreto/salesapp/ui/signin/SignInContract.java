/*
 * Defines the two-way contract between the sign-in screen and its presenter. The view supplies
 * text-change and click streams as inputs and accepts display commands for errors, loading and
 * navigation.
 */
package id.melreto.salesapp.ui.signin;

import io.reactivex.Observable;

public class SignInContract {

  public interface View {
    void showError(String errorMessage);
    /**
     * Each error method takes a not-empty flag and a valid flag; SignInActivity shows the empty
     * message first and clears the error when both are true.
     */
    void showPartnerCodeError(Boolean partnerCodeNotEmpty, Boolean partnerCodeValid);
    void showUserCodeError(Boolean userCodeNotEmpty, Boolean userCodeValid);
    void showPinError(Boolean pinNotEmpty, Boolean pinValid);
    void showLoading();
    void hideLoading();
    void navigateToHome();
    Observable<CharSequence> partnerCodeChanges();
    Observable<CharSequence> userCodeChanges();
    Observable<CharSequence> pinChanges();
    Observable<Object> loginClicks();

  }
}
