package id.melreto.salesapp.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Edit text of the sign-in and search inputs; the custom font comes from CustomEditText.
 */
public class ClearableEditText extends CustomEditText {

  public ClearableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
