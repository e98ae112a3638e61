package com.cyvarel.live.base.biz.widget.fillet;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.base.FilletViewLineModel;

/**
 * WebImageView drawn inside a rounded outline, with optional fill and stroke (FilletTextView
 * attributes).
 */
public class FilletWebImageView extends WebImageView {

    private final FilletViewLineModel mFilletViewModel = new FilletViewLineModel(this);

    public FilletWebImageView(Context context) {
        this(context, null);
    }

    public FilletWebImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletWebImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        invalidate();
    }
}
