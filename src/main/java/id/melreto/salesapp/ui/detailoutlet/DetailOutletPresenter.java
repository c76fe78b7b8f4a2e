package id.melreto.salesapp.ui.detailoutlet;

import id.melreto.salesapp.outlet.OutletRepository;
import id.melreto.salesapp.outlet.OutletRepositoryProxy;
import id.melreto.salesapp.outlet.request.OutletDetailRequest;
import id.melreto.salesapp.outlet.response.OutletDetail;

/**
 * Shows one outlet's detail; the id of the last outlet loaded successfully is kept in outletId,
 * which stays null until the first load succeeds.
 */
public class DetailOutletPresenter extends BaseDetailOutletPresenter {

    private OutletRepositoryProxy outletRepository;
    private Integer outletId;

    public DetailOutletPresenter(OutletRepositoryProxy outletRepository) {
        this.outletRepository = outletRepository;
    }

    /**
     * Despite the name, this loads nothing and only returns outletId, which is null before any
     * successful changePage result.
     */
    public Integer loadMenu(){
        return outletId;
    }


    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The view is put into a loading state first, so whichever callback runs must undo both the
     * spinner and the hidden content.
     */
    public void changePage(Integer id) {
        getView().showLoading();
        getView().hideContent();

        OutletDetailRequest request = new OutletDetailRequest();
        request.setId(id);

        outletRepository.loadOutletDetail(request, new OutletRepository.OutletDetailCallback() {
            @Override
            public void onSuccess(OutletDetail result) {
                getView().hideLoading();
                outletId = result.getId();
                // A null district becomes an empty string so showAddress never receives null for
                // it; other fields are passed through unchanged and may be null.
                String district = result.getDistrict() != null ? result.getDistrict() : "";
                getView().showToolbarTitle(result.getName());
                getView().showName(result.getName());
                getView().showImage(result.getImage());
                getView().showCode(result.getCode());
                getView().showContactPhone(result.getContactPhone());
                getView().showAddress(result.getAddress(), district);
                getView().showPurchase(result.getLastPurchaseDate(), result.getTotalPurchase());
                getView().showLastPushPurchase(result.getLastPushPurchaseDate(), result.getLastPushPurchaseTotal());
                getView().showLastPurchase(result.getLastPurchaseDateText(), result.getLastPurchaseTotal());
                // The image's visibility follows whether a contact phone exists, not whether an
                // image value exists.
                if (result.getContactPhone() == null) {
                    getView().setImageVisible(false);
                } else {
                    getView().setImageVisible(true);
                }
                // Content is shown only after every field has been filled, so a partly filled
                // screen is never visible.
                getView().showContent();
            }

            @Override
            public void onError(String message) {
                // On failure the content stays hidden, so stale data from an earlier outlet is not
                // left on screen beside the error.
                getView().hideContent();
                getView().hideLoading();
                getView().showError(message);
            }
        });
    }
}
