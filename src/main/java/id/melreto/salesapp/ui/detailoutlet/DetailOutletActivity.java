/*
 * Shows one outlet's profile and purchase figures, and lets the user contact the outlet or start
 * an order. onCreate creates the presenter, binds the views and attaches itself, then installs
 * listeners. initData runs on every resume and new intent; it reads the outlet id from the intent
 * and passes it to presenter.loadOutlet. The presenter answers through the DetailOutletView
 * callbacks implemented here, which fill text fields, animate the three money figures and fade the
 * main panel in or out. phoneNumber and outletId are kept from those calls for the contact buttons
 * and the retry action.
 */
package id.melreto.salesapp.ui.detailoutlet;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.AppCompatImageView;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import id.melreto.salesapp.R;
import id.melreto.salesapp.base.BaseActivity;
import id.melreto.salesapp.provider.ProductProvider;
import id.melreto.salesapp.ui.ordermanagement.OrderManagementActivity;
import id.melreto.salesapp.utils.ImageLoader;
import id.melreto.salesapp.utils.ProgressHelper;
import id.melreto.salesapp.utils.TextFormatter;
import id.melreto.salesapp.utils.popupwindow.GeneralPopupWindowWithCloseButton;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class DetailOutletActivity extends BaseActivity implements DetailOutletContract.DetailOutletView {

    /**
     * Filled by ButterKnife.bind in initViews and null until then, which is why initListeners runs
     * after initViews in onCreate.
     */
    @BindView(R.id.image_button_back_toolbar)
    AppCompatImageView toolbarButtonBack;
    @BindView(R.id.text_view_toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.rounded_image_shop_photo_profile)
    RoundedImageView shopPhotoProfile;
    @BindView(R.id.text_view_shop_name)
    CustomTextView shopName;
    @BindView(R.id.text_view_shop_location)
    CustomTextView shopLocation;
    @BindView(R.id.text_view_shop_code)
    CustomTextView shopCode;
    @BindView(R.id.text_view_shop_telephone)
    CustomTextView shopTelephone;
    @BindView(R.id.button_whatsapp)
    AppCompatImageView whatsappButton;
    @BindView(R.id.button_phone)
    AppCompatImageView phoneButton;
    @BindView(R.id.button_message)
    AppCompatImageView messageButton;
    @BindView(R.id.button_help_shop_income)
    AppCompatImageView incomeHelpButton;
    @BindView(R.id.text_view_shop_last_income_date)
    CustomTextView shopLastIncomeDate;
    @BindView(R.id.text_view_shop_last_income_value)
    CustomTextView shopLastIncomeValue;
    @BindView(R.id.button_help_shop_last_order)
    AppCompatImageView lastOrderHelpButton;
    @BindView(R.id.text_view_shop_last_order_date)
    CustomTextView shopLastOrderDate;
    @BindView(R.id.text_view_shop_last_order_value)
    CustomTextView shopLastOrderValue;
    @BindView(R.id.button_help_shop_last_order_recommendation)
    AppCompatImageView lastOrderRecommendationHelpButton;
    @BindView(R.id.text_view_shop_last_order_recommendation_date)
    CustomTextView shopLastOrderRecommendationDate;
    @BindView(R.id.text_view_shop_last_order_recommendation_value)
    CustomTextView shopLastOrderRecommendationValue;
    @BindView(R.id.constraint_contact_detail_platform)
    ConstraintLayout contactPlatform;
    @BindView(R.id.button_order)
    CustomButton buttonOrder;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.main_platform)
    ConstraintLayout mainPlatform;

    /**
     * Set only in setShopTelephone; the contact buttons read it when clicked, so they use the
     * number last supplied, or null if none came yet.
     */
    private String phoneNumber;
    /**
     * Last id read from the intent; the snackbar retry action reuses it.
     */
    private Integer outletId;

    private DetailOutletPresenter presenter;

    private final int requestCode = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merchant_detail_activity);
        // The presenter must exist before initViews, which attaches this activity to it.
        presenter = new DetailOutletPresenter(ProductProvider.provide());
        initViews(savedInstanceState);
        initListeners(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading happens here rather than in onCreate, so the outlet data is requested again each
        // time the screen returns to the foreground; initData does not read the fresh Bundle.
        initData(new Bundle());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that initData, here and in any onResume that follows, reads the
        // new extras rather than the original intent.
        setIntent(intent);
        initData(new Bundle());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setToolbarTitle(getString(R.string.caption_store_name));

        outletId = getIntent().getIntExtra("merchant_outlet_id_key", 0);
        presenter.loadOutlet(outletId);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        incomeHelpButton.setOnClickListener(v ->
                showHelpPopup(getString(R.string.purchase_month), incomeHelpButton)
        );

        lastOrderHelpButton.setOnClickListener(v ->
                showHelpPopup(getString(R.string.last_order_caption), lastOrderHelpButton)
        );

        lastOrderRecommendationHelpButton.setOnClickListener(v ->
                showHelpPopup(getString(R.string.recommendation_last_order_caption), lastOrderRecommendationHelpButton)
        );

        phoneButton.setOnClickListener(v -> dialPhone(phoneNumber));

        messageButton.setOnClickListener(v -> sendSms(phoneNumber));

        whatsappButton.setOnClickListener(v -> openWhatsApp(phoneNumber));

        toolbarButtonBack.setOnClickListener(v -> {
            NavUtils.navigateUpFromSameTask(this);
        });

        // The order screen receives whatever presenter.getOutletId returns as its outlet id, under a
        // different extra key from the one read in initData.
        buttonOrder.setOnClickListener(v -> openOrderManagement(presenter.getOutletId()));

    }

    @Override
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(DetailOutletActivity.this);
    }

    public void showHelpPopup(String label, View view) {
        GeneralPopupWindowWithCloseButton.Builder builder = new GeneralPopupWindowWithCloseButton.Builder(this, view);
        builder.setCaption(label);
        builder.setPosition(GeneralPopupWindowWithCloseButton.POSITION_TOP_LEFT);
        builder.build();
    }

    public void openWhatsApp(String whatsAppNumber) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setComponent(new ComponentName("com.whatsapp",
                    "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils
                    .stripSeparators(whatsAppNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } catch (Exception e) {
            Log.e("Error", e + "");
        }
    }

    public void dialPhone(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed, so no
        // call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", number, null));
        startActivity(dialIntent);
    }

    public void sendSms(String number) {
        // An sms: URI with ACTION_VIEW opens a messaging app addressed to the number.
        Intent sendToIntent = new Intent(Intent.ACTION_VIEW,
                Uri.fromParts("sms", number, null));
        startActivity(sendToIntent);
    }

    public void openOrderManagement(Integer outletId) {
        Intent intent = new Intent(this, OrderManagementActivity.class);
        intent.putExtra("intent_key_outlet_id", outletId);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Shows the shared ProgressHelper indicator; the isShowing check keeps it
        // from being shown twice.
        if (!ProgressHelper.getInstance().isShowing())
            ProgressHelper.getInstance().show(this);
    }

    @Override
    public void hideProgress() {
        // Dismisses only when showing, so a call with nothing visible does nothing.
        if (ProgressHelper.getInstance().isShowing())
            ProgressHelper.getInstance().dismiss();
    }

    @Override
    public void showRetrySnackbar(String s) {
        // Long snackbar whose retry action calls loadOutlet again with the outlet id last read
        // from the intent.
        Snackbar.make(coordinatorlayout, s, Snackbar.LENGTH_LONG)
                .setAction(R.string.caption_retry, view -> {
                    presenter.loadOutlet(outletId);
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter at the end of the activity's life, pairing with attachView in
        // initViews.
        presenter.detachView();
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void showShopPhoto(String photoUrl) {
        new ImageLoader.Builder(this)
                .build()
                .load(photoUrl, shopPhotoProfile);
    }

    @Override
    public void setContactVisible(Boolean isContactVisible) {
        // The Boolean is unboxed here, so null throws; GONE also frees the contact row's layout
        // space.
        if (!isContactVisible) {
            contactPlatform.setVisibility(View.GONE);
        } else {
            contactPlatform.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setShopName(String title) {
        shopName.setText(title);
    }

    @Override
    public void setShopCode(String code) {
        shopCode.setText(code);
    }

    @Override
    public void setShopTelephone(String telephone) {
        this.phoneNumber = telephone;
        shopTelephone.setText(telephone);
    }

    @Override
    public void showLocation(String address, String district) {
        // Picks the label from whichever parts are non-empty. Both empty gives the dash string,
        // and one empty gives the other alone: address Main St with an empty district shows only
        // Main St. When both are present they go through the outlet_address_district format
        // string. Null arguments throw on isEmpty.
        if (district.isEmpty() && address.isEmpty()) {
            shopLocation.setText(getString(R.string.dash));
        } else if (!address.isEmpty() && district.isEmpty()) {
            shopLocation.setText(address);
        } else if (!district.isEmpty() && address.isEmpty()) {
            shopLocation.setText(district);
        } else {
            shopLocation.setText(getString(R.string.outlet_address_district, address, district));
        }
    }

    @Override
    public void showLastIncome(String date, int value) {
        shopLastIncomeDate.setText(date);

        // Counts the text up from 0 to value over 1000 ms, formatting the current integer on each
        // frame; for 50000 the label passes through smaller amounts and ends on the formatted
        // 50000. The date is set at once.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, value);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(animator -> {
            String animatedValue = animator.getAnimatedValue().toString();
            shopLastIncomeValue.setText(TextFormatter.formatPriceFromString(animatedValue));
        });
        valueAnimator.start();
    }

    @Override
    public void showLastOrderRecommendation(String date, int value) {
        shopLastOrderRecommendationDate.setText(date);

        // Same count-up as showLastIncome, applied to the recommendation value.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, value);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(animator -> {
            String animatedValue = animator.getAnimatedValue().toString();
            shopLastOrderRecommendationValue.setText(TextFormatter.formatPriceFromString(animatedValue));
        });
        valueAnimator.start();
    }

    @Override
    public void showLastOrder(String date, int value) {
        shopLastOrderDate.setText(date);

        // Same count-up, applied to the last order value.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, value);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(animator -> {
            String animatedValue = animator.getAnimatedValue().toString();
            shopLastOrderValue.setText(TextFormatter.formatPriceFromString(animatedValue));
        });
        valueAnimator.start();
    }

    @Override
    public void showContent() {
        // Starting at alpha 0 before making the panel visible avoids a flash at full opacity;
        // setListener(null) clears any listener left on the view's reused property animator.
        mainPlatform.setAlpha(0f);
        mainPlatform.setVisibility(View.VISIBLE);
        mainPlatform.animate().alpha(1f).setDuration(300).setListener(null);
    }

    @Override
    public void hideContent() {
        // INVISIBLE keeps the panel's layout space, so showContent can fade it back in without the
        // layout shifting.
        mainPlatform.setVisibility(View.INVISIBLE);
    }
}
