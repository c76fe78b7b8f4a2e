/*
 * Splits a piece count into whole cartons and leftover pieces, e.g. 25 with 12 per carton gives "2
 * karton, 1 pcs", 24 gives "2 karton" and 5 gives "5 pcs".
 */
package id.melreto.salesapp.utils;

public class QuantityFormatter {

    public static String formatQuantity(Integer quantity, Integer packQuantity) {
        Integer box = 0;
        Integer unit = quantity;

        if (quantity >= packQuantity) {
            unit = quantity % packQuantity;
            box = (quantity - unit) / packQuantity;
        }

        if (box.equals(0)) {
            return unit + " pcs";
        } else if (unit.equals(0)) {
            return box + " karton";
        } else {
            return box + " karton, " + unit + " pcs";
        }
    }

}
