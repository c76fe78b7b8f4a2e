/*
 * Shows a caption in a focusable popup with a close button, placed relative to an anchor view on
 * screen. A caller fills a Builder with context, anchor, caption and position, and build() runs
 * the private constructor. That constructor inflates the layout, has ButterKnife fill the three
 * bound view fields, sets the close button's horizontal bias, wires dismissal and shows the popup
 * right away. The popup's location comes from the anchor's on-screen bounds, which getViewBounds
 * works out, so these bounds only make sense once the anchor has been laid out.
 */
package id.melreto.salesapp.utils.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.melreto.salesapp.R;

public class GeneralPopupWindowWithCloseButton {

  private GeneralPopupWindowWithCloseButton(Builder builder) {
    LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View contentView = inflater.inflate(R.layout.general_popup_with_close_button, null);
    // ButterKnife fills closeButton, captionHelp and mainParent here, so each later step that
    // reads them must run after this call.
    ButterKnife.bind(this, contentView);

    final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Measuring without limits makes getMeasuredWidth() return the content's natural width. The
    // RIGHT cases below use it to line the popup's right edge up with the anchor's right edge.
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    // Elevation is only available from API 21, so older devices show no shadow.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      popupWindow.setElevation(5.0f);
    }

    captionHelp.setText(builder.caption);

    // The layout's constraints are copied, only the close button's horizontal bias is changed, and
    // the result is written back. Bias 0.0 pulls the button to the start of its constraints and
    // 1.0 pulls it to the end.
    ConstraintSet set = new ConstraintSet();
    set.clone(mainParent);
    if(builder.closeMode == POSITION_TOP_RIGHT){
      set.setHorizontalBias(closeButton.getId(), 0.0f);
    }else {
      set.setHorizontalBias(closeButton.getId(), 1.0f);
    }

    set.applyTo(mainParent);

    closeButton.setOnClickListener(view -> {
      popupWindow.dismiss();
    });

    // Touches outside do not dismiss the popup, while focusable lets it take input focus and key
    // events.
    popupWindow.setOutsideTouchable(false);
    popupWindow.setFocusable(true);

    Rect viewBounds = getViewBounds(builder.anchor);
    // x is the anchor's left edge, or its right edge minus the popup width. y is the anchor's top
    // or bottom edge, and the popup's top is placed there. Example: an anchor with left 100 and
    // width 200, and a popup 150 wide, gives x = 300 - 150 = 150 in the RIGHT cases. A value
    // outside the four constants matches no case, so nothing is shown.
    switch (builder.position) {
      case POSITION_BELOW_LEFT:
        popupWindow.showAtLocation(builder.anchor, Gravity.NO_GRAVITY, viewBounds.left, viewBounds.top);
        break;
      case POSITION_BELOW_RIGHT:
        popupWindow.showAtLocation(builder.anchor, Gravity.NO_GRAVITY, viewBounds.right - contentView.getMeasuredWidth(), viewBounds.top);
        break;
      case POSITION_TOP_LEFT:
        popupWindow.showAtLocation(builder.anchor, Gravity.NO_GRAVITY, viewBounds.left, viewBounds.bottom);
        break;

      case POSITION_TOP_RIGHT:
        popupWindow.showAtLocation(builder.anchor, Gravity.NO_GRAVITY, viewBounds.right - contentView.getMeasuredWidth(), viewBounds.bottom);
        break;
    }
  }


  /**
   * <p>
   * Pembuat popup window dg tombol close dan messege dialog.
   */

  public static final int POSITION_BELOW_LEFT = 0;
  public static final int POSITION_BELOW_RIGHT = 1;
  public static final int POSITION_TOP_LEFT = 2;
  public static final int POSITION_TOP_RIGHT = 3;

  /**
   * This is the default close mode, and any mode other than POSITION_TOP_RIGHT gives the close
   * button bias 1.0.
   */
  static final int POSITION_NONE = 5;


  @BindView(R.id.general_popup_with_close_button_button_close)
  AppCompatImageView closeButton;

  @BindView(R.id.general_popup_with_close_button_text_help)
  TextView captionHelp;

  @BindView(R.id.general_popup_with_close_constraint_main_parent)
  ConstraintLayout mainParent;

  public static class Builder {

    private Context context;
    private String caption = "";
    /**
     * The default position applies when setPosition is never called.
     */
    private int position = POSITION_BELOW_RIGHT;
    private int closeMode = POSITION_NONE;
    private View anchor;

    public Builder(Context context, View anchor) {
      this.context = context;
      this.anchor = anchor;
    }

    public Builder setCaption(String caption) {
      this.caption = caption;
      return this;
    }

    public Builder setPosition(int position) {
      this.position = position;
      return this;
    }

    public GeneralPopupWindowWithCloseButton build() {
      return new GeneralPopupWindowWithCloseButton(this);
    }
  }

  /**
   * Builds the view's rectangle in screen pixels from getLocationOnScreen plus its current width
   * and height. It returns null for a null view or when the location lookup throws
   * NullPointerException.
   */
  private static Rect getViewBounds(View view) {

    int[] coordinates = new int[2];

    if (view == null) {
      return null;
    }
    try {
      view.getLocationOnScreen(coordinates);
    } catch (NullPointerException e) {
      return null;
    }
    Rect rect = new Rect();
    rect.left = coordinates[0];
    rect.top = coordinates[1];
    rect.right = rect.left + view.getWidth();
    rect.bottom = rect.top + view.getHeight();
    return rect;
  }
}
