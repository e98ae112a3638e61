package com.cyvarel.live.base.infra.util.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt

/**
 * Screen sizes, dp/sp conversion and the soft keyboard. initialize stores the display metrics once
 * (AppController calls it on start); before that the system's metrics are used.
 */
object UIUtil {

    private var appContext: Context? = null
    private var metrics: DisplayMetrics? = null

    /** Scale of sp to px of the display, kept for callers that size text by density. */
    @JvmField
    var sScaledPixelDensity: Float = 0f

    @JvmStatic
    fun initialize(context: Context?) {
        context ?: return
        appContext = context.applicationContext ?: context
        val dm = appContext!!.resources.displayMetrics
        metrics = dm
        sScaledPixelDensity = dm.scaledDensity
    }

    private fun displayMetrics(): DisplayMetrics =
        metrics ?: appContext?.resources?.displayMetrics ?: android.content.res.Resources.getSystem().displayMetrics

    @JvmStatic
    fun getPixelDensity(): Float = displayMetrics().density

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * getPixelDensity()).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPxF(dp: Float): Float = dp * getPixelDensity()

    @JvmStatic
    fun spToPx(sp: Float): Float = sp * displayMetrics().scaledDensity

    @JvmStatic
    fun getScreenWidth(): Int = displayMetrics().widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = displayMetrics().heightPixels

    /** Width of the screen in dp. */
    @JvmStatic
    fun getPhysicsScreenSize(): Float = getScreenWidth() / getPixelDensity()

    /** Width of the window the context shows in now (it follows rotation and split screen). */
    @JvmStatic
    fun getCurrentScreenWidth(context: Context?): Int {
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return getScreenWidth()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.width()
        } else {
            @Suppress("DEPRECATION")
            DisplayMetrics().also { wm.defaultDisplay.getMetrics(it) }.widthPixels
        }
    }

    /** Height of the activity's visible content frame, 0 without an activity. */
    @JvmStatic
    fun getActivityHeight(activity: Activity?): Int {
        val decor = activity?.window?.decorView ?: return 0
        val rect = Rect()
        decor.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = (context ?: appContext)?.resources ?: return 0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** The top activity of an embedded (child) activity chain; the activity itself when it has no parent. */
    @JvmStatic
    fun getRootActivity(activity: Activity?): Activity? {
        var current = activity
        while (current?.parent != null) {
            current = current.parent
        }
        return current
    }

    @JvmStatic
    fun showSoftInput(view: View?, context: Context?) {
        view ?: return
        view.requestFocus()
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Lays text out at the width; when it takes more than maxLine lines, cuts it so that the part
     * kept plus ellipse fits maxLine lines. Gives (whether it was cut, the text to show).
     */
    @JvmStatic
    fun truncateText(text: String, paint: TextPaint, width: Int, maxLine: Int, ellipse: String): Pair<Boolean, String> {
        if (width <= 0 || maxLine <= 0) return Pair(false, text)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        if (layout.lineCount <= maxLine) return Pair(false, text)
        val lastStart = layout.getLineStart(maxLine - 1)
        var end = layout.getLineEnd(maxLine - 1)
        while (end > lastStart && paint.measureText(text, lastStart, end) + paint.measureText(ellipse) > width) {
            end--
        }
        return Pair(true, text.substring(0, end) + ellipse)
    }
}
