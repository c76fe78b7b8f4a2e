/*
 * Gives BasePresenter a fallback Refreshable for createDummyView. That fallback is built by
 * createRefreshable, and its refresh does nothing.
 */
package id.melreto.salesapp.ui.ordermanagement;

import id.melreto.salesapp.base.BasePresenter;

public class OrderManagementPresenterBase extends BasePresenter<OrderManagementContract.Refreshable> {
    @Override
    public OrderManagementContract.Refreshable createDummyView() {
        return createRefreshable();
    }

    // Placeholder view that ignores refresh calls.
    public OrderManagementContract.Refreshable createRefreshable() {
        return new OrderManagementContract.Refreshable() {
            @Override
            public void refresh() {

            }
        };
    }
}
