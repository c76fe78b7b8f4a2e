/*
 * Dialog in which the user sets how many cartons and loose pieces of one product to order, or
 * removes the product. onCreateView inflates and binds the layout, attaches the presenter, and
 * subscribes the presenter to both amount fields. It then restores product data from the fragment
 * arguments and wires the buttons. The presenter holds the counts and calls back to display them.
 * A successful save or removal passes a QuantityResult to the host's listener and dismisses the
 * dialog.
 */
package id.melreto.salesapp.ui.popupquantity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.melreto.salesapp.R;
import id.melreto.salesapp.base.BaseDialogFragment;
import id.melreto.salesapp.provider.SessionProvider;
import id.melreto.salesapp.utils.TextFormatter;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomEditText;
import id.melreto.salesapp.utils.widgets.CustomImageButton;
import id.melreto.salesapp.utils.widgets.CustomImageView;
import id.melreto.salesapp.utils.widgets.CustomTextView;

import io.reactivex.Observable;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class PopupQuantityFragment extends BaseDialogFragment implements PopupQuantityContract.PopupQuantityView {

    /**
     * Set by the host through setListener; notifyQuantitySaved checks it for null before calling
     * it.
     */
    private OnQuantitySavedListener listener;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to release the view fields.
     */
    Unbinder unbinder;

    private PopupQuantityPresenterImpl presenter;

    @BindView(R.id.button_cancel_popup) CustomButton buttonCancelPopup;
    @BindView(R.id.button_save_popup) CustomButton buttonSavePopup;

    @BindView(R.id.imageview_product_logo) CustomImageView imageProductLogo;
    @BindView(R.id.imageview_trash) CustomImageView imageTrash;

    @BindView(R.id.textview_product_name) CustomTextView textProductName;
    @BindView(R.id.textview_product_weight) CustomTextView textProductWeight;
    @BindView(R.id.textview_price) CustomTextView textPrice;

    @BindView(R.id.imagebutton_minus_carton) CustomImageButton buttonMinusCarton;
    @BindView(R.id.imagebutton_plus_carton) CustomImageButton buttonPlusCarton;
    @BindView(R.id.edittext_amount_carton) CustomEditText edittextAmountCarton;

    @BindView(R.id.imagebutton_minus_pcs) CustomImageButton buttonMinusPcs;
    @BindView(R.id.imagebutton_plus_pcs) CustomImageButton buttonPlusPcs;
    @BindView(R.id.edittext_amount_pcs) CustomEditText edittextAmountPcs;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Created in onCreate rather than onCreateView, so one presenter serves every view this
        // fragment instance creates.
        presenter = new PopupQuantityPresenterImpl(SessionProvider.provide());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quantity_popup, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);

        bindInputs(view);
        // Runs after bindInputs, so the amounts restoreState writes into the fields also pass
        // through the debounced streams back into the presenter's counts.
        passProductToPresenter();
        setupClickListeners();

        return view;
    }

    public void bindInputs(View view) {
        presenter.bindInputs();
    }

    public void passProductToPresenter() {
        presenter.restoreState(getArguments());
    }

    public void setupClickListeners() {
        buttonCancelPopup.setOnClickListener(v -> dismiss());
        buttonSavePopup.setOnClickListener(v -> presenter.saveQuantity());
        // Type 1 selects cartons and type 0 selects pieces in the presenter's increment and
        // decrement.
        buttonPlusCarton.setOnClickListener(v -> presenter.increment(1));
        buttonMinusCarton.setOnClickListener(v -> presenter.decrement(1));
        buttonPlusPcs.setOnClickListener(v -> presenter.increment(0));
        buttonMinusPcs.setOnClickListener(v -> presenter.decrement(0));
        imageTrash.setOnClickListener(v -> presenter.deleteQuantity());
    }

    @Override
    public void showCartonCount(Integer count) {
        // Setting the text also fires the carton change stream, so after the debounce the same
        // value is written back to the presenter's carton count.
        edittextAmountCarton.setText(String.valueOf(count));
    }

    @Override
    public void showPcsCount(Integer count) {
        edittextAmountPcs.setText(String.valueOf(count));
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void notifyQuantitySaved(QuantityResult quantityResult) {
        if (listener != null) {
            listener.onQuantitySaved(quantityResult);
        }
        dismiss();
    }

    @Override
    public void showProduct(ProductBundle productBundle) {
        textProductName.setText(productBundle.getProductName());
        textProductWeight.setText(productBundle.getWeight());
        // The formatted unit price is inserted into the price_per_pcs string resource.
        textPrice.setText(getString(R.string.price_per_pcs, TextFormatter.formatPriceInteger(productBundle.getPrice())));
    }

    @Override
    public void notifyQuantityRemoved(QuantityResult result) {
        // Called after a removal succeeds; the result passed on carries quantity 0.
        listener.onQuantitySaved(result);
        dismiss();
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void enableTrash() {
        // The presenter disables the trash while a removal request is pending and enables it again
        // when the request succeeds.
        imageTrash.setEnabled(true);
    }

    @Override
    public void disableTrash() {
        imageTrash.setEnabled(false);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Observable<CharSequence> pcsAmountChanges() {
        // RxTextView emits the field's current text on subscribe and then each change, so the
        // presenter also receives the initial value.
        return RxTextView.textChanges(edittextAmountPcs);
    }

    @Override
    public Observable<CharSequence> cartonAmountChanges() {
        return RxTextView.textChanges(edittextAmountCarton);
    }

    /**
     * The host must set this before a save or removal completes in order to receive the result.
     */
    public void setListener(OnQuantitySavedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the result after a quantity is saved or removed.
     */
    public interface OnQuantitySavedListener {
        void onQuantitySaved(QuantityResult result);
    }
}
