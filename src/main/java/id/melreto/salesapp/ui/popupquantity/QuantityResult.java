/*
 * Reports one product's outcome from the popup to its listener: product id, list index, new
 * quantity (0 after removal) and the cart total returned by the repository.
 */
package id.melreto.salesapp.ui.popupquantity;

public class QuantityResult {
    private Integer productId;
    private Integer indexId;
    private Integer quantity;
    private Integer cartTotal;

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getIndexId() {
        return indexId;
    }

    public void setIndexId(Integer indexId) {
        this.indexId = indexId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(Integer cartTotal) {
        this.cartTotal = cartTotal;
    }
}
