/*
 * Supplies a single lazily created instance of an outlet repository whose two load methods take a
 * request and a callback.
 */
package id.melreto.salesapp.outlet.local;

import id.melreto.salesapp.outlet.OutletRepository;
import id.melreto.salesapp.outlet.request.OutletDetailRequest;
import id.melreto.salesapp.outlet.request.OutletListRequest;

public class LocalOutletRepository implements OutletRepository {
    private static LocalOutletRepository instance;

    private LocalOutletRepository() {
    }

    /**
     * The instance is created on the first call, and each later call returns that same object.
     */
    public static LocalOutletRepository getInstance() {
        if (instance == null) {
            instance = new LocalOutletRepository();
        }
        return instance;
    }

    @Override
    public void loadOutletList(OutletListRequest params, OutletListCallback callback) {

    }

    @Override
    public void loadOutletDetail(OutletDetailRequest params, OutletDetailCallback callback) {

    }
}
