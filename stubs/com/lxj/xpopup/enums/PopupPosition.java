/* Stand-in for XPopup's PopupPosition (no registry serves XPopup): which side of the anchor an attached popup takes. */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom, Right
}
