/*
 * Connects GeneralPopupWindowWithCloseButton's three bound fields to views inside the inflated
 * popup layout. ButterKnife.bind finds this class by its name and runs the constructor, and
 * unbind() clears the same fields again.
 */
package id.melreto.salesapp.utils.popupwindow;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;

public class GeneralPopupWindowWithCloseButton_ViewBinding implements Unbinder {
  private GeneralPopupWindowWithCloseButton target;

  public GeneralPopupWindowWithCloseButton_ViewBinding(GeneralPopupWindowWithCloseButton target,
                                                       View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view to the given type.
    // If a view is missing it throws, and the quoted field name appears in the error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.general_popup_with_close_button_button_close, "field 'closeButton'", AppCompatImageView.class);
    target.captionHelp = Utils.findRequiredViewAsType(source, R.id.general_popup_with_close_button_text_help, "field 'captionHelp'", TextView.class);
    target.mainParent = Utils.findRequiredViewAsType(source, R.id.general_popup_with_close_constraint_main_parent, "field 'mainParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GeneralPopupWindowWithCloseButton target = this.target;
    // A second unbind is rejected, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.captionHelp = null;
    target.mainParent = null;
  }
}
