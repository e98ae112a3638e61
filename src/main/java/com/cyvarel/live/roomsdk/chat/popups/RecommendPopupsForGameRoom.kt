/*
 * Shows a timed game-room invite pop-up inside an SdkImMsgRemindLayout. setData parses a type-3002
 * chat's "src" JSON into a RecommendNotifyMsg, hides the content and downloads the background
 * image. The pop-up is filled, shown and reported as an exposure only after the download completes
 * and the current activity's class name contains "MainActivity". A self-reposting runnable on the
 * countdown view ticks once a second. Countdown end, accept, close and the wrong-screen path each
 * stop the container and release the download callback keyed by the background URL; a download
 * error only releases it.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.log
import com.cyvarel.live.roomsdk.bean.chat.popups.RecommendNotifyMsg
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfNotifyRecommendGameRoomBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class RecommendPopupsForGameRoom(private val container: SdkImMsgRemindLayout) : RecommendPopupsBase(), IImMsgRemindView {

    /**
     * Holds whatever chat setData last received, including chats that are not type 3002.
     */
    var chat: Chat?                     = null
    private var context: Context?       = null
    private var mBinding:WfNotifyRecommendGameRoomBinding?  = null
    private var myUrl:String?           = null
    /**
     * Seconds left before the pop-up closes itself; tryDownloadBg replaces the default with
     * disappear_times.
     */
    private var countdownTime: Int      = 12

    /**
     * Each run shows the current value and then decrements it. From 12 the view shows 12, 11, …,
     * 1, and the thirteenth run sees 0 and stops. So "0" is never displayed and the pop-up lasts
     * about 12 seconds.
     */
    private val runnable = Runnable {
        if (countdownTime == 0) {
            container.stop()
            WeDownloadUtil.releaseSjgyCallback(myUrl)
            return@Runnable
        }
        mBinding?.tvCountdown?.text = container.context.getString(R_2.string.wf_recommend_popups_countdown, countdownTime.toString())
        if (countdownTime >= 1) {
            countdownTime -= 1
        }

        postCountDown()
    }

    /**
     * The stored context is the one tvAction's click handler later uses to open link_url.
     */
    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        this.context = context
        mBinding     = WfNotifyRecommendGameRoomBinding.inflate(LayoutInflater.from(context), parent, attachToParent)
    }

    /**
     * Returns true for every input, but only a non-null type-3002 chat starts the download. For
     * any other chat the view stays unfilled.
     */
    override fun setData(chat: Chat?): Boolean {
        this.chat = chat

        if (chat != null && chat.type == 3002) {
            tryDownloadBg(chat)
            return true
        }
        return true
    }

    /**
     * Expects chat.content to be JSON whose "src" field is itself a JSON string. Any parsing
     * exception is only printed, and nothing is downloaded.
     */
    private fun tryDownloadBg(chat: Chat) {
        try {
            val src = JSONObject(chat.content).optString("src")
            // 接口数据 - 邀玩通用
            val notifyMsg = Gson().fromJson(src, RecommendNotifyMsg::class.java)

            // Content stays hidden until the background is ready, so a half-filled pop-up is never
            // visible.
            mBinding?.clContent?.visibility = View.GONE
            countdownTime = notifyMsg.disappear_times ?: 12

            downloadBgReally(notifyMsg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadBgReally(notifyMsg: RecommendNotifyMsg) {
        myUrl = notifyMsg.bg_img
        // The completion callback continues only when a file exists at the returned path.
        WeDownloadUtil.startDownload(container.context.applicationContext, myUrl, callback = object : WeDownloadUtil.OnCompleteCallback {
            override fun onComplete(path: String) {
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

    /**
     * Logs and releases the callback only; the container is not stopped here.
     */
    private fun downloadError(notifyMsg: RecommendNotifyMsg, reason: String?) {
        myUrl = notifyMsg.bg_img

        "[RecommendPopupsForGameLiveRoom] bg url [$myUrl] download failure, reason:[$reason]".log(TAG)

        WeDownloadUtil.releaseSjgyCallback(myUrl)
    }

    /**
     * Returns without doing anything when ivBg is null or there is no current activity.
     */
    private fun downloadComplete(path: String, notifyMsg: RecommendNotifyMsg) {
        (mBinding?.ivBg)?.run {
            val act = ActivityInstanceUtils.getCurrentActivity() ?: return

            // Pop-ups are only shown while the main screen is in front
            if (!act.localClassName.contains("MainActivity")) {
                "Currently not on the MainActivity, no [RecommendPopupsForGameLiveRoom] pop-ups will be displayed".log(TAG)
                // Posted: a cached background completes inside setData, before the container is shown.
                container.post { container.stop() }
                WeDownloadUtil.releaseSjgyCallback(myUrl)
                return
            }

            WfGlide.load(this, 0, path)
            mBinding?.clContent?.visibility = View.VISIBLE

            // Rendering also starts the countdown, so the timer runs only once the pop-up is
            // actually visible.
            startRenderReally(notifyMsg)
            // 曝光埋点
            reportExposure(notifyMsg, act, "invite")
        }
    }

    /**
     * Index 0 of bg_decration_img_list is the left light and index 1 the right. main_img_list
     * likewise gives the avatar then the game image. getOrNull keeps a short list from throwing.
     */
    private fun startRenderReally(notifyMsg: RecommendNotifyMsg) {
        mBinding?.run {
            // 左角落的氛围灯
            ivGameLeftAtmosphere?.let { WfGlide.load(it, 0, null, notifyMsg.bg_decration_img_list?.getOrNull(0)) }
            // 右角落的氛围灯
            ivGameRightAtmosphere?.let { WfGlide.load(it, 0, null, notifyMsg.bg_decration_img_list?.getOrNull(1)) }
            // 标题 - 模板图片
            ivTemplateIcon?.let { WfGlide.load(it, 0, null, notifyMsg.template_icon_url) }
            // 头像
            ivAvatar?.let {
                it.setAvatar(notifyMsg.main_img_list?.getOrNull(0))
            }
            // 游戏图
            ivGameAvatar?.let { WfGlide.load(it, 0, null, notifyMsg.main_img_list?.getOrNull(1)) }
            // 昵称
            tvNickname?.let { it.text = notifyMsg.from_memberInfo?.name }
            // 性别 年龄 星座
            userGenderView?.setData(
                notifyMsg.from_memberInfo?.gender,
                notifyMsg.from_memberInfo?.age,
                notifyMsg.from_memberInfo?.constellation,
                R_2.color.xlvs_font_grey_100,
                R_2.drawable.wf_corner6_white_alpha_60)
            // 描述
            tvContent?.let { it.text = notifyMsg.content }
            // 状态
            tvAction?.let { it.text = notifyMsg.operation }
            // Only the first operation_color entry is used, and empty strings are skipped.
            // Color.parseColor throws for an unrecognised string, which leaves tvAction at its
            // layout color.
            try {
                // 状态 - 颜色
                notifyMsg.operation_color?.getOrNull(0)?.takeIf { it.isNotEmpty() }?.let { c -> tvAction?.setTextColor(Color.parseColor(c)) }
            } catch (le: IllegalArgumentException) {
                HyLog.d(TAG, "operation_color value catch IllegalArgumentException")
            }

            // 点击事件
            tvAction?.setOnClickListener { view ->
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, notifyMsg.link_url, "we_top_push_popup")
                reportClick(notifyMsg, view.context, "invite", "accept")
                container.stop()
                WeDownloadUtil.releaseSjgyCallback(myUrl)
            }
            ivClose?.setOnClickListener { view ->
                container.stop()
                reportClick(notifyMsg, view.context, "invite", "close")
                WeDownloadUtil.releaseSjgyCallback(myUrl)
            }
            // Posting without delay makes the first tick immediate.
            tvCountdown?.post(runnable)
            ivPrivacyPolicy?.setOnClickListener { ToastUtil.showShort(R_2.string.wf_recommend_privacy_policy) }
            // The empty listener makes the content clickable, so taps on it are consumed rather
            // than reaching views underneath.
            clContent?.setOnClickListener { }
        }
    }

    private fun postCountDown() {
        // Together with the runnable's own call, this forms a one-second loop that ends only when
        // the count reaches zero.
        mBinding?.tvCountdown?.postDelayed(runnable, 1000)
    }

    override fun getViewDoNotShowState(): Boolean {
        // This pop-up never reports a "do not show" state.
        return false
    }

    companion object {
        const val TAG = "RecommendPopupsForGameLiveRoom"
    }
}
