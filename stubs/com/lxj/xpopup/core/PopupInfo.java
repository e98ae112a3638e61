/* Stand-in for XPopup's PopupInfo (no registry serves XPopup): the settings XPopup.Builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.List;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isTouchThrough;
    public boolean isClickThrough;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    public boolean isCenterHorizontal;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public XPopupCallback xPopupCallback;
    public final List<View> notDismissWhenTouchInView = new ArrayList<>();
}
