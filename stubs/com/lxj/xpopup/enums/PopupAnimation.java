/* Stand-in for XPopup's PopupAnimation (no registry serves XPopup); unset means the stand-in's fade. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
