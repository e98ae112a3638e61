package com.cyvarel.live.roomsdk.room.biz.bgmusic.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Closes the soft keyboard, either for the view that has focus in an activity or for a given view.
 */
object HideSoftKeyboardUtil {

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideSoftKeyboard(view)
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
