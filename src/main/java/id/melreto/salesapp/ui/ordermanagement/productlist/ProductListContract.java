package id.melreto.salesapp.ui.ordermanagement.productlist;

import android.os.Bundle;

import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import java.util.List;

public class ProductListContract {
    /**
     * View callbacks the presenter drives; showProducts receives each page and its pagination
     * state, and setCartCount receives the cart total.
     */
    public interface ProductListView {
        void showLoading();
        void hideLoading();
        void showLoadMore();
        void hideLoadMore();
        void showProducts(List<ProductPage.Product> products, ListState pagination);
        void openQuantityPopup(Bundle bundle);
        void setCartCount(Integer cartCount);
        void showError(String errorMessage);
    }
}
