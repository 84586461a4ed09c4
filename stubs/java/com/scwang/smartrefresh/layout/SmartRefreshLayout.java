package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: a vertical layout that hosts its content and, without
 * header or footer animation, starts a refresh or a load-more from a drag gesture. Lifting the
 * finger after a pull down of at least 100 dp, while the content cannot scroll further up, calls
 * onRefresh; after a pull up of at least 60 dp, while the content cannot scroll further down,
 * calls onLoadMore. As in the real one: load-more is off until a load-more listener is set
 * (unless setEnableLoadMore was called), only one of the two runs at a time until its finish*
 * call, finishLoadMoreWithNoMoreData stops further load-more, and finishRefresh clears that again
 * when it ends a running refresh, as setNoMoreData(false) does at any time.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int HEADER_HEIGHT_DP = 100;
    private static final int FOOTER_HEIGHT_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float density = getResources().getDisplayMetrics().density;
                float dy = ev.getY() - mDownY;
                if (dy >= HEADER_HEIGHT_DP * density) {
                    if (mEnableRefresh && !mRefreshing && !mLoading && !contentCanScroll(-1)) {
                        mRefreshing = true;
                        if (mRefreshListener != null) {
                            mRefreshListener.onRefresh(this);
                        }
                    }
                } else if (-dy >= FOOTER_HEIGHT_DP * density) {
                    if (mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading && !contentCanScroll(1)) {
                        mLoading = true;
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onLoadMore(this);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Events pass to the children unchanged; the real layout takes the drag itself and moves
        // the content, which this one never does.
        return super.dispatchTouchEvent(ev);
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                return child.canScrollVertically(direction);
            }
        }
        return false;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * success is ignored here; the real layout hands it to its header to show the outcome.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        mNoMoreData = mNoMoreData && !mRefreshing;
        mRefreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }
}
