/*
 * All card state lives in the shared CardStackState: topPosition, the top card's dx and the
 * status. onLayoutChildren rebuilds the visible cards from topPosition on each pass, and
 * applyTransform places each card by its depth. Finger scrolls arrive through
 * scrollHorizontallyBy, which only moves dx; when the scroll goes idle, the manager chooses
 * between animateOut and animateBack. When animateOut ends, it advances topPosition and requests a
 * layout, and that is how the next card comes up. The status keeps drags, swipe() calls and
 * scrollToPosition from starting while an animation runs.
 */
package com.cyvarel.live.roomsdk.common.biz.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays out the items from topPosition as a stack: the top card in front, up to visibleCount
 * cards, each deeper card scaled by scaleInterval against the one above it and moved by its
 * custom stack offsets (dp). The top card follows horizontal scrolls, by finger or by scrollBy,
 * tilting as it goes; let go past the swipe threshold (a share of the width) in an allowed
 * direction, it flies out and the next card comes up; short of it, it goes back. swipe() sends it
 * out by the swipe animation setting.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /**
     * At a dx equal to the full width the top card tilts this many degrees, and the tilt grows
     * linearly with dx.
     */
    private static final float MAX_ROTATION_DEGREES = 20f;
    /**
     * Milliseconds for the card to slide back after a drag that fell short.
     */
    private static final int CANCEL_DURATION = 150;

    private final Context context;
    private final CardStackListener listener;
    private final CardStackState state = new CardStackState();
    private float swipeThreshold = 0.3f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private int visibleCount = 3;
    private float scaleInterval = 0.95f;
    private float[] stackOffsetsX = new float[0];
    private float[] stackOffsetsY = new float[0];
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /**
     * The top position whose onCardAppeared has already been sent, so relayouts of the same card
     * don't announce it again.
     */
    private int appearedPosition = RecyclerView.NO_POSITION;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State rvState) {
        // Each pass starts from scratch: every attached card goes to scrap and the visible range
        // is added again.
        detachAndScrapAttachedViews(recycler);
        int itemCount = rvState.getItemCount();
        // topPosition may equal itemCount once every card has been swiped, leaving nothing to lay
        // out. A larger value, for example 5 with 3 items, is pulled back to 3.
        if (state.topPosition > itemCount) {
            state.topPosition = itemCount;
        }
        // With topPosition 2, visibleCount 3 and 4 items, last = min(5, 4) - 1 = 3, so only
        // positions 3 and 2 are shown.
        int last = Math.min(state.topPosition + visibleCount, itemCount) - 1;
        // Deepest first, so the top card is drawn last, in front.
        for (int position = last; position >= state.topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Every card fills the padded area; depth differences come only from scale and
            // translation.
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            applyTransform(view, position - state.topPosition);
        }
        View top = getTopView();
        if (top != null && appearedPosition != state.topPosition) {
            appearedPosition = state.topPosition;
            final int position = state.topPosition;
            // Posted so the listener hears of the card after layout ends; if the top has changed
            // by then, the callback is dropped.
            top.post(() -> {
                View now = getTopView();
                if (now != null && state.topPosition == position) {
                    listener.onCardAppeared(now, position);
                }
            });
        }
    }

    private void applyTransform(View view, int depth) {
        float density = context.getResources().getDisplayMetrics().density;
        // With scaleInterval 0.95, depth 1 gives 0.95 and depth 2 gives 0.9025.
        float scale = (float) Math.pow(scaleInterval, depth);
        // Offsets given in dp become pixels here, and depths beyond the arrays get no offset.
        float offsetX = depth < stackOffsetsX.length ? stackOffsetsX[depth] * density : 0f;
        float offsetY = depth < stackOffsetsY.length ? stackOffsetsY[depth] * density : 0f;
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (depth == 0) {
            view.setTranslationX(offsetX + state.dx);
            view.setTranslationY(offsetY + state.dy);
            // The tilt follows dx: with a width of 1000 px, a dx of -500 gives -10 degrees. A zero
            // width gives no tilt rather than a division by zero.
            view.setRotation(getWidth() == 0 ? 0f : (float) state.dx / getWidth() * MAX_ROTATION_DEGREES);
        } else {
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
            view.setRotation(0f);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        // Returning false keeps RecyclerView from handing drags here when swiping is off, when no
        // card is left, or while a swipe or cancel animation runs.
        return swipeableMethod.canSwipe() && state.topPosition < getItemCount()
                && (state.status == CardStackState.Status.Idle || state.status == CardStackState.Status.Dragging);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State rvState) {
        View top = getTopView();
        if (top == null) {
            return 0;
        }
        // RecyclerView's dx is the scroll amount, opposite to the finger, so it is subtracted: a
        // finger moving left gives a positive dx and a negative card offset.
        state.dx -= dx;
        applyTransform(top, 0);
        if (state.dx != 0) {
            listener.onCardDragging(currentDirection(), ratio());
        }
        // All of dx is reported as consumed, so none is left over for RecyclerView's overscroll
        // handling.
        return dx;
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Only an Idle stack starts a drag, so a touch during an animation does not take over
            // its status.
            if (state.status == CardStackState.Status.Idle) {
                state.status = CardStackState.Status.Dragging;
            }
        } else if (scrollState == RecyclerView.SCROLL_STATE_IDLE && state.status == CardStackState.Status.Dragging) {
            Direction direction = currentDirection();
            // With width 1000 and threshold 0.3, a release at dx -350 gives ratio 0.35 and
            // direction Left, so the card flies out if Left is allowed. A release at dx 200 gives
            // 0.2 and sends the card back.
            if (ratio() >= swipeThreshold && directions.contains(direction)) {
                animateOut(direction, swipeAnimationSetting.getDuration(), null);
            } else {
                animateBack();
            }
        }
    }

    private Direction currentDirection() {
        // A dx of exactly 0 counts as Right.
        return state.dx < 0 ? Direction.Left : Direction.Right;
    }

    /** How far the top card is moved, as a share of the width. */
    private float ratio() {
        // The ratio is capped at 1, and a zero width gives 0.
        return getWidth() == 0 ? 0f : Math.min(1f, Math.abs(state.dx) / (float) getWidth());
    }

    /** Sends the top card away by the swipe animation setting, unless a card is already moving. */
    public void swipe() {
        // isBusy also covers Dragging, so a swipe() during a finger drag is ignored.
        if (!swipeableMethod.canSwipe() || state.status.isBusy() || getTopView() == null) {
            return;
        }
        animateOut(swipeAnimationSetting.getDirection(), swipeAnimationSetting.getDuration(),
                swipeAnimationSetting.getInterpolator());
    }

    private void animateOut(final Direction direction, int duration, Interpolator interpolator) {
        final View top = getTopView();
        if (top == null) {
            state.status = CardStackState.Status.Idle;
            return;
        }
        state.status = CardStackState.Status.SwipeAnimating;
        final int position = state.topPosition;
        float startDx = state.dx;
        // 1.5 widths carries the card well past the edge, and max(..., 1) keeps a nonzero target
        // before the first layout. With width 1000 and Left, the end is -1500.
        final float endDx = (direction == Direction.Left ? -1.5f : 1.5f) * Math.max(getWidth(), 1);
        ValueAnimator animator = ValueAnimator.ofFloat(startDx, endDx);
        animator.setDuration(duration);
        // A release after a drag passes null and keeps the animator's default easing; swipe()
        // passes the setting's interpolator.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> {
            // dx is an int, so each frame rounds the animated value.
            state.dx = Math.round((float) a.getAnimatedValue());
            applyTransform(top, 0);
            listener.onCardDragging(direction, ratio());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners get onCardDisappeared with the old position before it advances, and
                // onCardSwiped only after the state is reset and a layout is requested.
                listener.onCardDisappeared(top, position);
                // The captured position is used rather than the live one, so the new top is the
                // card right after the one that left.
                state.topPosition = position + 1;
                state.dx = 0;
                state.dy = 0;
                state.status = CardStackState.Status.Idle;
                top.setRotation(0f);
                // The new layout brings up the next card and, through onLayoutChildren, its
                // onCardAppeared.
                requestLayout();
                listener.onCardSwiped(direction);
            }
        });
        animator.start();
    }

    private void animateBack() {
        final View top = getTopView();
        // With no card to move back, the drag ends at once, but listeners still get
        // onCardCanceled.
        if (top == null) {
            state.dx = 0;
            state.status = CardStackState.Status.Idle;
            listener.onCardCanceled();
            return;
        }
        state.status = CardStackState.Status.CancelAnimating;
        ValueAnimator animator = ValueAnimator.ofFloat(state.dx, 0f);
        animator.setDuration(CANCEL_DURATION);
        animator.addUpdateListener(a -> {
            state.dx = Math.round((float) a.getAnimatedValue());
            applyTransform(top, 0);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                state.dx = 0;
                state.status = CardStackState.Status.Idle;
                applyTransform(top, 0);
                listener.onCardCanceled();
            }
        });
        animator.start();
    }

    @Override
    public void scrollToPosition(int position) {
        // Ignored while a card is held or moving; a position past the item count is clamped at the
        // next layout.
        if (position < 0 || state.status.isBusy()) {
            return;
        }
        state.topPosition = position;
        state.dx = 0;
        state.dy = 0;
        requestLayout();
    }

    public View getTopView() {
        return findViewByPosition(state.topPosition);
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    /** Puts the card at this position on top at the next layout. */
    public void setTopPosition(int topPosition) {
        // Unlike scrollToPosition, this ignores the status, keeps dx and requests no layout.
        state.topPosition = topPosition;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setVisibleCount(int visibleCount) {
        // At least one card is laid out whenever any remain.
        this.visibleCount = Math.max(1, visibleCount);
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    /** Offsets in dp of the cards from the top one down, x and y. */
    public void setCustomStackOffsets(float[] offsetsX, float[] offsetsY) {
        // null means no offsets at that axis.
        stackOffsetsX = offsetsX == null ? new float[0] : offsetsX;
        stackOffsetsY = offsetsY == null ? new float[0] : offsetsY;
        requestLayout();
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        swipeAnimationSetting = setting;
    }

    public void setSwipeableMethod(SwipeableMethod method) {
        swipeableMethod = method;
    }
}
