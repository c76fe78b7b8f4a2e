/*
 * Copies Realm cart rows into plain CartItemModel objects holding the same product id, quantity
 * and outlet id.
 */
package id.melreto.salesapp.db.mapper;

import id.melreto.salesapp.db.entity.cart.CartItemRealm;
import id.melreto.salesapp.db.model.CartItemModel;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CartItemMapper {

    public static CartItemModel toModel(CartItemRealm realmItem) {
        CartItemModel model = new CartItemModel();
        model.setProductId(realmItem.getProductId());
        model.setQuantity(realmItem.getQuantity());
        model.setOutletId(realmItem.getOutletId());
        return model;
    }

    /**
     * Builds a new list in the order of the query results; an empty result gives an empty list.
     */
    public static List<CartItemModel> toModelList(RealmResults<CartItemRealm> realmItems) {
        List<CartItemModel> models = new ArrayList<>();
        for (CartItemRealm realmItem : realmItems) {
            models.add(toModel(realmItem));
        }
        return models;
    }
}
