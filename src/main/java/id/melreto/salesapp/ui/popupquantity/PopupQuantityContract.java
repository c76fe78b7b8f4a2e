/*
 * Defines what the quantity popup's presenter can ask of its view. It can show the product and
 * counts, report saved or removed quantities, toggle the trash control and show errors. The view
 * also exposes the carton and piece input fields as streams of text changes.
 */
package id.melreto.salesapp.ui.popupquantity;

import io.reactivex.Observable;

public class PopupQuantityContract {
    public interface PopupQuantityView {
        void showProduct(ProductBundle productBundle);
        void notifyQuantitySaved(QuantityResult quantityResult);
        void hideLoading();
        void showCartonCount(Integer count);
        void showPcsCount(Integer count);
        void notifyQuantityRemoved(QuantityResult status);
        void showError(String errorMessage);
        void enableTrash();
        void disableTrash();
        Observable<CharSequence> pcsAmountChanges();
        Observable<CharSequence> cartonAmountChanges();
    }
}
