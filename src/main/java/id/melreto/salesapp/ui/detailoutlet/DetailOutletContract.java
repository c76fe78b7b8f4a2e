/*
 * Declares the callbacks a detail-outlet screen implements, so that its presenter can show an
 * outlet's profile, sales figures and loading state.
 */
package id.melreto.salesapp.ui.detailoutlet;

public class DetailOutletContract {

    public interface DetailOutletView {

        /**
         * DetailOutletActivity implements this by showing a progress indicator, paired with
         * hideProgress.
         */
        void showProgress();

        void hideProgress();

        void showRetrySnackbar(String s);

        void setToolbarTitle(String title);

        void showShopPhoto(String photoUrl);

        void setContactVisible(Boolean isContactVisible);

        void setShopName(String title);

        void setShopCode(String id);

        void setShopTelephone(String number);

        void showLocation(String address, String district);

        void showLastIncome(String date, int value);

        void showLastOrderRecommendation(String date, int value);

        void showLastOrder(String date, int value);

        void showContent();

        void hideContent();

    }

}
