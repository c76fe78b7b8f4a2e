package id.melreto.salesapp.sales.request.quantity;

/**
 * Holds a product id and an outlet id. Both stay null until set.
 */
public class QuantityRequest {

    private Integer productId;
    private Integer outletId;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getOutletId() {
        return outletId;
    }

    public void setOutletId(Integer outletId) {
        this.outletId = outletId;
    }
}
