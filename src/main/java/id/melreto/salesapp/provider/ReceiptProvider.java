/*
 * Returns the CartPresenter from CartPresenter.getInstance, passing the remote user repository
 * first and the local user repository second.
 */
package id.melreto.salesapp.provider;

import id.melreto.salesapp.sales.callback.CartPresenter;
import id.melreto.salesapp.data.local.LocalUserRepository;
import id.melreto.salesapp.data.remote.RemoteUserRepository;

public class ReceiptProvider {
    public static CartPresenter provide() {
        return CartPresenter.getInstance(RemoteUserRepository.getInstance(), LocalUserRepository.getInstance());
    }
}
