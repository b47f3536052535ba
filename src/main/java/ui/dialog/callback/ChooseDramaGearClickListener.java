package ui.dialog.callback;

import android.view.View;

import com.milatra.conformingwishes.ui.dialog.ChooseDramaIndexDialog;

import h.w.a.a.f.c;

/**
 * 剧集选择弹框挡位点击回调
 */
public final class ChooseDramaGearClickListener implements c {

    private final ChooseDramaIndexDialog dialog;

    public ChooseDramaGearClickListener(ChooseDramaIndexDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Items must be ChooseDramaIndexDialog.GearBean, or the cast throws ClassCastException.
     */
    @Override
    public final void a(View view, Object item, int position) {
        dialog.onGearClick(view, (ChooseDramaIndexDialog.GearBean) item, position);
    }

}
