/*
 * Forwards each adapter item click to the ChooseDramaIndexDialog given at construction. The item
 * is cast to that dialog's GearBean, and the view and position are passed along unchanged.
 */
package ui.dialog.callback;

import android.view.View;

import com.milatra.conformingwishes.ui.dialog.ChooseDramaIndexDialog;

import com.zhang.library.adapter.callback.OnItemClickListener;

/**
 * 剧集选择弹框挡位点击回调
 */
public final class ChooseDramaGearClickListener implements OnItemClickListener {

    private final ChooseDramaIndexDialog dialog;

    public ChooseDramaGearClickListener(ChooseDramaIndexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        dialog.onGearClick(view, (ChooseDramaIndexDialog.GearBean) item, position);
    }

}
