/*
 * Looks up the seven views of one product grid item, assigns them to a ProductHolder, and clears
 * those fields on unbind.
 */
package id.melreto.salesapp.ui.ordermanagement.productlist;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomImageView;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class ProductAdapter$ProductHolder_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind, which nulls it to mark the binding as cleared.
     */
    private ProductAdapter.ProductHolder target;

    @UiThread
    public ProductAdapter$ProductHolder_ViewBinding(ProductAdapter.ProductHolder target, View source) {
        this.target = target;

        // Every lookup fails when its id is missing from the item layout or has a different type;
        // the quoted text names the field in that failure.
        target.distributorName = Utils.findRequiredViewAsType(source, R.id.text_view_distributor_name, "field 'distributorName'", CustomTextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.text_view_product_price, "field 'productPrice'", CustomTextView.class);
        target.productWeight = Utils.findRequiredViewAsType(source, R.id.text_view_product_weight, "field 'productWeight'", CustomTextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.text_view_product_name, "field 'productName'", CustomTextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.image_view_product_photo, "field 'productImage'", CustomImageView.class);
        target.mainPlatform = Utils.findRequiredViewAsType(source, R.id.main_platform, "field 'mainPlatform'", ConstraintLayout.class);
        // counterText is the badge that bindHolder hides when the cart quantity is zero.
        target.counterText = Utils.findRequiredViewAsType(source, R.id.text_view_counter, "field 'counterText'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ProductAdapter.ProductHolder target = this.target;
        // Unbinding twice throws rather than silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields are nulled so the holder drops its views.
        target.distributorName = null;
        target.productPrice = null;
        target.productWeight = null;
        target.productName = null;
        target.productImage = null;
        target.mainPlatform = null;
        target.counterText = null;
    }
}
