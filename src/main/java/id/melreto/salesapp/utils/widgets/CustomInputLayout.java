package id.melreto.salesapp.utils.widgets;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

/**
 * Input layout that shows a field's error under its edit text.
 */
public class CustomInputLayout extends TextInputLayout {

  public CustomInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
