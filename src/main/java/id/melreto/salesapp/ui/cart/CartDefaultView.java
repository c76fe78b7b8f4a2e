/*
 * Supplies a cart view in which every callback does nothing, and hands it to BasePresenter through
 * createDummyView. CartPresenter extends this class, so it inherits both the presenter base and
 * this placeholder view.
 */
package id.melreto.salesapp.ui.cart;

import android.content.Intent;
import android.os.Bundle;

import id.melreto.salesapp.base.BasePresenter;

public class CartDefaultView extends BasePresenter<CartContract.CartView> {
    @Override
    public CartContract.CartView createDummyView() {
        // Delegates to createEmptyView, so each call builds a fresh no-op view instead of reusing
        // one.
        return createEmptyView();
    }

    public CartContract.CartView createEmptyView() {
        // Anonymous CartContract.CartView implementation; a method added to that interface needs
        // an empty override here too, or this class no longer compiles.
        CartContract.CartView emptyView = new CartContract.CartView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideEmptyCart() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showError(String message) {

            }

            @Override
            public void setTotalPrice(String totalPrice) {

            }

            @Override
            public void refreshItems() {

            }

            @Override
            public void showOrderSuccess(Intent result) {

            }

            @Override
            public void setTotalDiscount(String distriTotalDiscountution) {

            }

            @Override
            public void closeCart() {

            }

            @Override
            public void showQuantityDialog(Bundle cartBundle) {

            }

            @Override
            public void notifyCartChanged() {

            }

            @Override
            public void showEmptyCart() {

            }

            @Override
            public void setTotalBill(String totalBill) {

            }

            @Override
            public void setCheckoutEnabled(Boolean value) {

            }
        };
        return emptyView;
    }
}
