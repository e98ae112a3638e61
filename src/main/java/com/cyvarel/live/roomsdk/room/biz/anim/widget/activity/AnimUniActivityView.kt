/*
 * Plays a universal activity animation from a queued request. tryShow takes the message from the
 * base class, and showAnim checks the effect switches, re-attaches the animation view if an
 * earlier skip removed it, and starts playback with a listener that marks the message as playing
 * and then as ended. Each start takes a new session number. The auto-close runnable and the click
 * listener each capture that number and do nothing once a later showAnim has replaced it.
 * Finishing, skipping and a click each clear the click handler, release the animation view and
 * mark the message ended through markAnimPlayEnd.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.animation.util.AnimEffectSp
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.bean.room.AnimUniversalActivityMsgJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant.markAnimPlayEnd
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant.markAnimPlaying
import com.cyvarel.live.roomsdk.room.biz.anim.util.useRoomVideoLifecycle
import com.cyvarel.live.roomsdk.room.biz.anim.widget.AbsAnimView
import com.cyvarel.live.roomsdk.room.infra.utils.AnimEffectDsp
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

/**
 * 通用活动动画承载层。
 *
 * 核心操作流程：
 * 1. 基于当前请求与消息体，判定是否允许播放；
 * 2. 使用统一 sessionId 作用域（定时器/点击）防止旧动画回调影响新动画；
 * 3. 注册动画生命周期回调，结束后释放并隐藏；
 * 4. 对外统一处理资源释放与落日志日志。
 */
class AnimUniActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbsAnimView(context, attrs) {

    companion object {
        private const val TAG = "AnimUniActivityView"
        /**
         * Used when the message gives no duration; multiplied by AUTO_CLOSE_MILLIS it yields 30000
         * ms.
         */
        private const val DEFAULT_AUTO_CLOSE_SECONDS = 30
        /**
         * Converts seconds to milliseconds for the auto-close delay; it is not a delay by itself.
         */
        private const val AUTO_CLOSE_MILLIS = 1000L

        /**
         * 单会话上下文的唯一标识种子，用于让回调校验请求代际一致性。
         * 每次进入 showAnim 后都递增，避免旧回调影响新会话。
         */
        private var sessionSeed = 0L
    }

    //region view部分

    var hiyaAnimView: WfAnimView? = null
    /**
     * Kept after inflation so skipAnim can remove the animation view and ensureAnimViewAttached
     * can add it back to the same parent.
     */
    var hiyaAnimViewParent: ViewGroup? = null

    //动画View被 skipAnim 从父布局移除时置为 true，再次播放前会加回布局
    var markHiyaAnimViewRemoved = false

    init {
        View.inflate(context, R_2.layout.xlvs_hy_anim_msg_universal_activity, this)
        hiyaAnimView = findViewById(R_2.id.live_anim_view)
        hiyaAnimView?.useRoomVideoLifecycle()
        // Null if the view is missing or its parent is not a ViewGroup, and then removal and
        // re-attachment both do nothing.
        hiyaAnimViewParent = hiyaAnimView?.parent as? ViewGroup
    }

    //endregion

    //region 请求触发链路

    /**
     * 请求入口：校验请求消息是否匹配并触发动画展示。
     */
    override fun tryShow(req: AbsAnimReq) {
        super.tryShow(req)
        // Any payload other than AnimUniversalActivityMsgJson is treated like a missing message.
        val msg = curAnimMsg?.any as? AnimUniversalActivityMsgJson
        if (msg == null) {
            printLog2(other = "tryShow msg is null")
            // The message is still marked as ended although nothing was played.
            curAnimMsg?.let { markAnimPlayEnd(it) }
            return
        }
        showAnim(msg)
    }

    /**
     * 主执行流程：
     * 1. 分配 session（sessionId）并清理上一次定时器与点击；
     * 2. 校验播放条件（开关、动画类型）；
     * 3. 拉起动画播放，并绑定回调和点击路由；
     * 4. 在回调里以 sessionId 守护自动关闭逻辑。
     */
    private fun showAnim(msg: AnimUniversalActivityMsgJson) {
        // The id is taken before any early return, so even a skipped show makes callbacks from
        // older sessions stale.
        val sessionId = newSessionId()
        // Clearing the old timer and click handler first keeps a previous animation from closing
        // the new one or routing its clicks.
        cancelAutoClose()
        clearJumpAction()
        if (shouldSkipAnimByEffectSwitch()) {
            skipAnim()
            return
        }
        // Must run before playback because skipAnim may have removed the view from its parent.
        ensureAnimViewAttached()
        visibility = VISIBLE
        hiyaAnimView?.visibility = VISIBLE
        // A null type was already marked ended in resolveAnimType; nothing is played and no
        // callback or click is bound.
        val animType = resolveAnimType(msg) ?: return
        // Installed before playback starts, so callbacks from this playback reach a listener
        // holding the new sessionId.
        hiyaAnimView?.animCallback = buildAnimCallback(msg, sessionId)
        hiyaAnimView?.tryPlayAnim(buildAnimBean(msg, animType))
        EventBus.getDefault().post(HideComboSendBtnEvent())
        bindJumpAction(msg, sessionId)
    }

    private fun newSessionId(): Long {
        // sessionSeed lives in the companion object, so ids grow across all instances, while
        // activeSessionId is per instance. For example, seed 3 becomes 4, and a runnable that
        // captured 3 is then ignored.
        sessionSeed += 1
        activeSessionId = sessionSeed
        return activeSessionId
    }

    private fun shouldSkipAnimByEffectSwitch(): Boolean {
        // Either the global effect switch or the stored gift-animation flag is enough to skip.
        val closeEffect = AnimEffectSp.isCloseEffect()
        val booleanScope = AnimEffectDsp.getBooleanScope(
            context,
            AnimEffectDsp.getBooleanKey("key_gift_anim_show_tag")
        )
        return closeEffect || booleanScope
    }

    private fun skipAnim() {
        curAnimMsg?.let { markAnimPlayEnd(it) }
        // Clearing the parent's LayoutTransition makes the removal happen without a disappearing
        // transition.
        hiyaAnimViewParent?.layoutTransition = null
        hiyaAnimViewParent?.removeView(hiyaAnimView)
        // Read by ensureAnimViewAttached on the next show to add the view back.
        markHiyaAnimViewRemoved = true
        clearJumpAction()
        hiyaAnimView?.clearAnimation()
        hiyaAnimView?.release()
    }

    private fun ensureAnimViewAttached() {
        hiyaAnimView?.let {
            if (markHiyaAnimViewRemoved) {
                // Reset before addView so a second call does not add the same view again.
                markHiyaAnimViewRemoved = false
                hiyaAnimViewParent?.addView(it)
            }
        }
    }

    private fun resolveAnimType(msg: AnimUniversalActivityMsgJson): Int? {
        // Only request types 112150 and 148 take the type from the message; every other request
        // plays type 2. For example, type 148 with a null animation_type returns null and drops
        // the show.
        if (curAnimReq?.type == 112150 || curAnimReq?.type == 148) {
            val animType = msg.animation_type
            if (animType == null) {
                printLog2(other = "drop ring effect, animation_type is null")
                curAnimMsg?.let { markAnimPlayEnd(it) }
            }
            return animType
        }
        return 2
    }

    private fun buildAnimBean(msg: AnimUniversalActivityMsgJson, animType: Int): AnimBean {
        // requirePagImagesReady is true only for request type 148.
        return AnimBean(
            animType,
            showUrl = msg.animation_url, alias = "年兽活动",
            isLoopPlay = msg.loop,
            pagExtInfo = msg.pag_ext_info,
            requirePagImagesReady = curAnimReq?.type == 148
        )
    }

    private fun buildAnimCallback(
        msg: AnimUniversalActivityMsgJson,
        sessionId: Long,
    ): DefaultUniAnimListener {
        return object : DefaultUniAnimListener() {
            /**
             * The auto-close timer is scheduled here, when playback starts, not in showAnim.
             */
            override fun onAnimStart() {
                //标记动画正在播放
                curAnimMsg?.let { markAnimPlaying(it) }
                //启动自动结束的定时器
                scheduleAutoCloseIfNeeded(msg, sessionId) {
                    finishAnimAndHide("autoClose")
                }
            }

            override fun onAnimEnd() {
                finishAnimAndHide("animEnd")
            }

            /**
             * This parameter shadows the outer msg; a null error text is logged as empty.
             */
            override fun onError(msg: String?) {
                finishAnimAndHide("error:${msg.orEmpty()}")
            }

            override fun onDownloadStart() {}

            override fun onDownloadEnd() {}

        }
    }

    /**
     * Shared end path for the end, error and auto-close callbacks. It hides only the animation
     * view, and the container keeps its own visibility.
     */
    internal fun finishAnimAndHide(reason: String) {
        HyLog.d(
            TAG,
            "finishAnimAndHide reason=$reason, reqTs=${curAnimReq?.timestamp}, reqType=${curAnimReq?.type}",
            true
        )
        cancelAutoClose()
        clearJumpAction()
        curAnimMsg?.let { markAnimPlayEnd(it) }
        // release() also cancels the timer and clears the click, so repeating those steps here
        // changes nothing.
        release()
        hiyaAnimView?.isClickable = false
        hiyaAnimView?.visibility = GONE
    }

    /**
     * 自动关闭策略：仅在动画消息明确 auto_close=true 时启用；
     * 且仅当回调函数时代的 sessionId 仍是活动会话时才允许执行。
     */
    private fun scheduleAutoCloseIfNeeded(
        msg: AnimUniversalActivityMsgJson,
        sessionId: Long,
        onAutoClose: () -> Unit,
    ) {
        // Any earlier timer is removed, so at most one auto-close is pending per view.
        cancelAutoClose()
        if (!msg.auto_close) return
        // For example, a duration of 5 gives 5 * 1000 = 5000 ms, and a null duration gives 30000
        // ms.
        val delayMillis =
            (msg.duration ?: DEFAULT_AUTO_CLOSE_SECONDS) * AUTO_CLOSE_MILLIS
        autoCloseRunnable = Runnable {
            // A mismatch means a newer showAnim ran after this timer was posted.
            if (sessionId != activeSessionId) {
                HyLog.d(
                    TAG,
                    "AnimUniActivityView drop stale autoClose, session=$sessionId, activeSession=$activeSessionId, " +
                            "currentReqTs=${curAnimReq?.timestamp}, currentReqType=${curAnimReq?.type}, ${buildDebugReqDesc(msg)}",
                    true
                )
                return@Runnable
            }
            onAutoClose.invoke()
        }
        // The same instance is kept in autoCloseRunnable so cancelAutoClose can remove it.
        UiHandler.postActionDelay(delayMillis, autoCloseRunnable!!)
    }

    /**
     * 点击跳转策略：只允许当前活动session触发回跳，避免旧页面回调误触发。
     */
    private fun bindJumpAction(msg: AnimUniversalActivityMsgJson, sessionId: Long) {
        val jumpUrl = msg.jump_url
        // Without a URL the view stays unclickable, as clearJumpAction left it in showAnim.
        if (jumpUrl.isNullOrBlank()) return
        hiyaAnimView?.isClickable = true
        hiyaAnimView?.setOnClickListener {
            if (sessionId != activeSessionId) {
                HyLog.d(
                    TAG,
                    "drop stale click, session=$sessionId, activeSession=$activeSessionId, url=$jumpUrl",
                    true
                )
                return@setOnClickListener
            }
            // Unlike finishAnimAndHide, a click leaves the view visible; it only marks the message
            // ended and releases the animation.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, jumpUrl)
            //跳转后标记动画已结束
            curAnimMsg?.let { markAnimPlayEnd(it) }
            clearJumpAction()
            release()
        }
    }
    //endregion

    //region 资源释放与工具

    override fun release() {
        // Stops the timer and click handling but neither changes visibility nor marks the message
        // ended.
        cancelAutoClose()
        clearJumpAction()
        hiyaAnimView?.release()
    }

    /**
     * Used only by the stale auto-close log line.
     */
    private fun buildDebugReqDesc(msg: AnimUniversalActivityMsgJson): String {
        return "reqTs=${curAnimReq?.timestamp}, reqType=${curAnimReq?.type}, " +
                "animType=${msg.animation_type}, loop=${msg.loop}, autoClose=${msg.auto_close}, " +
                "duration=${msg.duration}, url=${msg.animation_url}"
    }

    private var autoCloseRunnable: Runnable? = null
    /**
     * Zero before any show; because sessionSeed is incremented before use, no real session gets 0.
     */
    private var activeSessionId: Long = 0L

    private fun cancelAutoClose() {
        autoCloseRunnable?.let { UiHandler.removeCallbacks(it) }
        // Nulling the field lets repeated calls find no pending timer.
        autoCloseRunnable = null
    }

    private fun clearJumpAction() {
        // Passing null to setOnClickListener does not turn clickable off, so it is cleared
        // explicitly.
        hiyaAnimView?.isClickable = false
        hiyaAnimView?.setOnClickListener(null)
    }

    //endregion
}
