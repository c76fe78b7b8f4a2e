/*
 * Butter Knife binding for CartAdapter's row holder: each of the four row widgets is looked up by
 * ID in the row view and assigned to the holder, and unbind clears them.
 */
package id.melreto.salesapp.ui.cart;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  /**
   * A missing or wrongly typed row view makes this constructor throw, and the message names the
   * field.
   */
  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textBrand = Utils.findRequiredViewAsType(source, R.id.textview_cart_brand_item, "field 'textBrand'", CustomTextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textview_cart_price_item, "field 'textPrice'", CustomTextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textview_cart_count_item, "field 'textCount'", CustomTextView.class);
    target.mainPlatform = Utils.findRequiredViewAsType(source, R.id.main_platform, "field 'mainPlatform'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException. ButterKnife.bind in the holder's constructor
    // creates this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBrand = null;
    target.textPrice = null;
    target.textCount = null;
    target.mainPlatform = null;
  }
}
