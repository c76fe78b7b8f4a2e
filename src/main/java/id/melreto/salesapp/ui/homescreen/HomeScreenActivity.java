/*
 * Home screen that shows the signed-in user's profile, revenue and incentive figures, a paginated
 * and searchable outlet list, and a drawer menu in which only the logout key is handled. onCreate
 * calls initViews, initData and initListeners in that order. initViews builds the views, initData
 * loads data through refresh, and initListeners wires input. Every user action goes to the shared
 * HomeScreenPresenter, which answers through the HomeScreenView methods implemented here. The
 * current search text lives in searchQuery and is resent on each refresh, so pull-to-refresh and
 * retry both rerun the active search from page one.
 */
package id.melreto.salesapp.ui.homescreen;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;
import id.melreto.salesapp.base.BaseActivity;
import id.melreto.salesapp.outlet.OutletRepositoryProxy;
import id.melreto.salesapp.outlet.response.OutletListResult;
import id.melreto.salesapp.sales.callback.CartPresenter;
import id.melreto.salesapp.provider.ProductProvider;
import id.melreto.salesapp.provider.ReceiptProvider;
import id.melreto.salesapp.ui.detailoutlet.DetailOutletActivity;
import id.melreto.salesapp.ui.homescreen.HomeScreenContract.HomeScreenView;
import id.melreto.salesapp.ui.homescreen.adapter.MainMenuAdapter;
import id.melreto.salesapp.ui.homescreen.adapter.OutletAdapter;
import id.melreto.salesapp.ui.homescreen.model.MenuItem;
import id.melreto.salesapp.ui.signin.SignInActivity;
import id.melreto.salesapp.utils.ImageLoader;
import id.melreto.salesapp.utils.OrientationHelper;
import id.melreto.salesapp.utils.ProgressHelper;
import id.melreto.salesapp.utils.TextFormatter;
import id.melreto.salesapp.utils.dialogs.GeneralInputDialog;
import id.melreto.salesapp.utils.prefs.UserPrefs;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomImageView;
import id.melreto.salesapp.utils.widgets.CustomTextView;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListStateController;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivity extends BaseActivity implements HomeScreenView {

    @BindView(R.id.image_view_burger_menu)
    AppCompatImageView burgerMenu;
    @BindView(R.id.custom_image_profile_photo)
    CustomImageView profileImage;
    @BindView(R.id.text_view_profile_name)
    CustomTextView profileNameToolbar;
    @BindView(R.id.text_view_profile_company)
    CustomTextView profileCompanyToolbar;
    @BindView(R.id.button_menu_notification)
    AppCompatImageView menuNotificationButton;
    @BindView(R.id.text_view_revenue_value)
    CustomTextView revenueValue;
    @BindView(R.id.text_view_incentive_value)
    CustomTextView incentiveValue;
    @BindView(R.id.recycler_merchant_list)
    RecyclerView recyclerMerchantList;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.custom_image_nav_profile_photo)
    CustomImageView navProfileImage;
    @BindView(R.id.text_view_nav_user_name)
    CustomTextView navUserName;
    @BindView(R.id.text_view_nav_user_department)
    CustomTextView navUserDepartment;
    @BindView(R.id.image_view_nav_company_logo)
    AppCompatImageView navCompanyImage;
    @BindView(R.id.text_view_nav_company_name)
    CustomTextView navCompanyName;
    @BindView(R.id.recycler_nav_menu)
    RecyclerView navRecyclerMenu;

    @BindView(R.id.text_view_version_code)
    CustomTextView versionCode;
    @BindView(R.id.navigation_view_left_main)
    NavigationView leftMainNavigation;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;

    @BindView(R.id.progress_bar_loading_merchant)
    ProgressBar progressBar;
    @BindView(R.id.custom_text_view_empty_caption)
    CustomTextView emptyMessage;
    @BindView(R.id.custom_text_view_search_result)
    CustomTextView textResult;
    @BindView(R.id.constraint_reset_button_platform)
    ConstraintLayout resetButtonPlatform;
    @BindView(R.id.custom_button_reset_search)
    CustomButton buttonResetSearch;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private OutletAdapter outletAdapter;
    private ListStateController listController;
    private MainMenuAdapter menuAdapter;
    private HomeScreenPresenter presenter;
    /**
     * Backing list shared with outletAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned after setupOutlets.
     */
    private List<OutletListResult.OutletSummary> outlets;
    /**
     * Backing list shared with menuAdapter, changed in place by showMenus.
     */
    private List<MenuItem> menuItems;
    private final int requestCode = 1000;

    private ImageLoader imageLoader;
    private UserPrefs userPrefs;
    /**
     * Current search text; empty means no filter. It is kept across refreshes and prefilled into
     * the search dialog.
     */
    private String searchQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen_drawer_activity);

        // The outlet repository feeds the outlet list, and the CartPresenter instance serves the
        // performance summary and logout calls in the presenter.
        OutletRepositoryProxy outletRepository = ProductProvider.provide();
        CartPresenter userRepository = ReceiptProvider.provide();

        // The presenter is a process-wide singleton, so later calls reuse the first outlet and user
        // repositories passed in, and attachView below points it at this activity.
        presenter = HomeScreenPresenter.getInstance(outletRepository, userRepository);
        // The order matters: initData and initListeners use the views, adapters and list
        // controller that initViews creates.
        initViews(savedInstanceState);
        initData(savedInstanceState);
        initListeners(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling the superclass handler.
        finish();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come first; every view field is null until ButterKnife assigns it.
        ButterKnife.bind(this);
        // Attaching before any setup or data load lets the presenter's callbacks reach this
        // activity.
        presenter.attachView(this);
        // imageLoader and userPrefs must be assigned before setupNavProfile and
        // setupProfileToolbar read them.
        imageLoader = new ImageLoader.Builder(this).build();
        userPrefs = UserPrefs.getInstance();
        OrientationHelper.applyScreenOrientation(this);

        // Builds the drawer menu list and adapter; listeners set up later depend on menuAdapter
        // existing.
        setupMenu();
        setupOutlets();
        setupNavProfile();
        setupProfileToolbar();
        setVersionCode(getString(R.string.app_version_code, "1.0.0"));

        // hideLoading calls listController.notifyLoaded, so these resets must follow setupOutlets,
        // which creates the controller.
        hideEmpty();
        hideLoading();
        hideResetButton();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refresh();
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        fab.setOnClickListener(view -> showSearchDialog());

        // Lets the list controller empty the outlet data through clearOutlets.
        listController.setOnClearListener(this::clearOutlets);

        // Reset clears the stored query, updates the caption for an empty query and reloads page
        // one with no filter.
        buttonResetSearch.setOnClickListener(view -> {
            searchQuery = "";
            hideResetButton();
            showSearchResult(searchQuery);
            presenter.searchOutlets(searchQuery);
        });

        burgerMenu.setOnClickListener(view -> drawer.openDrawer(leftMainNavigation));

        // The key compared here is the one HomeScreenPresenter.loadMenu gives its logout item; any
        // other key is ignored.
        menuAdapter.setListener((position, key) -> {
            if (key.equals("logout_menu")) {
                presenter.logout();
            }
        });

        // Tapping an outlet hands its id to openOutletDetail.
        outletAdapter.setListener(this::openOutletDetail);

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Hide the search button while the list is being dragged
        recyclerMerchantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle and dragging states change the button; settling leaves it as it
                // is. The null checks cover the field being cleared by the binding's unbind.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (fab != null) {
                            fab.show();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (fab != null) {
                            fab.hide();
                        }
                        break;
                }
            }
        });

        // Pull-to-refresh uses the same path as the first load and the error retry.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_e34225);
    }

    /**
     * Starts with an empty list; items arrive later through showMenus.
     */
    public void setupMenu() {
        menuItems = new ArrayList<>();
        menuAdapter = new MainMenuAdapter(menuItems, this);
        navRecyclerMenu.setHasFixedSize(true);
        navRecyclerMenu.setLayoutManager(new LinearLayoutManager(this));
        navRecyclerMenu.setAdapter(menuAdapter);
    }

    /**
     * Sets up the outlet list and the ListStateController that handles paging. The inflated
     * loading view goes to the controller, and each page number the controller reports is
     * forwarded to presenter.changePage.
     */
    public void setupOutlets() {
        outlets = new ArrayList<>();
        outletAdapter = new OutletAdapter(outlets, this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerMerchantList.getContext(),
                DividerItemDecoration.VERTICAL);
        View loadingView = View.inflate(this, R.layout.general_loading_item, null);
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        recyclerMerchantList.addItemDecoration(dividerItemDecoration);
        recyclerMerchantList.setHasFixedSize(true);
        recyclerMerchantList.setLayoutManager(new LinearLayoutManager(this));

        listController = ListStateController.create(recyclerMerchantList, loadingView);
        listController.setAdapter(outletAdapter);
        listController.setPageListener(page -> {
            presenter.changePage(page);
        });
    }

    @Override
    public void showOutlets(List<OutletListResult.OutletSummary> outlets, ListState state) {
        listController.setState(outlets.size(), state);
        this.outlets.addAll(outlets);
        outletAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
        listController.notifyLoaded();
    }

    @Override
    public void showMenus(List<MenuItem> menus) {
        // Replaces the whole menu each time, so repeated loadMenu calls do not duplicate the
        // logout item.
        menuItems.clear();
        menuItems.addAll(menus);
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // The retry action reruns the full refresh, not only the request that failed.
        Snackbar.make(coordinatorlayout, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.caption_retry, v -> refresh())
                .show();
    }

    public void setupProfileToolbar() {
        profileNameToolbar.setText(userPrefs.getUserName());
        imageLoader.load(userPrefs.getUserPhoto(), profileImage);
        profileCompanyToolbar.setText(R.string.tigaraksa);
    }

    public void setupNavProfile() {
        imageLoader.load(userPrefs.getUserPhoto(), navProfileImage);
        navUserName.setText(userPrefs.getUserName());
        navUserDepartment.setText(userPrefs.getPrivilegeName());
        navCompanyName.setText(R.string.tigaraksa);
        navCompanyImage.setImageResource(R.drawable.ic_tigaraksa);
    }

    /**
     * value must be a decimal int string because Integer.valueOf parses it. The text then counts
     * from zero up to that number over 1000 ms, with each frame's int passed through
     * TextFormatter.formatPriceFromString. For "5000" it ends on the formatted 5000.
     */
    @Override
    public void showRevenue(String value) {
        ValueAnimator numberAnimator = ValueAnimator.ofInt(0, Integer.valueOf(value));
        numberAnimator.setDuration(1000);
        numberAnimator.addUpdateListener(animation -> revenueValue.setText(TextFormatter.formatPriceFromString(animation.getAnimatedValue().toString())));
        numberAnimator.start();
    }

    @Override
    public void showIncentive(String value) {
        ValueAnimator numberAnimator = ValueAnimator.ofInt(0, Integer.valueOf(value));
        numberAnimator.setDuration(1000);
        numberAnimator.addUpdateListener(animation -> incentiveValue.setText(TextFormatter.formatPriceFromString(animation.getAnimatedValue().toString())));
        numberAnimator.start();
    }

    /**
     * The dialog opens prefilled with the current query. On save, an empty or null text hides the
     * reset button and leaves the result caption unchanged, while non-empty text shows both.
     * Either way the presenter restarts the search from page one. Cancel changes nothing.
     */
    public void showSearchDialog() {
        new GeneralInputDialog.InputDialogBuilder(this)
                .setHint(getString(R.string.input_merchant_name))
                .setTitle(getString(R.string.search_merchant))
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setText(searchQuery)
                .setListener(new GeneralInputDialog.InputListener() {
                    @Override
                    public void onSave(String editable) {

                        searchQuery = editable;
                        if (searchQuery == null || searchQuery.isEmpty()) {
                            hideResetButton();
                        } else {
                            showResetButton();
                            showSearchResult(editable);
                        }
                        presenter.searchOutlets(searchQuery);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .build();

    }

    public void setVersionCode(String version) {
        versionCode.setText(version);
    }

    @Override
    public void showLoading() {
        // While pull-to-refresh shows its own spinner the progress bar stays hidden, so only one
        // indicator appears.
        if (!swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Clears both indicators, whichever one was showing, and tells the list controller that
        // loading has ended.
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        listController.notifyLoaded();
    }

    @Override
    public void showEmpty() {
        emptyMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        emptyMessage.setVisibility(View.GONE);
    }

    @Override
    public void clearOutlets() {
        // Clears in place so the adapter keeps the same list reference.
        outlets.clear();
        outletAdapter.notifyDataSetChanged();
    }

    public void showResetButton() {
        resetButtonPlatform.setVisibility(View.VISIBLE);
    }

    public void hideResetButton() {
        resetButtonPlatform.setVisibility(View.GONE);
    }

    public void showSearchResult(String query) {
        textResult.setText(getString(R.string.search_merchant_result, query));
    }

    @Override
    public void navigateToSignIn() {
        // finishAffinity closes this activity and those below it in the task before the sign-in
        // screen starts, so back does not return to the home screen.
        finishAffinity();
        Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void openOutletDetail(Integer id) {
        Intent intent = new Intent(this, DetailOutletActivity.class);
        // The outlet id travels under the "merchant_outlet_id_key" extra.
        intent.putExtra("merchant_outlet_id_key", id);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // A shared progress dialog, separate from the list's progress bar; the presenter shows it
        // during logout.
        ProgressHelper.getInstance().show(this);
    }

    @Override
    public void hideProgress() {
        ProgressHelper.getInstance().dismiss();
    }

    public void refresh() {

        // Reloads the menu and the summary, then reruns the stored search from page one, which
        // clears the list first.
        presenter.loadMenu();
        presenter.loadSummary();
        presenter.searchOutlets(searchQuery);
    }
}
