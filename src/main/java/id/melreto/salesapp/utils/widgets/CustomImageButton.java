/*
 * An image button that is its own touch listener and, before Lollipop, tints its background gray
 * while it is pressed. The tint uses SRC_ATOP with the gray_9b color. It is cleared on ACTION_UP
 * or ACTION_CANCEL, and any other action leaves the background unchanged.
 */
package id.melreto.salesapp.utils.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import id.melreto.salesapp.R;

public class CustomImageButton extends AppCompatImageButton implements View.OnTouchListener{

  public CustomImageButton(Context context) {
    super(context);
    // Each constructor registers the touch listener, so the pressed tint works however the view is
    // created.
    setOnTouchListener(this);
  }

  public CustomImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnTouchListener(this);
  }

  public CustomImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOnTouchListener(this);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          // SRC_ATOP paints the gray only over the background's non-transparent pixels, so the
          // background keeps its shape.
          v.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.gray_9b), PorterDuff.Mode.SRC_ATOP);
          v.invalidate();//need to reapply the filter
        }
        break;

      case MotionEvent.ACTION_CANCEL:
        // A cancelled touch clears the tint the same way a release does, so the button never stays
        // gray.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          v.getBackground().clearColorFilter();
          v.invalidate();
        }
        break;
      case MotionEvent.ACTION_UP:

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          v.getBackground().clearColorFilter();
          v.invalidate();
        }
        break;
    }
    // Returning false keeps the button's normal press and click handling.
    return false;
  }
}
