/*
 * Holds the quantity popup's state and talks to the transaction repository. restoreState reads the
 * product, outlet, list index, carton size and starting piece count from the fragment arguments,
 * then splits the pieces into cartons plus a remainder. After that, the plus and minus buttons and
 * the debounced typing change the carton and piece counts. saveQuantity sends cartons times carton
 * size plus pieces as the new quantity, and deleteQuantity removes the item. Each success becomes
 * a QuantityResult for the view.
 */
package id.melreto.salesapp.ui.popupquantity;

import android.os.Bundle;

import id.melreto.salesapp.transaction.TransactionRepository;
import id.melreto.salesapp.transaction.TransactionRepositoryProxy;
import id.melreto.salesapp.sales.request.price.PriceUpdate;
import id.melreto.salesapp.sales.request.quantity.QuantityRequest;
import id.melreto.salesapp.sales.response.count.CountResult;
import id.melreto.salesapp.sales.response.value.IntValue;

import io.reactivex.functions.Consumer;

public class PopupQuantityPresenterImpl extends PopupQuantityPresenter {
    private TransactionRepositoryProxy repository;
    /**
     * Pieces per carton; it stays 0 when the arguments omit it, and cartons then add nothing to
     * the total.
     */
    private Integer cartonConversion = 0;
    private Integer cartonCount = 0;
    /**
     * Before updateCounts, this holds the raw count from the arguments; afterwards, the loose
     * pieces beyond full cartons.
     */
    private Integer pcsCount = 0;
    private Integer productId = 0;
    private Integer outletId = 0;
    private Integer indexId = 0;
    /**
     * Shared debouncer that holds the subscriptions to both amount fields; it is cleared on
     * detach.
     */
    private QuantityInputDebouncer amountDebouncer;

    public PopupQuantityPresenterImpl(TransactionRepositoryProxy repository) {
        this.repository = repository;
        amountDebouncer = QuantityInputDebouncer.getInstance();
    }

    @Override
    public void detachView() {
        getView().hideLoading();
        // Clears the subscriptions added in bindInputs; the debouncer is a shared static instance
        // that outlives this presenter.
        amountDebouncer.clear();
        repository.reset();
        super.detachView();
    }

    public void bindInputs() {
        // Debounced field values overwrite the counts, so typed amounts and button changes share
        // the same two fields.
        amountDebouncer.debounceCarton(getView().cartonAmountChanges(), cartonCountConsumer());
        amountDebouncer.debouncePcs(getView().pcsAmountChanges(), pcsCountConsumer());
    }

    public void restoreState(Bundle args) {
        if (args != null) {
            // All three keys are required; if any one is missing, only an error is shown and the
            // counts keep their defaults.
            if (!args.containsKey(PopupQuantityKeys.productBundleKey)
                    || !args.containsKey(PopupQuantityKeys.indexIdKey)
                    || !args.containsKey(PopupQuantityKeys.outletIdKey))
                getView().showError("Terjadi kesalahan data");
            else {
                ProductBundle productBundle = args.getParcelable(PopupQuantityKeys.productBundleKey);
                if (productBundle != null) {
                    productId = productBundle.getProductId();
                    outletId = args.getInt(PopupQuantityKeys.outletIdKey);
                    indexId = args.getInt(PopupQuantityKeys.indexIdKey);
                    if (args.containsKey(PopupQuantityKeys.cartonConversionKey))
                        cartonConversion = args.getInt(PopupQuantityKeys.cartonConversionKey);

                    if (args.containsKey(PopupQuantityKeys.countQuantityKey))
                        pcsCount = args.getInt(PopupQuantityKeys.countQuantityKey);

                    getView().showProduct(productBundle);
                    // Runs last because it needs both the carton size and the starting piece
                    // count.
                    updateCounts();
                } else getView().showError("Terjadi kesalahan data");
            }
        }
    }

    public void increment(int type) {
        // Type 0 means pieces; any other value means cartons.
        if (type == 0) {
            pcsCount++;
            getView().showPcsCount(pcsCount);
        } else {
            cartonCount++;
            getView().showCartonCount(cartonCount);
        }
    }

    public void decrement(int type) {
        if (type == 0) {
            // The minus buttons never take a count below 0; at 0 nothing changes and the view is
            // not updated.
            if (pcsCount > 0) {
                pcsCount--;
                getView().showPcsCount(pcsCount);
            }
        } else {
            if (cartonCount > 0) {
                cartonCount--;
                getView().showCartonCount(cartonCount);
            }
        }
    }

    // Splits the piece count into full cartons and the remaining pieces
    public void updateCounts() {
        // Example with carton size 12 and 30 pieces: the remainder is 30 % 12 = 6 and the cartons
        // are (30 - 6) / 12 = 2, so the view shows 2 cartons and 6 pieces. With 5 pieces, the
        // first branch shows 5 pieces and 0 cartons.
        int conversion = 0;
        // When the carton size is 0, the else branch runs: conversion stays equal to pcsCount, the
        // pieces are unchanged and cartonCount keeps its value.
        if (pcsCount < cartonConversion) {
            getView().showPcsCount(pcsCount);
            getView().showCartonCount(0);
        } else {
            conversion = pcsCount;
            // The size guards keep the modulo and the division from dividing by zero.
            if (cartonConversion > 0) conversion = (pcsCount % cartonConversion);
            if (cartonConversion > 0) cartonCount = ((pcsCount - conversion) / cartonConversion);
            pcsCount = conversion;
            getView().showPcsCount(pcsCount);
            getView().showCartonCount(cartonCount);
        }
    }

    public Integer getTotalQuantity() {
        // Example: 2 cartons of 12 plus 6 pieces gives 2 * 12 + 6 = 30.
        return (cartonCount * cartonConversion) + pcsCount;
    }

    public void saveQuantity() {
        // Builds the request from the current outlet, product and total pieces; the dialog is
        // dismissed only when onSuccess runs.
        PriceUpdate params = new PriceUpdate();
        final Integer quantity = getTotalQuantity();
        params.setOutletId(outletId);
        params.setProductId(productId);
        params.setQuantity(quantity);

        repository.saveItem(params, new TransactionRepository.CountCallback() {
            @Override
            public void onSuccess(IntValue value) {
                QuantityResult result = new QuantityResult();
                result.setProductId(productId);
                result.setIndexId(indexId);
                // Reports the quantity that was sent, so it matches the priced total.
                result.setQuantity(quantity);
                // The cart total comes from the repository's response, not from this presenter.
                result.setCartTotal(value.getValue());
                getView().notifyQuantitySaved(result);
            }
        });
    }

    public void deleteQuantity() {
        // The trash stays disabled until a removal succeeds, which blocks repeated taps while the
        // request is pending.
        getView().disableTrash();
        if (productId == null || outletId == null) {
            getView().showError("Terjadi kesalahan data");
            return;
        }
        QuantityRequest requestBody = new QuantityRequest();
        requestBody.setOutletId(outletId);
        requestBody.setProductId(productId);

        repository.removeItem(requestBody, new TransactionRepository.SummaryCallback() {
            @Override
            public void onSuccess(CountResult value) {
                QuantityResult result = new QuantityResult();
                result.setProductId(productId);
                result.setIndexId(indexId);
                // A removed item is reported with quantity 0.
                result.setQuantity(0);
                result.setCartTotal(value.getCount());
                getView().enableTrash();
                getView().notifyQuantityRemoved(result);
            }
        });
    }

    /**
     * These consumers only store the value and do not redraw the view, since the text field
     * already shows it.
     */
    public Consumer<Integer> pcsCountConsumer() {
        return count -> pcsCount = count;
    }

    public Consumer<Integer> cartonCountConsumer() {
        return count -> this.cartonCount = count;
    }
}
