/*
 * Looks up the three views of a main-menu row by id and stores them in the MenuHolder's fields,
 * then clears those fields again on unbind. findRequiredViewAsType fails when an id is missing
 * from the inflated row or has another type, and quotes the field name in its message.
 */
package id.melreto.salesapp.ui.homescreen.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.widgets.CustomTextView;

public class MainMenuAdapter$MenuHolder_ViewBinding implements Unbinder {
  private MainMenuAdapter.MenuHolder target;

  public MainMenuAdapter$MenuHolder_ViewBinding(MainMenuAdapter.MenuHolder target, View source) {
    this.target = target;

    target.menuImage = Utils.findRequiredViewAsType(source, R.id.image_view_icon_menu, "field 'menuImage'", AppCompatImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.text_view_menu_name, "field 'menuName'", CustomTextView.class);
    target.menuPlatform = Utils.findRequiredViewAsType(source, R.id.constraint_menu_platform, "field 'menuPlatform'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MainMenuAdapter.MenuHolder target = this.target;
    // Unbind works once per binding: the first call nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImage = null;
    target.menuName = null;
    target.menuPlatform = null;
  }
}
