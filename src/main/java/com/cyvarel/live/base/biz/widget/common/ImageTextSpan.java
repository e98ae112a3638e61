/*
 * Replaces a range of text with a drawable, or draws the text centred over the drawable, sizing
 * and aligning both against the paint's font. getSize runs first: it applies the text size and
 * takes the image size from a preset, the drawable's intrinsic size or the text itself. It can
 * also grow the line's font metrics to fit the image, then returns the span width. draw reuses the
 * imgWidth and imgHeight fields that getSize stored, so it relies on getSize having run with the
 * same paint. The setters return this for chaining, and clicks are forwarded to an optional
 * listener.
 */
package com.cyvarel.live.base.biz.widget.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvarel.live.util.room.proxy.common.AppBasicController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * - 支持图片文字同时展示
 * - 支持图片展示，文字缺省会被图片替换（居中展示图片）
 */

public class ImageTextSpan extends ReplacementSpan implements SpanClickable {
    private final String tag = "ImageTextSpan";

    /**
     * Written by each getSize call and read by draw.
     */
    private int imgWidth;
    private int imgHeight;

    /**
     * A textSize or textColor of 0 means unset, and the paint's own value is kept.
     */
    private float textSize = 0;
    private int textColor = 0;
    private int leftMargin = 0;
    private int rightMargin = 0;
    private int imgTranslationY = 0;
    private int textTranslationY = 0;

    /***
     * 展示模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayMode {
        /**
         * Replace draws only the image in the span's space; Background draws both, centring the
         * narrower of text and image within the wider.
         */
        int Replace = 1;
        int Background = 2;
    }

    private int displayMode = DisplayMode.Replace;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScaleMode {
        /**
         * Center puts the image's middle on the text's vertical midpoint, FitY first scales the
         * image to the font height keeping its aspect ratio, and Bottom puts the image's bottom
         * edge on the font descent.
         */
        int Center = 10;
        int FitY = 11;
        int Bottom = 12;
    }

    private int scaleMode = ScaleMode.Center;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FontMetricsScaleMode {
        /**
         * Remain leaves the line's metrics untouched; ContainImg enlarges them when the image is
         * taller than the font.
         */
        int Remain = 20;
        int ContainImg = 21;
    }

    private int metricsScaleMode = FontMetricsScaleMode.Remain;
    private View.OnClickListener onClickListener;
    private float imgScaleRatio = 1;
    private Drawable drawable;

    public ImageTextSpan() {

    }

    public ImageTextSpan(int resId) {
        this.drawable = ContextCompat.getDrawable(
                AppBasicController.instance,
                resId
        );
    }

    public ImageTextSpan drawable(int resId) {
        this.drawable = ContextCompat.getDrawable(
                AppBasicController.instance,
                resId
        );
        return this;
    }

    public ImageTextSpan drawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public ImageTextSpan textSize(float size) {
        this.textSize = size;
        return this;
    }

    public ImageTextSpan textColor(int color) {
        this.textColor = color;
        return this;
    }

    public ImageTextSpan leftMargin(int dx) {
        if (dx < 0) {
            throw new RuntimeException("leftMargin不能为负");
        }
        this.leftMargin = dx;
        return this;
    }

    public ImageTextSpan rightMargin(int dx) {
        if (dx < 0) {
            throw new RuntimeException("rightMargin不能为负");
        }
        this.rightMargin = dx;
        return this;
    }

    /**
     * A value of 0 or less in either dimension falls back to the drawable's intrinsic size in
     * getSize.
     */
    int imgPresetWidth;
    int imgPresetHeight;

    /**
     * 无预设大小，则采用图片原始宽高
     */
    public ImageTextSpan imgSize(int imgW, int imgH) {
        this.imgPresetWidth = imgW;
        this.imgPresetHeight = imgH;
        return this;
    }

    public ImageTextSpan displayMode(@DisplayMode int mode) {
        this.displayMode = mode;
        return this;
    }

    public ImageTextSpan scaleMode(@ScaleMode int mode) {
        this.scaleMode = mode;
        return this;
    }

    public ImageTextSpan fontMetricScaleMode(@FontMetricsScaleMode int mode) {
        this.metricsScaleMode = mode;
        return this;
    }

    public ImageTextSpan clickListener(View.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View widget) {
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
    }

    private Map<String, Object> tags = null;

    /**
     * The map is created on first use, and a repeated key overwrites the earlier value.
     */
    public <T> ImageTextSpan setTag(String key, T val) {
        if (tags == null) {
            tags = new HashMap<>();
        }
        tags.put(key, val);
        return this;
    }

    public <T> T getTag(String key) {
        if (tags == null) {
            return null;
        }
        // The cast is unchecked, so asking for the wrong type fails with a ClassCastException at
        // the caller's assignment.
        return (T) tags.get(key);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public ImageTextSpan imgTranslationY(int y) {
        imgTranslationY = y;
        return this;
    }

    public ImageTextSpan textTranslationY(int y) {
        textTranslationY = y;
        return this;
    }

    public ImageTextSpan scaleImg(float ratio) {
        this.imgScaleRatio = ratio;
        return this;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The size is set on the passed paint before measuring, so the metrics and text width
        // below use it.
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }

        // getFontMetricsInt returns a new object, so adjusting it leaves the paint unchanged.
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float fontHeight = fmi.descent - fmi.ascent;
        float textW = getTextWidth(paint, text, start, end);

        if (drawable != null) {
            imgWidth = imgPresetWidth > 0 ? imgPresetWidth : drawable.getIntrinsicWidth();
            imgHeight = imgPresetHeight > 0 ? imgPresetHeight : drawable.getIntrinsicHeight();
        } else {
            imgWidth = (int) textW;
            imgHeight = (int) fontHeight;
        }

        if (scaleMode == ScaleMode.FitY && imgHeight != 0) {
            // Keeps the aspect ratio: a 100x200 image with a 50 px font height becomes 25x50, and
            // the int field truncates the product.
            imgWidth *= (fontHeight / imgHeight);
            imgHeight = (int) fontHeight;
        }

        imgWidth *= imgScaleRatio;
        imgHeight *= imgScaleRatio;

        adjustFontMetrics(fmi);
        // 复制font metrics 信息
        copyTo(fmi, fm);

        if (displayMode == DisplayMode.Background) {
            // Background reserves room for the wider of text and image; Replace ignores the text
            // width.
            return leftMargin + Math.max((int) textW, imgWidth) + rightMargin;
        }

        return leftMargin + imgWidth + rightMargin;
    }

    /**
     * 调整字体原先尺寸后，重设FontMetrics 尺寸
     *
     * @param fmi
     */
    private void adjustFontMetrics(Paint.FontMetricsInt fmi) {
        if (fmi == null) return;
        if (metricsScaleMode == FontMetricsScaleMode.Remain) return;
        float fontHeight = fmi.descent - fmi.ascent;
        if (imgHeight <= fontHeight) return;
        if (metricsScaleMode != FontMetricsScaleMode.ContainImg) return;

        // scaleSize is negative here. With ascent -40, descent 10 and an 80 px image, Center or
        // FitY moves ascent to -55 and descent to 25, while Bottom moves ascent to -70 and keeps
        // descent; both end up spanning 80 px.
        int scaleSize = (int) fontHeight - imgHeight;
        int tmpDif;
        switch (scaleMode) {
            case ScaleMode.Center:
            case ScaleMode.FitY: {
                tmpDif = scaleSize / 2;
                fmi.top = fmi.top + tmpDif;
                fmi.ascent = fmi.ascent + tmpDif;
                fmi.descent = fmi.descent - tmpDif;
                fmi.bottom = fmi.bottom - tmpDif;
                break;
            }
            case ScaleMode.Bottom: {
                fmi.top = fmi.top + scaleSize;
                fmi.ascent = fmi.ascent + scaleSize;
                break;
            }
        }
    }

    /**
     * Does nothing when either side is null or both are the same object.
     */
    private void copyTo(Paint.FontMetricsInt src, Paint.FontMetricsInt distance) {
        if (src != null && distance != null) {
            if (src != distance) {
                distance.top = src.top;
                distance.ascent = src.ascent;
                distance.descent = src.descent;
                distance.bottom = src.bottom;
                distance.leading = src.leading;
            }
        }
    }

    /*****
     * 是否存在内存回收过的 drawable 如果存在则替换无图处理
     *
     * @param drawable 待检测的图像
     */
    protected boolean isRecycled(Drawable drawable) {
        // Only a BitmapDrawable whose bitmap has been recycled counts; every other drawable
        // returns false.
        if (drawable == null) return false;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bp = ((BitmapDrawable) drawable).getBitmap();
            if (bp != null && bp.isRecycled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Uses the passed paint, creating one only if it is null, with this span's size, colour
        // and left alignment applied.
        paint = setPaint(paint);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float tempH = metrics.descent + metrics.ascent;
        int offsetY = 0;
        int topY = 0;
        if (scaleMode == ScaleMode.Bottom) {
            // Bottom mode puts the image's bottom edge at the font descent below the baseline y.
            offsetY = (int) metrics.descent;
            topY = y + offsetY - imgHeight;
        } else {
            // Centres the image on the text's vertical midpoint: with ascent -40 and descent 10,
            // tempH is -30, so a 50 px image gets offsetY 80 and a top of y - 40, covering the
            // glyph box.
            offsetY = imgHeight - (int) tempH;
            topY = (y - offsetY / 2);
        }

        topY += imgTranslationY;
        // textTranslationY moves the image along with the text, while imgTranslationY moves the
        // image alone.
        topY += textTranslationY;

        int textY = y + textTranslationY;

        int imgLeft = 0;
        int textLeft = 0;
        if (displayMode == DisplayMode.Replace) {
            imgLeft = (int) x + leftMargin;
        } else {
            // With text 60 px wide, an image 40 px wide, x at 0 and leftMargin 4, the text starts
            // at 4 and the image at 14.
            int textW = getTextWidth(paint, text, start, end);
            if (textW >= imgWidth) {
                textLeft = (int) x + leftMargin;
                imgLeft = textLeft + (textW - imgWidth) / 2;
            } else {
                imgLeft = (int) x + leftMargin;
                textLeft = imgLeft + (imgWidth - textW) / 2;
            }
        }

        if (drawable != null) {
            drawable.setBounds(imgLeft, topY, imgLeft + imgWidth, topY + imgHeight);
            // A recycled bitmap is not drawn; dispatchRecycled is called instead so that a
            // subclass can handle it.
            if (!isRecycled(drawable)) {
                drawable.draw(canvas);
            } else {
                dispatchRecycled(drawable);
            }
        }
        if (displayMode == DisplayMode.Background) {
            // Replace mode never draws the text.
            canvas.drawText(text, start, end, textLeft, textY, paint);
        }
    }

    private int getTextWidth(Paint paint, CharSequence text, int start, int end) {
        Rect textRect = new Rect();
        // Measures the inked glyph bounds rather than the advance width, so leading and trailing
        // spaces add little or nothing.
        paint.getTextBounds(String.valueOf(text), start, end, textRect);
        return textRect.width();
    }

    private Paint setPaint(Paint paint) {
        if (paint == null) {
            paint = new Paint();
        }
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        paint.setTextAlign(Paint.Align.LEFT);
        return paint;
    }

    /**
     * 防止回收图片问题，由外部来自行处理
     */
    protected void dispatchRecycled(Drawable drawable) {
    }
}
