/*
 * A RecyclerView that asks a listener to load more rows when scrolling stops at the end of the
 * list, and reports each vertical scroll step to a second listener. The scroll listener added in
 * every constructor checks the public flags canLoadable and loading, plus any attached
 * SwipeRefreshLayout, before calling checkBottomReached. checkBottomReached tries
 * isLastItemVisible and falls back to canScrollDownCompat if that throws. The owner must clear
 * loading with setLoading(false) after each load, or no further load-more call is made.
 */
package cn.lanlelin.quicklibrary.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.util.LogUtils;

public class MyRecyclerView extends RecyclerView {

    /**
     * Set true just before onLoadMore is called and left true until the owner resets it, so one
     * arrival at the bottom yields a single request.
     */
    public boolean loading;
    /**
     * While false, the idle check is skipped entirely.
     */
    public boolean canLoadable;
    public LoadingListener loadingListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ScrollListener scrollListener;

    public MyRecyclerView(Context context) {
        super(context);
        initListeners();
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    /**
     * Returns the largest element, so the array needs at least one entry or array[0] throws; for
     * {4, 9, 7} it returns 9.
     */
    public final int findMaxValue(int[] array) {
        int max = array[0];
        for (int n : array) {
            if (n > max) {
                max = n;
            }
        }
        return max;
    }

    public void initListeners(){
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The gates run in order: loading must be enabled, no load may be pending, and no
                // pull-to-refresh may be showing, so a refresh and a load-more never overlap.
                if (!canLoadable) return;
                if (loading) return;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) return;
                // Only the settle to idle counts, so a fling that passes the end triggers nothing
                // until it stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && checkBottomReached(recyclerView)) {
                    loading = true;
                    if (loadingListener != null) {
                        loadingListener.onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any non-zero vertical delta fires the callback; purely horizontal scrolls do
                // not.
                if (Math.abs(dy) > 0) {
                    if (scrollListener != null) {
                        scrollListener.onScrolled();
                    }
                }
            }
        });
    }

    /**
     * 判断 RecyclerView 是否还能向下滚动.
     *
     * @param recyclerView list view 实例.
     * @return true / false.
     */
    public final boolean canScrollDownCompat(RecyclerView recyclerView) {
        // Below API 14 a view whose scrollY is still less than its height also counts as able to
        // scroll.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return recyclerView.canScrollVertically(1) || recyclerView.getScrollY() < recyclerView.getHeight();
        } else {
            return recyclerView.canScrollVertically(1);
        }
    }

    /**
     * 检测 RecyclerView 是否已经滑动到底部.
     *
     * @param recyclerView 实例.
     * @return true / false.
     */
    public final boolean checkBottomReached(RecyclerView recyclerView) {
        try {
            return isLastItemVisible(recyclerView);
        } catch (Exception e) {
            // Any failure in the position check is logged, and the answer becomes whether the list
            // can no longer scroll down.
            LogUtils.logException(e);
            return !canScrollDownCompat(recyclerView);
        }
    }

    /**
     * 判断当前RecyclerView 的底部Item是不是完全显示出来
     *
     * @param recyclerView 正在检测的 RecyclerView
     */
    public final boolean isLastItemVisible(RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (null == layoutManager) {
            return false;
        }
        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        if (visibleItemCount <= 0) {
            return false;
        }
        int lastItemVisible = 0;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch; any other
        // layout manager leaves lastItemVisible at 0, which matches only a one-item list.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            lastItemVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int[] lastPositions = new int[spanCount];
            // Each span reports its own last visible position, partly visible ones included, and
            // the largest marks the bottom; with spans giving {8, 9} and 10 items, 9 equals 10 -
            // 1, so the result is true.
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastItemVisible = findMaxValue(lastPositions);
        }
        if (lastItemVisible == totalItemCount - 1) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 设置列表是否可加载更多
     */
    public void setCanLoadable(boolean canLoadable) {
        this.canLoadable = canLoadable;
    }

    /**
     * 设置列表是否正在加载
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setOnIScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // Once a layout is stored, later calls are ignored.
        if (this.swipeRefreshLayout == null) {
            this.swipeRefreshLayout = swipeRefreshLayout;
        }
    }

    public interface ScrollListener {
        /**
         * 滑动时调用
         */
        void onScrolled();
    }

    public interface LoadingListener {
        /**
         * 加载更多
         */
        void onLoadMore();
    }
}
