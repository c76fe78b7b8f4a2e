/*
 * Combines a product source with a cart source. Product pages and the totals from cart writes are
 * rebuilt from the current cart items, which are read back through loadItems. Each product load,
 * save or removal is a chain of two asynchronous steps: the delegate call, then the cart read. The
 * caller's callback fires only after that cart read answers.
 */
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
 * Sends product loading to productDelegate and all other calls to delegate, then merges results with
 * local cart items.
 */
public class TransactionRepositoryProxy implements TransactionRepository {
    private static TransactionRepositoryProxy instance;

    private final TransactionRepository delegate;
    private final TransactionRepository productDelegate;

    /**
     * Parameter order is product delegate first, then delegate; swapping them reverses the roles
     * silently.
     */
    private TransactionRepositoryProxy(TransactionRepository productDelegate, TransactionRepository delegate) {
        this.delegate = delegate;
        this.productDelegate = productDelegate;
    }

    /**
     * The arguments count only on the first call, or on the first call after reset; otherwise the
     * existing instance is returned and they are ignored.
     */
    public static TransactionRepositoryProxy getInstance(TransactionRepository productDelegate, TransactionRepository delegate) {
        if (instance == null) {
            instance = new TransactionRepositoryProxy(productDelegate, delegate);
        }
        return instance;
    }

    /**
     * Clears only the static reference. This object and any chains it has already started keep
     * working, and the next getInstance builds a new proxy from the delegates it is given.
     */
    public void reset() {
        TransactionRepositoryProxy.instance = null;
    }

    @Override
    public void loadProducts(Integer id, ItemRequest params, final ReportCallback callback) {
        productDelegate.loadProducts(id, params, new ReportCallback() {
            @Override
            public void onSuccess(ProductPage page) {
                // The cart is loaded only after the products arrive, so on error the cart is never
                // read.
                loadItems(id, new ItemsCallback() {
                    @Override
                    public void onSuccess(List<CartItemModel> items) {
                        // Products are collected in page order, so the result keeps the sequence
                        // and size of the delegate's page.
                        List<ProductPage.Product> products = new ArrayList<>();

                        // The total is taken from local cart items, not from the product page.
                        Integer total = CartTotals.getInstance().calculateTotal(items);

                        for (int i = 0; i < page.getProducts().size(); i++) {
                            // The delegate's product object is changed in place and not copied, so
                            // the incoming page also sees the new cart quantity.
                            ProductPage.Product product = page.getProducts().get(i);

                            // A product already in the cart gets its cart quantity, for example
                            // 3 units gives 3.
                            LookupResult result = CartLookup.findItem(product.getId(), items);
                            // Products not found in the cart keep whatever cart quantity the
                            // delegate's page gave them.
                            if (result.getFound()) {
                                product.setCartQuantity(result.getTotal());
                            }

                            products.add(product);
                        }

                        // A new page is built that carries the delegate's pagination unchanged.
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
                // Product errors reach the caller unchanged.
                callback.onError(error);
            }
        });
    }

    @Override
    public void loadItems(Integer id, ItemsCallback callback) {
        // Cart reads always go to delegate and never to productDelegate, including the reads
        // chained inside loadProducts, saveItem and removeItem.
        delegate.loadItems(id, callback);
    }

    @Override
    public void clearItems(Integer id, SyncCallback callback) {
        delegate.clearItems(id, callback);
    }

    @Override
    public void saveItem(final PriceUpdate params, final CountCallback callback) {
        // The total reported by the save is ignored. The cart is read again and the total is
        // recomputed with the same CartTotals calculation that loadProducts uses.
        delegate.saveItem(params, new CountCallback() {
            @Override
            public void onSuccess(IntValue cartTotal) {
                // The reread uses the request's outlet id, so that id must name the cart the item
                // was saved to.
                loadItems(params.getOutletId(), new ItemsCallback() {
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
    public void removeItem(final QuantityRequest params, final SummaryCallback callback) {
        // As in saveItem, the delegate's count is discarded and replaced by a total recomputed
        // from a fresh cart read, wrapped in a new CountResult.
        delegate.removeItem(params, new SummaryCallback() {
            @Override
            public void onSuccess(CountResult cartTotal) {
                loadItems(params.getOutletId(), new ItemsCallback() {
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
