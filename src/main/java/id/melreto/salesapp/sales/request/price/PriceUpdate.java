package id.melreto.salesapp.sales.request.price;

/**
 * Holds an outlet id, product id and quantity. All are nullable and null until set.
 */
public class PriceUpdate {

    private Integer outletId;
    private Integer productId;
    private Integer quantity;

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }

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
}
