/*
 * Reads and writes cart rows in the default Realm and passes results back through a Callback.
 * Every method opens the default instance on the calling thread and stores it in the realm field,
 * overwriting the previous one. Writes run in executeTransaction, and the callback is called from
 * inside the transaction body, before the transaction commits. A cart row is identified by its
 * outletId and productId pair.
 */
package id.melreto.salesapp.db.repository;

import id.melreto.salesapp.db.callback.Callback;
import id.melreto.salesapp.db.entity.cart.CartItemRealm;
import id.melreto.salesapp.db.mapper.CartItemMapper;
import id.melreto.salesapp.db.model.CartItemModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class CartRepository {

    private Realm realm;
    private static CartRepository instance;

    public static CartRepository getInstance() {
        if (instance == null) {
            instance = new CartRepository();
        }
        return instance;
    }

    public void clearAll() {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(CartItemRealm.class));
    }

    /**
     * Upsert keyed on outletId plus productId: a match has its quantity replaced, not added to, so
     * storing 3 over an existing 5 leaves 3. Otherwise a new row copies all three fields.
     */
    public void upsertItem(CartItemRealm itemRealm, Callback<Boolean> callback) {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            CartItemRealm cartItemRealm = r.where(CartItemRealm.class)
                    .equalTo("outletId", itemRealm.getOutletId())
                    .equalTo("productId", itemRealm.getProductId())
                    .findFirst();
            if (cartItemRealm != null) {
                cartItemRealm.setQuantity(itemRealm.getQuantity());
            } else {
                cartItemRealm = r.createObject(CartItemRealm.class);
                cartItemRealm.setQuantity(itemRealm.getQuantity());
                cartItemRealm.setProductId(itemRealm.getProductId());
                cartItemRealm.setOutletId(itemRealm.getOutletId());
            }
            callback.onResult(true);
        });
    }

    public void getItemsByOutlet(Integer outletId, Callback<List<CartItemModel>> callback) {
        realm = Realm.getDefaultInstance();
        // Returns only rows for the outlet with a quantity above zero, sorted by ascending
        // quantity; rows with quantity 0 stay stored but are left out.
        callback.onResult(CartItemMapper.toModelList(realm.where(CartItemRealm.class).equalTo("outletId", outletId).greaterThan("quantity", Integer.valueOf(0)).sort("quantity").findAll()));
    }

    public void removeItem(Integer outletId, Integer productId, Callback<Boolean> callback) {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            CartItemRealm cartItemRealm = r.where(CartItemRealm.class)
                    .equalTo("outletId", outletId)
                    .equalTo("productId", productId)
                    .findFirst();
            if (cartItemRealm != null) {
                cartItemRealm.deleteFromRealm();
            }
            // The callback receives true whether or not a matching row was found.
            callback.onResult(true);
        });
    }

    public void removeItemsByOutlet(Integer outletId, Callback<Boolean> callback) {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            RealmResults<CartItemRealm> cartItemRealms = r.where(CartItemRealm.class)
                    .equalTo("outletId", outletId)
                    .findAll();
            if (cartItemRealms != null) {
                cartItemRealms.deleteAllFromRealm();
            }
            callback.onResult(true);
        });
    }
}
