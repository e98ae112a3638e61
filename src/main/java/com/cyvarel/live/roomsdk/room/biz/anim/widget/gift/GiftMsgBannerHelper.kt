/*
 * Shows incoming gift, win and game-win messages as animated banners on up to two tracks, fed from
 * a priority queue. enqueueMsg stamps and queues a message, then pollOnceLocal offers the queue
 * head to tryShowBanner, which drops filtered messages or hands the rest to tryShow. tryShow picks
 * a track, binds the message, plays a combo pulse or the entrance slide, and posts a 1 s
 * "available" timer and a 3 s exit timer that each poll the queue again. The queue and trackList
 * are shared by all paths, and each Track carries idle/available flags plus its pending runnables.
 * When the embedded-game policy asks for a single track, the extra track is reset and hidden, and
 * the queue is re-sorted for the other ordering.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat

import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.biz.gift.util.LuckyGiftAnimOffStateSP
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameAnimPositionPolicy
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameGiftDisplayPolicy
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import com.cyvarel.live.roomsdk.room.biz.room.online.NewRoomOnlineSheet
import com.cyvarel.live.roomsdk.room.infra.widget.AutoFitHelper
import com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

import java.util.PriorityQueue

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus

/**
 * 接收礼物、送礼、中奖、游戏中奖等....的通用展示Helper
 * 一共两条轨道
 *
 * 排序规则（单轨道模式）：
 * 消息排序规则：1. typeA通用礼物；2. typeB通用礼物；3：普通礼物
 *
 */
class GiftMsgBannerHelper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    /**
     * Shared constants; the two defaults hold drawable resource ids as strings, which the render
     * code parses back with toInt when they do not start with "http".
     */
    companion object {
        /** 送给多人时收礼人的默认头像  */
        const val IMAGE_URL_SEND_ALL_AVATAR =
            "https://cdn.example/tool/" + "1365894709968306200-aOuq2p9hr2sXdOOJK9jJI_w102_h102.webp"
        private val defaultBgUrl = RoomResources.drawable.xlvs_hy_gift_banner_bg_1.toString()
        private val defaultCntBgUrl = RoomResources.drawable.xlvs_hy_gift_banner_cnt_bg_1.toString()

        /**
         * Number of banner item views inflated in init; each becomes one Track whose order runs
         * from TRACKS_NUM - 1 down to 0.
         */
        private const val TRACKS_NUM = 2
    }

    /**
     * Assigned in init before initTrackView runs, because the item views are added to it.
     */
    private var container: LinearLayout

    /** 礼物轨道  */
    class Track(
        /** 礼物banner  */
        var banner: ConstraintLayout,
        /** 轨道排序序号  */
        var order: Int
    ) {
        /** 自己的控制属性  */
        var idle = true
        /** 自己的控制属性  */
        var available = false
        /** 目前自己仅用于非index属性的区分打印标识用途  */
        var desc: String? = null

        /** 消息数据实体  */
        var giftMsg: GiftMsgJson? = null
        /** 最近一次展示的时间戳 */
        var showTimestamp: Long? = null
        /**
         * Posted 1000 ms after a show to make the track replaceable again and poll the queue;
         * removed whenever the track is rebound or reset in single-track mode.
         */
        var availableRunnable: Runnable? = null
        /**
         * Posted 3000 ms after a show to fade the banner out and poll; cancelled and re-posted on
         * each combo hit, so a banner stays 3 s after its last update.
         */
        var dismissRunnable: Runnable? = null
    }

    /**
     * Declared before init, so the list exists when initTrackView fills it; the lazy holder uses
     * no locking.
     */
    private val trackList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Track>(TRACKS_NUM)
    }

    init {
        inflate(context, RoomResources.layout.xlvs_view_gift_universal_banner, this)
        container = findViewById(RoomResources.id.ll_container_universal_gift_banner)
        // 初始化礼物轨道槽
        initTrackView(context)
        // Tracks are created with order 1 first, so the list starts as [1, 0]; sorting makes order
        // 0 the first entry, while the container keeps the order-1 view as its first child.
        sortTrackListByOrderNum()
    }

    /**
     * Read from the policy on every access, so the mode can change between calls;
     * reorderQueueIfModeChanged and activeTracks detect and apply the change.
     */
    private val useSingleTrack: Boolean
        get() = EmbeddedGameAnimPositionPolicy.shouldUseSingleGiftTrack()

    private fun initTrackView(context: Context) {
        for (index in TRACKS_NUM - 1 downTo 0) {
            val inflate =
                inflate(context, RoomResources.layout.xlvs_view_gift_universal_banner_item, null)
            // 轨道初始不可见
            inflate.visibility = View.INVISIBLE
            container.addView(inflate)
            // An item root that is not a ConstraintLayout is still added to the container but gets
            // no Track, so it is never shown.
            if (inflate is ConstraintLayout) {
                val track = Track(inflate, index)
                track.desc = "${index}号轨道"
                this.trackList.add(track)
            }
        }
    }

    fun enqueueMsg(msg: GiftMsgJson) {
        msg.timestamp = System.currentTimeMillis()
        if (queue.isNotEmpty()) {
            // Safe to unwrap because the stamp was set just above.
            val thisTimestamp = msg.timestamp!!
            // Compared against the largest timestamp in the queue. With that element at 1000 and
            // now also 1000, the new message gets 1001.
            val newestTimestamp = queue.maxOfOrNull { it.timestamp ?: 0L } ?: 0L
            if (thisTimestamp <= newestTimestamp) {
                // 时间戳+=1，保证晚入队的消息时间戳更大
                msg.timestamp = newestTimestamp + 1
            }
        }
        // The alias is the first sort key in two-track mode, and PriorityQueue places an element
        // when it is added, so the alias must be set before queue.add.
        msg.msgAlias = RoomAnimConstant.parseGiftMsgAlias(msg)
        reorderQueueIfModeChanged()
        queue.add(msg)
        // Runs even when the queue was empty before, so a lone message is offered to a track at
        // once, because peek now returns it.
        pollOnceLocal()
    }

    /**
     * Lower value sorts first in single-track mode: type A is 0, type B is 1, and everything else
     * is 2.
     */
    private fun giftTypePriority(msg: GiftMsgJson): Int {
        return when {
            RoomAnimConstant.isTypeAGiftMsg(msg) -> 0
            RoomAnimConstant.isTypeBGiftMsg(msg) -> 1
            else -> 2
        }
    }

    /**
     * Two-track mode sorts by msgAlias string, then timestamp, then consecutive_times, all
     * ascending. Single-track mode puts the type rank first. For example, a type-A message stamped
     * 2000 sorts ahead of a normal one stamped 1000, because 0 - 2 = -2.
     */
    private fun compareGiftPriority(o1: GiftMsgJson, o2: GiftMsgJson): Int {
        return if (!useSingleTrack) {
            (o1.msgAlias ?: "").compareTo(o2.msgAlias ?: "")
                    .takeIf { it != 0 }
                    ?: (o1.timestamp ?: 0).compareTo(o2.timestamp ?: 0)
                    .takeIf { it != 0 }
                    ?: o1.consecutive_times.compareTo(o2.consecutive_times)
        } else {
            (giftTypePriority(o1) - giftTypePriority(o2))
                    .takeIf { it != 0 }
                    ?.let { return it }
            (o1.timestamp ?: 0).compareTo(o2.timestamp ?: 0)
                    .takeIf { it != 0 }
                    ?.let { return it }
            // Final tie-break: the lower combo count comes out first.
            o1.consecutive_times.compareTo(o2.consecutive_times)
        }
    }

    /**
     * The comparator reads useSingleTrack live, so after a mode switch the heap already built is
     * ordered by the old rule until it is rebuilt.
     */
    private val queue = PriorityQueue<GiftMsgJson>(11) { o1, o2 -> compareGiftPriority(o1, o2) }

    /**
     * Null until the first check, so the first enqueue or poll always records the mode; rebuilding
     * an empty queue costs nothing.
     */
    private var queueSingleTrack: Boolean? = null

    private fun reorderQueueIfModeChanged() {
        val single = useSingleTrack
        if (queueSingleTrack != single) {
            queueSingleTrack = single
            // Draining and re-adding makes the heap follow the comparator's current mode.
            val pending = queue.toList()
            queue.clear()
            queue.addAll(pending)
        }
    }

    /**
     * Entry point for the delayed runnables; it skips work when nothing is pending.
     */
    private fun pollOnce() {
        if (queue.isNotEmpty()) {
            pollOnceLocal()
        }
    }

    private fun pollOnceLocal() {
        reorderQueueIfModeChanged()
        // When tryShowBanner returns false, the head stays queued and is retried on the next poll,
        // from a 100 ms, 1 s or 3 s callback or the next enqueue.
        if (tryShowBanner(queue.peek())) {
            // 展示成功的条件下才移除
            queue.poll()
        }
    }

    /**
     *
     * @return true时从消息队列移除此消息，false时保留在队列中
     */
    private fun tryShowBanner(msg: GiftMsgJson?): Boolean {
        // Product type of the first light-up gift; it is null when the message has no light-up
        // data or no gifts.
        val isProductTypeJump = msg?.lightUpData?.send_gifts?.firstOrNull()?.product_type
        return if (msg != null) {
            // A message rejected by the embedded-game policy, or one without a background, returns
            // true here and is removed from the queue without being shown.
            if (EmbeddedGameGiftDisplayPolicy.shouldShowGiftBanner(msg) && needDisplayBanner(msg)) {
                // Type-112 messages without vfx_show are dropped the same way.
                if (!msg.vfx_show && msg.msg_type == 112) {
                    true
                } else if (isProductTypeJump == 1 || isProductTypeJump == null) {
                    // Only product type 1, or no product type, competes for a track; a false
                    // result from tryShow keeps the message queued.
                    tryShow(msg)
                } else {
                    // Any other product type is discarded.
                    true
                }
            } else {
                true
            }
        } else {
            // A null head means the queue is empty, so nothing is polled.
            false
        }
    }

    /**
     * Needs a non-empty background_tmp or background; renderBanner itself only reads
     * background_tmp and falls back to the default drawable.
     */
    private fun needDisplayBanner(msg: GiftMsgJson?): Boolean {
        // 有背景就展示；没背景不展示
        return if (msg == null || msg.background_tmp.isNullOrEmpty() && msg.background.isNullOrEmpty()) {
            false
        } else isEnableLuckyGiftBannerAnim(msg)
    }

    /**
     * Lucky-bag messages are suppressed while the stored lucky-gift banner switch is off; all
     * other messages pass.
     */
    private fun isEnableLuckyGiftBannerAnim(msg: GiftMsgJson?): Boolean {
        return if (msg == null) {
            false
        } else !(msg.is_open_lucky_bag && LuckyGiftAnimOffStateSP.luckyGiftBannerAnimOffState)
    }

    /** 先查找combo轨道，再查找空闲轨道，仍未找到则按展示时间先后查找可用轨道  */
    fun tryShow(msg: GiftMsgJson): Boolean {
        // Returns true only when a track was bound, which tells pollOnceLocal to remove the
        // message.
        var show = false

        // May hide and reset the second track as a side effect in single-track mode.
        val activeTracks: List<Track> = activeTracks()
        // Special pack gifts skip combo matching, so they always get a full render on some track.
        val isSpecialPackGift = GiftConstant.isSpecialPackGift(msg)
        var activeTrack: Track? = null
        // 是否命中了combo展示轨道
        var isHit = false
        if (!isSpecialPackGift) {
            for (track in activeTracks) {
                // A hit needs the track's current message to form a combo with the new one and the
                // new gift to be a small gift; isHit is false after a loop that finds no match.
                isHit = (GiftBizHelper.isComboMsg(
                    track.giftMsg,
                    msg
                ) && CoreAnimConstant.isSmallGift(msg.type))
                if (isHit) {
                    activeTrack = track
                    break
                }
            }
        }
        // An idle track has no message bound since it was created or last recycled.
        if (activeTrack == null) {
            // combo轨道不存在
            activeTrack = isIdle(activeTracks)
        }
        if (activeTrack == null) {
            // Orders tracks by last show time, oldest first; a track with no timestamp on the left
            // compares as equal.
            val trackList = activeTracks
                    .sortedWith { t1, t2 ->
                        (t1.showTimestamp?.minus(t2.showTimestamp ?: 0) ?: 0).toInt()
                    }
            for (track in trackList) {
                // Only tracks that have shown their message for at least 1 s can be taken over.
                if (track.available) {
                    val shownMsg = track.giftMsg
                    // A track showing a special pack gift can be taken by any incoming message.
                    if (GiftConstant.isSpecialPackGift(shownMsg)) {
                        if (!track.available) {
                            continue
                        }
                        // This re-sorts the member list only; the loop walks the local sorted
                        // copy, so its order does not change.
                        sortTrackListByOrderNum()
                    } else {
                        val msgAType = RoomAnimConstant.isTypeAGiftMsg(msg)
                        val msgBType = RoomAnimConstant.isTypeBGiftMsg(msg)
                        // An incoming type-A message can replace any available track.
                        if (msgAType) {
                            if (!track.available) {
                                continue
                            }
                            sortTrackListByOrderNum()
                        } else {
                            val shownAType = RoomAnimConstant.isTypeAGiftMsg(shownMsg)
                            val shownBType = RoomAnimConstant.isTypeBGiftMsg(shownMsg)
                            // A type-B message may not replace a track that is showing type A.
                            if (msgBType) {
                                if (!track.available || shownAType) {
                                    continue
                                }
                                sortTrackListByOrderNum()
                            } else {
                                //normal: A || B
                                if (!track.available || shownAType || shownBType) {
                                    continue
                                }
                                sortTrackListByOrderNum()
                            }
                        }
                    }
                    activeTrack = track
                    break
                }
            }
        }

        activeTrack?.let {
            // 绑定消息数据和处理轨道状态
            removeCallbacks(it.availableRunnable)
            removeCallbacks(it.dismissRunnable)
            it.giftMsg = msg
            markTrackBusy(it)
            markTrackUnavailable(it)
            // A combo hit only updates the count and pulses it; the banner is neither re-rendered
            // nor slid in again.
            if (isHit) {
                // 命中,更新礼物数量
                val tvCount: StrokeTextView? = it.banner.findViewById(RoomResources.id.tv_count)
                if (RtlUtils.isRtl()) {
                    // RTL puts the multiplier after the number, giving " 5x " instead of " x5 ".
                    tvCount?.text = " ${msg.consecutive_times}x "
                } else {
                    tvCount?.text = " x${msg.consecutive_times} "
                }
                // The text size is recalculated after the text changes so that longer counts still
                // fit.
                val textSize = AutoFitHelper.create(tvCount).calculateSuitableSize()
                tvCount?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                playComboAnim(tvCount)
            } else {

                renderBanner(it.banner, msg)
                if (!isHit) {
                    // 普通礼物
                    playEntranceAnim(it)
                }
            }
            // Also set on combo hits, which moves the track to the back of the takeover order.
            recordShowTimestamp(it)
            it.availableRunnable = object : Runnable {
                override fun run() {
                    markTrackAvailable(it)
                    pollOnce()
                }
            }
            postDelayed(it.availableRunnable, 1000)

            it.dismissRunnable = object : Runnable {
                override fun run() {
                    playExitAnim(it)
                    pollOnce()
                }
            }
            postDelayed(it.dismissRunnable, 3 * 1000)
            // An extra poll 100 ms later lets the next queued message claim the other track
            // without waiting for a timer.
            XLThreadPool.executeOnUiThreadDelayed(
                { pollOnce() },
                100
            )
            show = true
        }

        return show
    }

    private fun sortTrackListByOrderNum() {
        // Ascending order, so order 0 is first.
        trackList.sortWith { o1, o2 -> o1.order - o2.order }
    }

    /**
     * Returns the tracks that may be used in the current mode and applies that mode to the views.
     */
    private fun activeTracks(): List<Track> {
        sortTrackListByOrderNum()
        return if (!useSingleTrack) {
            trackList.forEach { track ->
                if (track.banner.visibility == View.GONE) {
                    // Tracks hidden by single-track mode come back as INVISIBLE, not VISIBLE, so
                    // they stay unseen until their next entrance animation.
                    track.banner.visibility = View.INVISIBLE
                }
            }
            trackList
        } else {
            // After the sort this is the order-0 track.
            val activeTrack = trackList.minByOrNull { it.order }
            val resetTracks = trackList.filter { it != activeTrack }
            resetTracks.forEach { track ->
                removeCallbacks(track.availableRunnable)
                removeCallbacks(track.dismissRunnable)
                // Other tracks lose their timers, are reset to idle and available, and are set to
                // GONE so they take no layout space.
                recyclerTrack(track)
                track.banner.visibility = View.GONE
            }
            // Empty only when trackList is empty, for example after release; tryShow then binds
            // nothing.
            activeTrack?.let { listOf(it) } ?: emptyList()
        }
    }

    /**
     * Applies the current track mode at once, without waiting for a message.
     */
    fun syncEmbeddedGameTrackMode() {
        activeTracks()
    }

    /**
     * A 100 ms pulse that scales the count up to 1.5x and back to 1.0.
     */
    private fun playComboAnim(tvCount: StrokeTextView?) {
        val animatorSet = AnimatorSet()
        val scaleX: ObjectAnimator =
            ObjectAnimator.ofFloat(tvCount, "scaleX", 1.0f, 1.2f, 1.5f, 1.2f, 1.0f)
        val scaleY: ObjectAnimator =
            ObjectAnimator.ofFloat(tvCount, "scaleY", 1.0f, 1.2f, 1.5f, 1.2f, 1.0f)
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.duration = 100
        animatorSet.start()
    }

    /**
     * Returns a track to idle and available, clears its listeners, images, names, animations and
     * bound message. It changes neither visibility nor pending runnables; callers handle those.
     */
    internal fun recyclerTrack(track: Track) {
        markTrackIdle(track)
        markTrackAvailable(track)
        val banner = track.banner
        val ivBg = banner.findViewById<ImageView>(RoomResources.id.iv_bg)
        val avatarSender = banner.findViewById<UserAvatarView>(RoomResources.id.avatar_sender)
        val tvSender = banner.findViewById<TextView>(RoomResources.id.tv_nick_sender)
        val avatarReceiver = banner.findViewById<UserAvatarView>(RoomResources.id.avatar_receiver)
        val tvReceiver = banner.findViewById<TextView>(RoomResources.id.tv_nick_receiver)

        ivBg?.setOnClickListener(null)
        ivBg?.setImageDrawable(null)

        avatarSender?.setOnClickListener(null)
        avatarSender?.clearAnimation()
        tvSender?.setOnClickListener(null)
        avatarReceiver?.setOnClickListener(null)
        avatarReceiver?.clearAnimation()
        tvReceiver?.setOnClickListener(null)

        tvSender?.text = ""
        tvReceiver?.text = ""

        banner.clearAnimation()
        track.giftMsg = null
    }

    /**
     * A 200 ms fade-out; the message bound at start is captured so the end callback can tell
     * whether the track was rebound during the fade.
     */
    private fun playExitAnim(track: Track) {
        val scaleX = ObjectAnimator.ofFloat(track.banner, "alpha", 1f, 0f)
        scaleX.duration = 200
        val fadingMsg = track.giftMsg
        scaleX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 下款动画alpha起始帧为1f
                track.banner.alpha = 1f
                // If tryShow bound a new message during the fade, the track is left visible and
                // keeps that message.
                if (track.giftMsg === fadingMsg) {
                    track.banner.visibility = View.INVISIBLE
                    recyclerTrack(track)
                }
            }
        })
        scaleX.interpolator = PathInterpolatorCompat.create(0.40f, 0f, 0.60f, 1f)
        scaleX.start()
    }

    /** 入场动画  */
    private fun playEntranceAnim(track: Track) {
        // The slide runs in two 200 ms stages: from off-screen to a 10 dp overshoot, then back to
        // 0.
        track.banner.visibility = View.VISIBLE
        val m10 = UIUtil.dpToPxF(10f)
        // Second stage, started from the first stage's end listener: it settles from the overshoot
        // to 0.
        val objectAnimator: ObjectAnimator = if (RtlUtils.isRtl()) {
            ObjectAnimator.ofFloat(track.banner, "translationX", -m10, 0f)
        } else {
            ObjectAnimator.ofFloat(track.banner, "translationX", m10, 0f)
        }
        objectAnimator.interpolator = PathInterpolatorCompat.create(0.40f, 0f, 0.60f, 1f)
        objectAnimator.duration = 200

        val xAnim = if (RtlUtils.isRtl()) {
            val screenWidth = UIUtil.getScreenWidth().toFloat()
            // RTL starts one screen width to the right and overshoots to -10 dp.
            ObjectAnimator.ofFloat(track.banner, "translationX", screenWidth, -m10)
        } else {
            // LTR starts at minus this view's width and overshoots to +10 dp; before layout the
            // width is 0, so the slide starts at 0.
            ObjectAnimator.ofFloat(track.banner, "translationX", -width.toFloat(), m10)
        }
        xAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                objectAnimator.start()
            }
        })
        xAnim.interpolator = PathInterpolatorCompat.create(0.40f, 0f, 0.60f, 1f)
        xAnim.duration = 200
        xAnim.start()
    }


    /**
     * idle means no message has been bound since the last recycle; available means the track may
     * be taken over by another message.
     */
    private fun markTrackBusy(track: Track) {
        track.idle = false
    }

    private fun markTrackIdle(track: Track) {
        track.idle = true
    }

    private fun markTrackUnavailable(track: Track) {
        track.available = false
    }

    private fun markTrackAvailable(track: Track) {
        track.available = true
    }

    private fun recordShowTimestamp(track: Track) {
        // Read by tryShow to find the track shown longest ago.
        track.showTimestamp = System.currentTimeMillis()
    }

    private fun renderBanner(banner: ConstraintLayout, msg: GiftMsgJson) {
        // Every field below is read from this copy, and the click listeners capture it as well.
        val msgCopy = msg.deepCopy()
        // 1.背景
        val ivBg = banner.findViewById<ImageView>(RoomResources.id.iv_bg)
        // 2.送礼人头像及昵称
        val avatarSender = banner.findViewById<UserAvatarView>(RoomResources.id.avatar_sender)
        val tvSender = banner.findViewById<TextView>(RoomResources.id.tv_nick_sender)
        // 3.收礼人头像及昵称
        val avatarReceiver = banner.findViewById<UserAvatarView>(RoomResources.id.avatar_receiver)
        val tvReceiver = banner.findViewById<TextView>(RoomResources.id.tv_nick_receiver)
        // 4.礼物图标、多次送礼图标及小礼物数量
        val ivGiftBannerIcon = banner.findViewById<ImageView>(RoomResources.id.iv_gift_banner_icon)
        val ivGiftMulti = banner.findViewById<ImageView>(RoomResources.id.iv_gift_multi)
        val tvGiftNum = banner.findViewById<TextView>(RoomResources.id.tv_gift_num)
        val ivGiftNum = banner.findViewById<ImageView>(RoomResources.id.iv_gift_num)
        // 5.连击数量
        val tvCount = banner.findViewById<StrokeTextView>(RoomResources.id.tv_count)

        // 1.背景
        val bgUrl = msgCopy.background_tmp
        // Uses background_tmp, or the default drawable id string when it is null.
        val bgIdRes = bgUrl ?: defaultBgUrl
        // An http(s) URL is loaded through WfGlide; anything else is parsed as a drawable id, and
        // a value that is not numeric leaves the background empty.
        if (bgIdRes.startsWith("http")) {
            ivBg?.let { WfGlide.load(it, url = bgIdRes) }
        } else {
            try {
                ivBg?.setImageResource(bgIdRes.toInt())
            } catch (e: NumberFormatException) {
            }
        }
        // Posts a ClickUserGiftEvent with the host's id, or 0 without a host, and the gift id, or
        // 0.
        ivBg?.setOnClickListener { v: View? ->
            val giftUserId: Long = RoomData.getHostMemberJson()?.id ?: 0
            val giftId: Long = msgCopy.gift_id ?: 0
            val clickUserGiftEvent =
                ClickUserGiftEvent(giftUserId, "live_giftsend_notice", giftId)
            EventBus.getDefault().post(clickUserGiftEvent)
        }
        if (RtlUtils.isRtl()) {
            // In RTL the background and count-badge images are mirrored horizontally.
            ivBg?.rotationY = 180F
            ivGiftNum?.rotationY = 180F
            tvCount?.setTextDirection(View.TEXT_DIRECTION_RTL)
        }
        // 2.送礼人头像及昵称
        val member = msgCopy.member
        avatarSender?.setAvatar(member?.avatar_urls?.lowResolution)
        avatarSender?.setAvatarFrame(member?.live_privilege?.avatar?.icon)
        tvSender?.text = member?.name

        // 点击姓名跳转到个人资料页
        avatarSender?.setOnClickListener { v: View? ->
            postClickUserEvent(member)
        }
        tvSender?.setOnClickListener { v: View? ->
            postClickUserEvent(member)
        }
        // 3.收礼人头像及昵称
        val to_members = msgCopy.to_members
        val toMemberSize = to_members?.size
        // Exactly one receiver shows that member; null, empty or multiple receivers fall through
        // to the group display.
        if (to_members != null && toMemberSize == 1) {
            val toMemberJson = to_members[0]
            avatarReceiver?.setAvatar(toMemberJson.avatar_urls?.lowResolution)
            avatarReceiver?.setAvatarFrame(toMemberJson.live_privilege?.avatar?.icon)
            tvReceiver?.text = toMemberJson.name

            avatarReceiver?.setOnClickListener { v: View? ->
                postClickUserEvent(toMemberJson)
            }
            tvReceiver?.setOnClickListener { v: View? ->
                postClickUserEvent(toMemberJson)
            }
        } else {
            // is_all_mic picks the "everyone on mic" text over the "several on mic" text.
            val toAll = msgCopy.is_all_mic
            tvReceiver?.text =
                if (toAll) resources.getString(RoomResources.string.xlvs_hy_live_room_gift_sendtoall_inmic)
                else resources.getString(RoomResources.string.xlvs_hy_live_room_gift_send_to_multi_in_mic_desc)
            avatarReceiver?.setAvatar(IMAGE_URL_SEND_ALL_AVATAR)
            avatarReceiver?.setAvatarFrame(null)
            // Opens the online sheet; this needs the view's context to be an Activity.
            avatarReceiver?.setOnClickListener { v: View? ->
                NewRoomOnlineSheet(context as Activity).showOption()
            }
            tvReceiver?.setOnClickListener { v: View? ->
                NewRoomOnlineSheet(context as Activity).showOption()
            }
        }
        // 5.连击数量
        val count: Int = if (msgCopy.is_open_lucky_bag) {
            1
        } else {
            msgCopy.consecutive_times
        }
        if (RtlUtils.isRtl()) {
            tvCount?.text = " ${count}x "
        } else {
            tvCount?.text = " x$count "
        }
        tvCount?.let {
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoFitHelper.create(tvCount).calculateSuitableSize()
            )
        }
        // A cnt of 0 or 1 shows the plain gift icon; a cnt of 5, for example, shows the multi icon
        // with a badge reading "5".
        if (msgCopy.cnt <= 1) {
            // 角标隐藏
            ivGiftMulti?.visibility = View.INVISIBLE
            tvGiftNum?.visibility = View.INVISIBLE
            ivGiftNum?.visibility = View.INVISIBLE
            ivGiftBannerIcon?.visibility = View.VISIBLE
            ivGiftBannerIcon?.let { WfGlide.load(it, url = msgCopy.thumbUrl) }
        } else {
            // 角标可见
            ivGiftBannerIcon?.visibility = View.INVISIBLE
            ivGiftMulti?.visibility = View.VISIBLE
            tvGiftNum?.visibility = View.VISIBLE
            ivGiftNum?.visibility = View.VISIBLE
            tvGiftNum?.text = msgCopy.cnt.toString()
            ivGiftNum?.let {
                //3.渲染counctBg
                renderCntBg(msgCopy, it)
                ivGiftMulti?.let { it1 -> WfGlide.load(it1, url = msgCopy.thumbUrl) }
            }
        }
    }

    private fun renderCntBg(msg: GiftMsgJson, ivGiftNum: ImageView) {
        // Uses the same rule as the background: cnt_background_tmp or the default, then either a
        // URL or a drawable id.
        val cntBgUrl: String = msg.cnt_background_tmp ?: defaultCntBgUrl
        HyLog.d("giftBanner", "cntBgUrl $cntBgUrl", true)
        if (cntBgUrl.startsWith("http")) {
            WfGlide.load(ivGiftNum, url = cntBgUrl)
        } else {
            renderTvCntBgDrawable(ivGiftNum, cntBgUrl)
        }
    }

    /**
     * A value that is not numeric is ignored and the badge keeps its current image.
     */
    private fun renderTvCntBgDrawable(ivGiftNum: ImageView, bgUrl: String) {
        try {
            ivGiftNum.setImageResource(bgUrl.toInt())
        } catch (e: NumberFormatException) {
        }
    }

    // 跳转到用户资料页
    private fun postClickUserEvent(memberJson: MemberJson?) {
        // A null member or id is sent as user 0.
        val userId = memberJson?.id ?: 0
        val clickUserEvent = ClickUserEvent(userId, "present_little")
        EventBus.getDefault().post(clickUserEvent)
    }

    /**
     * Returns the first idle track in the current mode, or null; it also applies the mode side
     * effects of activeTracks.
     */
    fun isIdle(): Track? {
        return isIdle(activeTracks())
    }

    private fun isIdle(track: List<Track>): Track? {
        track.forEach {
            if (it.idle) return it
        }
        return null
    }

    /** 轨道是否可用  */
    fun isAvailable(): Track? {
        activeTracks().forEach {
            if (it.available) return it
        }
        return null
    }

    /**
     * Drops only pending messages; banners already shown and their timers are not touched.
     */
    fun clearQueue() {
        queue.clear()
    }

    /**
     * After this activeTracks returns an empty list, so tryShow binds nothing and new messages
     * stay queued.
     */
    fun release() {
        trackList.forEach {
            recyclerTrack(it)
        }
        trackList.clear()
    }
}
