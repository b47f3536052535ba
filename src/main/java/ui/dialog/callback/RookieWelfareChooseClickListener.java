/*
 * Forwards each adapter item click to RookieWelfareChooseDialog.onItemClick, casting the item to
 * NewUserPlayVo. A list item of any other type fails with ClassCastException.
 */
package ui.dialog.callback;

import android.view.View;

import com.milatra.conformingwishes.data.model.NewUserPlayVo;
import com.milatra.conformingwishes.ui.dialog.RookieWelfareChooseDialog;

import com.zhang.library.adapter.callback.OnItemClickListener;

/**
 * 新手福利任务选择点击回调
 */
public final class RookieWelfareChooseClickListener implements OnItemClickListener {

    private final RookieWelfareChooseDialog dialog;

    public RookieWelfareChooseClickListener(RookieWelfareChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(View view, Object object, int position) {
        dialog.onItemClick(view, (NewUserPlayVo) object, position);
    }
}
