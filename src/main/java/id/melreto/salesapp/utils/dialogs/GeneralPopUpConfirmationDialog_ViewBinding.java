/*
 * Loads the two button colours and three default strings of a GeneralPopUpConfirmationDialog from
 * resources. No views are bound, so unbind has nothing to clear.
 */
package id.melreto.salesapp.utils.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import id.melreto.salesapp.R;

public class GeneralPopUpConfirmationDialog_ViewBinding implements Unbinder {
  @Deprecated
  public GeneralPopUpConfirmationDialog_ViewBinding(GeneralPopUpConfirmationDialog target, View source) {
    // Uses only the view's context, so it gives the same result as the Context constructor.
    this(target, source.getContext());
  }

  public GeneralPopUpConfirmationDialog_ViewBinding(GeneralPopUpConfirmationDialog target, Context context) {
    Resources res = context.getResources();
    target.red = ContextCompat.getColor(context, R.color.red_e34225);
    target.white = ContextCompat.getColor(context, R.color.white_aa);
    target.stringYes = res.getString(R.string.yes);
    target.stringNo = res.getString(R.string.no);
    target.titleString = res.getString(R.string.confirmation_title);
  }

  /**
   * Empty, because only resource values were assigned.
   */
  @Override
  public void unbind() {
  }
}
