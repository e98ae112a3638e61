/*
 * Each onDraw call redraws the source view into a cached small bitmap, blurs that bitmap in place,
 * draws it scaled up, and then paints the overlay on top. The blur is done by boxBlur, which runs
 * blurPass twice over an int pixel array: first along rows, then along columns. The setters clamp
 * their input and invalidate the view, so the next draw uses the new values. The overlay is drawn
 * even when no source is set or the source has no size yet.
 */
package com.cyvarel.live.app.infra.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a blurred copy of another view (setBlurredView) under an overlay color: the view is
 * rendered at 1/downsampleFactor of its size, box-blurred with blurRadius and scaled back up.
 */
public class BlurringView extends View {

    private View mBlurredView;
    /**
     * The setter keeps this at least 1, so the divisions in onDraw never divide by zero.
     */
    private int mDownsampleFactor = 1;
    /**
     * This is measured in full-size pixels. onDraw turns it into mBlurRadius / mDownsampleFactor +
     * 1 small-bitmap pixels, so the blur always spans at least one neighbour.
     */
    private int mBlurRadius = 1;
    private int mOverlayColor;
    /**
     * This bitmap is reused across frames and is only reallocated when the scaled size of the
     * source changes.
     */
    private Bitmap mBitmap;
    /**
     * Bitmap filtering smooths the small bitmap when it is scaled back up to full size.
     */
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    public void setDownsampleFactor(int factor) {
        mDownsampleFactor = Math.max(1, factor);
        invalidate();
    }

    public void setBlurRadius(int radius) {
        mBlurRadius = Math.max(0, radius);
        invalidate();
    }

    public void setOverlayColor(int color) {
        mOverlayColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View source = mBlurredView;
        // A source that has not been laid out (zero width or height) is skipped, so only the
        // overlay is drawn.
        if (source != null && source.getWidth() > 0 && source.getHeight() > 0) {
            // The Math.max(1, ...) keeps the bitmap at least 1×1. For example, a 3-pixel-wide
            // source with factor 4 gives 3 / 4 = 0, which becomes 1.
            int w = Math.max(1, source.getWidth() / mDownsampleFactor);
            int h = Math.max(1, source.getHeight() / mDownsampleFactor);
            if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
                mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            Canvas small = new Canvas(mBitmap);
            // Scaling by 1/factor shrinks the source's full-size drawing into the small bitmap.
            // The translate then shifts by the source's scroll, so its visible part lands at 0,0.
            small.scale(1f / mDownsampleFactor, 1f / mDownsampleFactor);
            small.translate(-source.getScrollX(), -source.getScrollY());
            source.draw(small);
            // For example, blur radius 10 with factor 4 gives 10 / 4 + 1 = 3 pixels in the small
            // bitmap.
            boxBlur(mBitmap, mBlurRadius / mDownsampleFactor + 1);
            canvas.save();
            // This undoes the downsampling. The bitmap is drawn at this view's own top-left
            // corner.
            canvas.scale(mDownsampleFactor, mDownsampleFactor);
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
            canvas.restore();
        }
        canvas.drawColor(mOverlayColor);
    }

    /** One horizontal and one vertical pass of a box blur of the given radius. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two buffers are used because each pass reads one array and writes the other. The
        // horizontal pass goes from src to dst, the vertical pass from dst back to src, so the
        // result ends in src.
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        blurPass(src, dst, w, h, radius, 1, w);
        // The vertical pass reuses blurPass with transposed arguments: lines of length h, each
        // stepping by w, with lines starting 1 apart.
        blurPass(dst, src, h, w, radius, w, 1);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
    }

    /**
     * For every pixel, this averages each ARGB channel over the window [i - radius, i + radius],
     * clipped to the line's ends. n counts only the samples actually read, so edge pixels average
     * fewer values. For example, with radius 1 at i = 0, only k = 0 and k = 1 are read, and n = 2.
     */
    private static void blurPass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps the alpha from being sign-extended when its top bit
                    // is set.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // The integer division floors each channel average, so every channel stays within
                // 0..255.
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
