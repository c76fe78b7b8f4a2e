package id.melreto.salesapp.sales.callback;

import id.melreto.salesapp.domain.login.LoginRequest;
import id.melreto.salesapp.domain.login.PerformanceRequest;
import id.melreto.salesapp.domain.login.UserSaveRequest;
import id.melreto.salesapp.domain.result.LoginResult;
import id.melreto.salesapp.domain.result.SummaryResponse;

/**
 * Cart operations that report back through the callback interfaces below.
 */
public interface CartActions {

    void checkout(TextCallback textCallback);

    void loadItem(
        LoginRequest loginRequest,
        ItemCallback callback
    );

    void loadProducts(
        PerformanceRequest reportRequest,
        ObjectCallback callback
    );

    void syncCart(SimpleCallback callback);

    void addToCart(
        UserSaveRequest userSaveRequest,
        DoneCallback callback
    );

    /**
     * Has no error path, so whoever implements it must always call onSuccess or the caller waits
     * forever.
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

        void onSuccess(String info);

        void onError(String message);
    }
}
