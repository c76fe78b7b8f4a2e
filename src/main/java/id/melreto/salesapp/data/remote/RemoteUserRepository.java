/*
 * Server-backed implementation of CartActions, held as a lazily created singleton, where each
 * action builds a UserService and sends one asynchronous Retrofit call. login logs in and turns
 * the returned user into a UserSession. loadPerformance fetches sales and incentive figures, logout
 * logs the device out, and registerDevice registers the device with its push token. Every call answers
 * through the given callback, and server failures become onError with the ApiError message.
 * saveUser does nothing here; saving the session happens in LocalUserRepository.
 */
package id.melreto.salesapp.data.remote;

import id.melreto.salesapp.sales.callback.CartActions;
import id.melreto.salesapp.domain.login.LoginRequest;
import id.melreto.salesapp.domain.login.PerformanceRequest;
import id.melreto.salesapp.domain.login.UserSaveRequest;
import id.melreto.salesapp.domain.result.LoginResult;
import id.melreto.salesapp.domain.result.SummaryResponse;
import id.melreto.salesapp.domain.session.UserSession;
import id.melreto.salesapp.utils.DeviceId;
import id.melreto.salesapp.utils.network.ApiClient;
import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.network.models.ApiError;
import id.melreto.salesapp.utils.network.models.ApiResponse;
import id.melreto.salesapp.utils.prefs.FirebasePrefs;
import id.melreto.salesapp.utils.network.services.user.UserService;
import id.melreto.salesapp.utils.network.services.user.bodies.AuthDeviceBody;
import id.melreto.salesapp.utils.network.services.user.bodies.LoginBody;
import id.melreto.salesapp.utils.network.services.user.bodies.LogoutBody;
import id.melreto.salesapp.utils.network.services.user.responses.authdevice.ResponseAuth;
import id.melreto.salesapp.utils.network.services.user.responses.login.ResponseLogin;
import id.melreto.salesapp.utils.network.services.user.responses.login.User;
import id.melreto.salesapp.utils.network.services.user.responses.userperformance.ResponseUserPerformance;

import retrofit2.Response;

public class RemoteUserRepository implements CartActions {
    private static RemoteUserRepository instance;

    private RemoteUserRepository() {
    }

    public static RemoteUserRepository getInstance() {
        if (instance == null) {
            instance = new RemoteUserRepository();
        }
        return instance;
    }

    @Override
    public void login(LoginRequest request, ItemCallback callback) {
        // Login and registerDevice pass false to createService, while the performance and logout calls
        // pass true; what the flag switches is decided inside ApiClient.
        UserService userService = ApiClient.createService(UserService.class, false);
        // Sends the credentials together with this device's Android ID.
        userService.login(
                new LoginBody.Builder()
                        .withPartner_code(request.getPartnerCode())
                        .withUsername(request.getUsername())
                        .withPin(request.getPin())
                        .withDeviceId(DeviceId.getAndroidId())
                        .build()
        ).enqueue(new ApiCallAdapter.Callback<ApiResponse<ResponseLogin>>() {

            @Override
            public void onResponse(Response<ApiResponse<ResponseLogin>> response) {
                // Assumes the body, its data, the user and the user's privilege are all present;
                // none of them is checked for null here.
                User domainUser = response.body().getData().getUser();
                UserSession userSession = new UserSession();
                userSession.setCode(domainUser.getCode());
                userSession.setName(domainUser.getName());
                userSession.setEmail(domainUser.getEmail());
                userSession.setPrivilegeCode(domainUser.getPrivilege().getCode());
                userSession.setPrivilegeName(domainUser.getPrivilege().getName());
                userSession.setImage(domainUser.getImage());
                // The token is always left blank, and the partner code comes from the request
                // rather than from the response.
                userSession.setToken("");
                userSession.setPartnerCode(request.getPartnerCode());
                callback.onSuccess(new LoginResult(userSession));
            }

            @Override
            public void onError(ApiError error) {
                // Only the error's message string reaches the caller; the ApiError itself is
                // dropped.
                callback.onError(error.getMessage());
            }
        });
    }

    @Override
    public void loadPerformance(PerformanceRequest request, ObjectCallback callback) {
        UserService userService = ApiClient.createService(UserService.class, true);

        userService.userPerformance().enqueue(new ApiCallAdapter.Callback<ApiResponse<ResponseUserPerformance>>() {

            @Override
            public void onResponse(Response<ApiResponse<ResponseUserPerformance>> response) {
                // Sales and incentive arrive as text and are parsed with Integer.valueOf, so
                // "1500" becomes 1500. A value such as "12.5" or null throws inside this callback
                // instead of reaching onError.
                ResponseUserPerformance responseUserPerformance = response.body().getData();
                SummaryResponse summaryResponse = new SummaryResponse();
                summaryResponse.setSales(Integer.valueOf(responseUserPerformance.getSales()));
                summaryResponse.setIncentive(Integer.valueOf(responseUserPerformance.getIncentive()));
                callback.onSuccess(summaryResponse);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error.getMessage());
            }
        });
    }

    @Override
    public void logout(SimpleCallback callback) {
        // Logout sends only the Android ID, and success carries no data. Local data is not cleared
        // here; LocalUserRepository.logout does that.
        UserService userService = ApiClient.createService(UserService.class,true);

        userService.logout(
                new LogoutBody.Builder()
                        .withDevice_id(DeviceId.getAndroidId())
                        .build()
        ).enqueue(new ApiCallAdapter.Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Response<ApiResponse<Object>> response) {
                callback.onSuccess();
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error.getMessage());
            }
        });
    }

    @Override
    public void saveUser(UserSaveRequest request, DoneCallback callback) {

    }

    @Override
    public void registerDevice(TextCallback callback) {
        UserService userService = ApiClient.createService(UserService.class, false);

        // Registers the device with its Android ID, the push token that
        // MyFirebaseInstanceIDService stores in FirebasePrefs, and a fixed version string.
        userService.authDevice(
                new AuthDeviceBody.Builder(DeviceId.getAndroidId())
                        .setRegistration_token(FirebasePrefs.getInstance().getToken())
                        .setVersion("1.0.0")
                        .build()
        ).enqueue(new ApiCallAdapter.Callback<ApiResponse<ResponseAuth>>() {

            @Override
            public void onResponse(Response<ApiResponse<ResponseAuth>> response) {
                // Success passes on the server's message text unchanged; no ResponseAuth data
                // reaches the caller.
                String msg = response.body().getMessage();
                callback.onSuccess(msg);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error.getMessage());
            }
        });
    }
}
