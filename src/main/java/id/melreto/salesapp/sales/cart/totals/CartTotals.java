/*
 * Sums the quantities of cart items in a list, through a single lazily created instance.
 */
package id.melreto.salesapp.sales.cart.totals;

import id.melreto.salesapp.db.model.CartItemModel;

import java.util.List;

public class CartTotals {

    private static CartTotals instance;

    private CartTotals() {

    }

    public static CartTotals getInstance() {
        if (instance == null) {
            instance = new CartTotals();
        }
        return instance;
    }

    /**
     * An empty list gives 0, and quantities 2, 3 and 5 give 10. A null quantity throws
     * NullPointerException on unboxing.
     */
    public Integer calculateTotal(List<CartItemModel> cartItems) {
        Integer total = 0;

        for (CartItemModel model : cartItems) {
            total += model.getQuantity();
        }

        return total;
    }
}
