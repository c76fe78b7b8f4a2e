/*
 * Gives BasePresenter a do-nothing SignInContract.View through createDummyView. In that view every
 * display method is empty and every stream method returns null.
 */
package id.melreto.salesapp.ui.signin;

import id.melreto.salesapp.base.BasePresenter;

import io.reactivex.Observable;

public class SignInBasePresenter extends BasePresenter<SignInContract.View> {

  @Override
  public SignInContract.View createDummyView() {
    return createEmptyView();
  }

  /**
   * Because the stream methods here return null, bindInputs needs a real view attached. With this
   * view the validator would be handed null observables.
   */
  public SignInContract.View createEmptyView() {
    return new SignInContract.View() {
      @Override public void showError(String errorMessage) {

      }

      @Override
      public void showPartnerCodeError(Boolean partnerCodeNotEmpty, Boolean partnerCodeValid) {

      }

      @Override public void showUserCodeError(Boolean userCodeNotEmpty, Boolean userCodeValid) {

      }

      @Override public void showPinError(Boolean pinNotEmpty, Boolean pinValid) {

      }

      @Override public void showLoading() {

      }

      @Override public void hideLoading() {

      }

      @Override public void navigateToHome() {

      }

      @Override public Observable<CharSequence> partnerCodeChanges() {
        return null;
      }

      @Override public Observable<CharSequence> userCodeChanges() {
        return null;
      }

      @Override public Observable<CharSequence> pinChanges() {
        return null;
      }

      @Override public Observable<Object> loginClicks() {
        return null;
      }
    };
  }

}
