/*
 * Returns the OrderRouter from OrderRouter.getInstance, passing the remote order contract first
 * and the no-op contract second.
 */
package id.melreto.salesapp.provider;

import id.melreto.salesapp.order.contract.OrderRouter;
import id.melreto.salesapp.order.impl.noop.NoOpOrderContract;
import id.melreto.salesapp.order.impl.remote.RemoteOrderContract;

public class OutletProvider {
    public static OrderRouter provide() {
        return OrderRouter.getInstance(RemoteOrderContract.getInstance(), NoOpOrderContract.getInstance());
    }
}
