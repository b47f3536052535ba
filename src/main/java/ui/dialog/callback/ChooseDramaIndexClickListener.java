package ui.dialog.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.ui.dialog.ChooseDramaIndexDialog;

import h.w.a.a.f.c;

/**
 * 剧集选择弹框索引点击回调
 */
public final class ChooseDramaIndexClickListener implements c {

    private final ChooseDramaIndexDialog dialog;

    public ChooseDramaIndexClickListener(ChooseDramaIndexDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Items from the list this listens to must be DramaIndexBean, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void a(View view, Object item, int position) {
        dialog.onIndexClick(view, (DramaIndexBean) item, position);
    }

}
