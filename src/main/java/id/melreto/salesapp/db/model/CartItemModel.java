/*
 * Plain cart line filled from Realm by CartItemMapper; outletId can be set but has no getter in
 * this class.
 */
package id.melreto.salesapp.db.model;

public class CartItemModel {

    private Integer productId;
    private Integer quantity;
    private Integer outletId;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

}
