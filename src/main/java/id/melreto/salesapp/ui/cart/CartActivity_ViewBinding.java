/*
 * Butter Knife binding for CartActivity. The constructor looks up each annotated widget by its
 * R.id in the given root view and assigns it to the activity's package-private field, and unbind
 * clears those fields again. Utils.findRequiredViewAsType throws if an ID is missing from the
 * layout or the view has the wrong type, and the message names the field. The layout and these IDs
 * must therefore stay in step.
 */
package id.melreto.salesapp.ui.cart;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomImageButton;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.imageview_button_back, "field 'buttonBack'", CustomImageButton.class);
    target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.textview_total_price, "field 'textTotalPrice'", CustomTextView.class);
    target.recyclerviewCartOrder = Utils.findRequiredViewAsType(source, R.id.recyclerview_cart_order, "field 'recyclerviewCartOrder'", RecyclerView.class);
    target.buttonProcess = Utils.findRequiredViewAsType(source, R.id.button_done, "field 'buttonProcess'", CustomButton.class);
    target.buttonReset = Utils.findRequiredViewAsType(source, R.id.button_reset, "field 'buttonReset'", CustomButton.class);
    target.textCartPrice = Utils.findRequiredViewAsType(source, R.id.textview_cart_total_price, "field 'textCartPrice'", CustomTextView.class);
    target.constraintButton = Utils.findRequiredViewAsType(source, R.id.constraint_cart_activity, "field 'constraintButton'", ConstraintLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.textviewCartPrice = Utils.findRequiredViewAsType(source, R.id.textview_cart_price, "field 'textviewCartPrice'", CustomTextView.class);
    target.textviewCartDiscount = Utils.findRequiredViewAsType(source, R.id.textview_cart_discount, "field 'textviewCartDiscount'", CustomTextView.class);
    target.textEmptyCart = Utils.findRequiredViewAsType(source, R.id.custom_text_view_empty_cart, "field 'textEmptyCart'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared first. Nulling the
    // fields stops the activity from holding on to its widgets after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBack = null;
    target.textTotalPrice = null;
    target.recyclerviewCartOrder = null;
    target.buttonProcess = null;
    target.buttonReset = null;
    target.textCartPrice = null;
    target.constraintButton = null;
    target.coordinatorlayout = null;
    target.textviewCartPrice = null;
    target.textviewCartDiscount = null;
    target.textEmptyCart = null;
  }
}
