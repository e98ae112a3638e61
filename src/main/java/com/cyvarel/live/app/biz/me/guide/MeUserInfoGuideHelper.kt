/*
 * Shows a one-time overlay guide for each account over the Activity's content view. The guide
 * highlights a target view and closes itself after a delay. tryShowGuide checks a
 * SharedPreferences flag keyed by the current user id, adds MeUserInfoGuideView, and places its
 * hole and content from the target's window location. It then schedules the timeout and writes the
 * flag. A confirm tap and the timeout both end in dismissGuide, which cancels the pending
 * runnable, removes the overlay and calls onDismiss.
 */
package com.cyvarel.live.app.biz.me.guide

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.xl.basic.coreutils.android.ScreenUtil
import com.xl.basic.coreutils.application.XLApplicationBase

object MeUserInfoGuideHelper {

    private const val TAG = "MeUserInfoGuideHelper"
    private const val AUTO_DISMISS_DELAY_MS = 8000L // 8 seconds auto-dismiss

    // SharedPreferences for tracking guide shown
    internal val SP_NAME = BuildEnv.makeSdkPrefName("me_user_info_guide")
    private const val KEY_IS_GUIDE_SHOWN = "is_me_user_info_guide_shown"

    private val mPref: SharedPreferences by lazy {
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Try to show the user info guide
     * @param activity The activity to show guide in
     * @param targetView The view to highlight
     * @param onDismiss Callback when guide is dismissed
     * @return true if guide was shown, false otherwise
     */
    fun tryShowGuide(
        activity: Activity,
        targetView: View,
        onDismiss: (() -> Unit)? = null
    ): Boolean {
        // Check if already shown
        if (isGuideShown()) {
            return false
        }

        // Create and show guide view
        val guideView = MeUserInfoGuideView(activity)
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        rootView.addView(
            guideView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Calculate target view position and size
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        val screenWidth = ScreenUtil.getScreenWidth(activity)
        // The hole spans the screen width minus 8dp on each side and matches the target
        // vertically. For example, a target at window y 300 with height 120, on a 1080px screen
        // where 8dp is 24px, gives the rect (24, 300, 1056, 420).
        val rectF = RectF(
            8.dp.toFloat(),
            location[1].toFloat(),
            screenWidth.toFloat() - 8.dp.toFloat(),
            (location[1] + targetView.height).toFloat()
        )
        guideView.setHighlightRect(rectF)
        // The guide content starts 8dp below the target's bottom edge, at the target's left x.
        val yPos = location[1].toFloat() + targetView.height + UIUtil.dpToPx(8f)
        guideView.setGuideContentPosition(location[0].toFloat(), yPos)

        // Set listeners
        guideView.setGuideRes()
        guideView.setConfirmListener {
            dismissGuide(rootView, guideView, onDismiss)
        }

        // Schedule auto-dismiss
        scheduleAutoDismiss(rootView, guideView, onDismiss)

        // Mark as shown
        setGuideShown()

        return true
    }

    private fun dismissGuide(
        container: ViewGroup,
        guideView: MeUserInfoGuideView,
        onDismiss: (() -> Unit)?
    ) {
        // Cancelling first stops the timer from running a second dismissal after a confirm tap has
        // already dismissed the guide.
        autoDismissRunnable?.let { handler.removeCallbacks(it) }
        autoDismissRunnable = null
        container.removeView(guideView)
        onDismiss?.invoke()
    }

    private val handler = Handler(Looper.getMainLooper())

    private var autoDismissRunnable: Runnable? = null

    private fun scheduleAutoDismiss(
        container: ViewGroup,
        guideView: MeUserInfoGuideView,
        onDismiss: (() -> Unit)?
    ) {
        // This object tracks only one timeout. An earlier pending one is cancelled, so it cannot
        // later dismiss an older container and guide.
        autoDismissRunnable?.let { handler.removeCallbacks(it) }
        val dismissRunnable = Runnable {
            dismissGuide(container, guideView, onDismiss)
        }
        autoDismissRunnable = dismissRunnable
        handler.postDelayed(dismissRunnable, AUTO_DISMISS_DELAY_MS)
    }

    /**
     * Check if guide has been shown
     */
    fun isGuideShown(): Boolean {
        return mPref.getBoolean(getGuideShownKey(AccountManager.getInstance().currentUserId), false)
    }

    /**
     * Mark guide as shown
     */
    private fun setGuideShown() {
        // Called at the end of tryShowGuide, right after the guide is displayed. The guide
        // therefore counts as shown even if the user never taps confirm.
        mPref.edit().putBoolean(getGuideShownKey(AccountManager.getInstance().currentUserId), true)
            .apply()
    }

    /**
     * Reset guide state
     */
    fun resetGuideState() {
        // Removes both the unsuffixed key and the current user's key. Flags stored for other user
        // ids stay set.
        mPref.edit()
            .remove(KEY_IS_GUIDE_SHOWN)
            .remove(getGuideShownKey(AccountManager.getInstance().currentUserId))
            .apply()
    }

    private fun getGuideShownKey(userId: Long): String {
        // Builds a key for each account: user id 42 gives is_me_user_info_guide_shown_42, so each
        // account has its own shown flag.
        return KEY_IS_GUIDE_SHOWN + "_${userId}"
    }
}
