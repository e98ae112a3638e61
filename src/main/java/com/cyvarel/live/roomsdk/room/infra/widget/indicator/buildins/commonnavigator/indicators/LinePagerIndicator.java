/*
 * The navigator hands the indicator the titles' places through onPositionDataProvide and then
 * drives onPageScrolled; each scroll step recomputes mLineRect and the paint color, and onDraw
 * only paints the stored rectangle. Until position data arrives, mLineRect stays empty and nothing
 * visible is drawn. The start and end interpolators move the left and right edges separately, so
 * the line can stretch during a swipe and shrink back. onPageSelected and onPageScrollStateChanged
 * do nothing here.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.UIUtil;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line under the selected title that slides and stretches with the pager. Its width
 * is the whole title's (MODE_MATCH_EDGE), the title text's (MODE_WRAP_CONTENT) or lineWidth
 * (MODE_EXACTLY). Its color blends between the colors of the two pages it lies between.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;
    /**
     * Shared by all instances; it only blends two colors and keeps no state.
     */
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    /**
     * Defaults to 0, which is MODE_MATCH_EDGE.
     */
    private int mMode;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    /**
     * How far the line's bottom sits above the view's bottom edge.
     */
    private float mYOffset;
    private float mLineHeight;
    /**
     * Inset taken off each side in MODE_MATCH_EDGE and MODE_WRAP_CONTENT; MODE_EXACTLY ignores it.
     */
    private float mXOffset;
    /**
     * Read only in MODE_EXACTLY.
     */
    private float mLineWidth;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Replaced by the very list passed to onPositionDataProvide; the list is held, not copied.
     */
    private List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Cycled by page index; when empty, the paint keeps whatever color it last had.
     */
    private List<Integer> mColors = new ArrayList<>();
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        this(context, null);
    }

    public LinePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        // Default sizes are 3dp high and 10dp wide, converted to pixels.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without positions, positionAt would index an empty list.
        if (mPositionDataList.isEmpty()) {
            return;
        }
        if (!mColors.isEmpty()) {
            // The color index wraps: with 3 colors, page 4 uses color 1 and page 5 color 2, so at
            // offset 0.5 the paint is halfway between them. Math.abs keeps a negative position
            // from producing a negative index.
            int current = mColors.get(Math.abs(position) % mColors.size());
            int next = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) EVALUATOR.evaluate(positionOffset, current, next));
        }
        PositionData current = positionAt(position);
        // At the last page, position + 1 is past the end; positionAt extrapolates a place for it.
        PositionData next = positionAt(position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mMode == MODE_MATCH_EDGE) {
            leftX = current.mLeft + mXOffset;
            nextLeftX = next.mLeft + mXOffset;
            rightX = current.mRight - mXOffset;
            nextRightX = next.mRight - mXOffset;
        } else if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft + mXOffset;
            nextLeftX = next.mContentLeft + mXOffset;
            rightX = current.mContentRight - mXOffset;
            nextRightX = next.mContentRight - mXOffset;
        } else {
            // The line is centered on the title: a title spanning 100..200 with lineWidth 30 gives
            // left 135 and right 165.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        }
        // Each edge moves from the current title toward the next by its interpolator's value:
        // leftX 10, nextLeftX 110 and a linear offset of 0.25 give 35.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // Uses getHeight, so the rectangle is only meaningful once the view has been laid out.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    /** The place of the title at index; past either end, one step beyond the last or first. */
    private PositionData positionAt(int index) {
        // Out-of-range indexes are shifted copies of the nearest end title: if the last spans
        // 300..400, index last + 1 gives 400..500; if the first spans 0..100, index -1 gives
        // -100..0.
        int last = mPositionDataList.size() - 1;
        if (index >= 0 && index <= last) {
            return mPositionDataList.get(index);
        }
        PositionData edge = mPositionDataList.get(index < 0 ? 0 : last);
        // The shift is in whole widths of the edge title, and only the horizontal bounds are
        // moved.
        int shift = (index < 0 ? index : index - last) * edge.width();
        PositionData data = new PositionData();
        data.mLeft = edge.mLeft + shift;
        data.mTop = edge.mTop;
        data.mRight = edge.mRight + shift;
        data.mBottom = edge.mBottom;
        data.mContentLeft = edge.mContentLeft + shift;
        data.mContentTop = edge.mContentTop;
        data.mContentRight = edge.mContentRight + shift;
        data.mContentBottom = edge.mContentBottom;
        return data;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Any value other than the three modes throws, leaving the mode unchanged.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setColors(Integer... colors) {
        // Calling with no colors gives an empty list, which turns off color blending.
        mColors = Arrays.asList(colors);
    }

    /** One color, given as a color resource. */
    public void setColorRes(int colorRes) {
        setColors(getContext().getColor(colorRes));
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // A null falls back to linear, so onPageScrolled never calls through null.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    // The sizes are pixels; the int getters and setters are what Kotlin callers assign through,
    // the float setters what Java callers pass.

    public int getYOffset() {
        // The int getters truncate: a stored 2.7 pixels reads back as 2.
        return (int) mYOffset;
    }

    public void setYOffset(int yOffset) {
        mYOffset = yOffset;
    }

    public int getLineHeight() {
        return (int) mLineHeight;
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public int getLineWidth() {
        return (int) mLineWidth;
    }

    public void setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public int getRoundRadius() {
        return (int) mRoundRadius;
    }

    public void setRoundRadius(int roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }
}
