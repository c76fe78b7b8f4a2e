/*
 * Defines the asynchronous contract for loading one page of outlets and one outlet's detail. Each
 * load reports back through its own callback type, with either a result object or an error message
 * string.
 */
package id.melreto.salesapp.outlet;

import id.melreto.salesapp.outlet.request.OutletDetailRequest;
import id.melreto.salesapp.outlet.request.OutletListRequest;
import id.melreto.salesapp.outlet.response.OutletDetail;
import id.melreto.salesapp.outlet.response.OutletListResult;

public interface OutletRepository {
    void loadOutletList(OutletListRequest params, OutletListCallback callback);
    void loadOutletDetail(OutletDetailRequest params, OutletDetailCallback callback);

    interface OutletListCallback {
        void onSuccess(OutletListResult result);
        void onError(String error);
    }

    interface OutletDetailCallback {
        void onSuccess(OutletDetail outlet);
        void onError(String error);
    }
}
