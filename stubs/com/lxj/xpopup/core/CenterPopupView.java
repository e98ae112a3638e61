/* Stand-in for XPopup's CenterPopupView (no registry serves XPopup): a popup centered in the window. */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
