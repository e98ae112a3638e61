/*
 * Stand-in for XPopup's BubbleAttachPopupView (no registry serves XPopup): an attached popup whose
 * content sits in a rounded bubble with an arrow pointing at the anchor.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class BubbleAttachPopupView extends AttachPopupView {
    private final BubbleDrawable bubble = new BubbleDrawable();

    public BubbleAttachPopupView(Context context) {
        super(context);
        getPopupContentView().setBackground(bubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.radius = radius;
        bubble.invalidateSelf();
        return this;
    }

    /**
     * The shadow color is fixed here, while the library sets it apart with setBubbleShadowColor,
     * which this stub lacks.
     */
    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        if (size > 0) {
            bubble.paint.setShadowLayer(size, 0, 0, 0x33000000);
        } else {
            bubble.paint.clearShadowLayer();
        }
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubble.arrowWidth = width;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubble.arrowHeight = height;
        updateArrowPadding();
        return this;
    }

    @Override
    protected int[] contentPosition(int parentWidth, int parentHeight, int width, int height) {
        int[] position = super.contentPosition(parentWidth, parentHeight, width, height);
        bubble.side = resolvedPosition;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] anchorAt = new int[2];
            int[] selfAt = new int[2];
            anchor.getLocationOnScreen(anchorAt);
            getLocationOnScreen(selfAt);
            bubble.arrowCenter = resolvedPosition == PopupPosition.Right
                    ? anchorAt[1] - selfAt[1] + anchor.getHeight() / 2f - position[1]
                    : anchorAt[0] - selfAt[0] + anchor.getWidth() / 2f - position[0];
        }
        updateArrowPadding();
        return position;
    }

    private void updateArrowPadding() {
        int a = bubble.arrowHeight;
        View content = getPopupContentView();
        if (bubble.side == PopupPosition.Top) {
            content.setPadding(0, 0, 0, a);
        } else if (bubble.side == PopupPosition.Right) {
            content.setPadding(a, 0, 0, 0);
        } else {
            content.setPadding(0, a, 0, 0);
        }
        bubble.invalidateSelf();
    }

    /** A rounded rect with a triangle on the side that faces the anchor. */
    private static final class BubbleDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        PopupPosition side = PopupPosition.Bottom;
        float radius;
        int arrowWidth;
        int arrowHeight;
        float arrowCenter = -1;

        BubbleDrawable() {
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF box = new RectF(getBounds());
            Path arrow = new Path();
            float half = arrowWidth / 2f;
            if (side == PopupPosition.Top) {
                box.bottom -= arrowHeight;
                float c = clamp(arrowCenter, box.left, box.right);
                arrow.moveTo(c - half, box.bottom);
                arrow.lineTo(c, box.bottom + arrowHeight);
                arrow.lineTo(c + half, box.bottom);
            } else if (side == PopupPosition.Right) {
                box.left += arrowHeight;
                float c = clamp(arrowCenter, box.top, box.bottom);
                arrow.moveTo(box.left, c - half);
                arrow.lineTo(box.left - arrowHeight, c);
                arrow.lineTo(box.left, c + half);
            } else {
                box.top += arrowHeight;
                float c = clamp(arrowCenter, box.left, box.right);
                arrow.moveTo(c - half, box.top);
                arrow.lineTo(c, box.top - arrowHeight);
                arrow.lineTo(c + half, box.top);
            }
            arrow.close();
            canvas.drawRoundRect(box, radius, radius, paint);
            if (arrowWidth > 0 && arrowHeight > 0) {
                canvas.drawPath(arrow, paint);
            }
        }

        private float clamp(float center, float from, float to) {
            if (center < 0) {
                return (from + to) / 2f;
            }
            float margin = radius + arrowWidth / 2f;
            return Math.max(from + margin, Math.min(center, to - margin));
        }

        @Override public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
