/*
 * Package-private contract for setting a window's status bar colour from a colour id.
 */
package com.cyvarel.live.util.statusbar;

import android.view.Window;

interface IStatusBar {

    void setStatusBarColor(Window window, int colorId);
}
