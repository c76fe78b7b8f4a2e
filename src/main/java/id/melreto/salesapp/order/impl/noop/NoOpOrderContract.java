/*
 * Implements the order contract with methods that do nothing, so no request is sent and the
 * caller's callbacks are never invoked.
 */
package id.melreto.salesapp.order.impl.noop;

import id.melreto.salesapp.order.contract.OrderContract;
import id.melreto.salesapp.order.model.request.OrderRequest;

public class NoOpOrderContract implements OrderContract {
    private static NoOpOrderContract instance;

    private NoOpOrderContract() {

    }

    /**
     * Returns one shared instance, created on the first call.
     */
    public static NoOpOrderContract getInstance() {
        if (instance == null) {
            instance = new NoOpOrderContract();
        }
        return instance;
    }

    /**
     * Neither callback method is called, so code waiting for a result gets none.
     */
    @Override
    public void calculateOrder(OrderRequest request, CalculationCallback callback) {
    }

    @Override
    public void pushOrder(OrderRequest request, PushCallback callback) {
    }
}
