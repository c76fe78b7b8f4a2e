/*
 * Connects each HomeScreenActivity view field to its widget in the inflated layout, and
 * disconnects them again. The constructor runs when ButterKnife.bind is called on the activity. It
 * looks up every id in the given root view and assigns the cast result straight to the activity's
 * package-private fields. unbind later sets them all to null and can succeed only once per
 * instance.
 */
package id.melreto.salesapp.ui.homescreen;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomImageView;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class HomeScreenActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; that null is how a second unbind is detected.
   */
  private HomeScreenActivity target;

  public HomeScreenActivity_ViewBinding(HomeScreenActivity target, View source) {
    this.target = target;

    target.burgerMenu = Utils.findRequiredViewAsType(source, R.id.image_view_burger_menu, "field 'burgerMenu'", AppCompatImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.custom_image_profile_photo, "field 'profileImage'", CustomImageView.class);
    target.profileNameToolbar = Utils.findRequiredViewAsType(source, R.id.text_view_profile_name, "field 'profileNameToolbar'", CustomTextView.class);
    target.profileCompanyToolbar = Utils.findRequiredViewAsType(source, R.id.text_view_profile_company, "field 'profileCompanyToolbar'", CustomTextView.class);
    target.menuNotificationButton = Utils.findRequiredViewAsType(source, R.id.button_menu_notification, "field 'menuNotificationButton'", AppCompatImageView.class);
    target.revenueValue = Utils.findRequiredViewAsType(source, R.id.text_view_revenue_value, "field 'revenueValue'", CustomTextView.class);
    target.incentiveValue = Utils.findRequiredViewAsType(source, R.id.text_view_incentive_value, "field 'incentiveValue'", CustomTextView.class);
    target.recyclerMerchantList = Utils.findRequiredViewAsType(source, R.id.recycler_merchant_list, "field 'recyclerMerchantList'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.navProfileImage = Utils.findRequiredViewAsType(source, R.id.custom_image_nav_profile_photo, "field 'navProfileImage'", CustomImageView.class);
    target.navUserName = Utils.findRequiredViewAsType(source, R.id.text_view_nav_user_name, "field 'navUserName'", CustomTextView.class);
    target.navUserDepartment = Utils.findRequiredViewAsType(source, R.id.text_view_nav_user_department, "field 'navUserDepartment'", CustomTextView.class);
    target.navCompanyImage = Utils.findRequiredViewAsType(source, R.id.image_view_nav_company_logo, "field 'navCompanyImage'", AppCompatImageView.class);
    target.navCompanyName = Utils.findRequiredViewAsType(source, R.id.text_view_nav_company_name, "field 'navCompanyName'", CustomTextView.class);
    target.navRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_nav_menu, "field 'navRecyclerMenu'", RecyclerView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.text_view_version_code, "field 'versionCode'", CustomTextView.class);
    target.leftMainNavigation = Utils.findRequiredViewAsType(source, R.id.navigation_view_left_main, "field 'leftMainNavigation'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_loading_merchant, "field 'progressBar'", ProgressBar.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.custom_text_view_empty_caption, "field 'emptyMessage'", CustomTextView.class);
    target.textResult = Utils.findRequiredViewAsType(source, R.id.custom_text_view_search_result, "field 'textResult'", CustomTextView.class);
    target.resetButtonPlatform = Utils.findRequiredViewAsType(source, R.id.constraint_reset_button_platform, "field 'resetButtonPlatform'", ConstraintLayout.class);
    target.buttonResetSearch = Utils.findRequiredViewAsType(source, R.id.custom_button_reset_search, "field 'buttonResetSearch'", CustomButton.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Drops the target reference first, then each view field, so the activity no longer holds the
   * widgets. Activity code that runs afterwards sees null fields, which is why its scroll listener
   * checks fab.
   */
  @Override
  public void unbind() {
    HomeScreenActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the constructor's one for one; a field bound there must also be cleared
    // here.
    target.burgerMenu = null;
    target.profileImage = null;
    target.profileNameToolbar = null;
    target.profileCompanyToolbar = null;
    target.menuNotificationButton = null;
    target.revenueValue = null;
    target.incentiveValue = null;
    target.recyclerMerchantList = null;
    target.fab = null;
    target.navProfileImage = null;
    target.navUserName = null;
    target.navUserDepartment = null;
    target.navCompanyImage = null;
    target.navCompanyName = null;
    target.navRecyclerMenu = null;
    target.versionCode = null;
    target.leftMainNavigation = null;
    target.drawer = null;
    target.coordinatorlayout = null;
    target.progressBar = null;
    target.emptyMessage = null;
    target.textResult = null;
    target.resetButtonPlatform = null;
    target.buttonResetSearch = null;
    target.swipeRefreshLayout = null;
  }
}
