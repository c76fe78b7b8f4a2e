/*
 * Looks up each of the sign-in screen's seven views by id in the given root, casts it to the
 * declared widget type and assigns it to the matching SignInActivity field. unbind sets those
 * fields back to null. Every lookup is required, so a layout missing an id, or holding a different
 * type under it, fails in the constructor with the quoted field name in the error. One binding
 * serves one target and can be unbound once.
 */
package id.melreto.salesapp.ui.signin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.ClearableEditText;
import id.melreto.salesapp.utils.widgets.CustomButton;
import id.melreto.salesapp.utils.widgets.CustomEditText;
import id.melreto.salesapp.utils.widgets.CustomInputLayout;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    // The fields are written directly on the activity, which is why SignInActivity declares them
    // without the private modifier.
    this.target = target;

    target.edittextPartnerCode = Utils.findRequiredViewAsType(source,
        R.id.edittext_partner_code, "field 'edittextPartnerCode'", ClearableEditText.class);
    target.inputLayoutPartnerCode = Utils.findRequiredViewAsType(source,
        R.id.input_layout_partner_code, "field 'inputLayoutPartnerCode'", CustomInputLayout.class);
    target.edittextUserCode = Utils.findRequiredViewAsType(source,
        R.id.edittext_user_code, "field 'edittextUserCode'", ClearableEditText.class);
    target.inputLayoutUserCode = Utils.findRequiredViewAsType(source,
        R.id.input_layout_user_code, "field 'inputLayoutUserCode'", CustomInputLayout.class);
    target.edittextPin = Utils.findRequiredViewAsType(source, R.id.edittext_pin,
        "field 'edittextPin'", CustomEditText.class);
    target.inputLayoutPin = Utils.findRequiredViewAsType(source, R.id.input_layout_pin,
        "field 'inputLayoutPin'", CustomInputLayout.class);
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.button_login, "field 'buttonLogin'", CustomButton.class);
  }

  @Override public void unbind() {
    SignInActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they cannot be reached
    // through it after unbinding.
    target.edittextPartnerCode = null;
    target.inputLayoutPartnerCode = null;
    target.edittextUserCode = null;
    target.inputLayoutUserCode = null;
    target.edittextPin = null;
    target.inputLayoutPin = null;
    target.buttonLogin = null;
  }
}
