/*
 * Drives the order screen for one outlet, whose id is read from the starting intent. A ViewPager
 * has two tabs, product and recommendation, and each holds an OrderManagementProductListFragment
 * that differs only in its fragment_type argument. refresh rebuilds that tab adapter on start,
 * after the presenter clears the cart, and whenever a ProductEvent arrives on the app event bus.
 * Search text from an input dialog goes out as SearchEvent or ClearSearchEvent and changes the
 * title. updateCartCount shows or hides the bottom bar with its reset and save buttons.
 */
package id.melreto.salesapp.ui.ordermanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.R;
import id.melreto.salesapp.base.BaseActivity;
import id.melreto.salesapp.provider.SessionProvider;
import id.melreto.salesapp.ui.cart.CartActivity;
import id.melreto.salesapp.ui.cart.IntentKeys;
import id.melreto.salesapp.ui.ordermanagement.event.ClearSearchEvent;
import id.melreto.salesapp.ui.ordermanagement.event.ProductEvent;
import id.melreto.salesapp.ui.ordermanagement.event.SearchEvent;
import id.melreto.salesapp.ui.ordermanagement.productlist.OrderManagementProductListFragment;
import id.melreto.salesapp.utils.TextFormatter;
import id.melreto.salesapp.utils.dialogs.GeneralInputDialog;
import id.melreto.salesapp.utils.pager.FragmentTabAdapter;
import id.melreto.salesapp.utils.widgets.CounterIconView;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomImageButton;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class OrderManagementActivity extends BaseActivity implements OrderManagementContract.Refreshable {

    @BindView(R.id.image_button_back_toolbar)
    CustomImageButton buttonBack;
    @BindView(R.id.text_view_toolbar_title)
    CustomTextView titleText;
    @BindView(R.id.counter_icon_view_cart)
    CounterIconView cartCounter;
    @BindView(R.id.custom_image_button_filter)
    CustomImageButton buttonFilter;
    @BindView(R.id.tab_layout_type_product)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_product)
    ViewPager viewPager;
    @BindView(R.id.button_reset)
    CustomButton buttonReset;
    @BindView(R.id.button_save)
    CustomButton buttonSave;
    @BindView(R.id.constraint_bottom_platform)
    ConstraintLayout bottomPlatform;
    @BindView(R.id.coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.fab_search_product)
    public FloatingActionButton fabSearchProduct;

    /**
     * Shared singleton presenter; this activity attaches itself as its Refreshable view.
     */
    private OrderManagementPresenter presenter;
    /**
     * Holds either "filter_active" or "filter_not_active"; toggleFilter flips between them and
     * changes only the icon.
     */
    private String filterState = "filter_not_active";
    /**
     * Set from the intent in initData and then put into every fragment and cart intent, so it must
     * be read before refresh runs.
     */
    private Integer outletId;
    /**
     * Set in initViews and disposed in onDestroy.
     */
    private Disposable busSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_management_activity);

        // getInstance builds the presenter only on its first call, so later activities get the
        // same presenter no matter which repository is passed.
        presenter = OrderManagementPresenter.getInstance(SessionProvider.provide());
        ButterKnife.bind(this);
        // The view is attached after binding, so a refresh triggered through the presenter finds
        // the ViewPager and TabLayout fields already set.
        presenter.attachView(this);
        initViews(savedInstanceState);

        // Runs on every start, so a recreated screen reads its outletId again and gets back its
        // tab adapter, which then picks up the restored fragments.
        initData(savedInstanceState);

        initListeners(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The bottom bar starts hidden until updateCartCount receives a positive count.
        hideBottomPlatform();
        // Each onCreate adds a bus subscription, disposed in onDestroy, so a ProductEvent rebuilds
        // only the tabs of live activities.
        busSubscription = MyApplication.getInstance().getEventBus().getBus().subscribe(event -> {
            if (event instanceof ProductEvent) {
                refresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops ProductEvents from calling refresh on a destroyed
        // activity.
        busSubscription.dispose();
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives outlet id 0.
        outletId = getIntent().getIntExtra("intent_key_outlet_id", 0);
        refresh();
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        buttonFilter.setOnClickListener(view -> toggleFilter());

        // A View keeps one click listener, so this listener replaces the finish listener set above
        // and the back button goes through onBackPressed.
        buttonBack.setOnClickListener(view -> onBackPressed());

        cartCounter.setOnClickListener(view -> openCart());

        // A new dialog is built on each tap. Save sets the search title and posts SearchEvent with
        // the text, and reset restores the order title and posts ClearSearchEvent.
        fabSearchProduct.setOnClickListener(v -> new GeneralInputDialog.InputDialogBuilder(OrderManagementActivity.this)
                .setTitle(getString(R.string.search_product))
                .setHint(getString(R.string.input_product_name))
                .setSaveText(getString(R.string.find))
                .setListener(new GeneralInputDialog.InputListener() {
                    @Override
                    public void onSave(String s) {
                        showSearchTitle(s);
                        MyApplication.getInstance().getEventBus().post(new SearchEvent(s));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).setResetListener(() -> {
                    showOrderTitle();
                    MyApplication.getInstance().getEventBus().post(new ClearSearchEvent());
                })
                .build());

        // The presenter clears this outlet's items, then calls refresh once the repository reports
        // it is done.
        buttonReset.setOnClickListener(view -> presenter.resetCart(outletId));

        buttonSave.setOnClickListener(view -> openCart());
    }

    /**
     * The outlet id is unboxed into the bundle, so outletId must already be set.
     */
    public Fragment createProductListFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("fragment_type",
                "product_list");
        bundle.putInt("bundle_key_outlet_id", outletId);
        OrderManagementProductListFragment fragment = new OrderManagementProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same fragment class as the product tab; only fragment_type tells the fragment which list to
     * load.
     */
    public Fragment createRecommendationListFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("fragment_type",
                "recommendation_list");
        bundle.putInt("bundle_key_outlet_id", outletId);
        OrderManagementProductListFragment fragment = new OrderManagementProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        String recTabTxt = getResources().getString(R.string.recommendation);
        String productTabTxt = getResources().getString(R.string.product);
        adapter.addFragment(createProductListFragment(), productTabTxt);
        adapter.addFragment(createRecommendationListFragment(), recTabTxt);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void hideBottomPlatform() {
        bottomPlatform.setVisibility(View.GONE);
    }

    /**
     * The count is unboxed, so null would throw. A count of 0 or less hides the bar, for example 0
     * hides it and 3 shows it, and the counter text is formatted either way.
     */
    public void updateCartCount(Integer cartCount) {
        if (cartCount > 0) {
            showBottomPlatform();
        } else {
            hideBottomPlatformAnimated();
        }
        cartCounter.setTextCounterValue(TextFormatter.formatCount(cartCount));
    }

    /**
     * Only the icon changes; filterState is not sent anywhere else in this class.
     */
    public void toggleFilter() {
        if (filterState.equals("filter_active")) {
            filterState = "filter_not_active";
            buttonFilter.setImageResource(R.drawable.ic_filter_red_not_active);
        } else {
            filterState = "filter_active";
            buttonFilter.setImageResource(R.drawable.ic_filter_red_active);
        }
    }

    public void openCart() {
        Intent cart = new Intent(OrderManagementActivity.this, CartActivity.class);
        cart.putExtra(IntentKeys.OUTLET_ID_KEY, outletId);
        startActivity(cart);
    }

    public void showOrderTitle() {
        titleText.setText(getString(R.string.order));
    }

    public void showSearchTitle(String query) {
        titleText.setText(getString(R.string.search_merchant_result, query));
    }

    /**
     * The fade only starts from a non-visible state, so repeated positive counts do not restart
     * the animation or flicker the bar.
     */
    public void showBottomPlatform() {
        if (bottomPlatform.getVisibility() != View.VISIBLE) {
            bottomPlatform.setAlpha(0f);
            bottomPlatform.setVisibility(View.VISIBLE);
            bottomPlatform.animate().alpha(1f).setDuration(500).setListener(null);
        }
    }

    /**
     * Runs whether or not the bar is already hidden. The fade is started and visibility is set to
     * GONE in the same call.
     */
    public void hideBottomPlatformAnimated() {
        bottomPlatform.animate().alpha(0f).setDuration(500)
                .setListener(null);
        bottomPlatform.setVisibility(View.GONE);
    }
}
