/*
 * Creates one Retrofit service for each call, each on a client derived from one shared
 * OkHttpClient. Services asked for with a token get an interceptor that adds the Authorization
 * header.
 */
package id.melreto.salesapp.utils.network;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.network.calladapter.ApiCallAdapter;
import id.melreto.salesapp.utils.prefs.TokenPrefs;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The base URL is the system property "salesapp.base_url" or,
 * when that is unset, the base_url string resource.
 */
public class ApiClient {

    /**
     * This is the shared base client. newBuilder copies its settings, so each service adds its own
     * interceptors without changing this client.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    public static <S> S createService(Class<S> serviceClass, boolean withToken) {
        OkHttpClient.Builder client = httpClient.newBuilder();
        if (withToken) {
            // The token is read inside the interceptor on every request, so a token stored after
            // the service was built is still sent. header() replaces any Authorization header
            // already on the request.
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", TokenPrefs.getInstance().getToken())
                    .build()));
        }
        // The property is read on every createService call. AppTest sets it to point services
        // built later at a local server.
        String baseUrl = System.getProperty("salesapp.base_url");
        if (baseUrl == null) {
            baseUrl = MyApplication.getInstance().getString(R.string.base_url);
        }
        // Registering ApiCallAdapter lets service methods return ApiCallAdapter.Call. Gson decodes
        // both success bodies and error bodies.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCallAdapter())
                .build()
                .create(serviceClass);
    }
}
