package id.melreto.salesapp.utils.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view used for product, outlet and profile photos.
 */
public class CustomImageView extends AppCompatImageView {

  public CustomImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
