/*
 * Shows a recommendation pop-up for a person inside an SdkImMsgRemindLayout when a chat of type
 * 3000 arrives. setData parses the chat content's "src" JSON into a RecommendNotifyMsg, hides the
 * content and downloads the background image. Only after a successful download, while the current
 * activity's class name contains "MainActivity", is the background loaded, the views filled, a
 * countdown started and exposure reported. The countdown, send, close and content taps each end
 * with container.stop() and release the download callback held under myUrl. createView must run
 * first: until then mBinding is null and every view update is silently skipped.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.log
import com.cyvarel.live.roomsdk.bean.chat.popups.RecommendNotifyMsg
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfNotifyRecommendPeopleBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.event.SendMsgForRecommendPopupsForPersonalEvent
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RecommendPopupsForPersonal(private val container: SdkImMsgRemindLayout) : RecommendPopupsBase(), IImMsgRemindView {
    private var mBinding: WfNotifyRecommendPeopleBinding? = null

    private var context: Context? = null
    var chat: Chat? = null
    /**
     * Built on first use and bound to the main looper, so the delayed event post runs on the UI
     * thread.
     */
    private val weakHandler: WeakHandler by lazyFast { WeakHandler(Looper.getMainLooper()) }

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        this.context = context
        mBinding = WfNotifyRecommendPeopleBinding.inflate(LayoutInflater.from(context), parent, attachToParent)
    }

    override fun getViewDoNotShowState(): Boolean {
        return false
    }

    /**
     * Always reports true; any other chat type, or null, is stored without any rendering.
     */
    override fun setData(chat: Chat?): Boolean {
        this.chat = chat
        if (chat != null && chat.type == 3000) {
            tryDownloadBg(chat)
        }
        return true
    }

    private fun tryDownloadBg(chat: Chat) {
        try {
            // Parse failures in the content JSON or the Gson mapping are caught below, leaving the
            // pop-up unrendered.
            val src = JSONObject(chat.content).optString("src")

            val notifyMsg = Gson().fromJson<RecommendNotifyMsg>(src, RecommendNotifyMsg::class.java)

            // Kept hidden until the background has downloaded, so no half-filled card is shown.
            mBinding?.clRecommendPersonalContent?.visibility = View.GONE

            // A missing disappear_times falls back to a 30-second countdown.
            countdownTime = notifyMsg.disappear_times?.toInt() ?: 30

            downloadBgReally(notifyMsg)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Shared by the download, error, click and countdown paths as the key passed to
     * releaseSjgyCallback.
     */
    private var myUrl: String? = null

    private fun downloadBgReally(notifyMsg: RecommendNotifyMsg) {
        myUrl = notifyMsg.bg_img
        WeDownloadUtil.startDownload(container.context.applicationContext, myUrl, callback = object : WeDownloadUtil.OnCompleteCallback {
            override fun onComplete(path: String) {
                // A reported path that no longer exists on disk is ignored, and neither completion
                // nor error handling runs.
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

    private fun downloadError(notifyMsg: RecommendNotifyMsg, reason: String?) {
        myUrl = notifyMsg.bg_img
        "[RecommendPopupsForPersonal] bg url [${myUrl}] download failure, reason:[${reason}]".log(TAG)
        WeDownloadUtil.releaseSjgyCallback(myUrl)
    }

    private fun downloadComplete(path: String, notifyMsg: RecommendNotifyMsg) {
        mBinding?.ivBg?.let { imageView ->
            val currentActivity = ActivityInstanceUtils.getCurrentActivity()
                ?: return
            // Outside an activity whose local class name contains "MainActivity", the pop-up is
            // dismissed without rendering.
            if (!currentActivity.localClassName!!.contains("MainActivity")) {
                "Currently not on the MainActivity, no [RecommendPopupsForPersonal] pop-ups will be displayed".log(TAG)
                // Posted: a cached background completes inside setData, before the container is shown.
                container.post { container.stop() }
                WeDownloadUtil.releaseSjgyCallback(myUrl)
                return
            }
            //加载背景
            imageView.load(path = path)
            // Made visible only after the background load has been requested, reversing the GONE
            // set in tryDownloadBg.
            mBinding?.clRecommendPersonalContent?.visibility = View.VISIBLE
            startRenderReally(notifyMsg)

            //上报Exposure
            reportExposure(notifyMsg, currentActivity, "user")
        }
    }

    /**
     * 内容初始化
     */
    private fun startRenderReally(notifyMsg: RecommendNotifyMsg) {
        //上方推荐信息
        mBinding?.ivTemplateIcon?.load(url = notifyMsg.template_icon_url)
        //推荐人头像
        mBinding?.ivAvatar?.setAvatar(notifyMsg.from_memberInfo?.avatar_urls?.aspect_low?.urls?.getOrNull(0))
        //左右两侧装饰
        mBinding?.ivDecorationLeft?.load(url = notifyMsg.bg_decration_img_list?.getOrNull(0))
        // Index 1 of the decoration list is the right side; with fewer entries getOrNull yields
        // null.
        mBinding?.ivDecorationRight?.load(url = notifyMsg.bg_decration_img_list?.getOrNull(1))
        //文案
        mBinding?.tvContent?.text = notifyMsg.content
        //名称
        val nickname = notifyMsg.from_memberInfo?.name
        // Elvis binds tighter than the comparison, so a null name counts as length 0; an
        // 8-character name shows its first 6 characters plus "...".
        if (nickname?.length ?: 0 > 6) {
            mBinding?.tvNickname?.text = "${nickname?.substring(0, 6)}..."
        } else {
            mBinding?.tvNickname?.text = nickname
        }
        //性别年龄星座
        mBinding?.userGenderView?.setData(
            notifyMsg.from_memberInfo?.gender,
            notifyMsg.from_memberInfo?.age,
            notifyMsg.from_memberInfo?.constellation,
            R_2.color.wf_notify_recommend_people,
            R_2.drawable.wf_corner6_white_alpha_60
        )
        //发送按钮文案
        mBinding?.tvSend?.text = notifyMsg.operation

        //点击事件
        mBinding?.tvSend?.setOnClickListener {
            // Opens the link, then one second later posts the currently shown random phrase as an
            // event, after the pop-up has already been stopped.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, notifyMsg.link_url, "we_top_push_popup")

            weakHandler.postDelayed({
                EventBus.getDefault().post(SendMsgForRecommendPopupsForPersonalEvent(mBinding?.tvSendText?.text.toString()))
            }, 1000)

            container.stop()

            reportClick(notifyMsg, it.context, "user", "send")

            WeDownloadUtil.releaseSjgyCallback(myUrl)
        }
        try {
            // Only the first colour entry is used; a string Color.parseColor cannot read is logged
            // and the default text colour stays.
            notifyMsg.operation_color?.getOrNull(0)?.takeIf { it.isNotEmpty() }?.let { mBinding?.tvSend?.setTextColor(Color.parseColor(it)) }
        } catch (e: IllegalArgumentException) {
            HyLog.d(TAG, "operation_color value catch IllegalArgumentException")
        }
        //随机文案
        mBinding?.tvSendText?.text = notifyMsg.chat_content_list?.randomOrNull()
        mBinding?.ivRandomText?.setOnClickListener {
            mBinding?.tvSendText?.text = notifyMsg.chat_content_list?.randomOrNull()
        }
        //关闭按钮
        mBinding?.ivClose?.setOnClickListener {
            container.stop()

            reportClick(notifyMsg, it.context, "user", "close")

            WeDownloadUtil.releaseSjgyCallback(myUrl)
        }
        //点击弹窗事件
        mBinding?.clRecommendPersonalContent?.setOnClickListener {
            // Unlike the send button, this tap uses openActivityByUrl and reports no click.
            SchemeUtilsProxy.getInstance().openActivityByUrl(context, notifyMsg.link_url)

            container.stop()

            WeDownloadUtil.releaseSjgyCallback(myUrl)
        }
        //倒计时
        mBinding?.tvCountdown?.post(runnable)
        //隐私政策
        mBinding?.ivPrivacyPolicy?.setOnClickListener {
            ToastUtil.showShort(R_2.string.wf_recommend_privacy_policy)
        }
    }

    /**
     * Overwritten in tryDownloadBg before each render.
     */
    private var countdownTime = 30
    private val runnable = Runnable {
        // With a count of 3 the label shows 3, 2, 1, and the fourth tick, about three seconds
        // after start, stops the pop-up.
        if (countdownTime == 0) {
            container.stop()
            WeDownloadUtil.releaseSjgyCallback(myUrl)
            return@Runnable
        }
        mBinding?.tvCountdown?.text = container.context.resources.getString(R_2.string.wf_recommend_popups_countdown, countdownTime.toString())

        // A value already below zero is never decremented, so the label keeps showing it and the
        // runnable keeps rescheduling.
        if (countdownTime >= 1) {
            countdownTime--
        }
        postCountDown()
    }

    private fun postCountDown() {
        // Rescheduled on the countdown view itself, so it only runs while that view can post
        // messages.
        mBinding?.tvCountdown?.postDelayed(runnable, 1000)
    }

    companion object {
        const val TAG = "RecommendPopupsForPersonal"
    }
}
