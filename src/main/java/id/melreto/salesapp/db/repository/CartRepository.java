package id.melreto.salesapp.db.repository;

import id.melreto.salesapp.db.callback.Callback;
import id.melreto.salesapp.db.entity.cart.CartItemRealm;
import id.melreto.salesapp.db.mapper.CartItemMapper;
import id.melreto.salesapp.db.model.CartItemModel;

import io.realm.o;
import io.realm.z;

import java.util.List;

/**
 * Lazily created singleton with no synchronization; call from one thread.
 */
public class CartRepository {

    private o realm;
    private static CartRepository instance;

    public static CartRepository getInstance() {
        if (instance == null) {
            instance = new CartRepository();
        }
        return instance;
    }

    public void clearAll() {
        realm = o.k();
        realm.a(r -> r.c(CartItemRealm.class));
    }

    /**
     * Matches on the outletId and productId pair, so each pair has at most one row and quantity is
     * overwritten, not added.
     */
    public void upsertItem(CartItemRealm itemRealm, Callback<Boolean> callback) {
        realm = o.k();
        realm.a(r -> {
            CartItemRealm cartItemRealm = r.b(CartItemRealm.class)
                    .a("outletId", itemRealm.getOutletId())
                    .a("productId", itemRealm.getProductId())
                    .b();
            if (cartItemRealm != null) {
                cartItemRealm.setQuantity(itemRealm.getQuantity());
            } else {
                cartItemRealm = r.a(CartItemRealm.class);
                cartItemRealm.setQuantity(itemRealm.getQuantity());
                cartItemRealm.setProductId(itemRealm.getProductId());
                cartItemRealm.setOutletId(itemRealm.getOutletId());
            }
            // Reports true inside the transaction, before it commits.
            callback.onResult(true);
        });
    }

    public void getItemsByOutlet(Integer outletId, Callback<List<CartItemModel>> callback) {
        realm = o.k();
        // Returns only rows of this outlet with quantity above zero, sorted by quantity;
        // zero-quantity rows stay stored but hidden.
        callback.onResult(CartItemMapper.toModelList(realm.b(CartItemRealm.class).a("outletId", outletId).b("quantity", Integer.valueOf(0)).a("quantity").a()));
    }

    public void removeItem(Integer outletId, Integer productId, Callback<Boolean> callback) {
        realm = o.k();
        realm.a(r -> {
            CartItemRealm cartItemRealm = r.b(CartItemRealm.class)
                    .a("outletId", outletId)
                    .a("productId", productId)
                    .b();
            // A missing row is not an error; the callback still gets true.
            if (cartItemRealm != null) {
                cartItemRealm.k();
            }
            callback.onResult(true);
        });
    }

    public void removeItemsByOutlet(Integer outletId, Callback<Boolean> callback) {
        realm = o.k();
        realm.a(r -> {
            z<CartItemRealm> cartItemRealms = r.b(CartItemRealm.class)
                    .a("outletId", outletId)
                    .a();
            // Deletes all rows for the outlet; the callback gets true even when none matched.
            if (cartItemRealms != null) {
                cartItemRealms.a();
            }
            callback.onResult(true);
        });
    }
}
