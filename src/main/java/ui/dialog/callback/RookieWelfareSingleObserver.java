/*
 * Bound to one NewUserPlayVo at construction, it reports the Single's result for that item. On
 * success the value is cast to Boolean and passed with the item to onChosenChanged, so each item
 * needs its own observer.
 */
package ui.dialog.callback;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.NewUserPlayVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.dialog.RookieWelfareChooseDialog;

/**
 * 新手福利任务选择观察者
 */
public final class RookieWelfareSingleObserver implements DefaultRxSingleObserver {

    private final RookieWelfareChooseDialog dialog;
    private final NewUserPlayVo newUserPlay;

    public RookieWelfareSingleObserver(RookieWelfareChooseDialog dialog, NewUserPlayVo newUserPlay) {
        this.dialog = dialog;
        this.newUserPlay = newUserPlay;
    }

    @Override
    public final void onSuccess(@NonNull Object isSelected) {
        dialog.onChosenChanged(newUserPlay, (Boolean) isSelected);
    }

}
