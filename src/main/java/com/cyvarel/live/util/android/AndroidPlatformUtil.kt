package com.cyvarel.live.util.android

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object AndroidPlatformUtil {

    /** Focuses the view and asks for the keyboard for it. */
    @JvmStatic
    fun showSoftInput(view: View?, context: Context?) {
        view ?: return
        view.requestFocus()
        imm(context ?: view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard of the activity's focused view (or its window). */
    @JvmStatic
    fun hideSoftInput(context: Context?) {
        val activity = ActivityUtil.covertContext2Activity(context) ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard shown for the view. */
    @JvmStatic
    fun hideSoftInput(context: Context?, view: View?) {
        view ?: return hideSoftInput(context)
        imm(context ?: view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun imm(context: Context?): InputMethodManager? =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

}
