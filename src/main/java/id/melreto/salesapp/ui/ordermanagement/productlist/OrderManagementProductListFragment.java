/*
 * Shows a paged two-column grid of products and hands user actions to a ProductListPresenter,
 * which calls back into this view with loading states, pages, cart totals and errors. onCreateView
 * runs setup in a fixed order: bind views, attach the presenter, build the grid and its
 * endless-scroll listener, start loading and subscribe to the app event bus, then wire the
 * listeners that need the adapter. Search events, pull-to-refresh and endless scrolling all steer
 * loading by setting the presenter's page or query before calling loadProducts. The products list
 * is shared with the adapter, so it is changed in place and followed by notifyDataSetChanged.
 */
package id.melreto.salesapp.ui.ordermanagement.productlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.R;
import id.melreto.salesapp.base.BaseFragment;
import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.provider.SessionProvider;
import id.melreto.salesapp.ui.ordermanagement.OrderManagementActivity;
import id.melreto.salesapp.ui.ordermanagement.event.ClearSearchEvent;
import id.melreto.salesapp.ui.ordermanagement.event.SearchEvent;
import id.melreto.salesapp.ui.popupquantity.PopupQuantityFragment;
import id.melreto.salesapp.ui.popupquantity.QuantityResult;
import id.melreto.salesapp.utils.widgets.recyclerview.pagination.EndlessScrollListener;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;
import id.melreto.salesapp.utils.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for Product List
 */
public class OrderManagementProductListFragment extends BaseFragment<OrderManagementActivity> implements ProductListContract.ProductListView {

    /**
     * Created once in onCreate and attached again to each new view in onCreateView, so it outlives
     * view recreation.
     */
    private ProductListPresenter presenter;
    /**
     * The same list object the adapter reads from; replace it only together with the adapter.
     */
    private List<ProductPage.Product> products;
    private ProductAdapter adapter;
    /**
     * Created in setupRecyclerView and reset by clearProducts, so it must exist before any search
     * event or page-one result arrives.
     */
    private EndlessScrollListener scrollListener;
    private Disposable searchSubscription;

    @BindView(R.id.recycler_view_product)
    RecyclerView recyclerProduct;
    @BindView(R.id.progress_bar_loading)
    ProgressBar loading;
    @BindView(R.id.textview_empty_state)
    CustomTextView textEmptyState;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.include_layout_load_more)
    FrameLayout includeLayoutLoadMore;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ProductListPresenter(SessionProvider.provide());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_management_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The view is attached before setupEvents starts the first load, so the presenter's
        // callbacks reach this fragment.
        presenter.attachView(this);

        Bundle bundle = this.getArguments();
        // setupRecyclerView must run first: it creates the adapter and scroll listener that
        // setupListeners and the search handlers use.
        setupRecyclerView(view, bundle);
        setupEvents(view, bundle);
        setupListeners(view, bundle);

        return view;
    }

    /**
     * Function for setup recyclerview
     */
    public void setupRecyclerView(View view, Bundle bundle) {
        hideLoadMore();
        hideLoading();
        // Reads fragment_type from the arguments, so the fragment must be created with an
        // arguments Bundle.
        presenter.setFilterType(bundle.getString("fragment_type"));

        products = new ArrayList<>();
        adapter = new ProductAdapter(products, getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerProduct.setHasFixedSize(true);
        recyclerProduct.setLayoutManager(gridLayoutManager);
        recyclerProduct.setAdapter(adapter);
        // Page numbers reported by the listener are shifted by one before loading, so a reported
        // page of 1 requests page 2 from the presenter.
        scrollListener = new EndlessScrollListener(gridLayoutManager){
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.setPage(page + 1);
                presenter.loadProducts();
            }
        };

    }

    /**
     * Setup other stuff
     */
    public void setupEvents(View view, Bundle bundle) {
        getHostActivity().showOrderTitle();
        // Arguments are read before the first load so the outlet id is already set when the
        // request is sent.
        presenter.readArguments(getArguments());
        presenter.loadProducts();

        // Every event posted on the application bus reaches this handler; only SearchEvent and
        // ClearSearchEvent are acted on, others are ignored.
        searchSubscription = MyApplication.getInstance().getEventBus().getBus().subscribe(event -> {
            if (event instanceof SearchEvent) {
                // The grid is emptied at once and the scroll listener reset, so results for the
                // new query start from page 1 instead of being appended.
                clearProducts();
                SearchEvent searchEvent = (SearchEvent) event;
                presenter.setSearchQuery(searchEvent.getQuery());
                presenter.setPage(1);
                presenter.loadProducts();
            }

            if (event instanceof ClearSearchEvent) {
                clearProducts();
                // An empty query removes the search term from the next request.
                presenter.setSearchQuery("");
                presenter.setPage(1);
                presenter.loadProducts();
            }

        });


    }

    /**
     * Setup listener
     */
    public void setupListeners(View view, Bundle bundle) {
        // Taps go through the presenter, which builds the Bundle for the quantity popup and calls
        // openQuantityPopup back.
        adapter.setListener((product, index) -> {
            presenter.openQuantityDialog(product, index);
        });

        recyclerProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    // The host's search button is hidden while the user drags and shown again when
                    // scrolling stops; the null checks cover a host whose button is not set.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (getHostActivity().fabSearchProduct != null)
                            getHostActivity().fabSearchProduct.show();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (getHostActivity().fabSearchProduct != null)
                            getHostActivity().fabSearchProduct.hide();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh reloads from page 1, which replaces the list.
            presenter.setPage(1);
            presenter.loadProducts();
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.red_e34225);

        recyclerProduct.addOnScrollListener(scrollListener);
    }

    @Override
    public void showProducts(List<ProductPage.Product> products, ListState listState) {

        // A page-one result replaces the current list, which is how refresh and new searches avoid
        // duplicates; later pages are appended.
        if (listState.getPage() == 1) {
            clearProducts();
        }

        this.products.addAll(products);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);

        // The empty state depends on the whole list, not on this page, so an empty later page
        // keeps the existing items visible.
        if (adapter.getItemCount() == 0){
            showEmptyState();
        } else {
            hideEmptyState();
        }
    }

    /**
     * Function to clear item data
     */
    public void clearProducts() {
        products.clear();
        adapter.notifyDataSetChanged();
        scrollListener.reset();
    }

    @Override
    public void showLoading() {
        // While the pull-to-refresh spinner is showing, the centre progress bar stays hidden so
        // only one loading indicator appears.
        if (!swipeRefreshLayout.isRefreshing()) {
            loading.setVisibility(View.VISIBLE);
            hideEmptyState();
        }
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        // Also ends the refresh spinner, so a refresh finishes through the same call as a
        // first-page load.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadMore() {
        includeLayoutLoadMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadMore() {
        includeLayoutLoadMore.setVisibility(View.GONE);
    }

    public void hideEmptyState() {
        textEmptyState.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showEmptyState() {
        textEmptyState.setVisibility(View.VISIBLE);
        textEmptyState.setText(getString(R.string.product_not_found));
    }

    @Override
    public void setCartCount(Integer cartCount) {
        getHostActivity().updateCartCount(cartCount);
    }

    @Override
    public void showError(String errorMessage) {
        // With nothing listed, the error replaces the empty-state text; otherwise the loaded items
        // stay and the error appears in a snackbar.
        if (adapter.getItemCount() == 0) {
            textEmptyState.setVisibility(View.VISIBLE);
            textEmptyState.setText(errorMessage);
        } else {
            showSnackbar(errorMessage);
        }
    }

    /**
     * Show snackbar if pagination load more
     */
    public void showSnackbar(String errorMessage) {
        Snackbar.make(getHostActivity().coordinatorLayout, errorMessage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the setup of onCreateView: the presenter is detached, the bus subscription closed
        // and the bound views cleared.
        presenter.detachView();
        searchSubscription.dispose();
        unbinder.unbind();
    }

    @Override
    public void openQuantityPopup(Bundle bundle) {
        PopupQuantityFragment dialog = new PopupQuantityFragment();
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), PopupQuantityFragment.class.getName());

        // The listener is set after show; a saved result updates the product row and the host's
        // cart count.
        dialog.setListener(new PopupQuantityFragment.OnQuantitySavedListener() {
            @Override
            public void onQuantitySaved(QuantityResult result) {
                updateProductQuantity(result, result.getCartTotal());
            }
        });
    }

    /**
     * Update value if use quantity popup
     */
    public void updateProductQuantity(QuantityResult result, Integer cartTotal) {
        // The result's index addresses the products list directly and is expected to be the
        // adapter position that the click passed to openQuantityDialog.
        products.get(result.getIndexId()).setCartQuantity(result.getQuantity());
        adapter.notifyDataSetChanged();
        getHostActivity().updateCartCount(cartTotal);
    }
}
