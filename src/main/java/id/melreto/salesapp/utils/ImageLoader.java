/*
 * Loads an image URL into an ImageView with Glide as a bitmap, shaping the request from flags kept
 * in a Builder. The Builder holds the Context for Glide.with and four flags that all default to
 * true; build wraps it, and load reads the flags again on every call.
 */
package id.melreto.salesapp.utils;

import android.content.Context;
import android.widget.ImageView;

import id.melreto.salesapp.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class ImageLoader {

    private Builder builder;

    /**
     * Each true flag adds its option to the same options object.
     */
    public void load(String url, ImageView imageView) {
        // RequestOptions calls return the options to use, so each result is assigned back before
        // the next flag is checked.
        RequestOptions options = new RequestOptions();

        if (builder.usePlaceholder) {
            options = options.placeholder(R.drawable.default_placeholder);
        }

        if (builder.centerCrop) {
            options = options.centerCrop();
        }

        if (builder.errorPlaceholder) {
            options = options.error(R.drawable.default_placeholder);
        }

        // This flag works in reverse: only false adds dontAnimate, so the true default keeps
        // Glide's transition.
        if (!builder.animate) {
            options = options.dontAnimate();
        }

        if (builder.usePlaceholder) {
            Glide.with(builder.context).asBitmap().load(url).apply(options).into(imageView);
        } else {
            Glide.with(builder.context).asBitmap().load(url).apply(options).into(imageView);
        }
    }

    private ImageLoader(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private Context context;
        private Boolean errorPlaceholder = true;
        private Boolean usePlaceholder = true;
        private Boolean centerCrop = true;
        private Boolean animate = true;

        public ImageLoader build() {
            return new ImageLoader(this);
        }

        public Builder(Context context) {
            this.context = context;
        }
    }
}
