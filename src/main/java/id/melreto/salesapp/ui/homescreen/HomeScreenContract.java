/*
 * Declares HomeScreenView, the callbacks HomeScreenPresenter uses to drive the home screen.
 * HomeScreenActivity implements it, and NoOpHomeScreenPresenter supplies an implementation that
 * does nothing.
 */
package id.melreto.salesapp.ui.homescreen;

import id.melreto.salesapp.outlet.response.OutletListResult;
import id.melreto.salesapp.ui.homescreen.model.MenuItem;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import java.util.List;

public class HomeScreenContract {

  public interface HomeScreenView {
    void showOutlets(List<OutletListResult.OutletSummary> outlets, ListState pagination);
    void showMenus(List<MenuItem> menus);
    void showError(String message);
    void showRevenue(String revenue);
    void showIncentive(String incentive);
    void showLoading();
    void hideLoading();
    void showEmpty();
    void hideEmpty();
    void clearOutlets();
    void navigateToSignIn();
    void showProgress();
    void hideProgress();
  }
}
