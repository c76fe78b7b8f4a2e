/*
 * Cart screen split into view and presenter: the activity owns the widgets and navigation, and
 * CartPresenter, built from the session and outlet providers, owns the item list and the
 * decisions. onCreate binds the views, attaches itself to the presenter, then runs initViews,
 * initData and initListeners in that order. The presenter calls back through the
 * CartContract.CartView methods to fill in prices, toggle buttons and show popups. After a
 * quantity change or a successful order, the activity posts a ProductEvent through the
 * application's event bus.
 */
package id.melreto.salesapp.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.R;
import id.melreto.salesapp.base.BaseActivity;
import id.melreto.salesapp.provider.OutletProvider;
import id.melreto.salesapp.provider.SessionProvider;
import id.melreto.salesapp.ui.ordermanagement.event.ProductEvent;
import id.melreto.salesapp.ui.ordersuccess.OrderSuccessActivity;
import id.melreto.salesapp.ui.popupquantity.PopupQuantityFragment;
import id.melreto.salesapp.ui.popupquantity.QuantityResult;
import id.melreto.salesapp.utils.ProgressHelper;
import id.melreto.salesapp.utils.dialogs.GeneralPopUpConfirmationDialog;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomImageButton;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class CartActivity extends BaseActivity implements CartContract.CartView {

    @BindView(R.id.imageview_button_back)
    CustomImageButton buttonBack;
    @BindView(R.id.textview_total_price)
    CustomTextView textTotalPrice;
    @BindView(R.id.recyclerview_cart_order)
    RecyclerView recyclerviewCartOrder;
    @BindView(R.id.button_done)
    CustomButton buttonProcess;
    @BindView(R.id.button_reset)
    CustomButton buttonReset;
    @BindView(R.id.textview_cart_total_price)
    CustomTextView textCartPrice;
    @BindView(R.id.constraint_cart_activity)
    ConstraintLayout constraintButton;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.textview_cart_price)
    CustomTextView textviewCartPrice;
    @BindView(R.id.textview_cart_discount)
    CustomTextView textviewCartDiscount;
    @BindView(R.id.custom_text_view_empty_cart)
    CustomTextView textEmptyCart;

    CartAdapter adapter;
    private CartPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_activity);

        // The presenter must exist before initViews, which gives its item list to the adapter.
        // ButterKnife.bind must run before any widget is touched, and attachView must come before
        // handleIntent so the presenter can call back into this view.
        presenter = new CartPresenter(SessionProvider.provide(), OutletProvider.provide());
        ButterKnife.bind(this);
        presenter.attachView(this);
        initViews(savedInstanceState);
        initData(savedInstanceState);
        initListeners(savedInstanceState);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter keeps the list reference it is given, so after the presenter changes that
        // list, refreshAdapter only has to notify the adapter.
        adapter = new CartAdapter(getApplicationContext(), presenter.getItems());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerviewCartOrder.setLayoutManager(mLayoutManager);
        recyclerviewCartOrder.setNestedScrollingEnabled(true);
        recyclerviewCartOrder.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts with the action buttons hidden and the empty-cart text gone; the presenter then
        // reads the launching Intent and decides what to show.
        setCheckoutEnabled(false);
        hideEmptyCart();

        presenter.handleIntent(getIntent());

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        buttonBack.setOnClickListener(v -> finish());
        buttonReset.setOnClickListener(v -> presenter.retry());
        adapter.setOnItemClickListener((item, position) -> {
                    presenter.showQuantityPopup(item, position);
                }
        );
        // Checkout runs only after the user confirms in the dialog; choosing no does nothing and
        // leaves the cart as it is.
        buttonProcess.setOnClickListener(v -> new GeneralPopUpConfirmationDialog.ConfirmationDialogBuilder(getString(R.string.caption_order_confirmation))
                .setYesText(getString(R.string.sure))
                .setNoText(getString(R.string.cancel))
                .build(this, new GeneralPopUpConfirmationDialog.ConfirmationListener() {

                    @Override
                    public void onPositive() {
                        presenter.checkout();
                    }

                    @Override
                    public void onNegative() {

                    }
                }));
    }

    @Override
    public void showError(String error) {
        // Every error shows a long Snackbar whose retry action reloads the cart through
        // presenter.loadCart, whichever call failed.
        Snackbar.make(coordinatorlayout, error, Snackbar.LENGTH_LONG)
                .setAction(R.string.caption_retry, v -> presenter.loadCart())
                .show();
    }

    @Override
    public void showEmptyCart() {
        // Shows the empty-cart text view; hideEmptyCart hides it again.
        textEmptyCart.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyCart() {
        textEmptyCart.setVisibility(View.GONE);
    }

    @Override
    public void setTotalPrice(String price) {
        // The same total string fills both the header total and the cart footer total.
        textTotalPrice.setText(price);
        textCartPrice.setText(price);
    }

    @Override
    public void showProgress() {
        // Shows the shared ProgressHelper dialog only if it is not already showing, so repeated
        // calls don't stack dialogs; hideProgress dismisses it with the same check.
        if (!ProgressHelper.getInstance().isShowing())
            ProgressHelper.getInstance().show(this);
    }

    @Override
    public void hideProgress() {
        if (ProgressHelper.getInstance().isShowing())
            ProgressHelper.getInstance().dismiss();
    }

    @Override
    public void refreshItems() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setTotalDiscount(String price) {
        textviewCartDiscount.setText(price);
    }

    @Override
    public void setTotalBill(String price) {
        textviewCartPrice.setText(price);
    }

    @Override
    public void showOrderSuccess(Intent extras) {
        // Copies the presenter's extras into the success screen's Intent and posts a ProductEvent.
        // It then finishes, so pressing back does not return to this cart.
        Intent intent = new Intent(this, OrderSuccessActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
        notifyCartChanged();
        finish();
    }

    @Override
    public void showQuantityDialog(Bundle extras) {
        // The fragment is shown before its listener is set. Saving a quantity reloads the cart and
        // posts a ProductEvent.
        PopupQuantityFragment popupSelectSupplyQuantity = new PopupQuantityFragment();
        popupSelectSupplyQuantity.setArguments(extras);
        popupSelectSupplyQuantity.show(getSupportFragmentManager(), PopupQuantityFragment.class.getName());
        popupSelectSupplyQuantity.setListener(new PopupQuantityFragment.OnQuantitySavedListener() {
            @Override
            public void onQuantitySaved(QuantityResult result) {
                presenter.loadCart();
                notifyCartChanged();
            }
        });
    }


    @Override
    public void setCheckoutEnabled(Boolean isVisible) {
        // The hidden state uses INVISIBLE, so the button bar keeps its space in the layout.
        if (isVisible)
            constraintButton.setVisibility(View.VISIBLE);
        else
            constraintButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void closeCart() {
        finish();
    }

    @Override
    public void notifyCartChanged() {
        // Posts to the object returned by MyApplication's getEventBus; whatever subscribes to it
        // lies outside this class.
        MyApplication.getInstance().getEventBus().post(new ProductEvent());
    }

}
