/*
 * Realm-stored cart line holding a product id, a quantity and an outlet id. Each public getter and
 * setter forwards to a realm-prefixed accessor that reads or writes the field directly.
 * CartRepository matches rows on outletId plus productId.
 */
package id.melreto.salesapp.db.entity.cart;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class CartItemRealm extends RealmObject {

    private Integer productId;
    private Integer quantity;
    private Integer outletId;

    public CartItemRealm() {
        // The constructor injects the object context only when the object is a RealmObjectProxy; a
        // plain instance created with new skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getProductId() {
        return realmGetProductId();
    }

    public void setProductId(Integer productId) {
        realmSetProductId(productId);
    }

    public Integer getQuantity() {
        return realmGetQuantity();
    }

    public void setQuantity(Integer quantity) {
        realmSetQuantity(quantity);
    }

    public Integer getOutletId() {
        return realmGetOutletId();
    }

    public void setOutletId(Integer outletId) {
        realmSetOutletId(outletId);
    }

    public Integer realmGetProductId() {
        return productId;
    }

    public void realmSetProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer realmGetQuantity() {
        return quantity;
    }

    public void realmSetQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer realmGetOutletId() {
        return outletId;
    }

    public void realmSetOutletId(Integer outletId) {
        this.outletId = outletId;
    }

}
