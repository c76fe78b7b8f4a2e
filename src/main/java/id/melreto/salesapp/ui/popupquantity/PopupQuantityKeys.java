/*
 * Names the argument keys under which the popup reads its product, starting piece count, carton
 * size, list index and outlet.
 */
package id.melreto.salesapp.ui.popupquantity;

public class PopupQuantityKeys {
    public static String productBundleKey = "product_bundle_key";
    public static String countQuantityKey = "count_quantity";
    public static String cartonConversionKey = "carton_conversion";
    public static String indexIdKey = "index_id";
    public static String outletIdKey = "outlet_id";
}
