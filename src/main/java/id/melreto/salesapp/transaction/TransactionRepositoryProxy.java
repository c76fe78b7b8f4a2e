package id.melreto.salesapp.transaction;

import id.melreto.salesapp.db.model.CartItemModel;
import id.melreto.salesapp.sales.cart.lookup.CartLookup;
import id.melreto.salesapp.sales.cart.lookup.LookupResult;
import id.melreto.salesapp.sales.cart.totals.CartTotals;
import id.melreto.salesapp.sales.request.item.ItemRequest;
import id.melreto.salesapp.sales.request.price.PriceUpdate;
import id.melreto.salesapp.sales.request.quantity.QuantityRequest;
import id.melreto.salesapp.sales.response.count.CountResult;
import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.sales.response.value.IntValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends report loading to reportDelegate and all other calls to delegate, then merges results with
 * local cart items.
 */
public class TransactionRepositoryProxy implements TransactionRepository {
    private static TransactionRepositoryProxy instance;

    private final TransactionRepository delegate;
    private final TransactionRepository reportDelegate;

    /**
     * Parameter order is report delegate first, then delegate; swapping them reverses the roles
     * silently.
     */
    private TransactionRepositoryProxy(TransactionRepository reportDelegate, TransactionRepository delegate) {
        this.delegate = delegate;
        this.reportDelegate = reportDelegate;
    }

    /**
     * Arguments count only while no instance exists; call reset to rebuild with new delegates.
     */
    public static TransactionRepositoryProxy getInstance(TransactionRepository reportDelegate, TransactionRepository delegate) {
        if (instance == null) {
            instance = new TransactionRepositoryProxy(reportDelegate, delegate);
        }
        return instance;
    }

    /**
     * Clears the shared instance so the next getInstance call builds a new one with fresh
     * delegates; existing references keep working.
     */
    public void reset() {
        TransactionRepositoryProxy.instance = null;
    }

    @Override
    public void loadReport(Integer id, ItemRequest params, final ReportCallback callback) {
        reportDelegate.loadReport(id, params, new ReportCallback() {
            @Override
            public void onSuccess(ProductPage page) {
                // The cart is loaded only after the report succeeds, so on error the cart is never
                // read.
                loadItems(id, new ItemsCallback() {
                    @Override
                    public void onSuccess(List<CartItemModel> items) {
                        List<ProductPage.Product> products = new ArrayList<>();

                        // The total is taken from local cart items, not from the report page.
                        Integer total = CartTotals.getInstance().calculateTotal(items);

                        for (int i = 0; i < page.getProducts().size(); i++) {
                            ProductPage.Product product = page.getProducts().get(i);

                            // For a product already in the cart, its quantity step becomes the
                            // cart quantity, for example 3 units gives step 3.
                            LookupResult result = CartLookup.findItem(product.getId(), items);
                            if (result.getFound()) {
                                // The product from the page object is modified directly, so the
                                // input page changes too.
                                product.setQuantityStep(result.getTotal());
                            }

                            products.add(product);
                        }

                        // A new page carries the original pagination, the annotated products and
                        // the cart total.
                        ProductPage result = new ProductPage();
                        result.setPagination(page.getPagination());
                        result.setProducts(products);
                        result.setTotal(total);
                        callback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void loadItems(Integer id, ItemsCallback callback) {
        delegate.loadItems(id, callback);
    }

    @Override
    public void syncItems(Integer id, SyncCallback callback) {
        delegate.syncItems(id, callback);
    }

    @Override
    public void loadItemCount(final PriceUpdate params, final CountCallback callback) {
        // The delegate's value is ignored; only the cart reloaded afterwards decides the reported
        // total.
        delegate.loadItemCount(params, new CountCallback() {
            @Override
            public void onSuccess(IntValue totalPrice) {
                // The product id is passed to loadItems as its id argument.
                loadItems(params.getProductId(), new ItemsCallback() {
                    @Override
                    public void onSuccess(List<CartItemModel> items) {
                        Integer total = CartTotals.getInstance().calculateTotal(items);
                        callback.onSuccess(new IntValue(total));
                    }
                });
            }
        });
    }


    @Override
    public void loadOutletSummary(final QuantityRequest params, final SummaryCallback callback) {
        // The delegate's count is discarded and replaced by the total of the reloaded cart.
        delegate.loadOutletSummary(params, new SummaryCallback() {
            @Override
            public void onSuccess(CountResult totalPrice) {
                // The request's quantity value is used as the id passed to loadItems.
                loadItems(params.getQuantity(), new ItemsCallback() {
                    @Override
                    public void onSuccess(List<CartItemModel> items) {
                        Integer total = CartTotals.getInstance().calculateTotal(items);

                        CountResult result = new CountResult();
                        result.setCount(total);
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }
}
