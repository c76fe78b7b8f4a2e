/*
 * Connects DetailOutletActivity's bound view fields to the views of a layout and later releases
 * them. The constructor is reached when ButterKnife.bind(this) runs in the activity's initViews.
 * It assigns each field from the source view by its layout id, with a field description and the
 * expected view class. unbind clears the stored target and sets every one of those fields back to
 * null, so the activity no longer holds its views. The field list here has to match the @BindView
 * fields in the activity one for one.
 */
package id.melreto.salesapp.ui.detailoutlet;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class DetailOutletActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private DetailOutletActivity target;

    public DetailOutletActivity_ViewBinding(DetailOutletActivity target, View source) {
        this.target = target;

        // Each line passes the layout id, a description naming the field, and the class the field
        // is declared with. A new @BindView field in the activity needs its own line here and a
        // matching null in unbind.
        target.toolbarButtonBack = Utils.findRequiredViewAsType(source, R.id.image_button_back_toolbar, "field 'toolbarButtonBack'", AppCompatImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
        target.shopPhotoProfile = Utils.findRequiredViewAsType(source, R.id.rounded_image_shop_photo_profile, "field 'shopPhotoProfile'", RoundedImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.text_view_shop_name, "field 'shopName'", CustomTextView.class);
        target.shopLocation = Utils.findRequiredViewAsType(source, R.id.text_view_shop_location, "field 'shopLocation'", CustomTextView.class);
        target.shopCode = Utils.findRequiredViewAsType(source, R.id.text_view_shop_code, "field 'shopCode'", CustomTextView.class);
        target.shopTelephone = Utils.findRequiredViewAsType(source, R.id.text_view_shop_telephone, "field 'shopTelephone'", CustomTextView.class);
        target.whatsappButton = Utils.findRequiredViewAsType(source, R.id.button_whatsapp, "field 'whatsappButton'", AppCompatImageView.class);
        target.phoneButton = Utils.findRequiredViewAsType(source, R.id.button_phone, "field 'phoneButton'", AppCompatImageView.class);
        target.messageButton = Utils.findRequiredViewAsType(source, R.id.button_message, "field 'messageButton'", AppCompatImageView.class);
        target.incomeHelpButton = Utils.findRequiredViewAsType(source, R.id.button_help_shop_income, "field 'incomeHelpButton'", AppCompatImageView.class);
        target.shopLastIncomeDate = Utils.findRequiredViewAsType(source, R.id.text_view_shop_last_income_date, "field 'shopLastIncomeDate'", CustomTextView.class);
        target.shopLastIncomeValue = Utils.findRequiredViewAsType(source, R.id.text_view_shop_last_income_value, "field 'shopLastIncomeValue'", CustomTextView.class);
        target.lastOrderHelpButton = Utils.findRequiredViewAsType(source, R.id.button_help_shop_last_order, "field 'lastOrderHelpButton'", AppCompatImageView.class);
        target.shopLastOrderDate = Utils.findRequiredViewAsType(source, R.id.text_view_shop_last_order_date, "field 'shopLastOrderDate'", CustomTextView.class);
        target.shopLastOrderValue = Utils.findRequiredViewAsType(source, R.id.text_view_shop_last_order_value, "field 'shopLastOrderValue'", CustomTextView.class);
        target.lastOrderRecommendationHelpButton = Utils.findRequiredViewAsType(source, R.id.button_help_shop_last_order_recommendation, "field 'lastOrderRecommendationHelpButton'", AppCompatImageView.class);
        target.shopLastOrderRecommendationDate = Utils.findRequiredViewAsType(source, R.id.text_view_shop_last_order_recommendation_date, "field 'shopLastOrderRecommendationDate'", CustomTextView.class);
        target.shopLastOrderRecommendationValue = Utils.findRequiredViewAsType(source, R.id.text_view_shop_last_order_recommendation_value, "field 'shopLastOrderRecommendationValue'", CustomTextView.class);
        target.contactPlatform = Utils.findRequiredViewAsType(source, R.id.constraint_contact_detail_platform, "field 'contactPlatform'", ConstraintLayout.class);
        target.buttonOrder = Utils.findRequiredViewAsType(source, R.id.button_order, "field 'buttonOrder'", CustomButton.class);
        target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
        target.mainPlatform = Utils.findRequiredViewAsType(source, R.id.main_platform, "field 'mainPlatform'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so the field can be cleared before the views are
        // released.
        DetailOutletActivity target = this.target;
        // A second unbind fails with IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, every bound field in the activity is null, so listeners and presenter
        // callbacks that touch these views must not run after unbind.
        target.toolbarButtonBack = null;
        target.toolbarTitle = null;
        target.shopPhotoProfile = null;
        target.shopName = null;
        target.shopLocation = null;
        target.shopCode = null;
        target.shopTelephone = null;
        target.whatsappButton = null;
        target.phoneButton = null;
        target.messageButton = null;
        target.incomeHelpButton = null;
        target.shopLastIncomeDate = null;
        target.shopLastIncomeValue = null;
        target.lastOrderHelpButton = null;
        target.shopLastOrderDate = null;
        target.shopLastOrderValue = null;
        target.lastOrderRecommendationHelpButton = null;
        target.shopLastOrderRecommendationDate = null;
        target.shopLastOrderRecommendationValue = null;
        target.contactPlatform = null;
        target.buttonOrder = null;
        target.coordinatorlayout = null;
        target.mainPlatform = null;
    }
}
