/*
 * Passes every touch on to its children unchanged. When overscroll mode is on and a gesture ends
 * more than the system touch slop above or below where it went down, it also hands the hosting
 * Activity to BackNavigation.dispatch.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.cyvarel.live.util.android.BackNavigation;

public class MediaBrowseLayout extends FrameLayout {

  private float startY;
  private int mTouchSlop;
  private boolean isOverScroll;

  public MediaBrowseLayout(Context context) {
    super(context);
    init();
  }

  public MediaBrowseLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MediaBrowseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    ViewConfiguration configuration = ViewConfiguration.get(getContext());
    // The slop is scaled for the display density, so the threshold matches the platform's idea of
    // a deliberate drag.
    mTouchSlop = configuration.getScaledTouchSlop();
  }

  public void setOverScroll(boolean overScroll) {
    isOverScroll = overScroll;
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    int action = ev.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        startY = ev.getY();
        break;
      case MotionEvent.ACTION_UP:
        float dy = ev.getY() - startY;
        // Only vertical travel counts: with a slop of 24, a 30 px drag qualifies when overscroll
        // is set. The context must be an Activity.
        if (Math.abs(dy) > mTouchSlop && isOverScroll) {
          BackNavigation.dispatch((Activity) getContext());
        }
        break;
      default:
        break;
    }
    return super.dispatchTouchEvent(ev);
  }
}
