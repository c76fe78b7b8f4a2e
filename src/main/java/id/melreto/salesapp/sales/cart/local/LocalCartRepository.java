/*
 * Implements TransactionRepository on top of a CartRepository data source, turning its
 * single-method Callback results into this repository's callback types. Cart items are loaded,
 * cleared, saved and removed per outlet. Each implemented operation forwards to the caller as
 * success no matter what the data source returned. A single lazily created instance owns the data
 * source.
 */
package id.melreto.salesapp.sales.cart.local;

import id.melreto.salesapp.db.callback.Callback;
import id.melreto.salesapp.db.model.CartItemModel;
import id.melreto.salesapp.db.entity.cart.CartItemRealm;
import id.melreto.salesapp.db.repository.CartRepository;
import id.melreto.salesapp.transaction.TransactionRepository;
import id.melreto.salesapp.sales.request.item.ItemRequest;
import id.melreto.salesapp.sales.request.price.PriceUpdate;
import id.melreto.salesapp.sales.request.quantity.QuantityRequest;
import id.melreto.salesapp.sales.response.count.CountResult;
import id.melreto.salesapp.sales.response.value.IntValue;

import java.util.List;

public class LocalCartRepository implements TransactionRepository {

    private static LocalCartRepository instance;
    /**
     * Only one exists, because the constructor is private and getInstance creates at most one
     * instance.
     */
    private CartRepository dataSource = new CartRepository();

    private LocalCartRepository() {

    }

    public static LocalCartRepository getInstance() {
        if (instance == null) {
            instance = new LocalCartRepository();
        }
        return instance;
    }

    @Override
    public void loadItems(
        Integer outletId,
        ItemsCallback callback
    ) {
        dataSource.getItemsByOutlet(
            outletId,
            new Callback<List<CartItemModel>>() {
                @Override
                public void onResult(List<CartItemModel> result) {
                    // The model list from the data source is handed over as is.
                    callback.onSuccess(result);
                }
            }
        );
    }

    @Override
    public void clearItems(
        Integer outletId,
        SyncCallback callback
    ) {
        // rowChanged is ignored, so onDone fires whether or not any rows were removed.
        dataSource.removeItemsByOutlet(outletId, new Callback<Boolean>() {
            @Override
            public void onResult(Boolean rowChanged) {
                callback.onDone();
            }
        });
    }

    @Override
    public void loadProducts(
        Integer outletId,
        ItemRequest itemRequest,
        ReportCallback callback
    ) {

    }

    @Override
    public void saveItem(
        PriceUpdate priceUpdate,
        CountCallback callback
    ) {
        // Only outlet id, product id and quantity are copied from PriceUpdate into the new entity.
        // upsertItem gets nothing else.
        CartItemRealm cartItemRealm = new CartItemRealm();
        cartItemRealm.setOutletId(priceUpdate.getOutletId());
        cartItemRealm.setProductId(priceUpdate.getProductId());
        cartItemRealm.setQuantity(priceUpdate.getQuantity());
        dataSource.upsertItem(cartItemRealm, new Callback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // The upsert's Boolean is discarded, and the caller always receives IntValue(0),
                // not a count or row id.
                callback.onSuccess(new IntValue(0));
            }
        });
    }

    @Override
    public void removeItem(
        QuantityRequest quantityRequest,
        SummaryCallback callback
    ) {
        // Passes the outlet id first, then the product id. The callback always gets a fresh
        // CountResult whose count is null.
        dataSource.removeItem(
            quantityRequest.getOutletId(),
            quantityRequest.getProductId(),
            new Callback<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean) {
                    callback.onSuccess(new CountResult());
                }
            }
        );
    }
}
