/*
 * Routes a URL to one of two in-app screens: the two agreement pages named in string resources go
 * to SystemWebviewActivity, and any other http or https address goes to WebViewActivity.
 */
package app.web.browser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.SystemWebviewActivity;
import com.third.web.WebViewActivity;

/**
 * 打开网页：应用自己的隐私政策/用户协议用 SystemWebviewActivity 显示，其余 http(s) 地址用 WebViewActivity
 */
public class BrowserLauncher {

    public static void open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The URL must equal the resource text exactly; a URL with any other scheme matches no
        // branch and opens nothing.
        if (url.equals(context.getString(R.string.protocol_privacy_agreement))
                || url.equals(context.getString(R.string.protocol_user_agreement))) {
            context.startActivity(new Intent(context, SystemWebviewActivity.class).putExtra("weburl", url));
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            WebViewActivity.start(context, url);
        }
    }

    public static void openUrl(Context context, String url) {
        open(context, url);
    }
}
