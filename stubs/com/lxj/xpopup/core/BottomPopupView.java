/* Stand-in for XPopup's BottomPopupView (no registry serves XPopup): a full-width popup at the window's bottom. */
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    @Override
    protected int[] contentPosition(int parentWidth, int parentHeight, int width, int height) {
        return new int[] {0, parentHeight - height};
    }
}
