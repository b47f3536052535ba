/*
 * Adapts the player's unlock dialog result to the SDK's custom ad callback: a completed unlock
 * grants the SDK reward, and a cancel passes this adapter to a dialog helper.
 */
package drama.unlock;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

import app.drama.detail.DramaDetailView;
import app.drama.detail.DramaDialogHelper;

public final class CustomAdUnlockCallback implements DramaDetailView.DialogActionListener {
    public final IDJXDramaUnlockListener.CustomAdCallback customAdCallback;

    public CustomAdUnlockCallback(IDJXDramaUnlockListener.CustomAdCallback customAdCallback) {
        this.customAdCallback = customAdCallback;
    }

    @Override
    public final void onComplete() {
        SdkUnlockListener.grantAdReward(customAdCallback);
    }

    @Override
    public void onCancel() {
        // Cancel does not call the SDK callback; it only hands this object to the helper.
        DramaDialogHelper.bindDialogCallback(this);
    }
}
