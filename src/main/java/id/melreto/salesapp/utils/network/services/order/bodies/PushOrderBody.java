package id.melreto.salesapp.utils.network.services.order.bodies;

import java.util.List;

/**
 * Field names use snake_case so that Gson writes them as the JSON keys.
 */
public class PushOrderBody {

    private int outlet_id;
    private List<ProductsItem> products;

    public PushOrderBody(int outletId, List<ProductsItem> products) {
        this.outlet_id = outletId;
        this.products = products;
    }

    public static class ProductsItem {

        private Integer id;
        private int quantity;

        public void setId(Integer id) {
            this.id = id;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
