/*
 * Presenter behind the home screen, held as one shared instance. It builds the drawer menu,
 * fetches paginated outlet lists, loads the revenue and incentive summary and performs logout.
 * Search text and page number are kept in fields, so searchOutlets restarts at page one while
 * changePage continues the current search. Results reach the screen as HomeScreenView calls on
 * getView() inside asynchronous repository callbacks.
 */
package id.melreto.salesapp.ui.homescreen;

import id.melreto.salesapp.R;
import id.melreto.salesapp.outlet.OutletRepository;
import id.melreto.salesapp.outlet.OutletRepositoryProxy;
import id.melreto.salesapp.outlet.request.OutletListRequest;
import id.melreto.salesapp.outlet.response.OutletListResult;
import id.melreto.salesapp.sales.callback.CartActions;
import id.melreto.salesapp.sales.callback.CartPresenter;
import id.melreto.salesapp.domain.login.PerformanceRequest;
import id.melreto.salesapp.domain.result.SummaryResponse;
import id.melreto.salesapp.ui.homescreen.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenPresenter extends NoOpHomeScreenPresenter {

    private OutletRepositoryProxy outletRepository;
    private String searchQuery = "";
    private Integer page = 1;
    private CartPresenter userRepository;
    /**
     * Because the instance is static, the search text and page survive across activity instances
     * until the process ends.
     */
    private static HomeScreenPresenter instance;

    private HomeScreenPresenter(OutletRepositoryProxy outletRepository, CartPresenter userRepository) {
        this.outletRepository = outletRepository;
        this.userRepository = userRepository;
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance and
     * ignore them.
     */
    public static HomeScreenPresenter getInstance(OutletRepositoryProxy outletRepository, CartPresenter userRepository) {
        if (instance == null) {
            instance = new HomeScreenPresenter(outletRepository, userRepository);

        }
        return instance;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Builds the menu fresh on each call, with one logout entry whose key the activity matches to
     * start logout.
     */
    public void loadMenu() {

        List<MenuItem> menus = new ArrayList<>();
        MenuItem logout = new MenuItem();
        logout.setLabel("sales_level");
        logout.setKey("logout_menu");
        logout.setImageRes(R.drawable.ic_logout);
        logout.setNameRes(R.string.logout);
        menus.add(logout);

        getView().showMenus(menus);
    }

    public void fetchOutlets(OutletListRequest request) {
        getView().hideEmpty();
        // The loading indicator appears only for page one; later pages rely on the list's own
        // loading row.
        if (page == 1) {
            getView().showLoading();
        }
        outletRepository.loadOutletList(request, new OutletRepository.OutletListCallback() {
            @Override
            public void onSuccess(OutletListResult result) {
                getView().hideLoading();
                // The empty state is shown only when the response's pagination says page one
                // returned no rows. An empty later page still goes to showOutlets, so the list
                // state is updated.
                if (result.getOutlets().size() == 0 && result.getPagination().getPage() == 1) {
                    getView().showEmpty();
                } else {
                    getView().showOutlets(result.getOutlets(), result.getPagination());
                }
            }

            @Override
            public void onError(String message) {
                // On failure the list is cleared, so a failed page two, for example, also drops
                // the rows of page one.
                getView().clearOutlets();
                getView().hideLoading();
                getView().showError(message);
            }
        });
    }

    /**
     * Keeps the stored searchQuery, so asking for page 3 while "abc" is the query requests ("abc",
     * 3).
     */
    public void changePage(Integer page) {
        this.page = page;
        fetchOutlets(new OutletListRequest(searchQuery, this.page));
    }

    /**
     * Setting page before the fetch means fetchOutlets sees page 1 and shows the loading state.
     */
    public void searchOutlets(String query) {
        page = 1;
        searchQuery = query;
        getView().clearOutlets();
        fetchOutlets(new OutletListRequest(searchQuery, page));
    }

    public void loadSummary() {
        userRepository.loadPerformance(new PerformanceRequest(), new CartActions.ObjectCallback() {
            @Override
            public void onSuccess(SummaryResponse result) {
                // Incentive and sales become strings through String.valueOf; the activity parses
                // them back with Integer.valueOf.
                getView().showIncentive(String.valueOf(result.getIncentive()));
                getView().showRevenue(String.valueOf(result.getSales()));
            }

            @Override
            public void onError(String message) {
                getView().showError(message);
            }
        });
    }

    public void logout() {
        // The progress dialog stays up until the logout finishes; both callbacks dismiss it
        // before doing anything else.
        getView().showProgress();
        userRepository.logout(new CartActions.SimpleCallback() {
            @Override
            public void onSuccess() {
                getView().hideProgress();
                getView().navigateToSignIn();
            }

            @Override
            public void onError(String message) {
                getView().hideProgress();
                getView().showError(message);
            }
        });
    }
}
