/*
 * Holds the success screen's view interface, which declares no methods.
 */
package id.melreto.salesapp.ui.ordersuccess;

public class OrderSuccessContract {
    public interface OrderSuccessView {}
}
