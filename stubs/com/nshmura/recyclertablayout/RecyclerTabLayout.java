// Stand-in for com.nshmura.recyclertablayout.RecyclerTabLayout (recyclertablayout, not served here): a horizontal RecyclerView of tabs that follows a ViewPager.
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerTabLayout extends RecyclerView {

    private Adapter<?> tabAdapter;
    private float positionThreshold = 0.6f;
    private ViewPager.OnPageChangeListener pageListener;

    public RecyclerTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(@NonNull Context context, AttributeSet attrs) {
        // The attributes are only passed to RecyclerView: the library's own styling attributes are
        // not read, and no indicator is drawn.
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setItemAnimator(null);
    }

    /** The page offset past which the indicator moves on to the next tab while the pager scrolls. */
    public void setPositionThreshold(float positionThreshold) {
        this.positionThreshold = positionThreshold;
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        ViewPager pager = adapter.getViewPager();
        if (tabAdapter != null && pageListener != null && tabAdapter.getViewPager() != null) {
            tabAdapter.getViewPager().removeOnPageChangeListener(pageListener);
        }
        tabAdapter = adapter;
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The library moves its indicator smoothly with the offset; here the selection
                // only jumps to the next tab once the offset passes the threshold.
                select(positionOffset > positionThreshold ? position + 1 : position);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            adapter.setCurrentIndicatorPosition(pager.getCurrentItem());
        }
        setAdapter(adapter);
    }

    private void select(int position) {
        if (tabAdapter == null || position == tabAdapter.getCurrentIndicatorPosition()) return;
        if (position < 0 || position >= tabAdapter.getItemCount()) return;
        tabAdapter.setCurrentIndicatorPosition(position);
        tabAdapter.notifyDataSetChanged();
        scrollToPosition(position);
    }

    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}
