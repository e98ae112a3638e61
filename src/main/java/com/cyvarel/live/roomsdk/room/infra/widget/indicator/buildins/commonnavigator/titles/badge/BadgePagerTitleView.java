/*
 * The inner title fills the frame and receives every callback; the badge is a second child added
 * after it, so it draws on top. After FrameLayout places both children, onLayout moves the badge
 * so its left and top follow the rules, measured from the inner title's content box. The content
 * getters pass that box on in the parent's coordinates, so an indicator can follow the wrapped
 * title's text. Changing the inner title rebuilds the children and re-adds the badge last.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Wraps a title and lays a badge view over it. The x rule places the badge's left edge, the y rule
 * its top edge. With autoCancelBadge, selecting the title removes the badge.
 */
public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    /**
     * When null or not a View, nothing is added as a child and the callbacks are skipped.
     */
    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    /**
     * With the default true, the badge is dropped on the title's first selection and must be set
     * again to show.
     */
    private boolean mAutoCancelBadge = true;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
        // Runs after the inner title has restyled itself.
        if (mAutoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With no inner View or no badge, FrameLayout's own placement stands.
        if (!(mInnerPagerTitleView instanceof View) || mBadgeView == null) {
            return;
        }
        int[] content = innerContent();
        // An axis with no rule keeps the place FrameLayout gave the badge.
        int x = mBadgeView.getLeft();
        int y = mBadgeView.getTop();
        if (mXBadgeRule != null) {
            // Example: content right at 150 with offset -5 puts the badge's left edge at 145.
            x = anchorPosition(mXBadgeRule.getAnchor(), content) + mXBadgeRule.getOffset();
        }
        if (mYBadgeRule != null) {
            y = anchorPosition(mYBadgeRule.getAnchor(), content) + mYBadgeRule.getOffset();
        }
        // Moves the badge by the difference without changing its size; it is needed on every
        // layout because super.onLayout places it afresh.
        mBadgeView.offsetLeftAndRight(x - mBadgeView.getLeft());
        mBadgeView.offsetTopAndBottom(y - mBadgeView.getTop());
    }

    private static int anchorPosition(BadgeAnchor anchor, int[] content) {
        // CONTENT_RIGHT gives the content's right edge and the other anchor, CONTENT_TOP, its top,
        // whichever rule asks.
        return anchor == BadgeAnchor.CONTENT_RIGHT ? content[2] : content[1];
    }

    /** The inner title's content bounds in this view: left, top, right, bottom. */
    private int[] innerContent() {
        // Both callers check that the inner title is a View before this cast.
        View inner = (View) mInnerPagerTitleView;
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) mInnerPagerTitleView;
            // The inner title's getters are based on its own left and top, which are relative to
            // this frame since it is the frame's child.
            return new int[] {m.getContentLeft(), m.getContentTop(), m.getContentRight(), m.getContentBottom()};
        }
        // A title that cannot measure its content uses its whole bounds.
        return new int[] {inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom()};
    }

    @Override
    public int getContentLeft() {
        // Adds this frame's left or top to turn frame-relative values into the parent's
        // coordinates: frame left 200 and content left 30 give 230.
        return getLeft() + innerContentOrSelf()[0];
    }

    @Override
    public int getContentTop() {
        return getTop() + innerContentOrSelf()[1];
    }

    @Override
    public int getContentRight() {
        return getLeft() + innerContentOrSelf()[2];
    }

    @Override
    public int getContentBottom() {
        return getTop() + innerContentOrSelf()[3];
    }

    private int[] innerContentOrSelf() {
        if (mInnerPagerTitleView instanceof View) {
            return innerContent();
        }
        // Without an inner View the whole frame counts as the content.
        return new int[] {0, 0, getWidth(), getHeight()};
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        // The same title again changes nothing, so its children are not rebuilt.
        if (mInnerPagerTitleView == innerPagerTitleView) {
            return;
        }
        mInnerPagerTitleView = innerPagerTitleView;
        // This also detaches the badge, which is re-added after the inner title so it stays on
        // top.
        removeAllViews();
        if (mInnerPagerTitleView instanceof View) {
            addView((View) mInnerPagerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mBadgeView != null) {
            addView(mBadgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getBadgeView() {
        return mBadgeView;
    }

    public void setBadgeView(View badgeView) {
        // The same badge again is ignored, so it is not removed and re-added.
        if (mBadgeView == badgeView) {
            return;
        }
        if (mBadgeView != null) {
            removeView(mBadgeView);
        }
        mBadgeView = badgeView;
        if (mBadgeView != null) {
            // A view can have only one parent, so the badge is taken from any other parent before
            // it is added here.
            if (mBadgeView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) mBadgeView.getParent()).removeView(mBadgeView);
            }
            addView(mBadgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public BadgeRule getXBadgeRule() {
        return mXBadgeRule;
    }

    public void setXBadgeRule(BadgeRule rule) {
        mXBadgeRule = rule;
        // A new rule only takes effect in the next onLayout, so a layout pass is requested.
        requestLayout();
    }

    public BadgeRule getYBadgeRule() {
        return mYBadgeRule;
    }

    public void setYBadgeRule(BadgeRule rule) {
        mYBadgeRule = rule;
        requestLayout();
    }

    public boolean isAutoCancelBadge() {
        return mAutoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }
}
