/*
 * Queues incoming gift messages and plays them one at a time in a chat overlay. Producers add to
 * the front of msgList, and checkQueue reads the oldest entry from the back. Type 5 and type 6
 * entries run a light-up or musician view inside fl_light_up, other big gifts run the full-screen
 * live_anim_view with this view as listener, and small gifts are only dequeued. isStart blocks a
 * new start while one is playing and is cleared by the end or error callbacks, so the owner must
 * call checkQueue again to advance. release ends the effect and empties all state.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.animation.BaseLightUpAnimView
import com.cyvarel.live.base.biz.animation.ChatMusicianAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.bean.PlayEffectEvent
import com.cyvarel.live.base.biz.animation.listener.OnUniAnimListener
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.biz.gift.lightup.LightUpAnimFinishEvent
import com.cyvarel.live.base.biz.gift.musician.MusicianAnimFinishEvent
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult
import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardSuccessCheckEvent
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarCompat
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.android.synthetic.main.xlvs_hy_view_chat_gift_msg.view.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Must be built with an Activity context, because the full-screen callbacks cast context to
 * Activity to change the status bar.
 */
class ChatGiftMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), OnUniAnimListener {

    /**
     * New messages go in at the front and the oldest is consumed from the back, giving
     * first-in-first-out order.
     */
    private val msgList = LinkedList<GiftJson>()

    /**
     * Snapshot of the oldest queued message taken by checkQueue; the callbacks test it for null to
     * decide whether to dequeue and restore the status bar.
     */
    private var last: GiftJson? = null

    /**
     * Message removed from the queue when its animation started or when it was skipped as small;
     * onAnimEnd compares its show_url with the pending reward.
     */
    private var curGiftJson: GiftJson? = null

    /**
     * Null until the first play; only the value true makes checkQueue wait.
     */
    private var isStart: Boolean? = null

    /**
     * Holds just one reward, so a newer reward replaces one that has not been reported yet.
     */
    private var triple: Triple<GiftRewardJson, String, JSONObject>? = null

    var animLightUpView: BaseLightUpAnimView? = null

    var musicianAnimView: ChatMusicianAnimView? = null

    /**
     * Light-up and musician payloads live in single fields rather than in the queue, so a
     * placeholder plays with whichever payload was set most recently.
     */
    var lightUpAnimData: SendLightUpResult? = null

    var musicianAnimData: SendMusicianResult? = null

    var isMySelf = false

    /**
     * Each instance takes the next value of the shared counter, so views in one process get
     * distinct ids; release uses this id to end this view's effect.
     */
    private val chatEffectId = NEXT_CHAT_EFFECT_ID.andIncrement

    init {
        inflate(context, R_2.layout.xlvs_hy_view_chat_gift_msg, this)
    }

    /**
     * The owner calls this to start or advance playback; it does nothing while a play is running
     * or the queue is empty.
     */
    fun checkQueue() {
        last = msgList.peekLast()

        if (last == null) {
            HyLog.d(TAG, "checkQueue, last element is null, so return")
            return
        }

        /**
         * 如果正在播放
         * */
        if (isStart == true) {
            HyLog.d(TAG, "checkQueue, current gift [${last?.name}] is playing, so return")
            return
        }

        if (last?.type != null && last?.type == 5) {
            tryPlayBottomAnim()
            return
        }

        if (last?.type != null && last?.type == 6) {
            tryPlayMusicianAnim()
            return
        }

        // Small gifts are dropped here without animation, so one call skips at most one of them.
        if (CoreAnimConstant.isBigGift(last?.type).not()) {
            HyLog.d(TAG, "checkQueue, current gift [${last?.name}] is small anim, so return")
            curGiftJson = msgList.pollLast()
            return
        }

        HyLog.d(TAG, "checkQueue, current gift [${last?.name}] is big anim, so try play")

        animFull()
    }

    /**
     * The message is not removed yet; onAnimStart or onError polls it once the player reports
     * back.
     */
    private fun animFull() {
        isStart = true

        live_anim_view.setAnimCallback(this@ChatGiftMsgView)
        live_anim_view.tryPlayAnim(
            AnimBean(
                last?.type,
                null,
                last?.show_url,
                last?.name,
                1,
                false,
                pagExtInfo = last?.pag_ext_info,
                playEffectId = chatEffectId
            )
        )
    }

    fun onGiftMsg(giftJson: GiftJson) {
        msgList.addFirst(giftJson)
    }

    fun onGiftMsgForRewardSuccess(
        rewardJson: GiftRewardJson,
        subTitle: String,
        jObject: JSONObject,
    ) {

        // Kept so onAnimEnd can report the reward when the matching gift finishes.
        triple = Triple(rewardJson, subTitle, jObject)

        // Example: a reward with giftShowUrl "u" becomes a queued entry with show_url "u", which
        // is the value onAnimEnd matches.
        msgList.addFirst(GiftJson().apply {
            cnt = rewardJson.giftCnt.toLong()
            time = System.currentTimeMillis().toDouble()
            id = rewardJson.giftId
            name = rewardJson.giftName
            thumb_url = rewardJson.giftThumbUrl
            show_url = rewardJson.giftShowUrl
            type = rewardJson.giftAnimType
            cost = rewardJson.giftCost
        })
    }

    fun onLightUpAnimMsg(bean: SendLightUpResult?, isMySelf: Boolean) {
        lightUpAnimData = bean
        this.isMySelf = isMySelf
        // A bare type-5 entry only reserves a slot; its data is read from lightUpAnimData at play
        // time.
        val gift = GiftJson().apply {
            type = 5
        }
        msgList.addFirst(gift)
    }

    fun onMusicianAnimMsg(bean: SendMusicianResult?, isMySelf: Boolean) {
        musicianAnimData = bean
        this.isMySelf = isMySelf
        val gift = GiftJson().apply {
            type = 6
        }
        msgList.addFirst(gift)
    }

    private fun tryPlayBottomAnim() {
        isStart = true
        if (animLightUpView == null) {
            animLightUpView = BaseLightUpAnimView(context)
        }
        // The payload is read now, at play time, not when the placeholder was queued.
        val gift = GiftMsgJson(type = 5).apply {
            lightUpData = lightUpAnimData
            musicianData = musicianAnimData
            this.isMySelf = this@ChatGiftMsgView.isMySelf
        }

        animLightUpView?.onAnimListener = object :
            BaseLightUpAnimView.OnAnimListener {
            override fun onAnimStart() {
                if (last != null) {
                    // The placeholder leaves the queue only once its animation has actually
                    // started.
                    curGiftJson = msgList.pollLast()
                }
            }

            override fun onAnimEnd() {
                ViewUtils.removeViewSafe(animLightUpView?.rootView)
                EventBus.getDefault().post(LightUpAnimFinishEvent(gift, "chat"))
                // After this, the next item still waits for another checkQueue call.
                isStart = false
            }

            override fun onAnimRiseFinish() {
            }

            override fun onBigAnimFinish() {
            }

        }
        // Clears any earlier light-up or musician view, since both share fl_light_up.
        fl_light_up?.removeAllViews()
        fl_light_up?.addView(
            animLightUpView?.getAnimView(),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ),
        )
        // Posted to the main looper so startAnim runs after this call returns and the view has
        // been attached.
        Handler(Looper.getMainLooper()).post {
            animLightUpView?.startAnim(gift)
        }
    }

    private fun tryPlayMusicianAnim() {
        isStart = true
        if (musicianAnimView == null) {
            musicianAnimView = ChatMusicianAnimView(context)
        }
        val gift = GiftMsgJson(type = 6).apply {
            musicianData = musicianAnimData
            this.isMySelf = this@ChatGiftMsgView.isMySelf
        }
        musicianAnimView?.onAnimListener = object :
            ChatMusicianAnimView.OnAnimListener {
            override fun onAnimStart() {
                if (last != null) {
                    curGiftJson = msgList.pollLast()
                }
            }

            override fun onAnimEnd() {
                ViewUtils.removeViewSafe(musicianAnimView?.rootView)
                EventBus.getDefault().post(MusicianAnimFinishEvent(gift, "chat"))
                isStart = false
            }
        }
        fl_light_up?.removeAllViews()
        fl_light_up?.addView(
            musicianAnimView?.getAnimView(),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ),
        )
        Handler(Looper.getMainLooper()).post {
            musicianAnimView?.startAnim(gift)
        }
    }

    fun release() {
        // Tells listeners that the effect with this view's id has ended.
        EventBus.getDefault()
            .post(
                PlayEffectEvent(
                    effectId = chatEffectId,
                    end = true
                )
            )

        live_anim_view.release()

        view_bg.isInvisible = true
        isStart = false

        msgList.clear()

        last = null
        curGiftJson = null

        animLightUpView?.release()
    }

    companion object {

        const val TAG = "ChatGiftMsgView"

        private const val CHAT_EFFECT_ID_BASE = 200000000

        /**
         * Lives in the companion, so it is shared by all instances; being atomic, concurrent
         * constructions still get distinct ids.
         */
        private val NEXT_CHAT_EFFECT_ID = AtomicInteger(CHAT_EFFECT_ID_BASE)
    }

    override fun onAnimStart() {
        if (last == null) {
            return
        }

        // Darkens the status bar while the full-screen animation covers the screen; the cast fails
        // if context is not an Activity.
        StatusBarCompat.setStatusBarColor(
            context as Activity,
            context.resources.getColor(R_2.color.xlvs_black_alpha_30)
        )

        // The message leaves the queue only when playback starts, so one that never starts stays
        // at the back.
        curGiftJson = msgList.pollLast()

        view_bg.isVisible = true
    }

    override fun onAnimEnd() {
        isStart = false

        // last is null after release, and then the status bar and background are left as they are.
        if (last != null) {
            // 动画结束，恢复状态栏背景色和样式
            StatusBarCompat.setStatusBarColor(context as Activity, Color.TRANSPARENT)
            StatusBarCompat.setLightStatusBar((context as Activity).window, true)
            view_bg.isInvisible = true
        }

        // Only report the reward once the finished animation belongs to the rewarded gift
        val giftShowUrl = triple?.first?.giftShowUrl
        // Example: with a pending reward for "u", a gift with "v" ending first posts nothing and
        // keeps triple until the "u" gift ends.
        if (giftShowUrl != null && giftShowUrl == curGiftJson?.show_url) {
            val second = triple?.second
            val third = triple?.third
            if (second != null && third != null) {
                EventBus.getDefault().post(
                    GiftWallRewardSuccessCheckEvent(second, third, triple?.first)
                )
            }
            // Cleared after any match, even if subtitle or payload was missing, so each reward is
            // checked only once.
            triple = null
        }
    }

    override fun onDownloadEnd() {
    }

    override fun onDownloadStart() {
    }

    /**
     * On failure the message is dropped so the next checkQueue moves on; the background is hidden
     * only when there is no snapshot.
     */
    override fun onError(msg: String?) {
        isStart = false

        if (last != null) {
            curGiftJson = msgList.pollLast()
            return
        }

        view_bg.isInvisible = true
    }
}
