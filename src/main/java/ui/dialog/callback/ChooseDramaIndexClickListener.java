/*
 * Forwards each adapter item click to the ChooseDramaIndexDialog given at construction as
 * onIndexClick. The item is cast to DramaIndexBean, so the list must hold only that type.
 */
package ui.dialog.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.ui.dialog.ChooseDramaIndexDialog;

import com.zhang.library.adapter.callback.OnItemClickListener;

/**
 * 剧集选择弹框索引点击回调
 */
public final class ChooseDramaIndexClickListener implements OnItemClickListener {

    private final ChooseDramaIndexDialog dialog;

    public ChooseDramaIndexClickListener(ChooseDramaIndexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        dialog.onIndexClick(view, (DramaIndexBean) item, position);
    }

}
