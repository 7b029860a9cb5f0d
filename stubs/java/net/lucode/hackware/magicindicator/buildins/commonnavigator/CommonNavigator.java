// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator: a row of the adapter's
// titles (spread evenly in adjust mode, else scrolling) with its indicator drawn over them; tells the titles and the
// indicator which page is selected and how far the pager has scrolled.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private int mLeftPadding;
    private boolean mAttached;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositions = new ArrayList<>();
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Unlike the library's CommonNavigator, this registers no data-set observer on the adapter, so
     * adapter changes show only after another setAdapter or notifyDataSetChanged call here.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        notifyDataSetChanged();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAttached) init();
    }

    private void init() {
        removeAllViews();
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setPadding(mLeftPadding, 0, 0, 0);
        int wrap = LayoutParams.WRAP_CONTENT, match = LayoutParams.MATCH_PARENT;
        if (mAdjustMode) {
            mScrollView = null;
            addView(frame, new LayoutParams(match, match));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(frame, new LayoutParams(wrap, match));
            addView(mScrollView, new LayoutParams(match, match));
        }
        frame.addView(mTitleContainer, new LayoutParams(mAdjustMode ? match : wrap, match));
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (title instanceof View) {
                mTitleContainer.addView((View) title, mAdjustMode
                        ? new LinearLayout.LayoutParams(0, match, 1f) : new LinearLayout.LayoutParams(wrap, match));
            }
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (mIndicator instanceof View) frame.addView((View) mIndicator, new LayoutParams(match, match));
        mSelected = Math.max(0, Math.min(mSelected, count - 1));
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == mSelected) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(mSelected);
            mIndicator.onPageScrolled(mSelected, 0f, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) return;
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData p = new PositionData();
            p.mLeft = v.getLeft();
            p.mTop = v.getTop();
            p.mRight = v.getRight();
            p.mBottom = v.getBottom();
            p.mContentLeft = p.mLeft;
            p.mContentRight = p.mRight;
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                float half = tv.getPaint().measureText(tv.getText().toString()) / 2;
                int center = (p.mLeft + p.mRight) / 2;
                p.mContentLeft = (int) (center - half);
                p.mContentRight = (int) (center + half);
            }
            mPositions.add(p);
        }
        if (mIndicator != null) mIndicator.onPositionDataProvide(mPositions);
        scrollToSelected();
    }

    private void scrollToSelected() {
        if (mScrollView == null || mSelected >= mPositions.size()) return;
        PositionData p = mPositions.get(mSelected);
        // This jumps straight to the position with scrollTo, whereas the library's navigator
        // smooth-scrolls by default and follows the pager while it scrolls.
        mScrollView.scrollTo((int) ((p.mLeft + p.mRight) / 2 - mScrollView.getWidth() * mScrollPivotX), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Only the current title and the next one get onLeave and onEnter, always with leftToRight
        // true. The library's navigator also handles backward scrolls and the skim-over case.
        if (mTitleContainer == null || positionOffset <= 0f || position + 1 >= mTitleContainer.getChildCount()) return;
        int count = mTitleContainer.getChildCount();
        ((IPagerTitleView) mTitleContainer.getChildAt(position)).onLeave(position, count, positionOffset, true);
        ((IPagerTitleView) mTitleContainer.getChildAt(position + 1)).onEnter(position + 1, count, positionOffset, true);
    }

    @Override
    public void onPageSelected(int position) {
        if (mTitleContainer != null && position < mTitleContainer.getChildCount()) {
            int count = mTitleContainer.getChildCount();
            if (position != mSelected && mSelected < count) {
                ((IPagerTitleView) mTitleContainer.getChildAt(mSelected)).onDeselected(mSelected, count);
            }
            ((IPagerTitleView) mTitleContainer.getChildAt(position)).onSelected(position, count);
        }
        mSelected = position;
        if (mIndicator != null) mIndicator.onPageSelected(position);
        scrollToSelected();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }
}
