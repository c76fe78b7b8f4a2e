/*
 * A composite widget that shows a clickable frame with a cart image button and a counter label,
 * all taken from the counter_icon_view layout. The constructors that take attributes inflate that
 * layout, keep references to its parts and set the label from the counterCaption attribute.
 * onFinishInflate then adds the inflated container as a child. Click listeners are passed on to
 * both the frame and the button.
 */
package id.melreto.salesapp.utils.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.melreto.salesapp.R;

public class CounterIconView extends RelativeLayout {

  View container;
  RelativeLayout frame;
  CustomImageButton cartButton;
  TextView counterText;


  /**
   * This constructor inflates nothing, so the child view fields stay null.
   */
  public CounterIconView(Context context) {
    super(context);
  }

  public CounterIconView(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflateLayout(attrs);
  }

  public CounterIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflateLayout(attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The container is added only here, and LayoutInflater calls this method after inflating the
    // view from XML.
    addView(container);
  }

  private View inflateLayout(AttributeSet attrs) {

    // Inflating with attachToRoot false returns the layout root itself, so onFinishInflate can add
    // it later.
    container = LayoutInflater.from(getContext()).inflate(R.layout.counter_icon_view, this, false);

    frame = container.findViewById(R.id.counter_icon_relative_frame);
    counterText = container.findViewById(R.id.custom_text_view_counter_icon_counter);
    cartButton = container.findViewById(R.id.custom_image_button_counter_icon_cart);

    counterText.setText(readCounterLabel(getContext(), attrs));
    return container;
  }

  /**
   * Returns null when no attributes are given or counterCaption is not set.
   */
  private String readCounterLabel(Context context, AttributeSet attrs){
    String result = null;
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CounterIconView);
      result = ta.getString(R.styleable.CounterIconView_counterCaption);
      ta.recycle();
    }
    return result;
  }
  public void setTextCounterValue(String value){
    counterText.setText(value);
  }

  /**
   * Parses the label as an integer and returns 0 whenever parsing throws. For example, "12" gives
   * 12 and "9+" gives 0.
   */
  public int getCounterValue(){
    int result = 0;
    try {
       result = Integer.valueOf(counterText.getText().toString());
    }catch (Exception e){}
    return result;
  }

  /**
   * Both the frame and the cart button get the listener, so a tap on either one calls it.
   */
  @Override
  public void setOnClickListener(OnClickListener l) {
    frame.setOnClickListener(l);
    cartButton.setOnClickListener(l);
  }
}
