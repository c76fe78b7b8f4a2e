/*
 * Presenter for the order screen. resetCart asks the transaction repository proxy to clear one
 * outlet's items and, when the repository calls back onDone, tells the attached view to refresh.
 */
package id.melreto.salesapp.ui.ordermanagement;

import id.melreto.salesapp.transaction.TransactionRepository;
import id.melreto.salesapp.transaction.TransactionRepositoryProxy;

public class OrderManagementPresenter extends OrderManagementPresenterBase {

    private TransactionRepositoryProxy repository;
    private static OrderManagementPresenter instance;

    /**
     * Lazily creates one presenter for the whole process; the repository passed on any later call
     * is ignored. Not synchronized.
     */
    public static OrderManagementPresenter getInstance(TransactionRepositoryProxy repository) {
        if (instance == null) {
            instance = new OrderManagementPresenter(repository);
        }
        return instance;
    }

    public OrderManagementPresenter(TransactionRepositoryProxy repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    // Clears the outlet's items, then lets the view rebuild its tabs.
    public void resetCart(Integer outletId) {
        repository.clearItems(outletId, new TransactionRepository.SyncCallback() {
            @Override
            public void onDone() {
                // Refresh runs through whatever view getView returns when the callback fires.
                getView().refresh();
            }
        });
    }
}
