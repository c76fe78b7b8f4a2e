/*
 * Looks up the five views of an outlet row (photo, name, location, last order value and the
 * clickable container) by id and stores them in the MerchantViewHolder's fields. unbind nulls the
 * same five fields so the holder no longer references the views. findRequiredViewAsType fails on a
 * missing or wrongly typed id and names the field in its message.
 */
package id.melreto.salesapp.ui.homescreen.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomImageView;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class OutletAdapter$MerchantViewHolder_ViewBinding implements Unbinder {
  private OutletAdapter.MerchantViewHolder target;

  public OutletAdapter$MerchantViewHolder_ViewBinding(OutletAdapter.MerchantViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.custom_image_merchant_photo, "field 'photo'", CustomImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.text_view_merchant_name, "field 'name'", CustomTextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.text_view_location_merchant, "field 'location'", CustomTextView.class);
    target.lastOrder = Utils.findRequiredViewAsType(source, R.id.text_view_last_order_value, "field 'lastOrder'", CustomTextView.class);
    target.constraintMerchantItem = Utils.findRequiredViewAsType(source, R.id.constraint_merchant_item, "field 'constraintMerchantItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OutletAdapter.MerchantViewHolder target = this.target;
    // A binding may be cleared only once; the first unbind sets target to null, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.name = null;
    target.location = null;
    target.lastOrder = null;
    target.constraintMerchantItem = null;
  }
}
