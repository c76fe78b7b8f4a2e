/*
 * Declares the two order endpoints, which take the same PushOrderBody. pushOrder places the order,
 * and calculationOrder asks the server to price the cart for an outlet without placing it.
 */
package id.melreto.salesapp.utils.network.services.order;

import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.network.models.ApiResponse;
import id.melreto.salesapp.utils.network.services.order.bodies.PushOrderBody;
import id.melreto.salesapp.utils.network.services.order.responses.calculation.ResponseCalculationOrder;
import id.melreto.salesapp.utils.network.services.order.responses.pushorder.ResponsePushOrder;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderService {

    /**
     * The path is relative to the base URL, so it resolves to the base URL plus "order/push".
     */
    @POST("order/push")
    ApiCallAdapter.Call<ApiResponse<ResponsePushOrder>> pushOrder(
            @Body PushOrderBody body
    );

    /**
     * outletId is substituted into the path, so outlet 7 posts to order/calculation/7. The body
     * carries an outlet id as well.
     */
    @POST("order/calculation/{outlet_id}")
    ApiCallAdapter.Call<ApiResponse<ResponseCalculationOrder>> calculationOrder(
            @Path("outlet_id") int outletId,
            @Body PushOrderBody body
    );
}
