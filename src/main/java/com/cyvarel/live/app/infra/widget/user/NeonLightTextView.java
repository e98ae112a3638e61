/*
 * Text view that, once enabled through setNeonStatus, draws its text with a sideways-scrolling
 * rainbow gradient and pulses its scale between 1 and 1.1. The pulse runs on a ValueAnimator
 * created by startAni. stopAni tears it down, and release and onDetachedFromWindow both call
 * stopAni. The scroll is driven by onDraw itself: each enabled draw shifts the shader matrix and
 * schedules another redraw 50 ms later. Once neonAble is false, the next draw clears the shader
 * and the loop ends.
 */
package com.cyvarel.live.app.infra.widget.user;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.cyvarel.live.base.biz.widget.BezierInterpolator;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.infra.util.ui.UIUtil;

public class NeonLightTextView extends FakeBoldTextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Matrix mMatrix;
    /**
     * Width the gradient was built for; a different width makes onDraw rebuild it.
     */
    int mViewWidth;
    /**
     * Current gradient offset in pixels, wrapped by onDraw once it passes the width.
     */
    int mTranslate = 0;
    /**
     * Shift applied to the gradient on each enabled draw, computed once when the class is loaded.
     */
    private static final int kTranslateDx = UIUtil.dpToPx(5.0F);
    private ValueAnimator animator;
    private boolean neonAble = false;

    public NeonLightTextView(Context context) {
        super(context);
    }

    public NeonLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeonLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean getNeonStatus() {
        return neonAble;
    }

    /**
     * Invalidates first so the next draw adds or removes the gradient, then starts or stops the
     * scale pulse to match.
     */
    public void setNeonStatus(boolean status) {
        neonAble = status;
        postInvalidate();
        if (status) {
            startAni();
        } else {
            stopAni();
        }
    }

    private void startAni() {
        // An existing animator is kept, so repeated enable calls do not stack animations.
        if (animator != null) {
            return;
        }
        // Scales from 1 to 1.1 over one second, then back again, repeating forever with an
        // ease-in-out curve.
        animator = ValueAnimator.ofFloat(1, 1.1f);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.setInterpolator(new BezierInterpolator(0.42f, 0.0F, 0.58f, 1.0F));
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
        animator.start();
    }

    private void stopAni() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            // Restores full size, because cancel leaves the view at the scale set by the last
            // update.
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    public void release() {
        stopAni();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text paint is fetched on every draw so the shader change applies to the text that
        // super.onDraw draws.
        mPaint = getPaint();
        if (neonAble) {
            // The gradient spans one view width and ends on its first color, so REPEAT tiling
            // joins without a seam.
            if (mMatrix == null || mViewWidth != getWidth()) {
                mViewWidth = getWidth();
                mLinearGradient = new LinearGradient(
                        0,
                        0,
                        mViewWidth,
                        0,
                        new int[]{
                                0xFFFF809A,
                                0xFFFFF766,
                                0xFF53EDFF,
                                0xFF967CFF,
                                0xFFFF809A
                        },
                        null,
                        Shader.TileMode.REPEAT);
                mMatrix = new Matrix();
            }
            mPaint.setShader(mLinearGradient);
            // Shift the gradient each frame so the colors appear to flow
            mTranslate += kTranslateDx;
            // For example, with width 300 px and a 15 px shift, 285 becomes 300 and stays, while
            // 315 wraps to 15.
            if (mTranslate > mViewWidth) {
                mTranslate = mTranslate - mViewWidth;
            }
            mMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mMatrix);
            // Schedules the next frame, about 20 shifts per second, for as long as neonAble stays
            // true.
            postInvalidateDelayed(50);
        } else {
            mPaint.setShader(null);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinitely repeating pulse so it does not keep running after the view leaves
        // the window.
        release();
    }
}
