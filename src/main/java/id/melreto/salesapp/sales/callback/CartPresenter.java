/*
 * Routes account operations between a remote and a local CartActions. Registration and performance
 * loading go only to remote, and saveUser goes only to local. Login and logout chain the two so
 * that the local step runs after the remote one succeeds. One shared instance lives in a static
 * field, created on the first getInstance call.
 */
package id.melreto.salesapp.sales.callback;

import id.melreto.salesapp.domain.login.LoginRequest;
import id.melreto.salesapp.domain.login.PerformanceRequest;
import id.melreto.salesapp.domain.login.UserSaveRequest;
import id.melreto.salesapp.domain.result.LoginResult;

public class CartPresenter implements CartActions {

    /**
     * The first getInstance call fixes which repositories are used for the rest of the process.
     */
    private static CartPresenter instance;

    private final CartActions remoteRepository;
    private final CartActions localRepository;

    private CartPresenter(
        CartActions remote,
        CartActions local
    ) {
        this.localRepository = local;
        this.remoteRepository = remote;
    }

    /**
     * Once instance is set, the remote and local arguments of later calls are ignored.
     */
    public static CartPresenter getInstance(
        CartActions remote,
        CartActions local
    ) {
        if (instance == null) {
            instance = new CartPresenter(remote, local);
        }
        return instance;
    }

    @Override
    public void registerDevice(TextCallback textCallback) {
        remoteRepository.registerDevice(textCallback);
    }

    @Override
    public void login(
        LoginRequest loginRequest,
        final ItemCallback callback
    ) {
        // On remote success, the session is first saved locally through saveUser. The caller's
        // onSuccess runs only after that save completes.
        remoteRepository.login(
            loginRequest,
            new ItemCallback() {
                @Override
                public void onSuccess(final LoginResult loginResult) {
                    // Goes through this class's saveUser, so the session goes to localRepository.
                    // DoneCallback has no error path, so the caller hears nothing unless the local
                    // save calls onSuccess.
                    CartPresenter.this.saveUser(
                        new UserSaveRequest(loginResult.getSession()),
                        new DoneCallback() {
                            @Override
                            public void onSuccess() {
                                // loginResult is the remote result, passed to the caller unchanged
                                // after the save.
                                callback.onSuccess(loginResult);
                            }
                        }
                    );
                }

                @Override
                public void onError(String error) {
                    callback.onError(error);
                }
            }
        );
    }

    @Override
    public void loadPerformance(
        PerformanceRequest performanceRequest,
        ObjectCallback callback
    ) {
        // Pure pass-through: the caller's callback receives the remote result or error directly.
        remoteRepository.loadPerformance(performanceRequest, callback);
    }

    @Override
    public void logout(final SimpleCallback callback) {
        // Remote runs first and local runs only after it succeeds. A remote error skips the local
        // logout entirely.
        remoteRepository.logout(new SimpleCallback() {
            @Override
            public void onSuccess() {
                localRepository.logout(new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        // A local failure reaches the caller through the same onError as a remote
                        // one, so the two cannot be told apart.
                        callback.onError(error);
                    }
                });
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void saveUser(
        UserSaveRequest userSaveRequest,
        DoneCallback callback
    ) {
        localRepository.saveUser(userSaveRequest, callback);
    }
}
