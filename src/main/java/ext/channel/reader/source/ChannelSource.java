package ext.channel.reader.source;

import android.content.Context;

/**
 * The channel a ByteDance (TT) ad-delivery package carries; AdHelper takes any such channel as
 * a TT channel. Builds made here are not TT-delivery packages, so there is none: null.
 */
public class ChannelSource {

    public static String getChannel(Context context) {
        return null;
    }
}
