package id.melreto.salesapp;

/**
 * Attribute arrays of the app's custom views, read by index.
 */
public class AppResources {

    public static class StyleableAttrs {
        /** Index 0: font name. */
        public static final int[] CustomTextView = R.styleable.CustomTextView;
        /** Index 0: caption text. */
        public static final int[] CounterIconView = R.styleable.CounterIconView;
        /** Index 0: end, 1: start, 2: bottom, 3: top drawable. */
        public static final int[] CustomDrawable = R.styleable.CustomDrawable;
    }
}
