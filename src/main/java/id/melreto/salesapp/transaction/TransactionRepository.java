/*
 * Declares the asynchronous cart operations: loading a product page, listing, clearing, saving and
 * removing cart items. Each operation answers through its own single-purpose callback type. The
 * Integer id on loadItems is the outlet id when the proxy calls it.
 */
package id.melreto.salesapp.transaction;

import id.melreto.salesapp.db.model.CartItemModel;
import id.melreto.salesapp.sales.request.item.ItemRequest;
import id.melreto.salesapp.sales.request.price.PriceUpdate;
import id.melreto.salesapp.sales.request.quantity.QuantityRequest;
import id.melreto.salesapp.sales.response.count.CountResult;
import id.melreto.salesapp.sales.response.product.ProductPage;
import id.melreto.salesapp.sales.response.value.IntValue;

import java.util.List;

/**
 * Transaction data source; only product loading has an error path, the other callbacks have success
 * only.
 */
public interface TransactionRepository {
    void removeItem(QuantityRequest params, SummaryCallback callback);
    /**
     * The proxy passes the id and the request unchanged to its product delegate.
     */
    void loadProducts(Integer id, ItemRequest params, ReportCallback callback);

    /**
     * The proxy calls this with the outlet id from save and remove requests, so the id selects
     * which cart's items are read.
     */
    void loadItems(Integer id, ItemsCallback callback);
    void clearItems(Integer id, SyncCallback callback);
    void saveItem(PriceUpdate params, CountCallback callback);

    interface SummaryCallback {
        void onSuccess(CountResult cartTotal);
    }

    interface ItemsCallback {
        void onSuccess(List<CartItemModel> items);
    }

    /**
     * Signals only that clearing finished, whether or not anything changed.
     */
    interface SyncCallback {
        void onDone();
    }

    interface CountCallback {
        void onSuccess(IntValue value);
    }

    interface ReportCallback {
        void onSuccess(ProductPage page);
        void onError(String error);
    }
}
