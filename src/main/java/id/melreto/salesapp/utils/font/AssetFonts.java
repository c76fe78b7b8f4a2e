/*
 * Creates a new Typeface from an assets path through the application context on each call, without
 * caching.
 */
package id.melreto.salesapp.utils.font;

import android.graphics.Typeface;

import id.melreto.salesapp.MyApplication;

public class AssetFonts {

    public static Typeface loadTypefaceFromAssets (String path) {
        return Typeface.createFromAsset(
                MyApplication.getInstance().getApplicationContext().getAssets(), path
        );
    }
}
