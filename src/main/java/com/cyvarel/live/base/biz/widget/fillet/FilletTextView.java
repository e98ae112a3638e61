package com.cyvarel.live.base.biz.widget.fillet;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.base.FilletViewLineModel;

/**
 * TextView with a rounded (fillet) background: fill, stroke and gradient text from the FilletTextView attributes.
 * It is a FakeBoldTextView, so its weight follows hyFakeBoldText / setFakeBoldText.
 */
public class FilletTextView extends FakeBoldTextView {

    private final FilletViewLineModel mFilletViewModel = new FilletViewLineModel(this);

    public FilletTextView(Context context) {
        this(context, null);
    }

    public FilletTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFilletViewModel.initAttributeSet(attrs);
    }

    public FilletViewLineModel getFilletViewModel() {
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
