/*
 * Shows a content view growing out of a thumbnail rectangle and shrinking back into it, over a
 * backdrop whose alpha follows the animation. transformIn or transformOut sets mStatus and
 * transformStart, then invalidates. The next dispatchDraw builds the poses through initTransform
 * once the layout has a size, then calls startTransform, which runs a ValueAnimator that writes
 * into animTransform and invalidates on each frame. While mStatus is STATE_IN or STATE_OUT,
 * dispatchDraw paints mContentView itself through a translated, clipped and scaled canvas. Callers
 * set the thumb rect, the width-to-height ratio and the content view before the first transform.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.cyvarel.live.roomsdk.room.R_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EnterAndExitZoomLayout extends FrameLayout {

    /**
     * Animation lengths in milliseconds, as passed to ValueAnimator.setDuration: entering takes
     * 300 and exiting takes 200.
     */
    private static int ENTER_TRANSFORM_DURATION = 300;
    private static int EXIT_TRANSFORM_DURATION = 200;

    /**
     * Source-only marker for the mStatus values. STATE_NORMAL draws the children normally, while
     * STATE_IN and STATE_OUT draw through animTransform.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int STATE_NORMAL = 0;
        int STATE_IN = 1;
        int STATE_OUT = 2;
    }

    protected int mStatus = Status.STATE_NORMAL;

    private int screenHeight;
    private int screenWidth;
    /**
     * Width divided by height of the full media; initTransform uses it to stretch the thumb rect
     * to the media's shape.
     */
    private float widthAndHeightRatio;

    /**
     * startTransform is the thumbnail pose, endTransform is the fitted full pose, and
     * animTransform is the mutable pose drawn on each frame. markTransform keeps the first
     * computed endTransform, so later pose updates start from the fitted size.
     */
    private Transform startTransform;
    private Transform endTransform;
    private Transform markTransform;

    private Transform animTransform;
    /**
     * transforming blocks a second transformIn or transformOut until the current one ends;
     * transformStart asks the next dispatchDraw to build and start the animator.
     */
    private boolean transforming;
    private boolean transformStart;
    private boolean fillScreen;
    private boolean clickEventLoad = true;

    /**
     * One pose of the content: the clip rectangle in this view's coordinates (left, top, width,
     * height), the backdrop alpha from 0 to 255, and the uniform scale applied to the screen-sized
     * content.
     */
    public static class Transform implements Cloneable {
        public float left;
        public float top;
        public float width;
        public float height;
        public int alpha;
        public float scale;

        @Override
        public Transform clone() {
            // Transform implements Cloneable, so Object.clone makes a field copy and the catch
            // does not run in practice; because every field is a primitive, the copy is
            // independent.
            try {
                return (Transform) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String toString() {
            return "Transform{" +
                    "left=" + left +
                    ", top=" + top +
                    ", width=" + width +
                    ", height=" + height +
                    ", alpha=" + alpha +
                    ", scale=" + scale +
                    '}';
        }
    }

    ValueAnimator animator;


    private OnTransformListener onTransformListener;
    private Matrix matrix = new Matrix();
    /**
     * Alpha restored on the backdrop when an enter completes without animating.
     */
    private int backgroundAlpha = 255;
    private int backgroundColor = Color.BLACK;
    /**
     * Thumbnail bounds; updateSelfLocationY shifts this same Rect in place, from screen
     * coordinates to coordinates relative to this view.
     */
    private Rect thumbRect;

    public View mContentView;

    public EnterAndExitZoomLayout(Context context) {
        this(context, null);
    }

    public EnterAndExitZoomLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EnterAndExitZoomLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public boolean isTransforming() {
        return transforming;
    }

    public void setFillScreen(boolean fullscreen) {
        this.fillScreen = fullscreen;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Outside the two transform states the children draw the usual way; during them the
        // content view is drawn by hand instead.
        if (this.mStatus != Status.STATE_OUT && this.mStatus != Status.STATE_IN) {
            super.dispatchDraw(canvas);
        } else {
            // The poses are built lazily here because initTransform needs a non-zero width and
            // height. If the view is not laid out yet, animTransform stays null and the children
            // draw unscaled.
            if (startTransform == null || endTransform == null || animTransform == null) {
                initTransform();
            }
            if (animTransform == null) {
                super.dispatchDraw(canvas);
            } else {
                setBackgroundAlpha(animTransform.alpha);

                int saveCount = canvas.getSaveCount();
                matrix.setScale(animTransform.scale, animTransform.scale);
                // Centres the scaled, screen-sized content inside the clip. With screenWidth 1080,
                // scale 0.3 and width 400, the content is 324 wide, so dx = -(324 - 400) / 2 = 38.
                float dx = -(screenWidth * animTransform.scale - animTransform.width) / 2;
                float dy = -(screenHeight * animTransform.scale - animTransform.height) / 2;
                matrix.postTranslate(dx, dy);
                // The order matters: translate to the clip's corner, clip in that space, then
                // apply the scale, so the clip itself is not scaled.
                canvas.translate(animTransform.left, animTransform.top);
                canvas.clipRect(0, 0, animTransform.width, animTransform.height);
                canvas.concat(matrix);
                if (mContentView != null) {
                    mContentView.draw(canvas);
                }
                canvas.restoreToCount(saveCount);
                // Only the first frame after transformIn or transformOut starts the animator;
                // later frames are driven by its update listener.
                if (transformStart) {

                    startTransform();
                }
            }
        }
    }

    /**
     * Converts thumbRect to view coordinates before the poses are built, then leaves all other
     * work to the next draw.
     */
    public void transformIn() {
        if (transforming) {
            return;
        }
        updateSelfLocationY();
        transforming = true;
        transformStart = true;
        mStatus = Status.STATE_IN;
        invalidate();
    }

    public void transformOut() {
        if (transforming) {
            return;
        }
        transforming = true;
        // Resets any view scale so that the matrix in dispatchDraw is the only scaling applied
        // during the exit.
        if (this.getScaleX() != 1.0f) {
            this.setScaleX(1.0f);
            this.setScaleY(1.0f);
        }
        transformStart = true;
        // A still-running enter animator is ended first, so its end callback runs while mStatus is
        // still STATE_IN.
        if (mStatus == Status.STATE_IN) {
            if (animator != null && animator.isRunning()) {
                animator.end();
            }
        }
        mStatus = Status.STATE_OUT;
        // The exit begins from the current end pose, which updateTransformAndFinish or
        // changeTransformAndFinish may have replaced.
        if (endTransform != null) {
            animTransform = endTransform.clone();
        }
        invalidate();
    }

    /**
     * When hosted by an Activity, asks SwipeUtils to make its window translucent; the callback
     * does nothing.
     */
    public void checkPageTranslucent() {
        if (getContext() instanceof Activity) {
            SwipeUtils.convertActivityToTranslucent((Activity) getContext(), new SwipeUtils.PageTranslucentListener() {
                @Override
                public void onPageTranslucent() {
                }
            });
        }
    }

    public void setContentView(View contentView) {
        this.mContentView = contentView;

        // A tap on the content starts the exit unless setLoadClickEvent(false) was called. This
        // replaces any click listener already on the view.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEventLoad) {
                    transformOut();
                }
            }
        });
    }

    public void setLoadClickEvent(boolean clickEventLoad) {
        this.clickEventLoad = clickEventLoad;
    }

    /**
     * Keeps the stored backdrop colour and swaps only its alpha, so the backdrop can follow
     * animTransform.alpha on each frame.
     */
    public void setBackgroundAlpha(int alpha) {
        this.setBackgroundColor(DragzoomUtil.getColorWithAlpha(alpha, backgroundColor));
    }

    public void updateBackground(int color, int alpha) {
        this.setBackgroundColor(DragzoomUtil.getColorWithAlpha(alpha, color));
    }

    /**
     * Only records the colour; it takes effect the next time setBackgroundAlpha runs.
     */
    public void setBackgroundColorLazy(int color) {
        backgroundColor = color;
    }

    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    public void setWidthAndHeightRatio(float widthAndHeightRatio) {
        this.widthAndHeightRatio = widthAndHeightRatio;
    }

    public void setOnTransformListener(OnTransformListener onTransformListener) {
        this.onTransformListener = onTransformListener;
    }

    /**
     * Replaces the end pose with the fitted size from markTransform, moved to left and top with
     * the given alpha and scale; width and height stay those of markTransform. The next
     * transformOut animates from this pose back to the thumbnail.
     */
    protected void updateTransformAndFinish(float left, float top, int width, int height, int alpha, float scale) {
        if(markTransform == null) {
            initTransform();
        }
        Transform transform = markTransform.clone();
        transform.left = left;
        transform.top = top;
        transform.alpha = alpha;
        transform.scale = scale;

        animTransform = transform.clone();
        endTransform = transform.clone();
    }

    /**
     * Makes the same pose update as updateTransformAndFinish, then starts the exit from it at
     * once.
     */
    protected void changeTransformAndFinish(float left, float top, int width, int height, int alpha, float scale) {
        if(markTransform == null) {
            initTransform();
        }
        Transform transform = markTransform.clone();
        transform.left = left;
        transform.top = top;
        transform.alpha = alpha;
        transform.scale = scale;

        animTransform = transform.clone();
        endTransform = transform.clone();

        transformOut();
    }

    /**
     * Runs from dispatchDraw on the first transform frame and clears transformStart, so it runs
     * once per transform.
     */
    private void startTransform() {
        transformStart = false;

        if (animTransform == null) {
            transforming = false;
            return;
        }
        // An empty thumb rect skips the animation, including the one initTransform creates when
        // none was set. Listeners are told at once, an enter drops straight to STATE_NORMAL, and
        // transforming is released.
        if (thumbRect.left == 0 && thumbRect.top == 0 && thumbRect.right == 0 && thumbRect.bottom == 0) {
            if (onTransformListener != null) {
                onTransformListener.onTransformCompleted(mStatus);
                if (mStatus == Status.STATE_IN) {
                    setBackgroundAlpha(this.backgroundAlpha);
                }
            }
            if (mStatus == Status.STATE_IN) {
                mStatus = Status.STATE_NORMAL;
            }
            transforming = false;
            return;
        }

        animator = new ValueAnimator();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Enter animates from start to end over 300 ms; exit animates the same six properties from
        // end to start over 200 ms. The property names serve only as keys for getAnimatedValue.
        if (mStatus == Status.STATE_IN) {
            PropertyValuesHolder pvhScale = PropertyValuesHolder.ofFloat("animScale", startTransform.scale, endTransform.scale);
            PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofInt("animAlpha", startTransform.alpha, endTransform.alpha);
            PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofFloat("animLeft", startTransform.left, endTransform.left);
            PropertyValuesHolder pvhTop = PropertyValuesHolder.ofFloat("animTop", startTransform.top, endTransform.top);
            PropertyValuesHolder pvhWidth = PropertyValuesHolder.ofFloat("animWidth", startTransform.width, endTransform.width);
            PropertyValuesHolder pvhHeight = PropertyValuesHolder.ofFloat("animHeight", startTransform.height, endTransform.height);
            animator.setDuration(ENTER_TRANSFORM_DURATION);
            animator.setValues(pvhScale, pvhAlpha, pvhLeft, pvhTop, pvhWidth, pvhHeight);
        } else if (mStatus == Status.STATE_OUT) {
            PropertyValuesHolder pvhScale = PropertyValuesHolder.ofFloat("animScale", endTransform.scale, startTransform.scale);
            PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofInt("animAlpha", endTransform.alpha, startTransform.alpha);
            PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofFloat("animLeft", endTransform.left, startTransform.left);
            PropertyValuesHolder pvhTop = PropertyValuesHolder.ofFloat("animTop", endTransform.top, startTransform.top);
            PropertyValuesHolder pvhWidth = PropertyValuesHolder.ofFloat("animWidth", endTransform.width, startTransform.width);
            PropertyValuesHolder pvhHeight = PropertyValuesHolder.ofFloat("animHeight", endTransform.height, startTransform.height);
            animator.setDuration(EXIT_TRANSFORM_DURATION);
            animator.setValues(pvhScale, pvhAlpha, pvhLeft, pvhTop, pvhWidth, pvhHeight);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writes straight into animTransform, which dispatchDraw reads after the
                // invalidate below.
                animTransform.alpha = (int) animation.getAnimatedValue("animAlpha");
                animTransform.scale = (float) animation.getAnimatedValue("animScale");
                animTransform.left = (float) animation.getAnimatedValue("animLeft");
                animTransform.top = (float) animation.getAnimatedValue("animTop");
                animTransform.width = (float) animation.getAnimatedValue("animWidth");
                animTransform.height = (float) animation.getAnimatedValue("animHeight");
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clears the value stored under item_image_key and the long-click listener as soon
                // as the animation starts.
                if (getTag(R_2.id.item_image_key) != null) {
                    setTag(R_2.id.item_image_key, null);
                    setOnLongClickListener(null);
                }
                if (mOnEnterAndExitAnimListener!=null){
                    if (mStatus == Status.STATE_IN){
                        mOnEnterAndExitAnimListener.enterStart();
                    }else if (mStatus == Status.STATE_OUT){
                        mOnEnterAndExitAnimListener.exitStart();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mOnEnterAndExitAnimListener!=null){
                    if (mStatus == Status.STATE_IN){
                        mOnEnterAndExitAnimListener.enterEnd();
                    }else if (mStatus == Status.STATE_OUT){
                        mOnEnterAndExitAnimListener.exitEnd();
                    }
                }
                // After an exit the view is hidden, but only when an OnTransformListener is set.
                if (onTransformListener != null) {
                    onTransformListener.onTransformCompleted(mStatus);
                    if (mStatus == Status.STATE_OUT) {
                        setVisibility(View.GONE);
                    }
                }
                // Final backdrop: opaque after an enter, clear after an exit.
                if (mStatus == Status.STATE_IN) {
                    mStatus = Status.STATE_NORMAL;
                    setBackgroundAlpha(255);
                } else if (mStatus == Status.STATE_OUT) {
                    setBackgroundAlpha(0);
                }
                transforming = false;
            }
        });
        animator.start();
    }

    private int selfLocationY;

    /**
     * Shifts thumbRect up by this view's top on screen. A thumb at screen top 500, in a view
     * starting at screen y 80, gets top 420; initTransform reduces screenHeight by the same
     * amount.
     */
    private void updateSelfLocationY() {
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        selfLocationY = location[1];
        if (thumbRect != null) {
            thumbRect.top -= selfLocationY;
            thumbRect.bottom -= selfLocationY;
        }
    }

    private void initTransform() {
        // Runs only when at least one of the three poses is missing and the view has a size;
        // otherwise every field is left as it is.
        if ((startTransform == null || endTransform == null || animTransform == null) && getWidth() != 0 && getHeight() != 0) {
            screenWidth = DragzoomUtil.getScreenWidth(getContext());
            screenHeight = DragzoomUtil.getScreenHeight(getContext()) - selfLocationY;

            startTransform = new Transform();
            startTransform.alpha = 0;
            if (thumbRect == null) {
                thumbRect = new Rect();
            }
            startTransform.left = thumbRect.left;
            startTransform.top = thumbRect.top;
            startTransform.width = thumbRect.width();
            startTransform.height = thumbRect.height();

            float realWidth;
            float realHeight;
            // Stretches the thumb rect to the media's shape. For a 300x200 thumb (ratio 1.5),
            // media ratio 0.75 and a 1080x1920 screen, realWidth is 300 and realHeight is 300 /
            // 0.75 = 400. heightScale 0.278 beats widthScale 0.208, so the start scale is 0.278.
            // Ratios at or below 0.4 keep the thumb's own height.
            if ((float) thumbRect.width() / (float) thumbRect.height() >= widthAndHeightRatio) {
                realWidth = thumbRect.width();

                if (widthAndHeightRatio > 0.4f) {
                    realHeight = thumbRect.width() / widthAndHeightRatio;
                } else {
                    realHeight = thumbRect.height();
                }
            } else {
                realWidth = thumbRect.height() * widthAndHeightRatio;
                realHeight = thumbRect.height();
            }
            float heightScale = realWidth / (float) screenWidth;
            float widthScale = realHeight / (float) screenHeight;

            startTransform.scale = heightScale > widthScale ? heightScale : widthScale;

            float wScale;
            float hScale;
            // With fillScreen the end pose uses the whole screen. Otherwise it takes the smaller
            // of the view-to-screen ratios, so a 1080x1800 view on a 1080x1920 screen gives 1800 /
            // 1920 = 0.9375.
            if (fillScreen && screenHeight > 0 && screenWidth > 0) {
                wScale = 1;
                hScale = 1;
            } else {
                wScale = (float) getWidth() / (float) screenWidth;
                hScale = (float) getHeight() / (float) screenHeight;
            }
            endTransform = new Transform();
            endTransform.scale = wScale < hScale ? wScale : hScale;
            endTransform.alpha = 255;
            // Truncated to whole pixels. Continuing the example, rw = 1012 and rh = 1800, so left
            // becomes (1080 - 1012) / 2 = 34.
            int rw = (int) (endTransform.scale * screenWidth);
            int rh = (int) (endTransform.scale * screenHeight);
            if (fillScreen && screenHeight > 0 && screenWidth > 0) {
                endTransform.left = (screenWidth - rw) / 2;
                // isFullScreenLayout returns true as written, so the top edge sits at 0 and only
                // left is centred.
                endTransform.top = isFullScreenLayout(this) ? 0 : (screenHeight - rh) / 2;
            } else {
                endTransform.left = (getWidth() - rw) / 2;
                endTransform.top = isFullScreenLayout(this) ? 0 : (getHeight() - rh) / 2;
            }
            endTransform.width = rw;
            endTransform.height = rh;

            // The drawn pose starts at whichever end the pending transform begins from.
            if (mStatus == Status.STATE_IN) {
                animTransform = startTransform.clone();
            } else if (mStatus == Status.STATE_OUT) {
                animTransform = endTransform.clone();
            }
            // markTransform shares this object; later clones replace endTransform but leave
            // markTransform as the fitted pose.
            markTransform = endTransform;
        }
    }

    private boolean isFullScreenLayout(View view) {
        view.getSystemUiVisibility();
        return true;
    }

    public Transform getStartTransform() {
        return startTransform;
    }

    /**
     * May build the poses on demand; the result is still null when the view has no size yet.
     */
    public Transform getEndTransform() {
        if (endTransform == null) {
            initTransform();
        }
        return endTransform;
    }

    private OnEnterAndExitAnimListener mOnEnterAndExitAnimListener;

    public void setOnEnterAndExitAnimListener(OnEnterAndExitAnimListener listener) {
        mOnEnterAndExitAnimListener = listener;
    }

    /**
     * Receives mStatus when a transform finishes, either STATE_IN or STATE_OUT.
     */
    public interface OnTransformListener {
        void onTransformCompleted(int status);
    }

    /**
     * Start and end callbacks from the animator, split by direction; they are not called when an
     * empty thumb rect skips the animation.
     */
    public interface OnEnterAndExitAnimListener {
        void enterEnd();

        void enterStart();

        void exitEnd();

        void exitStart();
    }

    public interface OnEnterAndExitZoomListener {
        void transformIn();

        void transformOut();
    }
}
