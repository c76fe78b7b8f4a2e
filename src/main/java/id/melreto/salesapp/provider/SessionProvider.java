/*
 * Returns the TransactionRepositoryProxy from TransactionRepositoryProxy.getInstance, passing the
 * remote cart repository first and the local cart repository second.
 */
package id.melreto.salesapp.provider;

import id.melreto.salesapp.transaction.TransactionRepositoryProxy;
import id.melreto.salesapp.sales.cart.local.LocalCartRepository;
import id.melreto.salesapp.sales.cart.remote.RemoteCartRepository;

public class SessionProvider {
    public static TransactionRepositoryProxy provide() {
        return TransactionRepositoryProxy.getInstance(RemoteCartRepository.getInstance(), LocalCartRepository.getInstance());
    }
}
