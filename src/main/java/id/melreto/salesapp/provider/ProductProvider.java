/*
 * Returns the OutletRepositoryProxy from OutletRepositoryProxy.getInstance, passing the remote
 * outlet repository first and the local one second.
 */
package id.melreto.salesapp.provider;

import id.melreto.salesapp.outlet.OutletRepositoryProxy;
import id.melreto.salesapp.outlet.local.LocalOutletRepository;
import id.melreto.salesapp.outlet.remote.RemoteOutletRepository;

public class ProductProvider {
    public static OutletRepositoryProxy provide() {
        return OutletRepositoryProxy.getInstance(RemoteOutletRepository.getInstance(), LocalOutletRepository.getInstance());
    }
}
