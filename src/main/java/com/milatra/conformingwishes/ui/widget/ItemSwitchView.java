/*
 * Inflates a row that holds a label and a tappable switch image. The image's selected flag stores
 * the on or off state. A tap flips the state, swaps the image and then tells the SwitchListener,
 * if one is set, through open or close. The setters change only the image and its state and never
 * notify the listener.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatra.conformingwishes.R;

public class ItemSwitchView extends LinearLayout {

    public Context context;
    public TextView labelView;
    public ImageView switchImage;
    /**
     * Optional listener; while it is null, taps still toggle the switch but nobody is told.
     */
    public SwitchListener delegate;

    public ItemSwitchView(Context context) {
        super(context);
        init(context);
    }

    public ItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Shared by both constructors; it inflates item_switch_view directly into this layout and
     * starts with the switch off.
     */
    public final void init(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_switch_view, this);
        labelView = (TextView) rootView.findViewById(R.id.tv_lab);
        switchImage = (ImageView) rootView.findViewById(R.id.img_switch);
        switchImage.setSelected(false);
        switchImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is on when the image is selected: a tap while on turns it off and
                // calls close, and a tap while off turns it on and calls open.
                if (switchImage.isSelected()) {
                    setSwitchClose();
                    if (delegate != null) {
                        delegate.close();
                    }
                } else {
                    setSwitchOpen();
                    if (delegate != null) {
                        delegate.open();
                    }
                }
            }
        });
    }

    public void setDelegate(SwitchListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Sets the state without a callback, pairing each state with the same image that setSwitchOpen
     * and setSwitchClose use.
     */
    public void setSwitch(boolean enable) {
        if (enable) {
            switchImage.setSelected(true);
            switchImage.setImageResource(R.mipmap.mine_icon_guanbi1);
        } else {
            switchImage.setSelected(false);
            switchImage.setImageResource(R.mipmap.mine_icon_kaiqi1);
        }
    }

    public void setSwitchOpen() {
        switchImage.setSelected(true);
        switchImage.setImageResource(R.mipmap.mine_icon_guanbi1);
    }

    public void setSwitchClose() {
        switchImage.setSelected(false);
        switchImage.setImageResource(R.mipmap.mine_icon_kaiqi1);
    }

    public void setLabText(String labtext) {
        labelView.setText(labtext);
    }

    public interface SwitchListener {
        void open();

        void close();
    }
}
