/*
 * Shows a recommendation popup for a commercial room inside an `SdkImMsgRemindLayout`.
 * `createView` must run before `setData`, since every view step goes through `mBinding` and is
 * skipped while it is null. For type 3001 messages, `setData` parses the payload and hides the
 * content while the background image downloads. When the download finishes and the current
 * activity's class name contains "MainActivity", the popup binds its views, reports an exposure
 * and starts a one-second countdown; otherwise it stops the container. Close, action click and
 * countdown end each stop the container and call `releaseSjgyCallback` for `myUrl`.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.log
import com.cyvarel.live.roomsdk.bean.chat.popups.RecommendNotifyMsg
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfNotifyRecommendCommercialRoomBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class RecommendPopupsForCommercialRoom(private val container: SdkImMsgRemindLayout) : RecommendPopupsBase(), IImMsgRemindView {
    private var mBinding: WfNotifyRecommendCommercialRoomBinding? = null
    private var context: Context? = null
    private var myUrl: String? = null
    var chat: Chat? = null
    /**
     * Seconds left on screen; set from the message in `tryDownloadBg` and decremented by
     * `runnable` on each tick.
     */
    private var countdownTime = 12
    /**
     * Side length of each stacked recommended-room avatar, converted from 18 dp.
     */
    private val EXIT_REC_ROOM_HEIGHT = getDp(18)
    /**
     * Horizontal step between avatars, using integer division. For example, a height of 54 px
     * gives 54*19/24 = 42 px, so each avatar overlaps the previous one by 12 px.
     */
    private val EXIT_REC_MARGIN_START = EXIT_REC_ROOM_HEIGHT * 19 / 24

    override fun getViewDoNotShowState(): Boolean = false

    companion object {
        const val TAG = "RecommendPopupsForCommercialRoom"
    }

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        this.context = context
        mBinding = WfNotifyRecommendCommercialRoomBinding.inflate(LayoutInflater.from(context), parent, attachToParent)
    }

    /**
     * Always returns true. Chats of any other type are only stored; nothing is parsed or
     * downloaded for them.
     */
    override fun setData(chat: Chat?): Boolean {
        this.chat = chat

        if (chat != null && chat.type == 3001) {
            tryDownloadBg(chat)
        }

        return true
    }


    private fun tryDownloadBg(chat: Chat) {
        try {
            // The chat content is JSON whose "src" field holds the message as a JSON string. Any
            // parse failure is logged and leaves the popup without a download or countdown.
            val content = JSONObject(chat.content)

            val jsonString = content.optString("src")
            val gson = Gson()
            val notifyMsg: RecommendNotifyMsg = gson.fromJson(jsonString.toString(), RecommendNotifyMsg::class.java)

            // Hidden until the background is ready, so the popup never appears half-built.
            mBinding?.clContent?.visibility = View.GONE

            // Countdown length in seconds, 12 when not given
            countdownTime = notifyMsg.disappear_times ?: 12

            downloadBgReally(notifyMsg)
        } catch (e: Exception) {
            e.printStackTrace()
            HyLog.d(TAG, "tryDownloadBg catch exception [${e.message}]")
            return
        }
    }

    private fun downloadBgReally(notifyMsg: RecommendNotifyMsg) {
        // The download uses the application context, so it is not tied to the lifetime of an
        // activity.
        val applicationContext = container.context.applicationContext
        applicationContext?.let {
            myUrl = notifyMsg.bg_img
            WeDownloadUtil.startDownload(it, myUrl, callback = object : WeDownloadUtil.OnCompleteCallback {
                override fun onComplete(path: String) {
                    // If the reported path is missing on disk, nothing further happens: the
                    // content stays hidden and no countdown starts.
                    if (!FileUtil.exists(path)) {
                        return
                    }

                    downloadComplete(path, notifyMsg)
                }

                override fun onError(reason: String?) {
                    downloadError(notifyMsg, reason)
                }
            })
        }
    }

    private fun downloadError(notifyMsg: RecommendNotifyMsg, reason: String?) {
        // `myUrl` is set again so the release below targets this message's background URL.
        myUrl = notifyMsg.bg_img
        "[${TAG}] bg url [${myUrl}] download failure, reason:[$reason]".log(TAG)
        WeDownloadUtil.releaseSjgyCallback(myUrl)
    }

    private fun downloadComplete(path: String, notifyMsg: RecommendNotifyMsg) {
        val imageView = mBinding?.ivBg
        imageView?.let {
            val currentActivity = ActivityInstanceUtils.getCurrentActivity()
            if (currentActivity != null) {
                val className = currentActivity.localClassName
                // A plain substring check on the activity's local class name; any name containing
                // "MainActivity" passes.
                if (!className.contains("MainActivity")) {
                    "Currently not on the MainActivity, no [${TAG}] pop-ups will be displayed".log(TAG)
                    // Posted: a cached background completes inside setData, before the container is shown.
                    container.post { container.stop() }
                    WeDownloadUtil.releaseSjgyCallback(myUrl)
                    return
                }

                // The background is loaded and the content revealed before binding, which then
                // starts the countdown and the exposure report.
                imageView.load(path = path)
                mBinding?.clContent?.visibility = View.VISIBLE

                // After displaying the UI component, start the rendering chain
                startRenderReally(notifyMsg)

                // Reporting
                reportExposure(notifyMsg, currentActivity, "room")
            }
        }
    }

    /**
     * Fills every view from the message, wires the click handlers, and posts `runnable`
     * immediately, so the first tick shows the full `countdownTime`.
     */
    private fun startRenderReally(notifyMsg: RecommendNotifyMsg) {

        // Template icon
        mBinding?.ivTemplateIcon?.load(url = notifyMsg.template_icon_url)
        // Profile picture
        mBinding?.ivAvatar?.setAvatar(notifyMsg.from_memberInfo?.avatar_urls?.aspect_low?.urls?.getOrNull(0))
        // Content part
        mBinding?.tvContent?.setText(notifyMsg.content)
        mBinding?.tvAction?.text = notifyMsg.operation
        try {
            // Only the first color string is used, and an empty one is skipped. A malformed value
            // makes `parseColor` throw, which is caught, so the text keeps its default color.
            notifyMsg.operation_color?.getOrNull(0)?.takeIf { it.isNotEmpty() }?.let {
                mBinding?.tvAction?.setTextColor(Color.parseColor(it))
            }
        } catch (e: IllegalArgumentException) {
            HyLog.d(TAG, "operation_color value catch IllegalArgumentException")
        }
        mBinding?.ivStatusDesc?.load(R_2.drawable.wf_notify_recommend_commercial_room_sound_stripes)
        // Decorative icon
        mBinding?.ivLottie?.load(url = notifyMsg.decration_url)

        // The event after the click of the close part
        mBinding?.ivClose?.setOnClickListener {
            // Stop countdown display
            container.stop()

            // Upload
            reportClick(notifyMsg, it.context, "room", "close")

            // release
            WeDownloadUtil.releaseSjgyCallback(myUrl)
        }
        // Button text business
        mBinding?.tvAction?.setOnClickListener {
            // Opens `link_url` with the source tag "we_top_push_popup", then reports the click,
            // stops the container and releases the callback.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, notifyMsg.link_url, "we_top_push_popup")

            // Upload
            reportClick(notifyMsg, it.context, "room", "enter")

            // Stop countdown display
            container.stop()

            // release
            WeDownloadUtil.releaseSjgyCallback(myUrl)
        }
        // Countdown
        mBinding?.tvCountdown?.post(runnable)

        // Recommended room avatars, stacked with overlap
        mBinding?.flRecommendRoom?.removeAllViews()
        // Avatar n starts at n × `EXIT_REC_MARGIN_START`. Later avatars are added last, so they
        // draw on top of earlier ones.
        notifyMsg.avatar_list?.forEachIndexed { index, url ->
            context?.let { ctx ->
                val avatarView = LiveAvatarView(ctx)
                val layoutParams = FrameLayout.LayoutParams(EXIT_REC_ROOM_HEIGHT, EXIT_REC_ROOM_HEIGHT)
                avatarView.avatar.getFilletViewModel().setStrokeColor(ContextCompat.getColor(ctx, R_2.color.xlvs_background_2))
                avatarView.setAvatarImageUri(url)
                layoutParams.marginStart = EXIT_REC_MARGIN_START * index
                mBinding?.flRecommendRoom?.addView(avatarView, layoutParams)
            }
        }

        // Privacy policy hint
        mBinding?.ivPrivacyPolicy?.setOnClickListener {
            ToastUtil.showShort(R_2.string.wf_recommend_privacy_policy)
        }

        // Consume clicks on the content so they don't pass through
        mBinding?.clContent?.setOnClickListener {
        }
    }

    /**
     * Each tick shows the remaining seconds, decrements, and reposts after one second. Starting at
     * 12, it shows 12 down to 1, and the thirteenth tick, at 0, closes the popup. A
     * `disappear_times` of 0 closes it on the first tick.
     */
    private val runnable = Runnable {
        if (countdownTime == 0) {
            // Countdown finished, close the popup
            container.stop()
            WeDownloadUtil.releaseSjgyCallback(myUrl)
        } else {
            mBinding?.tvCountdown?.text = container.context.resources.getString(R_2.string.wf_recommend_popups_countdown, countdownTime.toString())

            // Subtract countdown time
            if (countdownTime >= 1) {
                countdownTime--
            }
            postCountDown()
        }
    }

    /**
     * Reposting goes through `tvCountdown`, so while the binding is null the countdown stops
     * silently.
     */
    private fun postCountDown() {
        mBinding?.tvCountdown?.postDelayed(runnable, 1000)
    }
}
