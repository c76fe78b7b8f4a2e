/*
 * Sends order requests to the server through an OrderService obtained from ApiClient and turns the
 * replies into app-level results. Both operations build the same PushOrderBody from the outlet id
 * and the request's items via OrderMapper, enqueue the call, and report later to the caller's
 * callback. Push replies are copied field by field here, while calculation replies are mapped by
 * OrderMapper. Errors from the adapter reach the caller as the error's message only.
 */
package id.melreto.salesapp.order.impl.remote;

import id.melreto.salesapp.order.contract.OrderContract;
import id.melreto.salesapp.order.mapper.OrderMapper;
import id.melreto.salesapp.order.model.request.OrderRequest;
import id.melreto.salesapp.order.model.response.push.PushResult;
import id.melreto.salesapp.utils.network.ApiClient;
import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.network.models.ApiError;
import id.melreto.salesapp.utils.network.models.ApiResponse;
import id.melreto.salesapp.utils.network.services.order.OrderService;
import id.melreto.salesapp.utils.network.services.order.bodies.PushOrderBody;
import id.melreto.salesapp.utils.network.services.order.responses.calculation.ResponseCalculationOrder;
import id.melreto.salesapp.utils.network.services.order.responses.pushorder.ResponsePushOrder;

import retrofit2.Response;

public class RemoteOrderContract implements OrderContract {
    private static RemoteOrderContract instance;

    private RemoteOrderContract() {

    }

    /**
     * One shared instance, created lazily on the first call; the class keeps no other state, so
     * each operation asks ApiClient for the service again.
     */
    public static RemoteOrderContract getInstance() {
        if (instance == null) {
            instance = new RemoteOrderContract();
        }
        return instance;
    }

    @Override
    public void pushOrder(final OrderRequest request, final PushCallback callback) {
        // Each OrderItem becomes one product entry with its id and quantity; enqueue returns at
        // once and the outcome arrives later through the adapter callback.
        ApiClient.createService(OrderService.class, true)
                .pushOrder(new PushOrderBody(request.getOutletId(), OrderMapper.toProductItems(request)))
                .enqueue(new ApiCallAdapter.Callback<ApiResponse<ResponsePushOrder>>() {
                    @Override
                    public void onResponse(Response<ApiResponse<ResponsePushOrder>> response) {
                        // Reads the body's data and its nested partner object directly: partner
                        // name, image and message come from that sub-object, while outlet name and
                        // the totals come from the top level.
                        PushResult result = new PushResult();
                        ResponsePushOrder responsePushOrder = response.body().getData();
                        result.setOutletName(responsePushOrder.getOutletName());
                        result.setTotalProduct(responsePushOrder.getTotalProduct());
                        result.setPartnerImage(responsePushOrder.getPartner().getImage());
                        result.setPartnerMessage(responsePushOrder.getPartner().getMessage());
                        result.setPartnerName(responsePushOrder.getPartner().getName());
                        result.setTotalPurchase(responsePushOrder.getTotalPurchase());

                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // The caller receives just the message string from ApiError.
                        callback.onError(error.getMessage());
                    }
                });
    }

    @Override
    public void calculateOrder(OrderRequest request,final CalculationCallback callback) {
        // The outlet id goes both as a separate service argument and inside the body, and the body
        // type is the same one used for pushing.
        ApiClient.createService(OrderService.class, true)
                .calculationOrder(request.getOutletId(), new PushOrderBody(request.getOutletId(), OrderMapper.toProductItems(request)))
                .enqueue(new ApiCallAdapter.Callback<ApiResponse<ResponseCalculationOrder>>() {
                    @Override
                    public void onResponse(Response<ApiResponse<ResponseCalculationOrder>> response) {
                        ResponseCalculationOrder data = response.body().getData();
                        // All field mapping, including the type-dependent promotion details,
                        // happens in OrderMapper.toCalculationResult.
                        callback.onSuccess(OrderMapper.toCalculationResult(data));
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onError(error.getMessage());
                    }
                });
    }
}
