/* Stand-in for XPopup's PopupAnimator (no registry serves XPopup): animates a popup's content in and out. */
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
