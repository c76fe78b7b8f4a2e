/*
 * Declares the authentication and user endpoints as Retrofit methods. Login, logout and device
 * registration are POSTs whose bodies are built by the LoginBody, LogoutBody and AuthDeviceBody
 * builders, while the performance call is a plain GET. Each returns the app's ApiCallAdapter.Call
 * around an ApiResponse of the matching result type.
 */
package id.melreto.salesapp.utils.network.services.user;

import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.network.models.ApiResponse;
import id.melreto.salesapp.utils.network.services.user.bodies.AuthDeviceBody;
import id.melreto.salesapp.utils.network.services.user.bodies.LoginBody;
import id.melreto.salesapp.utils.network.services.user.bodies.LogoutBody;
import id.melreto.salesapp.utils.network.services.user.responses.authdevice.ResponseAuth;
import id.melreto.salesapp.utils.network.services.user.responses.login.ResponseLogin;
import id.melreto.salesapp.utils.network.services.user.responses.userperformance.ResponseUserPerformance;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserService {

    @POST("auth")
    ApiCallAdapter.Call<ApiResponse<ResponseLogin>> login(
            @Body LoginBody body
    );

    /**
     * The response data is typed Object, so whatever payload the logout reply carries is not
     * mapped to a model class.
     */
    @POST("auth/logout")
    ApiCallAdapter.Call<ApiResponse<Object>> logout(
            @Body LogoutBody body
    );

    @POST("auth/device")
    ApiCallAdapter.Call<ApiResponse<ResponseAuth>> authDevice(
            @Body AuthDeviceBody body
    );

    /**
     * Takes no arguments, so nothing passed here selects which user's performance is returned.
     */
    @GET("user/performance")
    ApiCallAdapter.Call<ApiResponse<ResponseUserPerformance>> userPerformance();
}
