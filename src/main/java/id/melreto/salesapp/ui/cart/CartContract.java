package id.melreto.salesapp.ui.cart;

import android.content.Intent;
import android.os.Bundle;

/**
 * The screen operations CartPresenter calls; CartActivity and the do-nothing view of
 * CartDefaultView both implement them.
 */
public class CartContract {

    public interface CartView {
        void showContent();
        void hideProgress();
        void hideContent();
        void showError(String message);
        void setTotalPrice(String totalPrice);
        void showTotalPanel();
        void setResult(Intent result);
        void setTotalDiscount(String totalDiscount);
        void reloadCart();
        void showQuantityDialog(Bundle cartBundle);
        void showSyncSuccess();
        void showEmptyCart();
        void setTotalBill(String totalBill);
        void setCheckoutEnabled(Boolean value);
    }
}
