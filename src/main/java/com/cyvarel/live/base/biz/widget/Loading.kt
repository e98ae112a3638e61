package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.util.android.ActivityUtil

/**
 * A blocking "loading" overlay: a spinner (and an optional message) over a dimmed, touch-eating
 * layer, laid over an activity's content or inside a given container. One overlay per activity:
 * showing again only changes the message, one dismiss removes it.
 */
class Loading(context: Context) : FrameLayout(context) {

    private val message: TextView

    init {
        tag = TAG
        setBackgroundColor(Color.parseColor("#33000000"))
        isClickable = true
        isFocusable = true
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = UIUtil.dpToPx(16)
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.parseColor("#CC000000"))
        }
        box.addView(ProgressBar(context))
        message = TextView(context).apply {
            setTextColor(Color.WHITE)
            visibility = GONE
        }
        box.addView(message)
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setMessage(msg: String?) {
        message.text = msg
        message.visibility = if (msg.isNullOrEmpty()) GONE else VISIBLE
    }

    companion object {
        private const val TAG = "base_loading_overlay"

        private fun contentOf(context: Context?): ViewGroup? {
            val activity = ActivityUtil.covertContext2Activity(context) ?: return null
            if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return null
            return activity.findViewById(android.R.id.content)
        }

        private fun find(context: Context?): Loading? = contentOf(context)?.findViewWithTag(TAG) as? Loading

        @JvmStatic
        @JvmOverloads
        fun showLoading(context: Context?, msg: String? = null): Loading? {
            find(context)?.let {
                it.setMessage(msg)
                return it
            }
            val root = contentOf(context) ?: return null
            val loading = Loading(root.context)
            loading.setMessage(msg)
            root.addView(loading, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            return loading
        }

        /** An overlay inside the given container only (e.g. a sheet); the caller removes it. */
        @JvmStatic
        fun showLoadingIn(container: ViewGroup): Loading {
            val loading = Loading(container.context)
            container.addView(loading, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return loading
        }

        @JvmStatic
        fun dismiss(context: Context?) {
            val loading = find(context) ?: return
            // Callers also dismiss from their request's background thread; views change on the main one.
            val remove = Runnable { (loading.parent as? ViewGroup)?.removeView(loading) }
            if (Looper.myLooper() == Looper.getMainLooper()) remove.run() else loading.post(remove)
        }

        @JvmStatic
        fun isShowing(context: Context?): Boolean = find(context) != null

    }
}
