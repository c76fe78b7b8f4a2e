/*
 * Shows the confirmation screen after an order is placed. It reads an OrderSuccessData parcel from
 * the launching intent and fills in the ordered count, the formatted price, an optional message
 * and an optional distributor image. A button closes the order flow and opens the home screen.
 * onCreate sets the layout, fetches the presenter, then runs initViews, initData and initListeners
 * in that order. The presenter is attached to the activity but takes no part in rendering here.
 */
package id.melreto.salesapp.ui.ordersuccess;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.base.BaseActivity;
import id.melreto.salesapp.ui.homescreen.HomeScreenActivity;
import id.melreto.salesapp.utils.ImageLoader;
import id.melreto.salesapp.utils.TextFormatter;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class OrderSuccessActivity extends BaseActivity implements OrderSuccessContract.OrderSuccessView {
    private OrderSuccessPresenterImpl presenter;
    @BindView(R.id.textview_price) CustomTextView textPrice;
    @BindView(R.id.textview_product_weight) CustomTextView textCount;
    @BindView(R.id.imageview_tigaraksa) ImageView distributorImage;
    @BindView(R.id.button_back_to_menu) CustomButton buttonDone;
    @BindView(R.id.custom_text_view_order_message) CustomTextView orderMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_success_activity);
        presenter = OrderSuccessPresenterImpl.getInstance();
        // initViews binds the view fields, so it must run after setContentView has inflated the
        // layout and before initData writes to those fields.
        initViews(savedInstanceState);
        // Intent data is rendered on every start, since the text views do not save their text and
        // the image is not kept across recreation.
        initData(savedInstanceState);
        initListeners(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The key must match the one used by the screen that starts this activity; a missing extra
        // yields null, and the layout keeps its default content.
        OrderSuccessData data = getIntent().getParcelableExtra("success_order_bundle_key");
        if (data != null) {
            showCount(data.getCount());
            showPrice(TextFormatter.formatPriceInteger(data.getPrice()));
            // Message and image are optional; when either is null the layout's default text or
            // image stays in place.
            if (data.getMessage() != null)
                showMessage(data.getMessage());

            if (data.getDistributorImageUrl() != null)
                loadDistributorImage(data.getDistributorImageUrl());
        }
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        buttonDone.setOnClickListener(v -> {
            navigateToHome();
        });
    }

    public void showPrice(String price) {
        textPrice.setText(price);
    }

    public void showCount(Integer count) {
        // The count is substituted into the format argument of the "ordered" string resource.
        textCount.setText(getApplicationContext().getString(R.string.ordered, count));
    }

    public void loadDistributorImage(String url) {
        new ImageLoader.Builder(this)
                .build()
                .load(url, distributorImage);
    }

    public void showMessage(String message) {
        orderMessage.setText(message);
    }

    public void navigateToHome() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity before home starts, so pressing back from home does not return to the order
        // screens.
        finishAffinity();
        Intent intent = new Intent(this, HomeScreenActivity.class);
        // With the single-top flag, an existing home instance already at the top of the task is
        // reused instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
