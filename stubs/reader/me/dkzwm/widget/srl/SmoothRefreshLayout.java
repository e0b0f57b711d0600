/*
 * Stand-in for me.dkzwm.widget.srl.SmoothRefreshLayout (SmoothRefreshLayout library; Maven Central
 * serves srl-core 1.7.2.4, but the reader is written against an older API of it). Only the
 * members the reader calls: a layout around one scrolling child that fires onRefreshing when the
 * child is pulled down at its top and onLoadingMore when it is pulled up at its end, showing the
 * header or footer view meanwhile.
 */
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class SmoothRefreshLayout extends LinearLayout {
    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadingMore();
    }

    private OnRefreshListener listener;
    private View headerView;
    private View footerView;
    private boolean disableLoadMoreWhenContentNotFull;
    private float downY;
    private final float threshold;

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setDisableLoadMoreWhenContentNotFull(boolean disable) {
        disableLoadMoreWhenContentNotFull = disable;
    }

    public void setHeaderView(View view) {
        if (headerView != null) removeView(headerView);
        headerView = view;
        view.setVisibility(GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View view) {
        if (footerView != null) removeView(footerView);
        footerView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            pulled(ev.getY() - downY);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A pull of dy pixels ended: down at the top refreshes, up at the end loads more.
     */
    void pulled(float dy) {
        View content = content();
        if (content == null) return;
        if (dy > threshold && !content.canScrollVertically(-1)) {
            if (headerView != null) headerView.setVisibility(VISIBLE);
            listener.onRefreshing();
        } else if (dy < -threshold && !content.canScrollVertically(1)) {
            boolean full = content.canScrollVertically(-1);
            if (full || !disableLoadMoreWhenContentNotFull) {
                if (footerView != null) footerView.setVisibility(VISIBLE);
                listener.onLoadingMore();
            }
        }
    }

    public void refreshComplete() {
        if (headerView != null) headerView.setVisibility(GONE);
        if (footerView != null) footerView.setVisibility(GONE);
    }

    public void refreshComplete(long delay) {
        postDelayed(this::refreshComplete, delay);
    }
}
