/*
 * Declares the two asynchronous order operations, calculation and push, each reporting back
 * through its own callback with either a typed result or an error message string.
 */
package id.melreto.salesapp.order.contract;

import id.melreto.salesapp.order.model.request.OrderRequest;
import id.melreto.salesapp.order.model.response.calculation.CalculationResult;
import id.melreto.salesapp.order.model.response.push.PushResult;

public interface OrderContract {

    void calculateOrder(OrderRequest request, CalculationCallback callback);

    void pushOrder(OrderRequest request, PushCallback callback);

    /**
     * RemoteOrderContract builds the CalculationResult through OrderMapper before calling
     * onSuccess, and onError receives only the API error's message text.
     */
    interface CalculationCallback {
        void onSuccess(CalculationResult response);

        void onError(String message);
    }

    interface PushCallback {
        void onSuccess(PushResult message);

        void onError(String message);
    }

}
