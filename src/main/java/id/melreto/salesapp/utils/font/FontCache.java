/*
 * Caches each asset font after its first load so repeated lookups reuse one Typeface.
 */
package id.melreto.salesapp.utils.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface loadTypeface (String assetPath, Context context) {
        Typeface typeface = typefaceCache.get(assetPath);
        if (typeface == null) {
            try {
                // Paths are relative to the assets fonts folder, e.g. "Roboto-Bold.ttf" loads
                // "fonts/Roboto-Bold.ttf", while the cache key stays the bare name.
                String font = "fonts/";
                font += assetPath;
                typeface = Typeface.createFromAsset(
                        context.getAssets(),
                        font
                );
            } catch (Exception e) {
                // A failed load returns null without caching, so the next call tries again.
                return null;
            }
            typefaceCache.put(assetPath, typeface);
        }
        return typeface;
    }
}
