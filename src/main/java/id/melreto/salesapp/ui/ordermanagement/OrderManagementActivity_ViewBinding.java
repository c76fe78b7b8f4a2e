/*
 * Finds the eleven views that OrderManagementActivity uses, from the toolbar buttons and title to
 * the tabs, pager, bottom bar buttons, coordinator layout and search button. It stores each one in
 * the activity field with the same name and type. unbind clears every one of those fields and
 * allows only one clear per binding.
 */
package id.melreto.salesapp.ui.ordermanagement;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CounterIconView;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomImageButton;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  /**
   * source is the view tree the activity's layout was inflated into. Every id must be present
   * there with the stated class, or the lookup fails and names the missing field.
   */
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target, View source) {
    this.target = target;

    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.image_button_back_toolbar, "field 'buttonBack'", CustomImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_view_toolbar_title, "field 'titleText'", CustomTextView.class);
    target.cartCounter = Utils.findRequiredViewAsType(source, R.id.counter_icon_view_cart, "field 'cartCounter'", CounterIconView.class);
    target.buttonFilter = Utils.findRequiredViewAsType(source, R.id.custom_image_button_filter, "field 'buttonFilter'", CustomImageButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_type_product, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_product, "field 'viewPager'", ViewPager.class);
    target.buttonReset = Utils.findRequiredViewAsType(source, R.id.button_reset, "field 'buttonReset'", CustomButton.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'buttonSave'", CustomButton.class);
    target.bottomPlatform = Utils.findRequiredViewAsType(source, R.id.constraint_bottom_platform, "field 'bottomPlatform'", ConstraintLayout.class);
    // coordinatorLayout and fabSearchProduct are public fields on the activity, while the rest are
    // package-visible. Both kinds are assigned directly here.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.fabSearchProduct = Utils.findRequiredViewAsType(source, R.id.fab_search_product, "field 'fabSearchProduct'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    OrderManagementActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any listener or refresh that reads them
    // would fail.
    target.buttonBack = null;
    target.titleText = null;
    target.cartCounter = null;
    target.buttonFilter = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.buttonReset = null;
    target.buttonSave = null;
    target.bottomPlatform = null;
    target.coordinatorLayout = null;
    target.fabSearchProduct = null;
  }
}
