/*
 * Stand-in for XPopup's AttachPopupView (no registry serves XPopup): a popup placed next to the
 * Builder's atView, on the side popupPosition names (unset: below when it fits there, else above),
 * moved by offsetX/offsetY and kept inside the window. Above or below, it starts at the anchor's
 * start edge, or is centered on the anchor when isCenterHorizontal.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    /** The side the popup took at its last layout. */
    protected PopupPosition resolvedPosition = PopupPosition.Bottom;

    @Override
    protected int[] contentPosition(int parentWidth, int parentHeight, int width, int height) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return super.contentPosition(parentWidth, parentHeight, width, height);
        }
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        getLocationOnScreen(selfAt);
        int anchorLeft = anchorAt[0] - selfAt[0];
        int anchorTop = anchorAt[1] - selfAt[1];
        int anchorRight = anchorLeft + anchor.getWidth();
        int anchorBottom = anchorTop + anchor.getHeight();
        PopupPosition position = popupInfo.popupPosition;
        if (position == null) {
            position = anchorBottom + height + popupInfo.offsetY <= parentHeight ? PopupPosition.Bottom : PopupPosition.Top;
        }
        resolvedPosition = position;
        int x;
        int y;
        if (position == PopupPosition.Right) {
            x = anchorRight + popupInfo.offsetX;
            y = anchorTop + (anchor.getHeight() - height) / 2 + popupInfo.offsetY;
        } else {
            x = popupInfo.isCenterHorizontal ? anchorLeft + (anchor.getWidth() - width) / 2 : anchorLeft;
            x += popupInfo.offsetX;
            y = position == PopupPosition.Top ? anchorTop - height - popupInfo.offsetY
                    : anchorBottom + popupInfo.offsetY;
        }
        x = Math.max(0, Math.min(x, parentWidth - width));
        y = Math.max(0, Math.min(y, parentHeight - height));
        return new int[] {x, y};
    }
}
