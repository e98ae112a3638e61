/*
 * Keeps its rounded look in a FilletViewLineModel bound to this view: the constructor hands the
 * model the XML attributes, size changes are passed on to it, and each draw pass lets the model
 * work on the canvas before the children are drawn. The canvas is saved around that step and
 * restored after it.
 */
package com.cyvarel.live.base.biz.widget.fillet;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.cyvarel.live.base.biz.widget.fillet.base.FilletViewLineModel;

/**
 * LinearLayout with a rounded background whose outline also clips the children.
 */
public class FilletLinearLayout extends LinearLayout {

    private final FilletViewLineModel mFilletViewModel = new FilletViewLineModel(this);

    public FilletLinearLayout(Context context) {
        this(context, null);
    }

    public FilletLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip their own drawing by default; this keeps the layout's draw pass on.
        setWillNotDraw(false);
        mFilletViewModel.initAttributeSet(attrs);
    }

    public FilletViewLineModel getFilletViewModel() {
        return mFilletViewModel;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the new width and height on, so the model follows the layout's current bounds.
        mFilletViewModel.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // restoreToCount below undoes whatever the model does to the canvas, so it never reaches
        // drawing outside this layout.
        int save = canvas.save();
        mFilletViewModel.onDraw(canvas);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // fill and stroke colours may depend on the state
        invalidate();
    }
}
