/*
 * Wraps a ViewPager2 in a FrameLayout and drives it from a main-thread Handler. setAdapter or
 * setDataNoLimit jump the pager, without animation, to a start page chosen from the adapter's loop
 * flag, then push the item count and data position to the indicator. The pager's page callback
 * converts each pager position to a data position through the adapter before passing it to the
 * registered listeners and the indicator. start posts a repeating task that advances one page per
 * loop time; stop, a touch down, detaching or a lifecycle stop cancel it. Touch dispatch also
 * reports sideways swipes and can hand a drag over to the parent once the finger moves far enough.
 */
package com.cyvarel.live.util.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter;
import com.cyvarel.live.util.widget.banner.indicator.Indicator;
import com.cyvarel.live.util.widget.banner.listener.OnBannerListener;
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener;
import com.cyvarel.live.util.widget.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner over a ViewPager2. With more than one item and an infinitely looping adapter it
 * pages round for ever, and with auto loop on it turns the page every loop time until stopped or
 * touched. Page listeners and the indicator hear positions in the data.
 */
public class Banner<T, BA extends BannerAdapter> extends FrameLayout {
    /**
     * Milliseconds between automatic page turns until setLoopTime changes it.
     */
    private static final long DEFAULT_LOOP_TIME = 3000;

    private final ViewPager2 mViewPager2;
    /**
     * Bound to the main looper, so the loop task runs on the UI thread, where the pager may be
     * touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnPageChangeListener> mOnPageChangeListeners = new ArrayList<>();
    private BA mAdapter;
    private Indicator mIndicator;
    private boolean mIsAutoLoop = true;
    private long mLoopTime = DEFAULT_LOOP_TIME;
    /**
     * True only between start and stop; the loop task checks it, so a turn that runs after stop
     * does nothing.
     */
    private boolean mLooping;

    /**
     * Advances one page and reposts itself, so one start gives a turn every mLoopTime ms. Past the
     * adapter's last item it smooth-scrolls back to item 0. It returns without reposting when
     * looping was stopped or the data shrank to one item or none, which ends the chain.
     */
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            if (!mLooping || getRealCount() <= 1) {
                return;
            }
            int next = mViewPager2.getCurrentItem() + 1;
            if (next >= mAdapter.getItemCount()) {
                next = 0;
            }
            mViewPager2.setCurrentItem(next, true);
            mHandler.postDelayed(this, mLoopTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager2 = new ViewPager2(context);
        // The pager is created in code and fills the banner; an attached indicator is added later,
        // on top of it.
        addView(mViewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Every callback goes out to a copy of the listener list, so a listener that adds another
        // during the callback does not break the iteration.
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pager positions run over the adapter's whole item count; listeners and the
                // indicator get the data position instead.
                int real = realPosition(position);
                for (OnPageChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) {
                    listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
                if (mIndicator != null) {
                    mIndicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                for (OnPageChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) {
                    listener.onPageSelected(real);
                }
                if (mIndicator != null) {
                    mIndicator.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) {
                    listener.onPageScrollStateChanged(state);
                }
                if (mIndicator != null) {
                    mIndicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Without an adapter the pager position is passed through unchanged.
     */
    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    /** The first page: a whole number of rounds into the loop, so the user can page back too. */
    private int startPosition() {
        int count = getRealCount();
        // Non-looping adapters, and one item or none, start at page 0.
        if (mAdapter == null || !mAdapter.isInfiniteLoop() || count <= 1) {
            return 0;
        }
        // Example: Integer.MAX_VALUE / 2 is 1073741823; with 5 items the remainder is 3, so paging
        // starts at 1073741820, a multiple of the count, with about a billion pages on either
        // side.
        int middle = Integer.MAX_VALUE / 2;
        return middle - middle % count;
    }

    public void setAdapter(BA adapter) {
        mAdapter = adapter;
        mViewPager2.setAdapter(adapter);
        // Jumps without smooth scroll, because a smooth scroll to the middle start page would
        // animate through the pages in between. The indicator is updated after the jump so it sees
        // the new position.
        mViewPager2.setCurrentItem(startPosition(), false);
        updateIndicator();
    }

    /** Sets the adapter, looping its items or not. */
    public void setAdapter(BA adapter, boolean isInfiniteLoop) {
        if (adapter != null) {
            // The loop flag goes on the adapter before it is attached, because startPosition reads
            // it to choose the first page.
            adapter.setInfiniteLoop(isInfiniteLoop);
        }
        setAdapter(adapter);
    }

    /** How many items the banner holds (0 without an adapter). */
    public int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    public BA getAdapter() {
        return mAdapter;
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    /** Shows these items from the first, and starts the auto loop. */
    public Banner setDatas(List datas) {
        setDataNoLimit(datas);
        start();
        return this;
    }

    /** Shows these items from the first; the auto loop is left as it is. */
    public void setDataNoLimit(List datas) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setDatas(datas);
        // The full refresh is followed by a jump back to the start page, since the old position
        // may lie outside the new data's range.
        mAdapter.notifyDataSetChanged();
        mViewPager2.setCurrentItem(startPosition(), false);
        updateIndicator();
    }

    private void updateIndicator() {
        if (mIndicator != null) {
            // The indicator gets the data count and the current data position, which it uses to
            // size and draw its marks.
            mIndicator.onPageChanged(getRealCount(), realPosition(mViewPager2.getCurrentItem()));
        }
    }

    public int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    public boolean isInfiniteLoop() {
        return mAdapter != null && mAdapter.isInfiniteLoop();
    }

    public int getCurrentItem() {
        return mViewPager2.getCurrentItem();
    }

    public Banner setCurrentItem(int position) {
        return setCurrentItem(position, true);
    }

    public Banner setCurrentItem(int position, boolean smoothScroll) {
        mViewPager2.setCurrentItem(position, smoothScroll);
        return this;
    }

    public Banner setUserInputEnabled(boolean enabled) {
        mViewPager2.setUserInputEnabled(enabled);
        return this;
    }

    public Banner isAutoLoop(boolean isAutoLoop) {
        mIsAutoLoop = isAutoLoop;
        // Turning auto loop off also cancels a pending turn; turning it on does not start one
        // until start is called.
        if (!isAutoLoop) {
            stop();
        }
        return this;
    }

    public Banner setLoopTime(long loopTime) {
        // Takes effect at the next post; a turn already scheduled keeps its old delay.
        mLoopTime = loopTime;
        return this;
    }

    /** Starts the auto loop, when it is on and there is more than one item. */
    public Banner start() {
        // Stopping first removes any pending turn, so repeated starts never leave two turn chains
        // running.
        stop();
        if (mIsAutoLoop && getRealCount() > 1) {
            mLooping = true;
            // The first turn comes a full loop time after start, not at once.
            mHandler.postDelayed(mLoopTask, mLoopTime);
        }
        return this;
    }

    public Banner stop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopTask);
        return this;
    }

    /** Stops for good: the loop and the listeners. */
    public void destroy() {
        stop();
        mOnPageChangeListeners.clear();
    }

    /** Loops while the owner is started, and is destroyed with it. */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            // ON_START restarts the loop, ON_STOP pauses it, and ON_DESTROY also drops the page
            // listeners.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    start();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    stop();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    destroy();
                }
            });
        }
        return this;
    }

    /** Told when a finger lifts after sliding the banner sideways. */
    public interface OnBannerGestureSlidingCallback {
        /** isRight: the finger moved to the right. */
        void onSliding(View view, boolean isRight);
    }

    private OnBannerGestureSlidingCallback mGestureSlidingCallback;
    private float mGestureDownX;

    public void setBannerGestureSlidingCallback(OnBannerGestureSlidingCallback callback) {
        mGestureSlidingCallback = callback;
    }

    private boolean mParentDrag;
    private int mParentDragDistance;
    private float mParentDragDownX;
    private float mParentDragDownY;

    /**
     * For a banner inside a draggable parent: with enable, the banner keeps a gesture until the
     * finger has moved farther than distance pixels, then lets the parent take it (to drag).
     */
    public Banner setParentDrag(boolean enable, int distance) {
        mParentDrag = enable;
        mParentDragDistance = distance;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the auto loop; it goes on when the finger lifts.
        if (mIsAutoLoop && mViewPager2.isUserInputEnabled()) {
            // With user input disabled the pager ignores touches, so touches then leave the loop
            // running.
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stop();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                start();
            }
        }
        if (mGestureSlidingCallback != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mGestureDownX = ev.getX();
            } else if (action == MotionEvent.ACTION_UP) {
                // dx is measured from the down point in the banner's own coordinates; moves within
                // the system touch slop count as taps and are not reported. Example: down at x 100
                // and up at x 40 gives dx -60, reported with isRight false when the slop is
                // smaller.
                float dx = ev.getX() - mGestureDownX;
                if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mGestureSlidingCallback.onSliding(this, dx > 0);
                }
            }
        }
        if (mParentDrag && getParent() != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Raw coordinates are screen-based, so the distance does not depend on where the
                // banner sits.
                mParentDragDownX = ev.getRawX();
                mParentDragDownY = ev.getRawY();
                // On down the parent is told not to intercept, so the pager gets the gesture
                // first.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_MOVE && Math.hypot(ev.getRawX() - mParentDragDownX,
                    ev.getRawY() - mParentDragDownY) > mParentDragDistance) {
                // Example: with distance 20, a move of 15 px across and 20 px down is 25 px from
                // the start, so from then on the parent may intercept. A move of 12 across and 16
                // down is exactly 20 and keeps it blocked.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // The event always reaches the children; the steps above only observe it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending turn, so the handler stops posting for a detached view; nothing here
        // restarts the loop on reattach.
        stop();
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        // Listeners are kept until destroy; the same listener added twice is called twice.
        mOnPageChangeListeners.add(listener);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        // The click listener lives on the adapter, so it only takes effect when set after
        // setAdapter.
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
        return this;
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    public Banner setIndicator(Indicator indicator) {
        return setIndicator(indicator, true);
    }

    /**
     * Uses this indicator; attachToBanner adds it over the banner's bottom center, otherwise it
     * stays where its own layout puts it.
     */
    public Banner setIndicator(Indicator indicator, boolean attachToBanner) {
        // The previous indicator's view is removed only if it had been attached to this banner; a
        // view placed separately is left where it is.
        if (mIndicator != null && mIndicator.getIndicatorConfig().isAttachToBanner()) {
            removeView(mIndicator.getIndicatorView());
        }
        mIndicator = indicator;
        if (indicator != null) {
            indicator.getIndicatorConfig().setAttachToBanner(attachToBanner);
            View view = indicator.getIndicatorView();
            if (attachToBanner) {
                // A view can have only one parent, so it is taken out of any other before addView.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // Sits 10 dp above the banner's bottom edge, centered horizontally.
                lp.bottomMargin = (int) BannerUtils.dp2px(10);
                addView(view, lp);
            }
            // Gives the new indicator the current count and position at once, rather than at the
            // next page change.
            updateIndicator();
        }
        return this;
    }

    public Banner setIndicatorWidth(int normalWidth, int selectedWidth) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setNormalWidth(normalWidth).setSelectedWidth(selectedWidth);
            // Widths change the indicator's measured size, so it needs a new layout, not just a
            // redraw.
            mIndicator.getIndicatorView().requestLayout();
        }
        return this;
    }

    public Banner setIndicatorHeight(int height) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setHeight(height);
            mIndicator.getIndicatorView().requestLayout();
        }
        return this;
    }

    public Banner setIndicatorSpace(int space) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setIndicatorSpace(space);
            mIndicator.getIndicatorView().requestLayout();
        }
        return this;
    }

    public Banner setIndicatorRadius(int radius) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setRadius(radius);
            // Radius and colors do not change the measured size, so a redraw is enough.
            mIndicator.getIndicatorView().invalidate();
        }
        return this;
    }

    public Banner setIndicatorNormalColor(int color) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setNormalColor(color);
            mIndicator.getIndicatorView().invalidate();
        }
        return this;
    }

    public Banner setIndicatorSelectedColor(int color) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setSelectedColor(color);
            mIndicator.getIndicatorView().invalidate();
        }
        return this;
    }
}
