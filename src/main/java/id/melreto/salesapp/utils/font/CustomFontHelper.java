/*
 * Applies a custom font to a TextView from its XML attributes: the customFont attribute is read,
 * matched against the Roboto name strings in resources, and loaded through FontCache, with
 * Roboto-Regular as the fallback.
 */
package id.melreto.salesapp.utils.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import id.melreto.salesapp.R;

public class CustomFontHelper {

    /**
     * Reads the font name from the custom attribute set and applies it with
     * anti-aliasing.
     */
    public static void applyCustomFont(TextView customFontTextView, Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomTextView);

        // getString returns null when the attribute is absent, and selectTypeface treats that like
        // an unknown name.
        String fontName = attributeArray.getString(R.styleable.CustomTextView_customFont);
        attrs.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android", "textStyle", Typeface.NORMAL);

        Typeface customFont = selectTypeface(context, fontName);
        customFontTextView.setTypeface(customFont);
        // OR-ing keeps the view's existing paint flags and only adds anti-aliasing.
        customFontTextView.setPaintFlags(customFontTextView.getPaintFlags() | Paint.ANTI_ALIAS_FLAG);
        // The TypedArray goes back to the shared pool, so it must not be read after this call.
        attributeArray.recycle();
    }

    private static Typeface selectTypeface (Context context, String fontName) {
        if (fontName != null) {
            // Names are compared to localized string resources, so the XML value must equal one of
            // those strings exactly, case included.
            if (fontName.contentEquals(context.getString(R.string.roboto_black))) {
                return FontCache.loadTypeface("Roboto-Black.ttf", context);
            } else if (fontName.contentEquals(context.getString(R.string.roboto_bold))) {
                return FontCache.loadTypeface("Roboto-Bold.ttf", context);
            } else if (fontName.contentEquals(context.getString(R.string.roboto_light))) {
                return FontCache.loadTypeface("Roboto-Light.ttf", context);
            } else if (fontName.contentEquals(context.getString(R.string.roboto_medium))) {
                return FontCache.loadTypeface("Roboto-Medium.ttf", context);
            } else if (fontName.contentEquals(context.getString(R.string.roboto_regular))) {
                return FontCache.loadTypeface("Roboto-Regular.ttf", context);
            }
        }
        return FontCache.loadTypeface("Roboto-Regular.ttf", context);
    }
}
