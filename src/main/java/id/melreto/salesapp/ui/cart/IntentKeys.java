/*
 * Holds the Intent extra key under which an outlet ID is passed.
 */
package id.melreto.salesapp.ui.cart;

public class IntentKeys {
    public static String OUTLET_ID_KEY = "outlet_id";
}
