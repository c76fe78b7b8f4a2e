/*
 * Lets Retrofit service methods return a small callback-style Call in place of retrofit2.Call.
 * get() accepts only that return type and reads its type argument as the body type. adapt() wraps
 * each retrofit2.Call so that every reply or transport failure ends in exactly one Callback
 * method. Every failure reaches the caller as an ApiError.
 */
package id.melreto.salesapp.utils.network.calladapter;

import android.content.Intent;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.utils.network.models.ApiError;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts service methods returning ApiCallAdapter.Call: a 2xx reply goes to onResponse, anything
 * else to onError, on Retrofit's callback executor. A 401 also sends the "relogin" broadcast.
 */
public class ApiCallAdapter extends CallAdapter.Factory {

    /**
     * Each adapted Call wraps a single retrofit2.Call. Retrofit refuses to enqueue the same call
     * twice, so enqueue may be used only once per Call.
     */
    public interface Call<T> {
        void enqueue(Callback<T> callback);
    }

    /**
     * On success the caller receives the raw Response and reads body() itself.
     */
    public interface Callback<T> {
        void onResponse(Response<T> response);

        void onError(ApiError error);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit tries
        // the next factory.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // For Call<ApiResponse<X>> this is ApiResponse<X>, the type Gson decodes into. The return
        // type must be parameterized, or the cast fails.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // The error converter is built once per service method and reused for every error body.
        Converter<ResponseBody, ApiError> errorConverter = retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
        // When Retrofit has no callback executor, callbacks run directly on the thread that
        // delivered the reply.
        Executor executor = retrofit.callbackExecutor() != null ? retrofit.callbackExecutor() : Runnable::run;

        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(retrofit2.Call<Object> call) {
                return callback -> call.enqueue(new retrofit2.Callback<Object>() {
                    @Override
                    public void onResponse(retrofit2.Call<Object> c, Response<Object> response) {
                        // isSuccessful() is true only for 2xx codes.
                        if (response.isSuccessful()) {
                            executor.execute(() -> callback.onResponse(response));
                            return;
                        }
                        // The error stays null when the body is not a JSON object. Parse
                        // exceptions are swallowed, so any non-2xx reply still reaches onError.
                        ApiError error = null;
                        try {
                            error = errorConverter.convert(response.errorBody());
                        } catch (Exception ignored) {
                        }
                        // The server's message is used when present. Otherwise, for example, a 503
                        // with an unparsable body becomes "503 " followed by the reason phrase.
                        ApiError result = error != null && error.getMessage() != null
                                ? error : new ApiError(response.code() + " " + response.message());
                        executor.execute(() -> {
                            // The broadcast is sent on the callback executor, just before the
                            // caller's onError runs.
                            if (response.code() == 401) {
                                MyApplication.getInstance().sendBroadcast(new Intent("relogin"));
                            }
                            callback.onError(result);
                        });
                    }

                    @Override
                    public void onFailure(retrofit2.Call<Object> c, Throwable t) {
                        // Failures such as a refused connection carry the exception's message,
                        // which may be null.
                        executor.execute(() -> callback.onError(new ApiError(t.getMessage())));
                    }
                });
            }
        };
    }
}
