/*
 * Inflates the mining panel layout into itself and forwards taps on its operation button to a
 * MiningCallback set with setCallback; a tap with no callback set does nothing.
 */
package cn.lanlelin.collect.cards.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.milatra.conformingwishes.R;

@SuppressLint("NewApi")
public class MiningView extends LinearLayout {

    /**
     * Read at tap time, so it can be set or replaced at any point after construction.
     */
    public MiningCallback callback;

    public MiningView(Context context) {
        super(context);
        initViews();

    }

    public MiningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_collect_card_mining, this);
        findViewById(R.id.ivMingOperation).setOnClickListener(view -> {
            if (callback != null) {
                callback.onOperationClick();
            }
        });
    }

    public void setCallback(MiningCallback callback) {
        this.callback = callback;
    }

    public interface MiningCallback {
        void onOperationClick();
    }
}
