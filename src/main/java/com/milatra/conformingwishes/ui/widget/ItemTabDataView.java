/*
 * Inflates a tappable row with a title, an optional content text and a trailing "more" image. A
 * click on the item_view child is forwarded to the TabClickListener, if one is set. The setters
 * write straight into the inflated child views, which exist once a constructor has called
 * initViews.
 */
package com.milatra.conformingwishes.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatra.conformingwishes.R;

@SuppressLint("NewApi")
public class ItemTabDataView extends LinearLayout implements View.OnClickListener {

    public View rootView;
    public Context context;
    public TextView titleView;
    public TextView contentView;
    public ImageView moreImage;
    public TabClickListener delegate;

    public ItemTabDataView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ItemTabDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Inflates include_item_tab_data into this view and attaches the click handler only to
     * item_view, so taps elsewhere do not reach the listener.
     */
    public final void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.include_item_tab_data, this);
        titleView = rootView.findViewById(R.id.tv_name);
        contentView = rootView.findViewById(R.id.tv_desc);
        moreImage = rootView.findViewById(R.id.iv_more);
        rootView.findViewById(R.id.item_view).setOnClickListener(this);
    }

    public void setTitleText(CharSequence text){
        titleView.setText(text);
    }

    public void setContentText(CharSequence text){
        contentView.setText(text);
        // Setting content also makes the content view visible, which handles layouts where it
        // starts out hidden.
        contentView.setVisibility(VISIBLE);
    }

    public String getTitleText(){
        return titleView.getText().toString();
    }

    public String getContentText(){
        return contentView.getText().toString() ;
    }

    public void setContentTextColor(int colorInt){
        contentView.setTextColor(colorInt);
    }

    public void setMoreVisibility(boolean visible){
        if (visible){
            moreImage.setVisibility(VISIBLE);
        } else {
            // Uses INVISIBLE instead of GONE, so the image keeps its space and the row's layout
            // does not shift.
            moreImage.setVisibility(INVISIBLE);
        }
    }

    public void setDelegate(TabClickListener listener){
        delegate = listener;
    }

    @Override
    public void onClick(View v) {
        // Only clicks from item_view reach the delegate.
        if(v.getId() == R.id.item_view){
            if(delegate!=null) {
                delegate.onTabClick();
            }
        }
    }

    public interface TabClickListener {
        void onTabClick();
    }
}
