/*
 * Declares account operations whose outcomes come back through nested callback interfaces rather
 * than return values. CartPresenter both implements it and holds two more implementations, a
 * remote and a local one, which it chains. Each callback carries its own success payload.
 */
package id.melreto.salesapp.sales.callback;

import id.melreto.salesapp.domain.login.LoginRequest;
import id.melreto.salesapp.domain.login.PerformanceRequest;
import id.melreto.salesapp.domain.login.UserSaveRequest;
import id.melreto.salesapp.domain.result.LoginResult;
import id.melreto.salesapp.domain.result.SummaryResponse;

/**
 * User account operations that report back through the callback interfaces below.
 */
public interface CartActions {

    void registerDevice(TextCallback textCallback);

    void login(
        LoginRequest loginRequest,
        ItemCallback callback
    );

    void loadPerformance(
        PerformanceRequest performanceRequest,
        ObjectCallback callback
    );

    void logout(SimpleCallback callback);

    void saveUser(
        UserSaveRequest userSaveRequest,
        DoneCallback callback
    );

    /**
     * Has no error method, so an implementation of saveUser can only report completion.
     */
    interface DoneCallback {

        void onSuccess();
    }

    interface SimpleCallback {

        void onSuccess();

        void onError(String error);
    }

    interface ObjectCallback {

        void onSuccess(SummaryResponse data);

        void onError(String error);
    }

    interface ItemCallback {

        void onSuccess(LoginResult result);

        void onError(String error);
    }

    interface TextCallback {

        /**
         * info is the success payload for registerDevice.
         */
        void onSuccess(String info);

        void onError(String message);
    }
}
