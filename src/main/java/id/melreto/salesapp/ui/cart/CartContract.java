/*
 * Groups the cart screen's view interface. The cart presenter changes the screen only through
 * CartView, so any new screen behaviour needs a method here and an implementation in each class
 * that implements it.
 */
package id.melreto.salesapp.ui.cart;

import android.content.Intent;
import android.os.Bundle;

/**
 * The screen operations CartPresenter calls; CartActivity and the do-nothing view of
 * CartDefaultView both implement them.
 */
public class CartContract {

    public interface CartView {
        void showProgress();
        void hideEmptyCart();
        void hideProgress();
        void showError(String message);
        void setTotalPrice(String totalPrice);
        void refreshItems();
        void showOrderSuccess(Intent result);
        void setTotalDiscount(String totalDiscount);
        void closeCart();
        void showQuantityDialog(Bundle cartBundle);
        void notifyCartChanged();
        void showEmptyCart();
        void setTotalBill(String totalBill);
        /**
         * The value is a boxed Boolean, so a caller may pass null.
         */
        void setCheckoutEnabled(Boolean value);
    }
}
