/*
 * Forwards both order operations to the primary contract given when the single shared instance was
 * first created. Results and errors reach the caller only through the callbacks it passes, which
 * go to the primary unchanged.
 */
package id.melreto.salesapp.order.contract;

import id.melreto.salesapp.order.contract.OrderContract.CalculationCallback;
import id.melreto.salesapp.order.contract.OrderContract.PushCallback;
import id.melreto.salesapp.order.model.request.OrderRequest;

public class OrderRouter implements OrderContract {

    /**
     * Shared instance; once it is set, nothing in this class replaces it.
     */
    private static OrderRouter instance;

    private final OrderContract secondary;
    private final OrderContract delegate;

    private OrderRouter(OrderContract primary, OrderContract secondary) {
        this.secondary = secondary;
        this.delegate = primary;
    }

    /**
     * Creates the instance lazily on the first call; later calls return that same instance and
     * ignore their arguments, so the first primary passed stays in effect.
     */
    public static OrderRouter getInstance(OrderContract primary, OrderContract secondary) {
        if (instance == null) {
            instance = new OrderRouter(primary, secondary);
        }
        return instance;
    }

    /**
     * Both operations hand the request and callback straight to the primary contract, and nothing
     * is transformed here.
     */
    @Override
    public void pushOrder(final OrderRequest request, final PushCallback callback) {
        delegate.pushOrder(request, callback);
    }

    @Override
    public void calculateOrder(OrderRequest request, final CalculationCallback callback) {
        delegate.calculateOrder(request, callback);
    }
}
