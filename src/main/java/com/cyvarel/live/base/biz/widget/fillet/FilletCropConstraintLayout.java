/*
 * Keeps its corner shape in a FilletGiftReturnViewLineModel: XML attributes are read into it at
 * construction, size changes are forwarded, and it draws first in each dispatchDraw so the
 * children land on top.
 */
package com.cyvarel.live.base.biz.widget.fillet;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvarel.live.base.biz.widget.fillet.base.FilletGiftReturnViewLineModel;

/**
 * ConstraintLayout with cut (crop) corners: round top corners, small fixed bottom ones.
 */
public class FilletCropConstraintLayout extends ConstraintLayout {

    private final FilletGiftReturnViewLineModel mFilletViewModel = new FilletGiftReturnViewLineModel(this);

    public FilletCropConstraintLayout(Context context) {
        this(context, null);
    }

    public FilletCropConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletCropConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Needed because a ViewGroup defaults to willNotDraw, which lets View.draw skip straight
        // to dispatching its children.
        setWillNotDraw(false);
        mFilletViewModel.initAttributeSet(attrs);
    }

    public FilletGiftReturnViewLineModel getFilletViewModel() {
        return mFilletViewModel;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The model gets old and new sizes alike; on the first layout the old ones are 0, for
        // instance 0×0 going to 360×120.
        mFilletViewModel.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // restoreToCount(save) pops back to this depth even if the model saved more than once.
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
