/*
 * Lets touches in a wide band around a SeekBar drag it. Each touch within 500 px above or below
 * the bar's hit rectangle has its x clamped into the bar's width and its y moved to the bar's
 * middle, and is then replayed to the bar. Until setSeekBar is called, every touch is refused.
 */
package com.cyvarel.live.roomsdk.room.infra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

public class AmplifyTouchSeekBarLayout extends RelativeLayout {
    SeekBar seekBar;

    public AmplifyTouchSeekBarLayout(Context context) {
        super(context);
    }

    public AmplifyTouchSeekBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmplifyTouchSeekBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSeekBar(SeekBar seekBar){
        this.seekBar = seekBar;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(seekBar == null) return false;
        Rect r = new Rect();
        seekBar.getHitRect(r);
        // Touches more than 500 px above or below the bar return false, so this layout does not
        // consume them.
        if(event.getY() < (r.top-500) || event.getY() > (r.bottom+500)) {
            return false;
        }



        float y = r.top+(r.height()/2);
        // x becomes relative to the bar's left edge and is clamped to its width; for example, with
        // left 40 and width 600, a touch at x=20 gives 0 and x=700 gives 600.
        float dx = event.getX()-r.left;

        if(dx<0){
            dx=0;
        }else if(dx> r.width()){
            dx = r.width();
        }

        // The copy keeps the original times and action, so a down, move and up sequence reaches
        // the bar as one gesture.
        MotionEvent seekBarEvent = MotionEvent.obtain(
                event.getDownTime(),
                event.getEventTime(),
                event.getAction(),
                dx,
                y,
                event.getMetaState());

        return seekBar.onTouchEvent(seekBarEvent);

    }
}
