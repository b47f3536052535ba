/*
 * Glide wrappers that load a URL into an ImageView, skipping the load when
 * ConfigReader.isDestroyed reports the context destroyed. The variants differ in using the
 * launcher-icon placeholder, empty options, or no options with a null-view guard that takes the
 * context from the view.
 */
package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.milatra.conformingwishes.R;

import app.android.util.ConfigReader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImageWithPlaceholder(Context context, String imgUrl, ImageView imageView) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.mipmap.ic_launcher);

        if (!ConfigReader.isDestroyed(context)) {
            // Glide.with(imageView) ties the request to the view; the context argument is used
            // only for the destroyed check.
            Glide.with(imageView)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }


    public static void loadImage(Context context, String imgUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (!ConfigReader.isDestroyed(context)) {
            Glide.with(imageView)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadImageNoPlaceholder(ImageView imageView, String imgUrl) {
        // A null view is ignored because its context is needed for the check below.
        if (imageView == null) {
            return;
        }

        Context context = imageView.getContext();
        if (!ConfigReader.isDestroyed(context)) {
            Glide.with(imageView)
                    .load(imgUrl)
                    .into(imageView);
        }
    }


}
