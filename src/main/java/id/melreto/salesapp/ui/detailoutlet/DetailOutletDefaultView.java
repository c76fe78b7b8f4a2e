/*
 * Supplies a DetailOutletView whose every callback does nothing and returns it to BasePresenter
 * through createDummyView, matching CartDefaultView's role for the cart screen.
 */
package id.melreto.salesapp.ui.detailoutlet;

import id.melreto.salesapp.base.BasePresenter;

public class DetailOutletDefaultView extends BasePresenter<DetailOutletContract.DetailOutletView> {
    @Override
    public DetailOutletContract.DetailOutletView createDummyView() {
        // Each call builds a new no-op view rather than sharing one instance.
        return createEmptyView();
    }

    public DetailOutletContract.DetailOutletView createEmptyView() {

        // Empty overrides for every DetailOutletView method. The interface and this class have to
        // change together, since a method missing here stops the anonymous class from compiling.
        DetailOutletContract.DetailOutletView emptyView = new DetailOutletContract.DetailOutletView() {

            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showRetrySnackbar(String s) {

            }

            @Override
            public void setToolbarTitle(String title) {

            }

            @Override
            public void showShopPhoto(String photoUrl) {

            }

            @Override
            public void setContactVisible(Boolean isContactVisible) {

            }

            @Override
            public void setShopName(String title) {

            }

            @Override
            public void setShopCode(String id) {

            }

            @Override
            public void setShopTelephone(String number) {

            }

            @Override
            public void showLocation(String address, String district) {

            }

            @Override
            public void showLastIncome(String date, int value) {

            }

            @Override
            public void showLastOrderRecommendation(String date, int value) {

            }

            @Override
            public void showLastOrder(String date, int value) {

            }

            @Override
            public void showContent() {

            }

            @Override
            public void hideContent() {

            }
        };

        // createEmptyView and createDummyView both return the interface type the base class declares.
        return emptyView;
    }
}
