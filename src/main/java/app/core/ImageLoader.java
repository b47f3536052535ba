package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.milatra.conformingwishes.R;

import common.util.ConfigReader;

import h.h.a.c;
import h.h.a.r.a;
import h.h.a.r.f_2;

public class ImageLoader {

    /**
     * In all three methods, loading is skipped when ConfigReader reports the context as destroyed.
     */
    public static void loadImageWithPlaceholder(Context context, String imgUrl, ImageView imageView) {
        a<f_2> options = new f_2();
        // Only this method passes the launcher icon resource to the options.
        options.T(R.mipmap.ic_launcher);

        if (!ConfigReader.isDestroyed(context)) {
            c.t(imageView)
                    .h(imgUrl)
                    .a(options)
                    .s0(imageView);
        }
    }


    public static void loadImage(Context context, String imgUrl, ImageView imageView) {
        f_2 options = new f_2();
        if (!ConfigReader.isDestroyed(context)) {
            c.t(imageView)
                    .h(imgUrl)
                    .a(options)
                    .s0(imageView);
        }
    }

    /**
     * A null view returns early; the context is taken from the view itself.
     */
    public static void loadImageNoPlaceholder(ImageView imageView, String imgUrl) {
        if (imageView == null) {
            return;
        }

        Context context = imageView.getContext();
        if (!ConfigReader.isDestroyed(context)) {
            c.t(imageView)
                    .h(imgUrl)
                    .s0(imageView);
        }
    }


}
