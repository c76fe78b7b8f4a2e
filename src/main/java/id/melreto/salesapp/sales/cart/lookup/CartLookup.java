/*
 * Scans a cart item list for a product id and reports whether it was found and that item's
 * quantity.
 */
package id.melreto.salesapp.sales.cart.lookup;

import id.melreto.salesapp.db.model.CartItemModel;

import java.util.List;

public class CartLookup {

    public static LookupResult findItem(
        Integer productId, List<CartItemModel> itemList
    ) {
        LookupResult lookup = new LookupResult();
        Integer total = 0;

        for (CartItemModel cartItem : itemList) {
            total += cartItem.getQuantity();

            // A null productId throws NullPointerException here unless the list is empty.
            if (productId.equals(cartItem.getProductId())) {
                lookup.setFound(true);
                lookup.setTotal(cartItem.getQuantity());
                // First match wins. With items (id 5, qty 2) then (id 5, qty 3), total is 2.
                break;
            }
        }

        return lookup;
    }
}
