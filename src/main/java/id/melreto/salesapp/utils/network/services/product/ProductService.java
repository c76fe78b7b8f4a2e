/*
 * Declares the single product-list endpoint as a Retrofit method. It returns the app's call
 * wrapper around an ApiResponse of ResponseProduct.
 */
package id.melreto.salesapp.utils.network.services.product;

import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.network.models.ApiResponse;
import id.melreto.salesapp.utils.network.services.product.responses.ResponseProduct;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ProductService {
    /**
     * Each map entry becomes one query parameter, so the caller's keys alone decide which filters
     * or paging values are sent.
     */
    @GET("products")
    ApiCallAdapter.Call<ApiResponse<ResponseProduct>> getProductList(
            @QueryMap Map<String, String> params
    );
}
