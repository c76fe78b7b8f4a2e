/*
 * Binds the popup fragment's thirteen view fields to views in the inflated popup layout and
 * releases them again. The constructor looks up each id in the given root view and casts it to the
 * field's declared type. The fragment keeps this Unbinder and calls unbind from onDestroyView,
 * after which all thirteen fields are null.
 */
package id.melreto.salesapp.ui.popupquantity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomEditText;
import id.melreto.salesapp.utils.widgets.CustomImageButton;
import id.melreto.salesapp.utils.widgets.CustomImageView;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class PopupQuantityFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only until unbind; a null value afterwards marks the binding as spent.
     */
    private PopupQuantityFragment target;

    public PopupQuantityFragment_ViewBinding(PopupQuantityFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view is not of the
        // requested class, so a mismatch shows up as soon as the dialog's view is created.
        target.imageProductLogo = Utils.findRequiredViewAsType(source, R.id.imageview_product_logo, "field 'imageProductLogo'", CustomImageView.class);
        target.textProductName = Utils.findRequiredViewAsType(source, R.id.textview_product_name, "field 'textProductName'", CustomTextView.class);
        target.imageTrash = Utils.findRequiredViewAsType(source, R.id.imageview_trash, "field 'imageTrash'", CustomImageView.class);
        target.textProductWeight = Utils.findRequiredViewAsType(source, R.id.textview_product_weight, "field 'textProductWeight'", CustomTextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textPrice'", CustomTextView.class);
        target.buttonMinusCarton = Utils.findRequiredViewAsType(source, R.id.imagebutton_minus_carton, "field 'buttonMinusCarton'", CustomImageButton.class);
        target.buttonPlusCarton = Utils.findRequiredViewAsType(source, R.id.imagebutton_plus_carton, "field 'buttonPlusCarton'", CustomImageButton.class);
        target.edittextAmountCarton = Utils.findRequiredViewAsType(source, R.id.edittext_amount_carton, "field 'edittextAmountCarton'", CustomEditText.class);
        target.buttonMinusPcs = Utils.findRequiredViewAsType(source, R.id.imagebutton_minus_pcs, "field 'buttonMinusPcs'", CustomImageButton.class);
        target.buttonPlusPcs = Utils.findRequiredViewAsType(source, R.id.imagebutton_plus_pcs, "field 'buttonPlusPcs'", CustomImageButton.class);
        target.edittextAmountPcs = Utils.findRequiredViewAsType(source, R.id.edittext_amount_pcs, "field 'edittextAmountPcs'", CustomEditText.class);
        target.buttonCancelPopup = Utils.findRequiredViewAsType(source, R.id.button_cancel_popup, "field 'buttonCancelPopup'", CustomButton.class);
        target.buttonSavePopup = Utils.findRequiredViewAsType(source, R.id.button_save_popup, "field 'buttonSavePopup'", CustomButton.class);

    }

    @Override
    public void unbind() {
        PopupQuantityFragment target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
        target.imageProductLogo = null;
        target.textProductName = null;
        target.imageTrash = null;
        target.textProductWeight = null;
        target.textPrice = null;
        target.buttonMinusCarton = null;
        target.buttonPlusCarton = null;
        target.edittextAmountCarton = null;
        target.buttonMinusPcs = null;
        target.buttonPlusPcs = null;
        target.edittextAmountPcs = null;
        target.buttonCancelPopup = null;
        target.buttonSavePopup = null;

    }
}
