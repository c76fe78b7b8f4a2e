package id.melreto.salesapp.sales.request.quantity;

/**
 * Holds an item id and a quantity. Both stay null until set.
 */
public class QuantityRequest {

    private Integer itemId;
    private Integer quantity;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
