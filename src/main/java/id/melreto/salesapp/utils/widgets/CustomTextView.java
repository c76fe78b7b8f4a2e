package id.melreto.salesapp.utils.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import id.melreto.salesapp.utils.font.CustomFontHelper;

/**
 * Text view that applies the custom font named in its layout attributes.
 */
public class CustomTextView extends AppCompatTextView {

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    CustomFontHelper.applyCustomFont(this, context, attrs);
  }
}
