/*
 * Keeps one process-wide instance that holds two outlet repositories and forwards both loads
 * unchanged to the delegate. The caller's callback is passed straight through, so results and
 * errors arrive exactly as the delegate reports them.
 */
package id.melreto.salesapp.outlet;

import id.melreto.salesapp.outlet.request.OutletDetailRequest;
import id.melreto.salesapp.outlet.request.OutletListRequest;

public class OutletRepositoryProxy implements OutletRepository {
    private static OutletRepositoryProxy instance;

    private final OutletRepository fallback;
    private final OutletRepository delegate;

    private OutletRepositoryProxy(OutletRepository delegate, OutletRepository fallback) {
        this.fallback = fallback;
        this.delegate = delegate;
    }

    /**
     * Only the first call builds the instance; every later call returns that same object and
     * ignores the repositories it passes.
     */
    public static OutletRepositoryProxy getInstance(OutletRepository delegate, OutletRepository fallback) {
        if (instance == null) {
            instance = new OutletRepositoryProxy(delegate, fallback);
        }
        return instance;
    }

    @Override
    public void loadOutletList(OutletListRequest params, OutletListCallback callback) {
        delegate.loadOutletList(params, callback);
    }

    @Override
    public void loadOutletDetail(OutletDetailRequest params, OutletDetailCallback callback) {
        delegate.loadOutletDetail(params, callback);
    }
}
