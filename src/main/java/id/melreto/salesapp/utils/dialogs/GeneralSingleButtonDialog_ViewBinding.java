/*
 * Fills the four view fields of a GeneralSingleButtonDialog from the inflated layout, and unbind
 * clears them. A binding can be cleared only once; a second call throws.
 */
package id.melreto.salesapp.utils.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class GeneralSingleButtonDialog_ViewBinding implements Unbinder {
  private GeneralSingleButtonDialog target;

  public GeneralSingleButtonDialog_ViewBinding(GeneralSingleButtonDialog target, View source) {
    this.target = target;

    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    // The divider field is a plain View, so there is no type check here, only a check that the id
    // exists.
    target.dialogDivider = Utils.findRequiredView(source, R.id.dialog_divider, "field 'dialogDivider'");
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'buttonOk'", CustomTextView.class);
    target.linearButtonPlatform = Utils.findRequiredViewAsType(source, R.id.linear_button_platform, "field 'linearButtonPlatform'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeneralSingleButtonDialog target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so that the dialog object no longer holds the views.
    target.textContent = null;
    target.dialogDivider = null;
    target.buttonOk = null;
    target.linearButtonPlatform = null;
  }
}
