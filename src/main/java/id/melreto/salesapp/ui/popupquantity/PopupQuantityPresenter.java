/*
 * Base presenter for the quantity popup that supplies BasePresenter with a placeholder view
 * through createDummyView. The placeholder ignores every call and returns null for both
 * amount-change streams. Code that reaches it through getView must not subscribe to those streams.
 */
package id.melreto.salesapp.ui.popupquantity;

import id.melreto.salesapp.base.BasePresenter;

import io.reactivex.Observable;

public class PopupQuantityPresenter extends BasePresenter<PopupQuantityContract.PopupQuantityView> {
    @Override
    public PopupQuantityContract.PopupQuantityView createDummyView() {
        return createView();
    }

    public PopupQuantityContract.PopupQuantityView createView() {
        // Every callback here is a no-op, so presenter calls made without a real view touch
        // nothing.
        return new PopupQuantityContract.PopupQuantityView() {
            @Override
            public void showProduct(ProductBundle productBundle) {

            }

            @Override
            public void notifyQuantitySaved(QuantityResult quantityResult) {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showCartonCount(Integer cartonCount) {

            }

            @Override
            public void showPcsCount(Integer pcsCount) {

            }

            @Override
            public void notifyQuantityRemoved(QuantityResult status) {

            }

            @Override
            public void showError(String errorMessage) {

            }

            @Override
            public void enableTrash() {

            }

            @Override
            public void disableTrash() {

            }

            @Override
            public Observable<CharSequence> pcsAmountChanges() {
                // Returns null rather than an empty Observable, so this value must not be passed
                // to the debouncer.
                return null;
            }

            @Override
            public Observable<CharSequence> cartonAmountChanges() {
                return null;
            }
        };
    }
}
