/*
 * Builds product-list requests from a page number, filter type, search query and outlet id, sends
 * them through the repository and reports the result to the attached view. The fragment sets these
 * values through the setters and readArguments, then calls loadProducts; the page decides whether
 * the view shows the main loading indicator or the load-more footer. openQuantityDialog packs a
 * tapped product into a Bundle for the quantity popup.
 */
package id.melreto.salesapp.ui.ordermanagement.productlist;

import android.os.Bundle;

import id.melreto.salesapp.transaction.TransactionRepository;
import id.melreto.salesapp.transaction.TransactionRepositoryProxy;
import id.melreto.salesapp.sales.request.item.ItemRequest;
import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.ui.popupquantity.PopupQuantityKeys;
import id.melreto.salesapp.ui.popupquantity.ProductBundle;

import com.orhanobut.logger.Logger;

/**
 * Extending EmptyProductListView gives the presenter its no-op view from createDummyView.
 */
public class ProductListPresenter extends EmptyProductListView {
    private TransactionRepositoryProxy repository;
    private String filterType;
    /**
     * Starts at 1; 1 means a first-page load, any higher value a load-more request.
     */
    private Integer page;
    /**
     * Stays 0 unless readArguments finds an outlet id in the arguments.
     */
    private Integer outletId;
    private String searchQuery;

    public ProductListPresenter(TransactionRepositoryProxy repository) {
        this.filterType = "";
        this.page = 1;
        this.outletId = 0;
        this.searchQuery = "";
        this.repository = repository;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Function to set the page to load
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Function to load product list based on page, filter and search query
     */
    public void loadProducts() {

        ItemRequest request = new ItemRequest.ItemRequestBuilder()
                .page(page)
                .type(filterType)
                .query(searchQuery)
                .build();

        // Page 1 shows the main loader, later pages the footer; both callbacks hide the indicator
        // chosen by the same test.
        if (page == 1) {
            getView().showLoading();
        } else {
            getView().showLoadMore();
        }

        repository.loadProducts(outletId, request, new TransactionRepository.ReportCallback() {
            @Override
            public void onSuccess(ProductPage productPage) {
                Logger.d("Current page " + productPage.getPagination().getPage());
                if (page == 1){
                    getView().hideLoading();
                } else {
                    getView().hideLoadMore();
                }
                // The products go to the view with the response's pagination, whose page lets the
                // fragment decide between replacing and appending.
                getView().showProducts(productPage.getProducts(), productPage.getPagination());
                // The response total is passed through setCartCount, which the fragment shows as the
                // cart count.
                getView().setCartCount(productPage.getTotal());
            }

            @Override
            public void onError(String errorMsg) {
                if (page == 1){
                    getView().hideLoading();
                } else {
                    getView().hideLoadMore();
                }
                // The indicator is hidden before the error is passed on, and the fragment then
                // shows it as empty-state text or a snackbar.
                getView().showError(errorMsg);
            }
        });

    }

    /**
     * Function to set filter from fragment type
     */
    public void setFilterType(String filterType) {
        // product_list clears the filter and recommendation_list sets it to recommendation; any
        // other value leaves the previous filter in place.
        if (filterType.equals("product_list")) {
            this.filterType = "";
        } else if (filterType.equals("recommendation_list")) {
            this.filterType = "recommendation";
        }
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * Function to prepare data for calling quantity popup
     */
    public void openQuantityDialog(ProductPage.Product product,
                                   Integer indexId) {
        ProductBundle productBundle = new ProductBundle();
        productBundle.setProductId(product.getId());
        productBundle.setProductName(product.getName());
        productBundle.setPrice(product.getPrice());
        productBundle.setWeight(product.getWeight());

        Bundle bundle = new Bundle();
        // indexId is the adapter position of the tapped product, as passed from the fragment's
        // click listener.
        bundle.putInt(PopupQuantityKeys.indexIdKey, indexId);
        bundle.putParcelable(PopupQuantityKeys.productBundleKey, productBundle);
        bundle.putInt(PopupQuantityKeys.outletIdKey, outletId);
        bundle.putInt(PopupQuantityKeys.cartonConversionKey, product.getCartonConversion());
        bundle.putInt(PopupQuantityKeys.countQuantityKey, product.getCartQuantity());
        getView().openQuantityPopup(bundle);
    }

    /**
     * Function to read data that send from fragment or other
     */
    public void readArguments(Bundle bundle) {
        // A missing Bundle or key leaves outletId unchanged.
        if (bundle != null) {
            if (bundle.containsKey("bundle_key_outlet_id")) {
                outletId = bundle.getInt("bundle_key_outlet_id");
            }
        }
    }
}
