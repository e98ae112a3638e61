/*
 * A WebView that shares vertical drags with an enclosing nested-scrolling parent, both before and
 * after its own content scrolls. On a down event, onTouchEvent opens a nested scroll. Each move
 * delta is first offered to the parent through dispatchNestedPreScroll. The code then works out
 * how much of the rest the WebView can take and passes the remainder on through
 * dispatchNestedScroll. Up, cancel and pointer down/up events close the nested scroll. The
 * NestedScrollingChild methods delegate to the one NestedScrollingChildHelper built in the
 * constructor.
 */
package com.cyvarel.live.base.jsb.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * NestedScrollingWebView
 * A WebView that implements the {@link NestedScrollingChild} interface.
 */
public class NestedScrollingWebView extends WebView implements NestedScrollingChild {

	// NestedScrollingChild
	private final NestedScrollingChildHelper mChildHelper;
	/**
	 * Sum of the window offsets the parent reports during the current gesture. It is reset on each
	 * ACTION_DOWN and added to every incoming event, so coordinates stay consistent while the view
	 * itself is moved by the parent.
	 */
	private int mNestedYOffset;

	/**
	 * Previous raw Y, corrected by parent shifts, from which each move's delta is computed.
	 */
	private int mLastMotionY;
	/**
	 * Out-array reused on every dispatch; index 1 receives how far this view moved in the window
	 * during that dispatch.
	 */
	private final int[] mScrollOffset = new int[2];
	/**
	 * Out-array reused for pre-scroll; index 1 receives the part of the Y delta the parent
	 * consumed.
	 */
	private final int[] mScrollConsumed = new int[2];

	public NestedScrollingWebView(Context context) {
		this(context, null);
	}

	public NestedScrollingWebView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NestedScrollingWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mChildHelper = new NestedScrollingChildHelper(this);
		// Without this the helper's startNestedScroll refuses to find a parent, so no nested
		// dispatch would happen.
		setNestedScrollingEnabled(true);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent ev) {
		boolean returnValue = false;

		// copy of the incoming event; both receive the nested offset
		MotionEvent event = MotionEvent.obtain(ev);
		final int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			mNestedYOffset = 0;
		}

		// Y is read before the offset is applied, so deltas use the finger's raw position inside
		// the view.
		int y = (int) ev.getY();
		ev.offsetLocation(0, mNestedYOffset);
		event.offsetLocation(0, mNestedYOffset);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionY = y;
			// start NestedScroll
			startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
			returnValue = super.onTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive means the finger moved up. For example, last 500 and now 470 gives deltaY
			// 30, which asks for the content to scroll down.
			int deltaY = mLastMotionY - y;
			// NestedPreScroll
			if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
				// The parent gets first claim: if it consumes 10 of 30, the WebView works with the
				// remaining 20.
				deltaY -= mScrollConsumed[1];
				event.offsetLocation(0, mScrollOffset[1]);
				mNestedYOffset += mScrollOffset[1];
			}
			// A parent shift moves the view under the finger by mScrollOffset[1], so that amount
			// is removed to stop it reappearing as a false delta on the next move.
			mLastMotionY = y - mScrollOffset[1];

			int oldY = getScrollY();
			// Only the top edge is checked. For example, oldY 5 and deltaY -20 give newScrollY 0,
			// dyConsumed -5 and dyUnconsumed -15, which the parent may then take.
			int newScrollY = Math.max(0, oldY + deltaY);
			int dyConsumed = newScrollY - oldY;
			int dyUnconsumed = deltaY - dyConsumed;

			// NestedScroll
			if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {
				mLastMotionY -= mScrollOffset[1];
				event.offsetLocation(0, mScrollOffset[1]);
				mNestedYOffset += mScrollOffset[1];
			}

			// The WebView scrolls from the offset copy, not from ev, and the copy is released
			// afterwards.
			returnValue = super.onTouchEvent(event);
			event.recycle();
			break;
		// stop NestedScroll
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			// A second finger going down or up also ends the nested scroll, not only lift or
			// cancel.
			stopNestedScroll();
			returnValue = super.onTouchEvent(ev);
			break;
		// Other actions never reach WebView.onTouchEvent and report the event as unhandled.
		default:
			break;
		}
		return returnValue;
	}

	/**
	 * This and the following overrides forward to mChildHelper, which remembers the parent found
	 * by startNestedScroll. Their dispatch calls return false while no parent is active.
	 */
	@Override
	public boolean isNestedScrollingEnabled() {
		return mChildHelper.isNestedScrollingEnabled();
	}

	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		mChildHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public boolean startNestedScroll(int axes) {
		return mChildHelper.startNestedScroll(axes);
	}

	@Override
	public void stopNestedScroll() {
		mChildHelper.stopNestedScroll();
	}

	@Override
	public boolean hasNestedScrollingParent() {
		return mChildHelper.hasNestedScrollingParent();
	}

	@Override
	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
		return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
	}

	@Override
	public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
		return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
	}

	@Override
	public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
	}
}
