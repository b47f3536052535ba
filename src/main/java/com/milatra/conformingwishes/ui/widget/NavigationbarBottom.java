/*
 * Implements a bottom navigation bar whose tabs are views already inside the tab_bottom layout,
 * picked out by the ids given to setItems. setItems has to run before any other method, because
 * every array is sized from itemIds. A click marks the tapped tab selected, unless the checked
 * state is turned off, and reports it to the NavigationListener. A second click on the same tab
 * within 500 ms of the last recorded click also reports a reselect.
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
public class NavigationbarBottom extends LinearLayout implements View.OnClickListener {
    public View rootView;
    public Context context;
    public int[] itemIds;
    public ImageView[] imageViews;
    public TextView[] titleViews;
    /**
     * For each tab, the time in milliseconds of the last click that started a new 500 ms reselect
     * window; 0 means no click has been recorded yet.
     */
    public long[] lastClickTimes;

    /**
     * When false, clicks leave the selected state of the tabs unchanged; setSelectedIndex ignores
     * this flag.
     */
    public boolean showCheckedState = true;
    public NavigationListener delegate;

    public NavigationbarBottom(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public NavigationbarBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    private void setImgSelectorRes(final int[] ids) {
        // imgIds must hold at least one id per tab, because the loop runs over itemIds.length.
        // Each id is applied as the image of the tab at that position.
        for (int i = 0; i < itemIds.length; i++) {
            imageViews[i].setImageResource(ids[i]);
        }
    }

    private void setTitlesRes(final int[] titles) {
        // A null or empty array hides every title, so the bar shows icons only. Otherwise titles
        // are set for as many tabs as both arrays cover.
        if (titles == null || titles.length == 0) {
            for (TextView titleView:titleViews) {
                titleView.setVisibility(GONE);
            }
        } else {
            for (int i = 0; i < itemIds.length && i < titles.length; i++) {
                titleViews[i].setText(context.getString(titles[i]));
            }
        }
    }

    public final void initViews() {
        // Rebuilds the per-tab arrays from itemIds, looks up each tab's image and title through
        // the shared child ids img_bottom and tv_bottom, and makes each tab visible and clickable.
        lastClickTimes = new long[itemIds.length];
        imageViews = new ImageView[itemIds.length];
        titleViews = new TextView[itemIds.length];
        for (int i = 0; i < itemIds.length; i++) {
            lastClickTimes[i] = 0;
            View view = rootView.findViewById(itemIds[i]);
            view.setVisibility(VISIBLE);
            imageViews[i] = (ImageView) view.findViewById(R.id.img_bottom);
            titleViews[i] = (TextView) view.findViewById(R.id.tv_bottom);
            view.setOnClickListener(this);
        }
    }

    /**
     * @param viewIds    底部控件的Id数组
     * @param imgIds     底部控件ImageView的资源Id数组
     * @param titlesRIds 底部控件TextView的资源Id数组,如果不需要文字，请传入null
     */
    public void setItems(int[] viewIds, int[] imgIds, int[] titlesRIds) {
        this.itemIds = viewIds;
        initViews();
        setImgSelectorRes(imgIds);
        setTitlesRes(titlesRIds);
    }

    public void setTitlesColorRes(int colorselectorId) {
        for (int i = 0; i < itemIds.length; i++) {
            titleViews[i].setTextColor(context.getResources().getColorStateList(colorselectorId));
        }
    }


    public void setShowCheckedState(boolean isShow) {
        this.showCheckedState = isShow;
    }

    /**
     * Selects the tab at index and clears all the others. An index outside the range simply leaves
     * every tab cleared.
     */
    public void setSelectedIndex(int index) {
        int i = 0;
        for (int id : itemIds) {
            if (i == index) {
                imageViews[index].setSelected(true);
                titleViews[index].setSelected(true);
            } else {
                imageViews[i].setSelected(false);
                titleViews[i].setSelected(false);
            }
            i++;
        }
    }

    public final void inflateLayout() {

        // Skips inflation in the layout editor, so rootView stays null there and setItems cannot
        // be used.
        if (isInEditMode()) {
            return;
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.tab_bottom, this);
    }

    public void setDelegate(NavigationListener delegate){
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int index = 0;
        // Goes through the tabs in order: the clicked tab is selected and the rest are cleared,
        // with index keeping track of the position.
        for (int itemid : itemIds) {
            if (itemid == id) {
                if (showCheckedState) {
                    imageViews[index].setSelected(true);
                    titleViews[index].setSelected(true);
                }
                // Click timing is tracked only while a delegate is set, and onItemSelected is
                // called for every click, including a reselect.
                if(delegate!=null) {
                    delegate.onItemSelected(index);
                    long curClickTime = System.currentTimeMillis();
                    // A click more than 500 ms after the recorded time starts a new window. A
                    // faster repeat is a reselect and leaves the recorded time unchanged. For
                    // example, clicks at T, T+300 and T+700 give a select, a reselect and then a
                    // new window, because 700 > 500.
                    if ((curClickTime - lastClickTimes[index]) > 500) {
                        lastClickTimes[index] = System.currentTimeMillis();
                    } else {
                        delegate.onItemReselected(index);
                    }
                }
            } else {
                if (showCheckedState) {
                    imageViews[index].setSelected(false);
                    titleViews[index].setSelected(false);
                }
            }
            index++;
        }
    }

    public interface NavigationListener {
        void onItemSelected(int index);

        void onItemReselected(int index);
    }
}
