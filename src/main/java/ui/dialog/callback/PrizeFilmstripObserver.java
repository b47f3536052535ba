/*
 * On each emission, passes the prize list held since construction and the emitted value, cast to
 * Long, to showPrizeFrame. The raw list is kept by reference, so changes the caller makes later
 * are seen.
 */
package ui.dialog.callback;

import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.dialog.PrizeFilmstripAnimDialog;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

/**
 * 奖品走马灯动画观察者
 */
public final class PrizeFilmstripObserver implements DefaultRxObserver {

    private final PrizeFilmstripAnimDialog dialog;
    private final List prizes;

    public PrizeFilmstripObserver(PrizeFilmstripAnimDialog dialog, List prizes) {
        this.dialog = dialog;
        this.prizes = prizes;
    }

    @Override
    public final void onNext(@NonNull Object timeLeftSize) {
        dialog.showPrizeFrame(prizes, (Long) timeLeftSize);
    }
}
