/*
 * Shows a screenshot-feedback tab that slides in at the right-centre of an activity's content view
 * and opens the feedback page when tapped. One shared instance comes from get(). show records the
 * activity and message, posts the build step to the UI handler and schedules a dismiss 5000 ms
 * later. dismiss slides the tab out, then recycle removes it and clears every field, including the
 * shared instance, so the next get builds a fresh one.
 */
package com.cyvarel.live.roomsdk.room.biz.floatingview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.roomsdk.bean.other.ScreenshotFeedbackJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.json.JsonExt.Companion.toJSON

class ScreenshotFloatingView {

    private var targetView: View? = null
    var showActivity: Activity? = null
        private set
    private val mLayoutParams = this.params
    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null

    /**
     * Read by the click path below Android 12.
     */
    internal var extraMessage: String? = null

    /**
     * Counts shows so that only the dismiss scheduled by the latest show takes effect; each new
     * instance starts at 0.
     */
    private var dismissToken = 0

    companion object {

        //实例，必须加由volatile修饰,使实例在多个线程中的更新对其他线程立即可见
        @Volatile
        private var mInstance: ScreenshotFloatingView? = null

        /**
         * 获取单例（双重检查加锁）
         *
         * @return ScreenshotFloatingView
         */
        fun get(): ScreenshotFloatingView? {
            // The volatile field lets the unlocked first check see a published instance, and the
            // second check inside the lock stops two threads from each creating one.
            if (mInstance == null) {
                synchronized(FloatingView::class.java) {
                    if (mInstance == null) {
                        mInstance = ScreenshotFloatingView()
                    }
                }
            }
            return mInstance
        }
    }

    /**
     * Does nothing for a null or empty url; it is posted to the UI handler because it adds views
     * to the activity's content frame.
     */
    private fun showImp(activity: Activity, url: String? = "") {
        if (!url.isNullOrEmpty()) {
            // The view is created once per instance. A repeat show replays the slide-in, and
            // the click handler is set again with the latest activity and url.
            if (targetView == null) {
                val ctx: Context = activity
                // 获取悬浮按钮视图，并设置点击事件
                targetView =
                    View.inflate(ctx, R.layout.xlvs_hy_live_screen_shot_feedback, null)
                targetView?.layoutParams = mLayoutParams
                activity.findViewById<ViewGroup>(android.R.id.content).addView(targetView)
                inAnimation = AnimationUtils.loadAnimation(ctx, R.anim.slide_in_right)
                outAnimation = AnimationUtils.loadAnimation(ctx, R.anim.slide_out_right)
            }

                targetView?.setOnClickListener {
                    // From API 31, the feedback page opens with only the me_tab source and no
                    // screenshot data; below it, the url is serialized into ScreenshotFeedbackJson
                    // and sent as ext along with extraMessage.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                            activity,
                            ConfigManager.webUrlConfigContentJson?.feedback,
                            "me_tab"
                        )
                    } else {
                        toJSON(ScreenshotFeedbackJson(url)) { jsonString ->
                                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                                    activity,
                                    ConfigManager.webUrlConfigContentJson?.feedback,
                                    "float_screenshot",
                                    SchemeOpenUrlExtras(
                                        ext = jsonString.toString(),
                                        extMap = hashMapOf<String, Any>("extraMessage" to this.extraMessage.toString())
                                    )
                                )
                            }
                    }
                }

            targetView?.startAnimation(inAnimation)
        }
    }

    fun show(activity: Activity, url: String? = "", extraMessage: String? = "") {
        if (!url.isNullOrEmpty()) {
            showActivity = activity
            this.extraMessage = extraMessage
            UiHandler.postAction {
                showImp(activity, url)
            }
            // Every show schedules a dismiss 5000 ms later, and only the latest one runs.
            val token = ++dismissToken
            UiHandler.postActionDelay(5 * 1000) {
                if (token == dismissToken) {
                    dismiss()
                }
            }
        }
    }

    /**
     * 回收资源
     */
    fun recycle() {
        // The finally block clears every field even if cancelling or removal throws; clearing
        // mInstance makes later get calls build a new instance with a fresh token count.
        try {
            inAnimation?.cancel()
            outAnimation?.cancel()
            targetView?.let {
                it.clearAnimation()
                ViewUtils.postRemoveViewSafe(targetView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inAnimation = null
            outAnimation = null
            targetView = null
            mInstance = null
            showActivity = null
        }
    }

    /**
     * recycle runs only after the slide-out ends; if the tab was never built, the out animation is
     * null, so nothing runs and the fields are kept.
     */
    private fun dismiss() {
        outAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                recycle()
            }

            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        targetView?.startAnimation(outAnimation)
    }

    /**
     * Built fresh on every read; new FrameLayout.LayoutParams start with zero margins, so this
     * gives a 13 dp right margin only, pinned to the end and vertically centred.
     */
    private val params: FrameLayout.LayoutParams
        get() {
            val screenShotFeedbackMargin = UIUtil.dpToPx(13f)
            return FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                setMargins(0, topMargin, rightMargin + screenShotFeedbackMargin, 0)
            }
        }
}
