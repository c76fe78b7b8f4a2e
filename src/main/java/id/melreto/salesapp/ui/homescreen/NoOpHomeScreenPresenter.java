/*
 * Base class of HomeScreenPresenter that answers createDummyView, the BasePresenter hook it
 * overrides, with a HomeScreenView that does nothing.
 */
package id.melreto.salesapp.ui.homescreen;

import id.melreto.salesapp.base.BasePresenter;
import id.melreto.salesapp.outlet.response.OutletListResult;
import id.melreto.salesapp.ui.homescreen.HomeScreenContract.HomeScreenView;
import id.melreto.salesapp.ui.homescreen.model.MenuItem;
import id.melreto.salesapp.utils.widgets.recycler.pagination.ListState;

import java.util.List;

public class NoOpHomeScreenPresenter extends BasePresenter<HomeScreenView> {

  @Override
  public HomeScreenView createDummyView() {
    return createNoOpView();
  }

  /**
   * All thirteen HomeScreenView methods have empty bodies, so any call on this view, including
   * navigateToSignIn or showError, is dropped without effect.
   */
  public HomeScreenView createNoOpView() {
    return new HomeScreenView() {
      @Override
      public void showOutlets(List<OutletListResult.OutletSummary> outlets, ListState pagination) {

      }

      @Override
      public void showMenus(List<MenuItem> menus) {

      }

      @Override
      public void showError(String message) {

      }

      @Override
      public void showRevenue(String revenue) {

      }

      @Override
      public void showIncentive(String incentive) {

      }

      @Override
      public void showLoading() {

      }

      @Override
      public void hideLoading() {

      }

      @Override
      public void showEmpty() {

      }

      @Override
      public void hideEmpty() {

      }

      @Override
      public void clearOutlets() {

      }

      @Override
      public void navigateToSignIn() {

      }

      @Override
      public void showProgress() {

      }

      @Override
      public void hideProgress() {

      }
    };
  }
}
