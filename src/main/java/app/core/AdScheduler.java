/*
 * Shows an AdDialog for a site after a five-second delay, but only while
 * AppPreferences.isTodayDialogShown returns true for that site and its resource id. showAdIfNeeded
 * stores the site id and a weak reference to the activity on the singleton. It then looks the site
 * up through MdGlobalInfoViewModel, checks the flag and restarts one shared CountDownTimer. When
 * the timer finishes, it repeats the lookup and the flag check with the latest stored values,
 * shows the dialog and then calls resetTodayDialogShown.
 */
package app.core;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentActivity;

import com.milatra.conformingwishes.data.model.ResourceSiteListVo;
import com.milatra.conformingwishes.ui.dialog.AdDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.MdGlobalInfoViewModel;

import ui.dialog.builder.DialogBuilder;

public class AdScheduler {
    private CountDownTimer countDownTimer;
    /**
     * Single shared instance, so the timer and the stored site id and activity are shared by every
     * caller.
     */
    private static final AdScheduler INSTANCE = new AdScheduler();
    private int siteId;
    /**
     * Held weakly so a pending timer does not keep a closed activity alive; onFinish returns early
     * once it has been cleared.
     */
    private WeakReference<FragmentActivity> activityRef;

    public static AdScheduler getInstance() {
        return INSTANCE;
    }

    public void showAdIfNeeded(final FragmentActivity activity, int siteId) {
        // Overwrites the values onFinish reads, so a second call before the timer fires replaces
        // both the target site and the activity.
        this.siteId = siteId;
        this.activityRef = new WeakReference<>(activity);
        final MdGlobalInfoViewModel mdGlobalModel = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class);
        ResourceSiteListVo siteListVo = mdGlobalModel.findCurrentSite(this.siteId);
        if (siteListVo == null) {
            return;
        }

        // Continues only when this returns true; a missing site or a false flag ends the call
        // without touching the timer.
        boolean isFirst = AppPreferences.isTodayDialogShown(activity, this.siteId, siteListVo.getId());
        if (!isFirst) {
            return;
        }

        //先取消之前定时器
        if (countDownTimer != null) {
            // Cancel followed by start below restarts the countdown, so calls in quick succession
            // show the dialog about five seconds after the last call.
            countDownTimer.cancel();
        }

        if (countDownTimer == null) {
            // Created only once; the timer reads the activity from the most recent call when it
            // finishes.
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    FragmentActivity activity = AdScheduler.this.activityRef.get();
                    if (activity == null) {
                        return;
                    }
                    // 读取最近一次调用设置的 siteId
                    ResourceSiteListVo mdGlobal = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class)
                            .findCurrentSite(AdScheduler.this.siteId);
                    if (mdGlobal == null) {
                        return;
                    }

                    // Checked again so that a flag reset during the wait suppresses this dialog.
                    boolean isFirstDialog = AppPreferences.isTodayDialogShown(activity, AdScheduler.this.siteId, mdGlobal.getId());
                    if (!isFirstDialog) {
                        return;
                    }

                    if (activity != null && !activity.isDestroyed()) {
                        DialogBuilder mbuilder = DialogBuilder.of(AdDialog.class);
                        mbuilder.putArgument(mdGlobal);
                        // The cast relies on DialogBuilder.of(AdDialog.class) producing an
                        // AdDialog.
                        AdDialog adDialog = (AdDialog) mbuilder.create();
                        adDialog.showDialog(activity);
                        // Reset after showing, so later calls for the same site and resource
                        // return at the flag check.
                        AppPreferences.resetTodayDialogShown(activity, AdScheduler.this.siteId, mdGlobal.getId());
                    }
                }
            };
        }

        countDownTimer.start();
    }

}
