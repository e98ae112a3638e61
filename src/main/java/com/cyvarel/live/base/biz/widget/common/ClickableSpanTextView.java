/*
 * Routes every touch on this text view through a GestureDetector, which turns it into a span
 * click, a plain click, a double click or a long press. A confirmed single tap first hit-tests the
 * layout at the touch point. If that finds a ClickableSpan or SpanClickable that the optional
 * SpanClickController allows, the first match gets the click; otherwise the stored click listener
 * runs. The click and long-click listeners are kept in fields here instead of being passed to
 * View, so they fire only from the detector callbacks.
 */
package com.cyvarel.live.base.biz.widget.common;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvarel.live.util.log.HyLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * TextView that dispatches taps to clickable spans and supports single, double and long press.
 */
public class ClickableSpanTextView extends AppCompatTextView {
    private static String tag = ClickableSpanTextView.class.getSimpleName();
    private OnLongClickListener longClickListener;
    private OnClickListener onClickListener;
    private SpanClickController mSpanClickController;
    private OnDoubleClickListener onDoubleClickListener;

    /**
     * Built in a field initializer, which runs after the superclass constructor, so getContext()
     * is already set here.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            ClickableSpanTextView.this.onLongPress();
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            super.onSingleTapUp(e);
            List<SpanClickable> clickableSpan = getClickableSpan(e);
            if (clickableSpan == null || clickableSpan.isEmpty()) {
                ClickableSpanTextView.this.onSingleClick();
            } else {
                // Only the first match is clicked, and getClickSpan's order puts ClickableSpan
                // matches ahead of SpanClickable ones.
                clickableSpan.get(0).onClick(ClickableSpanTextView.this);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onDoubleClick();
            return true;
        }
    });

    public ClickableSpanTextView(Context context) {
        this(context, null);
    }

    public ClickableSpanTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickableSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always consumes the event so the detector sees the whole gesture, including the up and
        // any following taps; TextView's own touch handling is not run.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public void setVisibilityGoneAndClear() {
        setText("");
        setVisibility(GONE);
    }

    protected void onSingleClick() {
        if (onClickListener != null) {
            onClickListener.onClick(this);
        }
    }

    protected void onLongPress() {
        if (longClickListener != null) {
            longClickListener.onLongClick(this);
        }
    }

    protected void onDoubleClick() {
        if (onDoubleClickListener != null) {
            onDoubleClickListener.onDoubleClick(this);
        }
    }

    public interface OnDoubleClickListener {
        void onDoubleClick(View view);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    public void setSpanClickController(SpanClickController controller) {
        mSpanClickController = controller;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        this.longClickListener = l;
    }

    /**
     * Span classes searched, in this order, during hit-testing; a subclass can override this to
     * change which span types count as clickable.
     */
    protected List<Class> getClickSpan() {
        List<Class> list = new ArrayList<>();
        list.add(ClickableSpan.class);
        list.add(SpanClickable.class);
        return list;
    }

    /**
     * Returns null when the layout is missing or its text is not Spanned, when the tap lies past
     * the line's end, or when anything throws; otherwise returns a list, possibly empty, of the
     * spans at the tapped character.
     */
    private List<SpanClickable> getClickableSpan(MotionEvent event) {
        List<SpanClickable> out = null;
        SpanClickable link = null;
        try {
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= getPaddingLeft();
            y -= getPaddingTop();

            x += getScrollX();
            y += getScrollY();

            Layout layout = getLayout();
            if (layout != null && layout.getText() instanceof Spanned) {

                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                float horizontal = layout.getSecondaryHorizontal(off);

                if (off > getText().length()) return null;
                // Rejects taps far to the right of the nearest character boundary: with that edge
                // at 100 px and a touch slop of 8 px, any x over 124 returns null, so a tap in the
                // blank end of a short line does not hit a span that ends there.
                if ((horizontal + ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3) < x) return null;

                out = new LinkedList<SpanClickable>();
                for (Class clickSpan : getClickSpan()) {
                    // A span that is both a ClickableSpan and a SpanClickable matches in both
                    // passes, so it is added twice.
                    Object[] spans = ((Spanned) layout.getText()).getSpans(off, off, clickSpan);
                    if (spans == null) continue;
                    for (Object span : spans) {
                        if (mSpanClickController != null && !mSpanClickController.isSpanClickable(span)) continue;
                        if (span instanceof SpanClickable) {
                            link = (SpanClickable) span;
                        } else {
                            // ClickableSpan instances are adapted by reflection so that both kinds
                            // share one callback type.
                            link = toSpanClickable(span);
                        }
                        if (link == null) continue;
                        out.add(link);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            HyLog.e(tag, e);
            return null;
        }

        return out;
    }

    /**
     * Looks up a public onClick(View) on the span's class and wraps it, or returns null if there
     * is none; exceptions thrown while invoking it are printed and not rethrown.
     */
    private static SpanClickable toSpanClickable(Object span) {
        if (span == null) return null;
        Method onClick = null;
        try {
            onClick = span.getClass().getMethod("onClick", new Class<?>[]{View.class});
            final Method tmpOnClick = onClick;
            return new SpanClickable() {
                @Override
                public void onClick(View widget) {
                    try {
                        tmpOnClick.invoke(span, widget);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            };
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface SpanClickController {
        boolean isSpanClickable(Object span);
    }
}
