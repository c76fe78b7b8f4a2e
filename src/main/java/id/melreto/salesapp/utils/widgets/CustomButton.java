/*
 * A button that uses the custom font and, before Lollipop, darkens its background while it is
 * pressed. The constructors that take attributes call applyDrawables to read four compound
 * drawables from the CustomDrawable attributes. Outside the layout editor, each constructor
 * registers the button as its own touch listener and applies the custom font. onSetAlpha fades
 * only the text, hint and link colors.
 */
package id.melreto.salesapp.utils.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import id.melreto.salesapp.R;
import id.melreto.salesapp.utils.font.CustomFontHelper;

public class CustomButton extends AppCompatButton implements View.OnTouchListener {

  public CustomButton(Context context) {
    super(context);

    // The touch listener and custom font are skipped when the view is shown in the layout editor's
    // preview.
    if(!isInEditMode()) {
      setOnTouchListener(this);
      CustomFontHelper.applyCustomFont(this, context, null);
    }
  }

  public CustomButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Drawables are applied before the edit mode check, so they also show in the layout editor
    // preview.
    applyDrawables(context, attrs);

    if(!isInEditMode()) {
      setOnTouchListener(this);
      CustomFontHelper.applyCustomFont(this, context, attrs);
    }
  }

  public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    applyDrawables(context, attrs);

    if(!isInEditMode()) {
      setOnTouchListener(this);
      CustomFontHelper.applyCustomFont(this, context, attrs);
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // On ACTION_DOWN, a multiply filter darkens the background on devices below Lollipop.
    // ACTION_UP and ACTION_CANCEL remove it again.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          v.getBackground().setColorFilter(Color.parseColor("#B7B2B0"), PorterDuff.Mode.MULTIPLY);
          v.invalidate();//need to reapply the filter
        }
        break;

      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // Clears only the filter that ACTION_DOWN set, which it does only before Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          v.getBackground().clearColorFilter();
          v.invalidate();
        }
        break;
    }
    // Returning false lets the button's normal touch handling go on, so clicks still reach its
    // click listener.
    return false;
  }

  /**
   * Returning true tells View that this view handles the alpha itself. As a result, the text, hint
   * and link colors fade, but the background does not.
   */
  @Override
  public boolean onSetAlpha(int alpha) {
    setTextColor(getTextColors().withAlpha(alpha));
    setHintTextColor(getHintTextColors().withAlpha(alpha));
    setLinkTextColor(getLinkTextColors().withAlpha(alpha));
    return true;
  }

  /**
   * Reads the start, upper, under and end drawables and sets them with their own sizes. It does
   * nothing when attrs is null.
   */
  void applyDrawables(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomDrawable);
      Drawable drawableTopAttr = null;
      Drawable drawableStartAttr = null;
      Drawable drawableBottomAttr = null;
      Drawable drawableEndAttr = null;

      // From Lollipop on, TypedArray resolves the drawables directly. Older versions load them by
      // resource id through AppCompatResources.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        drawableStartAttr = ta.getDrawable(R.styleable.CustomDrawable_startDrawable);
        drawableTopAttr = ta.getDrawable(R.styleable.CustomDrawable_upperDrawable);
        drawableBottomAttr = ta.getDrawable(R.styleable.CustomDrawable_underDrawable);
        drawableEndAttr = ta.getDrawable(R.styleable.CustomDrawable_endDrawable);

      } else {
        // Here -1 marks an attribute that is not set, and that drawable then stays null so its
        // side shows nothing.
        int _drawableStartAttr = ta.getResourceId(R.styleable.CustomDrawable_startDrawable, -1);
        int _drawableTopAttr = ta.getResourceId(R.styleable.CustomDrawable_upperDrawable, -1);
        int _drawableBottomAttr = ta.getResourceId(R.styleable.CustomDrawable_underDrawable, -1);
        int _drawableEndAttr = ta.getResourceId(R.styleable.CustomDrawable_endDrawable, -1);

        if (_drawableStartAttr != -1) {
          drawableStartAttr = AppCompatResources.getDrawable(context, _drawableStartAttr);
        }

        if (_drawableTopAttr != -1) {
          drawableTopAttr = AppCompatResources.getDrawable(context, _drawableTopAttr);
        }

        if (_drawableBottomAttr != -1) {
          drawableBottomAttr = AppCompatResources.getDrawable(context, _drawableBottomAttr);
        }

        if (_drawableEndAttr != -1) {
          drawableEndAttr = AppCompatResources.getDrawable(context, _drawableEndAttr);
        }
      }

      // The order of the arguments is left, top, right, bottom.
      setCompoundDrawablesWithIntrinsicBounds(drawableStartAttr, drawableTopAttr, drawableEndAttr, drawableBottomAttr);

      // The TypedArray is recycled only after every drawable has been read from it.
      ta.recycle();
    }
  }
}
