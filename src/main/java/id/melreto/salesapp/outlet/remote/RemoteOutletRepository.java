/*
 * Loads outlet data from the network service and converts the wire models into the app's own
 * result types. Each load builds a service through ApiClient and enqueues the call through
 * ApiCallAdapter. On a response it copies fields one by one into a fresh result and hands that to
 * the caller's callback. Failures reach the caller only as a message string. The only state is the
 * shared instance, so the two loads can be called in any order.
 */
package id.melreto.salesapp.outlet.remote;

import id.melreto.salesapp.outlet.OutletRepository;
import id.melreto.salesapp.outlet.request.OutletDetailRequest;
import id.melreto.salesapp.outlet.request.OutletListRequest;
import id.melreto.salesapp.outlet.response.OutletDetail;
import id.melreto.salesapp.outlet.response.OutletListResult;
import id.melreto.salesapp.utils.network.ApiClient;
import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.network.models.ApiError;
import id.melreto.salesapp.utils.network.models.ApiResponse;
import id.melreto.salesapp.utils.network.services.outlet.OutletServices;
import id.melreto.salesapp.utils.network.services.outlet.responses.detail.Outlet;
import id.melreto.salesapp.utils.network.services.outlet.responses.detail.OutletDetailModel;
import id.melreto.salesapp.utils.network.services.outlet.responses.list.OutletItem;
import id.melreto.salesapp.utils.network.services.outlet.responses.list.OutletListModel;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class RemoteOutletRepository implements OutletRepository {
    private static RemoteOutletRepository instance;

    private RemoteOutletRepository() {
    }

    /**
     * Creates the shared instance lazily; later calls return the same object.
     */
    public static RemoteOutletRepository getInstance() {
        if (instance == null) {
            instance = new RemoteOutletRepository();
        }
        return instance;
    }

    @Override
    public void loadOutletList(OutletListRequest params, final OutletListCallback callback) {
        OutletServices service = ApiClient.createService(OutletServices.class, true);

        String query = params.getQuery();
        Integer page = params.getPage();

        // The call is asynchronous: this method returns right after enqueueing, and the callback
        // fires later from onResponse or onError.
        service.listOutlets(query, page).enqueue(new ApiCallAdapter.Callback<ApiResponse<OutletListModel>>() {
            @Override
            public void onResponse(Response<ApiResponse<OutletListModel>> response) {
                List<OutletListResult.OutletSummary> data = new ArrayList<>();

                // Each outlet in the response becomes one summary in the same order, so an empty
                // outlet list gives an empty result list rather than null.
                List<OutletItem> outlets = response.body().getData().getOutlets();
                for (OutletItem outlet : outlets) {
                    OutletListResult.OutletSummary item = new OutletListResult.OutletSummary();
                    item.setId(outlet.getId());
                    item.setName(outlet.getName());
                    item.setImage(outlet.getImage());
                    item.setAddress(outlet.getAddress());
                    item.setDistrict(outlet.getDistrict());
                    // When an outlet has no last purchase, the summary's date stays null;
                    // otherwise only that purchase's date value is kept.
                    if (outlet.getLastPurchaseDate() != null) {
                        item.setLastPurchaseDate(outlet.getLastPurchaseDate().getDate());
                    }
                    data.add(item);
                }

                // Current and total page numbers are copied from the response into a new
                // ListState, so a server page 2 of 5 becomes currentPage 2 and totalPage 5.
                ListState pagination = new ListState();
                pagination.setCurrentPage(response.body().getData().getPagination().getCurrentPage());
                pagination.setTotalPage(response.body().getData().getPagination().getTotalPage());

                OutletListResult result = new OutletListResult();
                result.setPagination(pagination);
                result.setOutlets(data);

                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                // Only the message text reaches the caller; the rest of the ApiError is dropped.
                callback.onError(error.getMessage());
            }
        });
    }

    @Override
    public void loadOutletDetail(OutletDetailRequest params, final OutletDetailCallback callback) {
        OutletServices service = ApiClient.createService(OutletServices.class, true);

        Integer id = params.getId();

        service.outletDetail(id).enqueue(new ApiCallAdapter.Callback<ApiResponse<OutletDetailModel>>() {
            @Override
            public void onResponse(Response<ApiResponse<OutletDetailModel>> response) {
                // The detail response wraps a single outlet, whose fields are copied into a new
                // OutletDetail.
                Outlet data = response.body().getData().getOutlet();

                OutletDetail result = new OutletDetail();
                result.setId(data.getId());
                result.setCode(data.getCode());
                result.setName(data.getName());
                result.setImage(data.getImage());
                result.setContactPhone(data.getContactPhone());
                result.setAddress(data.getAddress());
                result.setDistrict(data.getDistrict());
                result.setTotalPurchase(data.getTotalPurchase());
                result.setCurrentMonth(data.getCurrentMonth());

                // Missing purchase data becomes total 0 and an empty date instead of null, so both
                // last-purchase fields are set on either branch; an outlet with no purchase shows
                // total 0.
                if(data.getLastPurchase() != null){
                    result.setLastPurchaseTotal(data.getLastPurchase().getTotal());
                    result.setLastPurchaseDate(data.getLastPurchase().getDate());
                }else{
                    result.setLastPurchaseTotal(0);
                    result.setLastPurchaseDate("");
                }

                // The last push purchase is defaulted the same way: missing data gives total 0 and
                // an empty date.
                if(data.getLastPushPurchase() != null){
                    result.setLastPushPurchaseTotal(data.getLastPushPurchase().getTotal());
                    result.setLastPushPurchaseDate(data.getLastPushPurchase().getDate());
                }else{
                    result.setLastPushPurchaseTotal(0);
                    result.setLastPushPurchaseDate("");
                }

                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                // As in the list load, only the error message is passed on.
                callback.onError(error.getMessage());
            }
        });
    }
}
