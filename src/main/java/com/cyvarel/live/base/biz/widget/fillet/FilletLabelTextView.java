/*
 * Feeds a FilletViewLableModel its XML attributes, every size change and each onDraw canvas, saved
 * around both the model and the text; a drawable-state change, such as selection, only requests a
 * redraw.
 */
package com.cyvarel.live.base.biz.widget.fillet;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvarel.live.base.biz.widget.fillet.base.FilletViewLableModel;

/**
 * Label text: a rounded background in the fill colour, or in the start/stop gradient while selected.
 */
public class FilletLabelTextView extends AppCompatTextView {

    private final FilletViewLableModel mFilletViewModel = new FilletViewLableModel(this);

    public FilletLabelTextView(Context context) {
        this(context, null);
    }

    public FilletLabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs may be null (one-argument constructor from code) and reaches the model as is.
        mFilletViewModel.initAttributeSet(attrs);
    }

    public FilletViewLableModel getFilletViewModel() {
        return mFilletViewModel;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFilletViewModel.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Runs after View.draw has painted any standard background and before the text, so the
        // label shape sits between the two.
        mFilletViewModel.onDraw(canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // fill and stroke colours may depend on the state
        invalidate();
    }
}
