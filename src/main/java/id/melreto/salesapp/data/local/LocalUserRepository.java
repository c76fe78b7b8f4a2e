/*
 * Device-side implementation of CartActions that keeps the signed-in user in local storage, as a
 * lazily created singleton. logout wipes every local store and then reports success. saveUser
 * copies each session field into user preferences in a single apply. The other three actions do
 * nothing and never call their callbacks.
 */
package id.melreto.salesapp.data.local;

import id.melreto.salesapp.sales.callback.CartActions;
import id.melreto.salesapp.domain.login.LoginRequest;
import id.melreto.salesapp.domain.login.PerformanceRequest;
import id.melreto.salesapp.domain.login.UserSaveRequest;
import id.melreto.salesapp.db.repository.CartRepository;
import id.melreto.salesapp.db.repository.SessionRepository;
import id.melreto.salesapp.utils.prefs.TokenPrefs;
import id.melreto.salesapp.utils.prefs.UserPrefs;

public class LocalUserRepository implements CartActions {
    private static LocalUserRepository instance;

    private LocalUserRepository() {
    }

    public static LocalUserRepository getInstance() {
        if (instance == null) {
            instance = new LocalUserRepository();
        }
        return instance;
    }

    /**
     * Empty: the callback is never invoked, so a caller waiting on it gets no reply.
     */
    @Override
    public void login(LoginRequest request, ItemCallback callback) {

    }

    @Override
    public void loadPerformance(PerformanceRequest request, ObjectCallback callback) {

    }

    @Override
    public void logout(SimpleCallback callback) {
        // Clears carts, stored sessions, user preferences and token preferences in that order, all
        // synchronously, before success is reported; the callback must not be null.
        CartRepository.getInstance().clearAll();
        SessionRepository.getInstance().clearAll();
        UserPrefs.getInstance().clear();
        TokenPrefs.getInstance().clear();
        callback.onSuccess();
    }

    @Override
    public void saveUser(UserSaveRequest request, DoneCallback callback) {
        // Every setter chains on one preferences editor, and the values are stored together at
        // apply. A null session inside the request throws before anything is written.
        UserPrefs.getInstance()
                .setUserCode(request.getSession().getCode())
                .setUserName(request.getSession().getName())
                .setUserPhone(request.getSession().getToken())
                .setUserEmail(request.getSession().getEmail())
                .setUserPhoto(request.getSession().getImage())
                .setPrivilegeCode(request.getSession().getPrivilegeCode())
                .setPrivilegeName(request.getSession().getPrivilegeName())
                .setPartnerCode(request.getSession().getPartnerCode())
                .apply();

        callback.onSuccess();

    }

    @Override
    public void registerDevice(TextCallback callback) {
    }
}
