/*
 * Connects OrderSuccessActivity's five annotated view fields to views in its layout and later
 * releases them. The constructor looks up each id in the source view and casts the result to the
 * field's type. unbind nulls the fields so the activity no longer holds the views. One binding
 * serves one target and can be unbound once.
 */
package id.melreto.salesapp.ui.ordersuccess;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
    private OrderSuccessActivity target;

    public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target, View source) {
        this.target = target;
        // Each lookup throws when the id is absent from the layout or the view has another type,
        // so a layout and field mismatch surfaces at bind time.
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textPrice'", CustomTextView.class);
        target.textCount = Utils.findRequiredViewAsType(source, R.id.textview_product_weight, "field 'textCount'", CustomTextView.class);
        target.distributorImage = Utils.findRequiredViewAsType(source, R.id.imageview_tigaraksa, "field 'distributorImage'", ImageView.class);
        target.buttonDone = Utils.findRequiredViewAsType(source, R.id.button_back_to_menu, "field 'buttonDone'", CustomButton.class);
        target.orderMessage = Utils.findRequiredViewAsType(source, R.id.custom_text_view_order_message, "field 'orderMessage'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        OrderSuccessActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textPrice = null;
        target.textCount = null;
        target.distributorImage = null;
        target.buttonDone = null;
        target.orderMessage = null;

    }
}
