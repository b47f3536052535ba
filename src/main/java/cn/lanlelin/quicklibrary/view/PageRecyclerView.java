/*
 * A pull-to-refresh container that wraps one MyRecyclerView and turns refresh and load-more
 * gestures into numbered page requests. Pulling down calls onRefresh, which resets to page 1, and
 * reaching the list end calls onLoadMore, which asks for currentPage + 1 without changing
 * currentPage. Both requests go to the PageLoadListener. The caller hands results back through
 * setPageData, which records the page, replaces or appends the adapter data and clears the list's
 * loading flag.
 */
package cn.lanlelin.quicklibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatra.conformingwishes.R;

import com.zhang.library.adapter.BaseRecyclerAdapter;

import app.android.util.ListUtils;

import java.util.List;

public class PageRecyclerView<T> extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, MyRecyclerView.LoadingListener {

    public MyRecyclerView recyclerView;
    public BaseRecyclerAdapter<T> adapter;
    public int currentPage;
    public int pageSize;
    public PageLoadListener pageLoadListener;

    public PageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @Override
    public void onLoadMore() {
        if (pageLoadListener != null) {
            pageLoadListener.onPageLoad(getNextPage(), pageSize);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Once two children are present, as after initView, any further child is rejected,
        // including one declared in XML.
        if (getChildCount() > 1) {
            throw new RuntimeException("Could not add any more child view.");
        }
        super.addView(child, index, params);
    }

    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The inner list receives this layout's own attributes, so XML attributes apply to both.
        recyclerView = new MyRecyclerView(context, attrs);
        recyclerView.setId(ViewCompat.generateViewId());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        super.addView(recyclerView);
        // Registering this layout lets the list skip load-more while a refresh is showing.
        recyclerView.setSwipeRefreshLayout(this);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PageRecyclerView);
        // pageSize is 10 when the attribute is absent.
        pageSize = arr.getInteger(R.styleable.PageRecyclerView_pageSize, 10);
        arr.recycle();
        currentPage = 1;
        // The super call is needed because this class's own setOnRefreshListener always throws.
        super.setOnRefreshListener(this);
        this.recyclerView.setOnLoadingListener(this);
    }

    public void setPageData(List<T> list, int currentPage) {
        // The spinner stops even with no adapter set, but then the page number and the loading
        // flag stay as they were.
        setRefreshing(false);
        if (adapter == null) {
            return;
        }
        this.currentPage = currentPage;
        if (currentPage == 1) {
            adapter.getDataHolder().setDataList(list);
        } else {
            adapter.getDataHolder().addDataList(list);
        }
        recyclerView.setLoading(false);
        // A full page means more may follow: with pageSize 10, a page of 10 items keeps load-more
        // on and a page of 7 turns it off.
        recyclerView.setCanLoadable(ListUtils.getSize(list) >= pageSize);
    }

    public BaseRecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getNextPage() {
        return currentPage + 1;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onRefresh() {
        this.currentPage = 1;
        if (pageLoadListener != null) {
            pageLoadListener.onPageLoad(1, pageSize);
        }
    }

    public void setAdapter(BaseRecyclerAdapter<T> adapter) {
        // Passing the adapter already set does nothing, so the list is not re-bound.
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setCanLoadable(boolean canLoadable) {
        recyclerView.setCanLoadable(canLoadable);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void setOnPageLoadListener(PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }

    @Override
    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        throw new RuntimeException("Please call setOnPageLoadListener() instead.");
    }

    public interface PageLoadListener {

        /**
         * 分页加载
         */
        void onPageLoad(int currentPage, int pageSize);
    }
}
