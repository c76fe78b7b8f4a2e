/*
 * Declares the two outlet endpoints as Retrofit methods. Each returns the app's
 * ApiCallAdapter.Call wrapping an ApiResponse that carries either the outlet list model or the
 * outlet detail model.
 */
package id.melreto.salesapp.utils.network.services.outlet;

import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.network.models.ApiResponse;
import id.melreto.salesapp.utils.network.services.outlet.responses.detail.OutletDetailModel;
import id.melreto.salesapp.utils.network.services.outlet.responses.list.OutletListModel;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OutletServices {
    @GET("outlets")
    ApiCallAdapter.Call<ApiResponse<OutletListModel>> listOutlets(
            @Query("query") String query,
            @Query("page") Integer page
    );
    
    /**
     * The outlet id replaces the path placeholder, and the trailing slash stays part of the
     * requested URL.
     */
    @GET("outlet/{outlet_id}/")
    ApiCallAdapter.Call<ApiResponse<OutletDetailModel>> outletDetail(
            @Path("outlet_id") Integer outletId
    );
}
