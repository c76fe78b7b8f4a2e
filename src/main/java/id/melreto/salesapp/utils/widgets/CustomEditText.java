/*
 * An edit text that applies the custom font in each constructor, also in the layout editor. It
 * handles alpha itself by fading the text, hint and link colors and the background.
 */
package id.melreto.salesapp.utils.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import id.melreto.salesapp.utils.font.CustomFontHelper;

public class CustomEditText extends AppCompatEditText {


  public CustomEditText(Context context) {
    super(context);
    CustomFontHelper.applyCustomFont(this, context, null);
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    CustomFontHelper.applyCustomFont(this, context, attrs);
  }

  public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    CustomFontHelper.applyCustomFont(this, context, attrs);
  }

  /**
   * Returning true stops the framework from applying alpha on its own. Each color and the
   * background therefore get the alpha directly, and the background is skipped when it is null.
   */
  @Override
  public boolean onSetAlpha(int alpha) {
    setTextColor(getTextColors().withAlpha(alpha));
    setHintTextColor(getHintTextColors().withAlpha(alpha));
    setLinkTextColor(getLinkTextColors().withAlpha(alpha));

    if (getBackground() != null) {
      getBackground().setAlpha(alpha);
    }
    return true;
  }
}
