/*
 * Holds an order being placed, the outlet id and a list of items that each pair a product id with
 * a quantity; OrderMapper reads it to build the network body.
 */
package id.melreto.salesapp.order.model.request;

import java.util.List;

public class OrderRequest {
    private Integer outletId;
    private List<OrderItem> products;

    /**
     * The list is stored as the same reference the caller passed, so later changes to that list
     * show up in the request.
     */
    public OrderRequest(int outletId, List<OrderItem> products) {
        this.outletId = outletId;
        this.products = products;
    }

    public void setOutletId(int outletId) {
        this.outletId = outletId;
    }

    public int getOutletId() {
        return outletId;
    }

    public List<OrderItem> getProducts() {
        return products;
    }

    public static class OrderItem {
        private Integer quantity;
        private Integer productId;

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * Unboxes the stored Integer, so setQuantity must be called before this getter is read.
         */
        public int getQuantity() {
            return quantity;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        /**
         * Returns the Integer as stored, so it is null until setProductId is called.
         */
        public Integer getProductId() {
            return productId;
        }
    }
}
