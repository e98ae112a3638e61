/*
 * Picks a text size at which a TextView's current text fits its inner width on one line.
 * calculateSuitableSize measures the text at the largest size and keeps that size if it fits;
 * otherwise getSuitableTextSize bisects the range from 8 to 30 scaled pixels, re-measuring at each
 * midpoint with a private TextPaint, until the range is narrower than the precision. When the view
 * has width, the result is never below the minimum. It is returned in pixels and is not applied to
 * the view.
 */
package com.cyvarel.live.roomsdk.room.infra.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.cyvarel.live.util.log.HyLog;

public class AutoFitHelper {

    private static final String TAG = "AutoFitTextHelper";
    private static final boolean SPEW = true;

    /**
     * Width in pixels at which bisection stops; it is compared with high - low, which are already
     * scaled.
     */
    private static final float DEFAULT_PRECISION = 2.5f;
    /**
     * Both bounds are in scaled pixels; calculateSuitableSize multiplies them by scaledDensity.
     */
    private static final int DEFAULT_MIN_TEXT_SIZE = 8;
    private static final int DEFAULT_MAX_TEXT_SIZE = 30;

    private final TextView mTextView;
    private final TextPaint mPaint;

    // Size range below which the binary search stops.
    private final float mPrecision;

    // Unscaled text size.
    private float mTextSize;


    public static AutoFitHelper create(TextView textView) {
        return new AutoFitHelper(textView);
    }

    private AutoFitHelper(TextView textView) {
        mTextView = textView;
        mPaint = new TextPaint();
        setRawTextSize(textView.getTextSize());
        mPrecision = DEFAULT_PRECISION;
    }

    public float calculateSuitableSize() {
        int targetWidth = mTextView.getWidth() - mTextView.getPaddingLeft()
                - mTextView.getPaddingRight();

        // Before layout, or when padding takes up all of the width, the method returns 0 instead
        // of a size.
        if (targetWidth <= 0) {
            return 0;
        }

        CharSequence text = mTextView.getText();

        Context context = mTextView.getContext();
        Resources r = context.getResources();

        float min = DEFAULT_MIN_TEXT_SIZE;
        float max = DEFAULT_MAX_TEXT_SIZE;

        // Text is always fitted on a single line.
        final int maxLines = 1;

        DisplayMetrics displayMetrics = r.getDisplayMetrics();
        // For example, with scaledDensity 3 the range becomes 24 to 90 px.
        min *= displayMetrics.scaledDensity;
        max *= displayMetrics.scaledDensity;

        float size = max;
        // mPaint carries only the size set here and not the TextView's typeface, so widths are
        // measured with the paint's defaults.
        mPaint.setTextSize(max);
        float textWidth = mPaint.measureText(text, 0, text.length());
        if (textWidth > targetWidth) {
            size = getSuitableTextSize(text, mPaint, targetWidth,
                    maxLines, min, max, displayMetrics);
        }
        if (size < min) {
            size = min;
        }
        HyLog.w(TAG, "calculateSuitableWidth size is " + size + " mMaxTextSize is " + max + " mMinTextSize is " + min);
        return size;
    }



    private float getSuitableTextSize(CharSequence text, TextPaint tp, float targetWidth,
                                      int maxLines, float low, float high, DisplayMetrics displayMetrics) {
        // Each call halves [low, high]: text wider than the target keeps the lower half, narrower
        // text keeps the upper half, and once high - low is below mPrecision, low is returned.
        // From 24 to 90 with a precision of 2.5, the widths run 66, 33, 16.5, 8.25, 4.125 and
        // 2.06, so there are six calls and measurements.
        float mid = (low + high) / 2.0f;
        float unitHigh = high - low;
        int lineCount = 1;

        // Since SPEW is true, this block is also where tp gets the mid size that the width
        // measurement below uses.
        if (SPEW) {
            tp.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));
            HyLog.d(TAG, "low=" + low + " high=" + high + " , high-low = " + unitHigh + " , " +
                    "mid=" + mid + " target=" + targetWidth + " maxLines=" + maxLines +
                    " lineCount=" + lineCount);
        }

        if (lineCount > maxLines) {
            // The text is too big, recurse down and to the left.
            if (unitHigh >= mPrecision) {
                return getSuitableTextSize(text, tp, targetWidth, maxLines, low, mid, displayMetrics);
            }
            return low;
        }

        if (lineCount < maxLines) {
            // The text is too small. Recurse up and to the right.
            return getSuitableTextSize(text, tp, targetWidth, maxLines, mid, high, displayMetrics);
        }

        // A one line text
        float maxLineWidth = tp.measureText(text, 0, text.length());
        // While the range is still too big, narrow it towards the target width.
        if(unitHigh >= mPrecision)
        if(maxLineWidth>targetWidth) {
            return getSuitableTextSize(text, tp, targetWidth, maxLines, low, mid, displayMetrics);
        } else if(maxLineWidth<targetWidth) {
            return getSuitableTextSize(text, tp, targetWidth, maxLines, mid, high, displayMetrics);
        }
        // Range is within precision: settle on the lower bound.
        if (unitHigh < mPrecision) {
            return low;
        }
        // Reached only when the width equals the target exactly while the range is still wide, so
        // mid fits exactly.
        return mid;
    }



    private void setRawTextSize(float size) {
        if (size != mTextSize) {
            mTextSize = size;
        }
    }
}
