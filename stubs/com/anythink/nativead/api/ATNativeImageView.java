package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for TopOn ATNativeImageView, the image view of native ad creatives. The stand-in
 * fetches no creatives, so setImage leaves the view empty.
 */
public class ATNativeImageView extends ImageView {

    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
    }
}
