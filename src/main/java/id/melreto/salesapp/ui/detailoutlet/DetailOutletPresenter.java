/*
 * Loads one outlet's detail through the repository proxy and pushes its fields into the view from
 * getView(), which the base class supplies. loadOutlet puts the screen into a loading state and
 * sends an OutletDetailRequest carrying the id. On the asynchronous callback it either fills every
 * detail field and reveals the content, or hides everything and offers a retry snackbar with the
 * error message. The id of the outlet that actually loaded is kept in outletId for later callers.
 */
package id.melreto.salesapp.ui.detailoutlet;

import id.melreto.salesapp.outlet.OutletRepository;
import id.melreto.salesapp.outlet.OutletRepositoryProxy;
import id.melreto.salesapp.outlet.request.OutletDetailRequest;
import id.melreto.salesapp.outlet.response.OutletDetail;

public class DetailOutletPresenter extends DetailOutletDefaultView {

    private OutletRepositoryProxy outletRepository;
    /**
     * Set only in onSuccess from the response, so it reflects the last outlet that loaded rather
     * than the last id requested.
     */
    private Integer outletId;

    public DetailOutletPresenter(OutletRepositoryProxy outletRepository) {
        this.outletRepository = outletRepository;
    }

    /**
     * Returns outletId, which is null before any successful loadOutlet result.
     */
    public Integer getOutletId(){
        return outletId;
    }


    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Progress is shown and content hidden before the request is sent, so a slow or failed call
     * never leaves earlier content on screen.
     */
    public void loadOutlet(Integer id) {
        getView().showProgress();
        getView().hideContent();

        OutletDetailRequest request = new OutletDetailRequest();
        request.setId(id);

        outletRepository.loadOutletDetail(request, new OutletRepository.OutletDetailCallback() {
            @Override
            public void onSuccess(OutletDetail result) {
                getView().hideProgress();
                // The id is taken from the response rather than from the id argument.
                outletId = result.getId();
                // A null district becomes an empty string so showLocation never receives null for
                // it; other fields are passed through unchanged and may be null.
                String district = result.getDistrict() != null ? result.getDistrict() : "";
                getView().setToolbarTitle(result.getName());
                getView().setShopName(result.getName());
                getView().showShopPhoto(result.getImage());
                getView().setShopCode(result.getCode());
                getView().setShopTelephone(result.getContactPhone());
                getView().showLocation(result.getAddress(), district);
                getView().showLastIncome(result.getCurrentMonth(), result.getTotalPurchase());
                getView().showLastOrderRecommendation(result.getLastPushPurchaseDate(), result.getLastPushPurchaseTotal());
                getView().showLastOrder(result.getLastPurchaseDate(), result.getLastPurchaseTotal());
                // The contact row shows only when the outlet has a contact phone.
                if (result.getContactPhone() == null) {
                    getView().setContactVisible(false);
                } else {
                    getView().setContactVisible(true);
                }
                getView().showContent();
            }

            @Override
            public void onError(String message) {
                // Content is hidden again here as well, so the error state shows only the retry
                // snackbar with the repository's message.
                getView().hideContent();
                getView().hideProgress();
                getView().showRetrySnackbar(message);
            }
        });
    }
}
