/*
 * Stand-in for XPopup's BasePopupView (no registry serves XPopup). A full-window layer added over
 * the activity's decor view: it holds one content container (popupContentView) into which
 * onCreate inflates getImplLayoutId (popupImplView), lays that content out where the subclass
 * places it, dims the window behind when hasShadowBg, fades the content in and out, and dismisses
 * on a touch outside or the back key as the Builder's settings say.
 */
package com.lxj.xpopup.core;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int DEFAULT_ANIMATION_DURATION = 200;

    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout popupContentView;
    private View popupImplView;
    private boolean created;
    private boolean isShow;
    private boolean outsideGesture;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new FrameLayout(context);
        addView(popupContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setClipChildren(false);
    }

    /** The layout that onCreate inflates into the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates getImplLayoutId; subclasses look their views up after calling this. */
    protected void onCreate() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0 && popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, popupContentView, false);
            popupContentView.addView(popupImplView);
        }
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** The content's width; 0 wraps the content. */
    protected int getPopupWidth() {
        return 0;
    }

    public int getAnimationDuration() {
        return popupInfo.popupAnimation == PopupAnimation.NoAnimation ? 0 : DEFAULT_ANIMATION_DURATION;
    }

    /** Animates the content in and out; null shows and hides it at once. */
    protected PopupAnimator getPopupAnimator() {
        return popupInfo.popupAnimation == PopupAnimation.NoAnimation ? null : new FadeAnimator();
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return isShow;
    }

    /** Adds the popup over its activity's window; creates it on the first show. */
    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return this;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        isShow = true;
        if (!popupInfo.isTouchThrough) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        initAndStartAnimation();
        runAfter(getAnimationDuration(), () -> {
            onShow();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
        });
        return this;
    }

    /** Starts the show animation of the content. */
    protected void initAndStartAnimation() {
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.targetView = popupContentView;
            animator.animationDuration = getAnimationDuration();
            animator.initAnimator();
            animator.animateShow();
        }
    }

    /** Hides and removes the popup; it may be shown again. */
    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.targetView = popupContentView;
            animator.animationDuration = getAnimationDuration();
            animator.animateDismiss();
        }
        runAfter(animator == null ? 0 : getAnimationDuration(), () -> {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            popupContentView.setAlpha(1f);
            onDismiss();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onDismiss(this);
            }
        });
    }

    /** Dismisses the popup and lets go of its callback; it is not shown again. */
    public void destroy() {
        dismiss();
        popupInfo.xPopupCallback = null;
    }

    private void runAfter(int delayMillis, Runnable action) {
        if (delayMillis <= 0) {
            action.run();
        } else {
            postDelayed(action, delayMillis);
        }
    }

    /**
     * Where the content's top-left goes within this layer (size parentWidth x parentHeight), for
     * content of the given size. Centered here; subclasses place it otherwise.
     */
    protected int[] contentPosition(int parentWidth, int parentHeight, int width, int height) {
        return new int[] {(parentWidth - width) / 2, (parentHeight - height) / 2};
    }

    /** Whether the content takes the layer's full width. */
    protected boolean isFullWidth() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = getPopupWidth();
        int widthSpec;
        if (isFullWidth()) {
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        } else if (contentWidth > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        } else {
            int max = popupInfo.maxWidth > 0 ? Math.min(popupInfo.maxWidth, width) : width;
            widthSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        popupContentView.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = popupContentView.getMeasuredWidth();
        int h = popupContentView.getMeasuredHeight();
        int[] position = contentPosition(right - left, bottom - top, w, h);
        popupContentView.layout(position[0], position[1], position[0] + w, position[1] + h);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            outsideGesture = !isInside(popupContentView, ev);
            if (outsideGesture) {
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onClickOutside(this);
                }
                if (popupInfo.dismissOnTouchOutside && !inKeptView(ev)) {
                    post(this::dismiss);
                }
                // A pass-through layer lets the views below take the gesture.
                return !(popupInfo.isTouchThrough || popupInfo.isClickThrough);
            }
        }
        return outsideGesture || super.dispatchTouchEvent(ev);
    }

    private boolean inKeptView(MotionEvent ev) {
        for (View view : popupInfo.notDismissWhenTouchInView) {
            if (isInside(view, ev)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isInside(View view, MotionEvent ev) {
        if (view == null || !view.isShown()) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.dismissOnBackPressed) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The default animation: the content fades in and out. */
    private static final class FadeAnimator extends PopupAnimator {
        @Override public void initAnimator() {
            targetView.setAlpha(0f);
        }

        @Override public void animateShow() {
            ObjectAnimator.ofFloat(targetView, View.ALPHA, 0f, 1f).setDuration(animationDuration).start();
        }

        @Override public void animateDismiss() {
            ObjectAnimator.ofFloat(targetView, View.ALPHA, targetView.getAlpha(), 0f).setDuration(animationDuration).start();
        }
    }
}
