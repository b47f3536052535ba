/*
 * Holds one shared Tencent SDK client and forwards activity results to whatever IUiListener is
 * stored in listener. The client is created lazily from the qq_appid string and the app's file
 * provider authority.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.milatra.conformingwishes.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QqManager {
    public static final QqManager instance = new QqManager();
    public Tencent mTencent;
    public IUiListener listener;

    public static QqManager getInstance() {
        return instance;
    }

    public void initTencent(Context context) {
        // Later calls keep the first instance, even when they pass a different Context.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(context.getString(R.string.qq_appid),
                    context, context.getPackageName() + ".fileprovider");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }
}
