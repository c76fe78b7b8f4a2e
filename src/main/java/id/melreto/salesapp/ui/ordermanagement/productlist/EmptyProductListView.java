/*
 * Supplies a ProductListView whose callbacks all do nothing, through BasePresenter's
 * createDummyView hook. ProductListPresenter extends this class, so the presenter inherits that
 * view without implementing it itself.
 */
package id.melreto.salesapp.ui.ordermanagement.productlist;

import android.os.Bundle;

import id.melreto.salesapp.base.BasePresenter;
import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import java.util.List;

public class EmptyProductListView extends BasePresenter<ProductListContract.ProductListView> {
    @Override
    public ProductListContract.ProductListView createDummyView() {
        // Delegates to createEmptyView, so each call builds a new anonymous instance rather than
        // reusing one.
        return createEmptyView();
    }

    public ProductListContract.ProductListView createEmptyView() {
        // All eight interface methods are left empty, so calls on this view have no visible
        // effect.
        return new ProductListContract.ProductListView() {

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showLoadMore() {

            }

            @Override
            public void hideLoadMore() {

            }

            @Override
            public void showProducts(List<ProductPage.Product> products, ListState pagination) {
            }

            @Override
            public void openQuantityPopup(Bundle bundle) {
            }

            @Override
            public void setCartCount(Integer cartCount) {

            }

            @Override
            public void showError(String errorMessage) {
            }
        };
    }
}
