/*
 * Concrete success-screen presenter reached through getInstance, which returns the stored static
 * instance when one is set and otherwise a new presenter. detachView only defers to the base
 * class.
 */
package id.melreto.salesapp.ui.ordersuccess;

public class OrderSuccessPresenterImpl extends OrderSuccessPresenter {
    private static OrderSuccessPresenterImpl instance;

    public OrderSuccessPresenterImpl() {
        super();
    }

    public static OrderSuccessPresenterImpl getInstance() {
        if (instance != null)
            return instance;
        return new OrderSuccessPresenterImpl();
    }

    @Override
    public void detachView() {
        super.detachView();
    }


}
