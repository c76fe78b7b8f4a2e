/*
 * Fills the six view fields of a GeneralInputDialog from the inflated layout, and unbind clears
 * them. GeneralInputDialog's constructor depends on these fields, through ButterKnife.bind, before
 * it sets text or listeners.
 */
package id.melreto.salesapp.utils.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.ClearableEditText;
import id.melreto.salesapp.utils.widgets.CustomInputLayout;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class GeneralInputDialog_ViewBinding implements Unbinder {
  private GeneralInputDialog target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing or the view is not of the given
   * class. The string names the field in that error.
   */
  public GeneralInputDialog_ViewBinding(GeneralInputDialog target, View source) {
    this.target = target;

    target.inputText = Utils.findRequiredViewAsType(source, R.id.custom_alert_dialog_input_text, "field 'inputText'", ClearableEditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_input_text, "field 'inputLayout'", CustomInputLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.custom_alert_dialog_button_cancel, "field 'btnCancel'", CustomTextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.custom_alert_dialog_button_save, "field 'btnSave'", CustomTextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleText'", CustomTextView.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.custom_alert_dialog_button_reset, "field 'btnReset'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    GeneralInputDialog target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so that the target no longer holds the views.
    target.inputText = null;
    target.inputLayout = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.titleText = null;
    target.btnReset = null;
  }
}
