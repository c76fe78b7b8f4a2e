/*
 * Fills the three view fields of a GeneralDoubleButtonDialog from a view tree, and unbind clears
 * them again. A binding can be cleared only once.
 */
package id.melreto.salesapp.utils.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class GeneralDoubleButtonDialog_ViewBinding implements Unbinder {
  private GeneralDoubleButtonDialog target;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so a
   * layout without these ids fails here.
   */
  public GeneralDoubleButtonDialog_ViewBinding(GeneralDoubleButtonDialog target, View source) {
    this.target = target;

    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", CustomTextView.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'buttonCancel'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    GeneralDoubleButtonDialog target = this.target;
    // A second unbind call lands here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
    target.buttonYes = null;
    target.buttonCancel = null;
  }
}
