/*
 * Success-screen presenter base. It gives BasePresenter a placeholder view through
 * createDummyView; the placeholder is an empty implementation of the method-less view interface.
 */
package id.melreto.salesapp.ui.ordersuccess;

import id.melreto.salesapp.base.BasePresenter;

public class OrderSuccessPresenter extends BasePresenter<OrderSuccessContract.OrderSuccessView> {
    @Override
    public OrderSuccessContract.OrderSuccessView createDummyView() {
        return createView();
    }

    public OrderSuccessContract.OrderSuccessView createView() {
        return new OrderSuccessContract.OrderSuccessView() {
        };
    }
}
