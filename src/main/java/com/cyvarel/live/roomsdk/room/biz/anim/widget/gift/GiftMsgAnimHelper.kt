/*
 * Plays gift animations in a live room, choosing between a full-screen big-gift player, small gift
 * items that fly from a sender spot to each receiver, and bottom light-up or musician effects
 * shown in view stubs inflated on first use. tryPlay is the entry point: it stores the request and
 * its message as current, filters them through embedded-game policy, effect switches and
 * special-pack settings, then routes by gift type. Drop paths and the big-gift callback call
 * RoomAnimConstant.markAnimPlayEnd on curAnimMsg, and the small-gift branch does so on a short
 * timer. Flying items come from a pool of weakly held ViewHolders and return to it when their
 * flight ends. playGamePropTrajectory flies a given drawable over the window root's overlay toward
 * a target that may move, and keeps its animators in a set so cancelGamePropTrajectories can stop
 * them.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.animation.util.AnimEffectSp
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.biz.gift.dp120
import com.cyvarel.live.base.biz.gift.dp60
import com.cyvarel.live.base.biz.gift.event.PlaySmallGiftEvent
import com.cyvarel.live.base.biz.gift.util.LuckyGiftAnimOffStateSP
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.game.LiveGameManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AnimMsg
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.biz.anim.util.useRoomVideoLifecycle
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameAnimPositionPolicy
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameGiftDisplayPolicy
import com.cyvarel.live.roomsdk.room.biz.room.RoomViewInstance
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.cyvarel.live.roomsdk.room.infra.utils.AnimEffectDsp
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * dispatchView is used to find the view stubs, to check window attachment and as the source of the
 * window root. flGiftLocation is where every flight starts. As a DefaultUniAnimListener, this
 * helper has its own onAnimEnd called directly on the close-effect drop path.
 */
class GiftMsgAnimHelper(
    private val dispatchView: AnimGiftView,
    private val flGiftLocation: FrameLayout) : DefaultUniAnimListener() {
    companion object {
        /**
         * recyclerComboViewHolder trims the pool while it holds more than this many entries and
         * then appends, so the pool holds at most POLL_MAX_SIZE + 1 entries after each recycle.
         */
        private const val POLL_MAX_SIZE = 18
    }


    /**
     * A non-null stub also marks that inflation was tried: inflateHiyaAnimViewStub returns at once
     * on later calls, whether or not a view came out of it.
     */
    var hiyaAnimViewStub: ViewStub? = null
    var hiyaAnimView: WfAnimView? = null

    /**
     * Holds the single flying item for normal gifts, and the first of the two items for
     * special-pack gifts.
     */
    var trajectoryViewStub: ViewStub? = null
    var trajectoryContainer: FrameLayout? = null

    /**
     * Second container, used only by playTrajectoryAnim2. It looks up the same child id as the
     * first container, but inside its own stub.
     */
    var trajectoryViewStub2: ViewStub? = null
    var trajectoryContainer2: FrameLayout? = null


    /**
     * Shared host for both the light-up and the musician animation views.
     */
    var bottomViewStub: ViewStub? = null
    var bottomContainer: FrameLayout? = null

    /**
     * Recorded when the big-gift view is inflated, so the close-effect path can detach the view
     * and tryPlayBigAnim can add it back. markHiyaAnimViewRemoved records that detachment.
     */
    var hiyaAnimViewParent: ViewGroup? = null
    var markHiyaAnimViewRemoved = false

    /**
     * 大礼物 & 普通礼物ViewHolder构建
     * */
    class ViewHolder(val root: FrameLayout) {
        /**
         * Both fields are var so releaseComboPool can null them on pooled holders. Callers reach
         * them only through ?. after that.
         */
        var ivGift: ImageView? = root.findViewById(R.id.iv_gift_fly)
        var tvCount: TextView? = root.findViewById(R.id.tv_count)
    }
    /**
     * One LayoutParams instance is passed to every addView call for flying items. Its gravity is
     * set to CENTER before each use, so the item sits centred in its container before translation.
     */
    private val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(dp120, dp120)
    /**
     * Holders are held weakly, so the garbage collector may clear a pooled holder. poll() then
     * yields a cleared reference, obtainComboViewHolder returns null, and callers inflate a fresh
     * item. LazyThreadSafetyMode.NONE gives no synchronisation, so the pool must only be touched
     * from one thread.
     */
    private val comboViewHolderPool: LinkedList<WeakReference<ViewHolder>> by lazy(LazyThreadSafetyMode.NONE) { LinkedList<WeakReference<ViewHolder>>() }
    val receiverMidList = mutableListOf<Long>()
    /**
     * Running game-prop animators. Each is added just before start and removed in its end
     * listener, which runs on both completion and cancel.
     */
    private val gamePropTrajectories = mutableSetOf<Animator>()

    /**
     * Destructured as (location, micPosition) by the trajectory players. micPosition is -1 when
     * the receiver is null or not on a mic. A null location makes the caller hide its containers
     * and skip the flight.
     */
    private data class ReceiverTarget(
        val location: UserLocation?,
        val micPosition: Int,
    )

    /**
     * Overwritten by every tryPlay. The delayed small-gift timer and the big-gift callback read
     * this field when they fire, not a value captured at call time.
     */
    var curAnimMsg: AnimMsg? = null

    /**
     * Used only to build trace and log text. Like curAnimMsg, it is replaced on each tryPlay.
     */
    var curReq: AbsAnimReq? = null

    /**
     * Created once on the first bottom gift and reused after that. Its listener is replaced on
     * each play.
     */
    var animLightUpView: LightUpAnimView? = null
    var musicianAnimView: MusicianAnimView? = null
    /**
     * Card-room messages are recognised only by an exact from_source string match. They narrow the
     * receiver filter in tryPlayTrajectoryAnim.
     */
    private fun isFromCardRoom(giftMsg: GiftMsgJson) = giftMsg.from_source == "gift_msg_from_card_view_room"

    /**
     * target is called again during the animation. It must return the destination in screen
     * coordinates, or null to stop the flight. It is first called once here to decide whether to
     * start at all.
     */
    fun playGamePropTrajectory(
        image: Drawable,
        target: () -> PointF?,
    ) {
        // The first destination is kept as the reference. The flight's retargeting compares later
        // target() results against it.
        val destination = target() ?: run {
            HyLog.FileLog.d("GamePropsGift", "trajectory_skipped reason=target_or_view_unavailable")
            return
        }
        if (!dispatchView.isAttachedToWindow) {
            HyLog.FileLog.d("GamePropsGift", "trajectory_skipped reason=target_or_view_unavailable")
            return
        }
        // A zero-sized source has no centre to fly from. If layout is still pending, a one-shot
        // listener retries the whole call once the container has a size. If the container is
        // already laid out but still zero-sized, the call returns silently.
        if (flGiftLocation.width == 0 || flGiftLocation.height == 0) {
            if (!flGiftLocation.isLaidOut || flGiftLocation.isLayoutRequested) {
                flGiftLocation.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener is removed first so it fires only once. The retry runs
                        // every earlier check again, because the target or the attachment may have
                        // changed while waiting.
                        view.removeOnLayoutChangeListener(this)
                        if (view.width > 0 && view.height > 0) {
                            playGamePropTrajectory(image, target)
                        }
                    }
                })
                return
            }
            if (flGiftLocation.width <= 0 || flGiftLocation.height <= 0) return
        }
        // The flying view is drawn in the window root's ViewGroupOverlay, so the root must be a
        // ViewGroup.
        val root = dispatchView.rootView as? ViewGroup ?: run {
            HyLog.FileLog.d("GamePropsGift", "trajectory_skipped reason=no_window")
            return
        }
        // getLocationOnScreen on a window that has not been laid out would give a useless origin
        // for converting to root coordinates.
        if (root.width == 0 || root.height == 0) {
            HyLog.FileLog.d("GamePropsGift", "trajectory_skipped reason=window_not_laid_out")
            return
        }

        // The root's screen position turns screen coordinates into root-local coordinates for the
        // manual layout below.
        val rootLocation = IntArray(2)
        root.getLocationOnScreen(rootLocation)
        // Same event and visibility change as tryPlayTrajectoryAnim, done before the source
        // position is read.
        EventBus.getDefault().post(PlaySmallGiftEvent())
        flGiftLocation.visibility = View.VISIBLE

        val sourceLocation = IntArray(2)
        flGiftLocation.getLocationOnScreen(sourceLocation)
        // The source is the centre of flGiftLocation in screen coordinates. For example, at screen
        // (250, 600) with size 100x100, the source is (300, 650).
        val source = PointF(
            sourceLocation[0] + flGiftLocation.width / 2f,
            sourceLocation[1] + flGiftLocation.height / 2f,
        )
        // The fresh item is inflated with no parent because it is added to an overlay, not to a
        // layout.
        val holder = obtainComboViewHolder()
            ?: ViewHolder(
                LayoutInflater.from(dispatchView.context)
                    .inflate(R.layout.xlvs_view_gift_anim_item, null) as FrameLayout,
            )
        root.apply {
            holder.root.apply {
                // The count is hidden for game props and set back to VISIBLE at the end, so the
                // pooled holder matches what gift flights expect.
                holder.tvCount?.visibility = View.INVISIBLE
                holder.ivGift?.also { WfGlide.clear(dispatchView.context, it) }
                holder.ivGift?.setImageDrawable(image)

                // Overlays run no measure or layout pass, so the item is measured at exactly dp120
                // square and placed by hand.
                val size = View.MeasureSpec.makeMeasureSpec(dp120, View.MeasureSpec.EXACTLY)
                measure(size, size)
                // The item is centred on the source in root coordinates. With root at (0, 50),
                // source (300, 650) and dp120 taken as 120 px, the bounds are left 240, top 540,
                // right 360, bottom 660.
                layout(
                    (source.x - rootLocation[0] - dp120 / 2f).toInt(),
                    (source.y - rootLocation[1] - dp120 / 2f).toInt(),
                    (source.x - rootLocation[0] - dp120 / 2f).toInt() + dp120,
                    (source.y - rootLocation[1] - dp120 / 2f).toInt() + dp120,
                )

                // Drawn in the window root's overlay so it can fly over all other views
                root.overlay.add(this)
                // The item starts invisible. The entrance animator then raises alpha from 0 to
                // 0.9.
                alpha = 0f

                val animator = createGamePropTrajectory(this, source, destination, target)
                animator.addListener(object : AnimatorListenerAdapter() {
                    // AnimatorSet calls onAnimationEnd after cancel as well, so removal from the
                    // overlay, the state reset and recycling happen on every path. Scale and alpha
                    // are left at 0 for the next user.
                    override fun onAnimationEnd(animation: Animator) {
                        gamePropTrajectories.remove(animator)
                        root.overlay.remove(holder.root)
                        holder.ivGift?.setImageDrawable(null)
                        holder.tvCount?.visibility = View.VISIBLE
                        translationX = 0f
                        translationY = 0f
                        scaleX = 0f
                        scaleY = 0f
                        alpha = 0f
                        recyclerComboViewHolder(holder)
                    }
                })
                // Added before start so cancelGamePropTrajectories can reach an animator from its
                // first frame.
                gamePropTrajectories += animator
                HyLog.FileLog.d("GamePropsGift", "trajectory_played")
                animator.start()
            }
        }
    }

    /**
     * Runs entrance (400 ms), flight (600 ms) and exit (100 ms) one after another, 1100 ms in
     * total. The translation end values are screen-space deltas from source to destination: source
     * (300, 650) and destination (500, 200) give x 0→200 and y 0→-450.
     */
    private fun createGamePropTrajectory(
        holder: View,
        source: PointF,
        destination: PointF,
        getDestination: () -> PointF?,
    ): AnimatorSet {
        val xAnim = ObjectAnimator.ofFloat(holder, "translationX", 0f, destination.x - source.x)
        val yAnim = ObjectAnimator.ofFloat(holder, "translationY", 0f, destination.y - source.y)
        val entrance = createTrajectoryEntrance(holder)
        val fly = createTrajectoryFlight(holder, xAnim, yAnim, 0.5f)
        val exit = createTrajectoryExit(holder)
        val animatorSet = AnimatorSet().apply {
            playSequentially(entrance, fly, exit)
        }
        // Cancel the whole sequence once the view is gone or the target disappears
        (entrance.childAnimations.first() as ValueAnimator).let { entranceFirst ->
            listOf(entranceFirst, xAnim, exit).forEach {
                it.addUpdateListener {
                    if (dispatchView.isAttachedToWindow && dispatchView.rootView.isShown && getDestination.invoke() != null) {
                        return@addUpdateListener
                    } else {
                        animatorSet.cancel()
                    }
                }
            }
        }

        // Follow the target when it moves during the flight
        xAnim.addUpdateListener { animation ->
            getDestination.invoke()?.takeIf {
                it.x != destination.x
            }?.let {
                xAnim.setFloatValues((animation.animatedValue as Float), it.x - source.x)
            }
        }

        // Same re-targeting as x, applied to the vertical axis.
        yAnim.addUpdateListener { animation ->
            getDestination.invoke()?.takeIf {
                it.y != destination.y
            }?.let {
                yAnim.setFloatValues((animation.animatedValue as Float), it.y - source.y)
            }
        }
        return animatorSet
    }

    /**
     * The item rises from dp60 below its place while scaling from 0 to 1 and fading in to 0.9
     * alpha.
     */
    private fun createTrajectoryEntrance(root: View): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(root, "translationY", dp60.toFloat(), 0f),
                ObjectAnimator.ofFloat(root, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(root, "scaleY", 0f, 1f),
                ObjectAnimator.ofFloat(root, "alpha", 0f, 0.9f),
            )
            duration = 400
        }
    }

    /**
     * The caller's translation animators run alongside a shrink from 1 to scale and a fade from
     * 0.9 to 0.7. The set's 600 ms duration overrides the durations of all its children.
     */
    private fun createTrajectoryFlight(
        root: View,
        xAnim: ObjectAnimator,
        yAnim: ObjectAnimator,
        scale: Float,
    ): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                xAnim,
                yAnim,
                ObjectAnimator.ofFloat(root, "scaleX", 1f, scale),
                ObjectAnimator.ofFloat(root, "scaleY", 1f, scale),
                ObjectAnimator.ofFloat(root, "alpha", 0.9f, 0.7f),
            )
            duration = 600
        }
    }

    /**
     * Final fade from 0.7 to 0. It starts where the flight's alpha ends.
     */
    fun createTrajectoryExit(root: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(root, "alpha", 0.7f, 0f).apply {
            duration = 100
        }
    }

    /**
     * Cancelling runs each end listener, which removes that animator from the set. Iterating over
     * a copy keeps that removal from breaking the loop.
     */
    fun cancelGamePropTrajectories() {
        gamePropTrajectories.toList().forEach(Animator::cancel)
    }

    /**
     * Runs lazily from tryPlayBigAnim. If inflate() throws, the catch only makes the stub visible;
     * inflated then stays null, so hiyaAnimView and its parent stay null too.
     */
    fun inflateHiyaAnimViewStub() {
        if (hiyaAnimViewStub != null) return

        hiyaAnimViewStub = dispatchView.findViewById(R.id.view_stub_gift_hiya_anim)
        var inflated: View? = null
        try {
            inflated = hiyaAnimViewStub?.inflate()
        } catch (e: Exception) {
            hiyaAnimViewStub?.visibility = View.VISIBLE
        }
        hiyaAnimView = inflated?.findViewById(R.id.hiya_anim_view)
        hiyaAnimView?.useRoomVideoLifecycle()
        // release() runs on the freshly inflated view before its first play.
        hiyaAnimView?.release()
        // The parent is kept so the view can later be removed and added back in the same place.
        hiyaAnimViewParent = hiyaAnimView?.parent as? ViewGroup
    }

    /**
     * Same one-shot inflation pattern as the big-gift stub. A failed inflation leaves
     * trajectoryContainer null, and its later ?. calls do nothing.
     */
    private fun inflateTrajectoryViewStub() {
        if (trajectoryViewStub != null) return

        trajectoryViewStub = dispatchView.findViewById(R.id.view_stub_gift_trajectory_view)
        var inflated: View? = null
        try {
            inflated = trajectoryViewStub?.inflate()
        } catch (e: Exception) {
            trajectoryViewStub?.visibility = View.VISIBLE
        }
        trajectoryContainer = inflated?.findViewById(R.id.fl_gift_trajectory_container)
    }

    /**
     * Inflated only by playTrajectoryAnim2, alongside the first trajectory stub.
     */
    private fun inflateTrajectoryViewStub2() {
        if (trajectoryViewStub2 != null) return

        trajectoryViewStub2 = dispatchView.findViewById(R.id.view_stub_gift_trajectory_view_2)
        var inflated: View? = null
        try {
            inflated = trajectoryViewStub2?.inflate()
        } catch (e: Exception) {
            trajectoryViewStub2?.visibility = View.VISIBLE
        }
        trajectoryContainer2 = inflated?.findViewById(R.id.fl_gift_trajectory_container)
    }

    /**
     * Shared by tryPlayBottomAnim and tryPlayMusicianAnim. Whichever runs first inflates it.
     */
    private fun inflateBottomViewStub() {
        if (bottomViewStub != null) return
        bottomViewStub = dispatchView.findViewById(R.id.view_stub_gift_bottom_view)
        var inflated: View? = null
        try {
            inflated = bottomViewStub?.inflate()
        } catch (e: Exception) {
            bottomViewStub?.visibility = View.VISIBLE
        }
        bottomContainer = inflated?.findViewById(R.id.fl_gift_bottom_container)
    }

    /**
     * 判断是否能播放动画，如果能，执行播放
     * */
    fun tryPlay(req: AbsAnimReq) {
        // Entry point for one queued request. The request and its message become current before
        // any check, so every log line and markAnimPlayEnd call in the branches below uses this
        // request.
        curReq = req
        val animMsg = req.msg
        curAnimMsg = animMsg
        val msg = animMsg?.any as? GiftMsgJson
        HyLog.i(
            "animHandler",
            "giftTrace stage[giftTryPlay], req[${RoomAnimDispatch.animReqTraceDesc(req)}]",
            true,
        )

        // 特殊礼包特效隐藏时，丢弃不播动画
        var enableGiftAnim = false
        // A message plays unless it is null, or its msg_type equals 112 while vfx_show is false.
        // For example, msg_type 112 with vfx_show true plays, and msg_type 5 plays whatever
        // vfx_show is.
        if (msg != null && (msg.vfx_show || msg.msg_type == null || msg.msg_type != 112)) {
            enableGiftAnim = true
        }

        if (!enableGiftAnim) {
            HyLog.d("animHandler", "HandlerGift, ${RoomAnimConstant.getTimestampIdentifyDesc(curReq)}", true)
            HyLog.i(
                "animHandler",
                "giftTrace stage[giftTryPlay.drop], r[${if (msg == null) "giftMsgNull" else "specialPackVfxHidden"}], req[${RoomAnimDispatch.animReqTraceDesc(curReq)}]",
                true,
            )
            // Marking the end without playing lets the dispatcher move on to the next request.
            curAnimMsg?.apply { RoomAnimConstant.markAnimPlayEnd(this) }
            return
        }

        if (msg != null) {
            // The type checks run in order: small, then bottom, then musician, then big for
            // everything else. A type that matches more than one check takes the first.
            when {
                CoreAnimConstant.isSmallGift(msg.type) -> {
                    // Small gifts are filtered by the trajectory policy. The other branches use
                    // the gift-effect policy.
                    if (!EmbeddedGameGiftDisplayPolicy.shouldShowGiftTrajectory(msg)) {
                        markFilteredGiftMsgConsumed("trajectory")
                        return
                    }
                    HyLog.i(
                        "animHandler",
                        "giftTrace stage[giftTryPlay.branch], branch[trajectory], req[${RoomAnimDispatch.animReqTraceDesc(req)}]",
                        true,
                    )
                    // Each receiver's flight keeps running for about 1000 ms (400 entrance plus
                    // 600 flight). The end is marked by a separate 100 ms timer, not by the
                    // flights finishing.
                    tryPlayTrajectoryAnim(msg)
                    //Trajectory 结束，并不表示礼物动画播放完成，需要延迟结束
                    XLThreadPool.executeOnUiThreadDelayed({
                        HyLog.i(
                            "animHandler",
                            "giftTrace stage[giftAnimEnd], branch[trajectory], req[${RoomAnimDispatch.animReqTraceDesc(curReq)}]",
                            true,
                        )
                        curAnimMsg?.apply { RoomAnimConstant.markAnimPlayEnd(this) }
                    }, 100)
                }

                CoreAnimConstant.isBottomGift(msg.type) -> {
                    if (!EmbeddedGameGiftDisplayPolicy.shouldShowGiftEffect(msg)) {
                        markFilteredGiftMsgConsumed("bottom")
                        return
                    }
                    HyLog.i(
                        "animHandler",
                        "giftTrace stage[giftTryPlay.branch], branch[bottom], req[${RoomAnimDispatch.animReqTraceDesc(req)}]",
                        true,
                    )
                    // No end marking happens here. tryPlayBottomAnim passes msg and this helper to
                    // the light-up view's listener.
                    tryPlayBottomAnim(msg)
                }

                CoreAnimConstant.isMusician(msg.type) -> {
                    if (!EmbeddedGameGiftDisplayPolicy.shouldShowGiftEffect(msg)) {
                        markFilteredGiftMsgConsumed("musician")
                        return
                    }
                    HyLog.i(
                        "animHandler",
                        "giftTrace stage[giftTryPlay.branch], branch[musician], req[${RoomAnimDispatch.animReqTraceDesc(req)}]",
                        true,
                    )
                    tryPlayMusicianAnim(msg)
                }

                else -> {
                    if (!EmbeddedGameGiftDisplayPolicy.shouldShowGiftEffect(msg)) {
                        markFilteredGiftMsgConsumed("big")
                        return
                    }
                    // showGiftAnimTag is null when there is no current activity, and only true
                    // counts as switched on.
                    val closeEffect = AnimEffectSp.isCloseEffect()
                    val showGiftAnimTag = ActivityInstanceUtils.getCurrentActivity()?.let {
                        AnimEffectDsp.getBooleanScope(it, AnimEffectDsp.getBooleanKey("key_gift_anim_show_tag"))
                    }
                    //礼物关闭特效这种情况直接drop掉了，后续还要丢弃的话应该还要加日志
                    if (closeEffect || showGiftAnimTag == true) {
                        HyLog.e("animHandler", "tryPlay, CloseEffect, so return", true)
                        HyLog.i(
                            "animHandler",
                            "giftTrace stage[giftTryPlay.drop], r[closeEffectOrGiftSwitch], closeEffect[${if (closeEffect) 1 else 0}], giftSwitch[${if (showGiftAnimTag == true) 1 else 0}], req[${RoomAnimDispatch.animReqTraceDesc(curReq)}]",
                            true,
                        )
                        // Marks the end and then tears down the big-gift view. Clearing
                        // layoutTransition makes the removal immediate instead of animated.
                        // markHiyaAnimViewRemoved tells the next tryPlayBigAnim to add the view
                        // back.
                        curAnimMsg?.apply { RoomAnimConstant.markAnimPlayEnd(this) }
                        onAnimEnd()
                        hiyaAnimViewParent?.layoutTransition = null
                        hiyaAnimViewParent?.removeView(hiyaAnimView)
                        markHiyaAnimViewRemoved = true
                        hiyaAnimView?.clearAnimation()
                        hiyaAnimView?.release()
                        return
                    }

                    // Special-pack gifts skip the big animation while the lucky-gift big-animation
                    // off state is set.
                    if (!isEnableSpecialPackBigAnim(msg)) {
                        HyLog.d("animHandler", "HandlerGift, ${RoomAnimConstant.getTimestampIdentifyDesc(curReq)}", true)
                        HyLog.i(
                            "animHandler",
                            "giftTrace stage[giftTryPlay.drop], r[specialPackBigAnimOff], req[${RoomAnimDispatch.animReqTraceDesc(curReq)}]",
                            true,
                        )
                        curAnimMsg?.apply { RoomAnimConstant.markAnimPlayEnd(this) }
                        return
                    }
                    HyLog.i(
                        "animHandler",
                        "giftTrace stage[giftTryPlay.branch], branch[big], req[${RoomAnimDispatch.animReqTraceDesc(req)}]",
                        true,
                    )
                    tryPlayBigAnim(msg)
                }
            }
        }
    }

    /**
     * Logs which branch filtered the gift and marks the current message ended, so a filtered gift
     * does not hold up the queue.
     */
    private fun markFilteredGiftMsgConsumed(channel: String) {
        HyLog.d("animHandler", "HandlerGift, filter embedded game gift $channel, ${RoomAnimConstant.getTimestampIdentifyDesc(curReq)}", true)
        HyLog.i(
            "animHandler",
            "giftTrace stage[giftTryPlay.drop], r[embeddedGameFilter], channel[$channel], req[${RoomAnimDispatch.animReqTraceDesc(curReq)}]",
            true,
        )
        curAnimMsg?.apply { RoomAnimConstant.markAnimPlayEnd(this) }
    }

    /**
     * Returns false only when the gift is a special pack and the off state is set.
     */
    private fun isEnableSpecialPackBigAnim(msg: GiftMsgJson): Boolean {
        return !(GiftConstant.isSpecialPackGift(msg) && LuckyGiftAnimOffStateSP.luckyGiftBigAnimOffState)
    }

    /**
     * 播放大礼物特效
     * */
    private fun tryPlayBigAnim(msg: GiftMsgJson?) {
        // Adds the view back only if the close-effect path removed it. The indexOfChild check
        // avoids adding a view that is already a child, which addView would reject. On the first
        // big gift, hiyaAnimView is still null here, so this block is skipped.
        if (hiyaAnimView != null && markHiyaAnimViewRemoved) {
            markHiyaAnimViewRemoved = false
            hiyaAnimViewParent?.takeIf {
                it.indexOfChild(hiyaAnimView) == -1
            }?.addView(hiyaAnimView)
        }
        // A null msg gives a bean with all fields null.
        val bean = AnimBean(
            animType = msg?.type,
            materialId = msg?.gift_id,
            showUrl = msg?.show_url,
            pagExtInfo = msg?.pag_ext_info,
            giftJson = msg?.gift_info,
        )

        inflateHiyaAnimViewStub()
        // The callback is replaced on every play, and marks curAnimMsg ended when the player
        // reports the end.
        hiyaAnimView?.animCallback = object : DefaultUniAnimListener() {
            override fun onAnimEnd() {
                curAnimMsg?.apply { RoomAnimConstant.markAnimPlayEnd(this) }
            }
        }
        hiyaAnimView?.tryPlayAnim(bean)
    }

    /**
     * Starts one flight per receiver, so three receivers give three pooled or inflated items. The
     * start point comes from flGiftLocation's getX/getY, which are positions within its parent,
     * not screen coordinates.
     */
    fun tryPlayTrajectoryAnim(msg: GiftMsgJson) {
        HyLog.i(
            "animHandler",
            "giftTrace stage[giftAnimStart], branch[trajectory], ${RoomAnimDispatch.giftTraceDesc(msg)}, req[${RoomAnimDispatch.animReqTraceDesc(curReq)}]",
            true,
        )
        EventBus.getDefault().post(PlaySmallGiftEvent())
        flGiftLocation.visibility = View.VISIBLE
        val startLocation = intArrayOf(flGiftLocation.x.toInt(), flGiftLocation.y.toInt())
        // Messages not from a card room keep every receiver. Card-room messages keep only
        // receivers who are on a mic and are not the host.
        msg.to_members?.filter {
            !isFromCardRoom(msg) || isFromCardRoom(msg) && (
                !RoomInstance.instance.isHost(it.id)
                    && RoomInstance.instance.isInMic(it.id)
                )
        }?.forEach {
            dispatchTrajectoryAnim(msg, startLocation, it)
        }
    }

    /**
     * The light-up view is created once per helper. Each play replaces its listener, adds its view
     * to the bottom container with MATCH_PARENT size, and starts it.
     */
    private fun tryPlayBottomAnim(msg: GiftMsgJson) {
        val context = flGiftLocation.context
        if (animLightUpView == null) {
            animLightUpView = LightUpAnimView(context)
        }
        animLightUpView?.onAnimListener = GiftMsgBottomAnimListener(msg, this)

        inflateBottomViewStub()
        bottomContainer?.visibility = View.VISIBLE
        bottomContainer?.addView(
            animLightUpView?.getAnimView(),
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
        )
        animLightUpView?.startAnim(msg)
    }

    /**
     * Same flow as the bottom gift, using the musician view in the same bottom container.
     */
    private fun tryPlayMusicianAnim(msg: GiftMsgJson) {
        val context = flGiftLocation.context
        if (musicianAnimView == null) {
            musicianAnimView = MusicianAnimView(context)
        }
        musicianAnimView?.onAnimListener = GiftMsgMusicianAnimListener(msg, this)
        inflateBottomViewStub()
        bottomContainer?.visibility = View.VISIBLE
        bottomContainer?.addView(
            musicianAnimView?.getAnimView(),
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
        )
        musicianAnimView?.startAnim(msg)
    }

    /**
     * Special-pack gifts use the two-container variant. All other gifts use the tracked
     * single-item flight.
     */
    private fun dispatchTrajectoryAnim(msg: GiftMsgJson, startLocation: IntArray, receiverMember: MemberJson) {
        if (GiftConstant.isSpecialPackGift(msg)) {
            playTrajectoryAnim2(msg, startLocation, receiverMember)
        } else {
            playTrajectoryAnim(msg, startLocation, receiverMember)
        }
    }

    /**
     * A null receiver targets moreLocation. An on-mic receiver first gets the embedded-game
     * position if the policy returns one. Otherwise: outside a game template, or when no game is
     * running, the target is the mic slot or moreLocation; in a running game it is moreLocation
     * when off-mic, or the player's game position.
     */
    private fun resolveReceiverTarget(receiverJson: MemberJson?): ReceiverTarget {
        if (receiverJson == null) {
            return ReceiverTarget(
                location = RoomViewInstance.instance.moreLocation,
                micPosition = -1,
            )
        }
        // -1 means the receiver holds no mic. It also selects the smaller flight scale later.
        val micPosition = RoomInstance.instance.getMicIndex(receiverJson.id)
        if (micPosition != -1) {
            EmbeddedGameAnimPositionPolicy.resolveGiftTrajectoryTargetLocation(
                receiverJson.id,
                dispatchView,
            )?.let {
                return ReceiverTarget(
                    location = it,
                    micPosition = micPosition,
                )
            }
        }
        val location = when {
            !RoomData.isGameTemplate() -> if (micPosition == -1) {
                RoomViewInstance.instance.moreLocation
            } else {
                // micLocation is indexed directly by the mic position from getMicIndex, for
                // example mic 2 gives micLocation[2].
                RoomViewInstance.instance.micLocation[micPosition]
            }
            !LiveGameManager.isGameRun -> if (micPosition == -1) {
                RoomViewInstance.instance.moreLocation
            } else {
                RoomViewInstance.instance.micLocation[micPosition]
            }



            // From here on the room is a game template with a game running.
            micPosition == -1 -> RoomViewInstance.instance.moreLocation
            else -> getGameViewLocation(receiverJson)
        }
        return ReceiverTarget(
            location = location,
            micPosition = micPosition,
        )
    }

    /**
     * Uses two items: the first is shown and animated in the first container, the second is added
     * GONE to the second container. There is no re-targeting, and the flight starts with a 600 ms
     * scale and fade-in instead of the shared entrance.
     */
    private fun playTrajectoryAnim2(msg: GiftMsgJson?, location: IntArray, receiverJson: MemberJson?) {
        val context = flGiftLocation.context
        val holder1 = obtainComboViewHolder() ?: ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.xlvs_view_gift_anim_item, null) as FrameLayout,
        )
        val holder2 = obtainComboViewHolder() ?: ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.xlvs_view_gift_anim_item, null) as FrameLayout,
        )

        val flGift1 = holder1.root
        val flGift2 = holder2.root

        params.gravity = Gravity.CENTER
        inflateTrajectoryViewStub()
        inflateTrajectoryViewStub2()
        trajectoryContainer?.visibility = View.VISIBLE
        trajectoryContainer?.addView(flGift1, params)
        trajectoryContainer2?.visibility = View.VISIBLE
        trajectoryContainer2?.addView(flGift2, params)

        holder1.tvCount?.text = "x ${msg?.cnt}"
        holder2.tvCount?.text = "x ${msg?.cnt}"
        // Opened lucky bags show from_gift_url. Every other gift shows thumbUrl.
        val url = if (msg?.is_open_lucky_bag == true) msg.from_gift_url else msg?.thumbUrl
        flGift1.visibility = View.VISIBLE
        flGift2.visibility = View.GONE

        holder1.ivGift?.let { WfGlide.load(it, url = url) }

        // The receiver is resolved after the items are added. A null location hides the containers
        // and returns before any animator starts.
        val (receiverEndLocation, receiverMicPosition) = resolveReceiverTarget(receiverJson)
        if (receiverJson == null) {
            holder1.tvCount?.visibility = View.INVISIBLE
        }
        if (receiverEndLocation == null) {
            flGiftLocation.visibility = View.INVISIBLE
            trajectoryContainer?.visibility = View.INVISIBLE
            trajectoryContainer2?.visibility = View.INVISIBLE
            return
        }

        // The end is given as a translation relative to the start, offset by half the source size.
        // For example, receiver (540, 300), start (100, 800) and a 200x200 source give endX =
        // 540-100-100 = 340 and endY = 300-800-100 = -600.
        val endLocationX = receiverEndLocation.x - location[0] - flGiftLocation.width / 2f
        val endLocationY = receiverEndLocation.y - location[1] - flGiftLocation.height / 2f

        val scaleAnim = AnimatorSet()
        val scaleAnimLeft = ObjectAnimator.ofFloat(flGift1, "scaleX", 0f, 1f)
        val scaleAnimRight = ObjectAnimator.ofFloat(flGift1, "scaleY", 0f, 1f)
        val alphaAnim = ObjectAnimator.ofFloat(flGift1, "alpha", 0f, 1f)
        scaleAnim.play(scaleAnimLeft).with(scaleAnimRight).with(alphaAnim)
        scaleAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Receivers off the mic (moreLocation) get a 0.25 end scale, and mic receivers get
                // 0.5.
                val scale = if (receiverMicPosition == -1) 0.25f else 0.5f
                val flight = createTrajectoryFlight(
                    flGift1,
                    ObjectAnimator.ofFloat(flGift1, "translationX", 0f, endLocationX),
                    ObjectAnimator.ofFloat(flGift1, "translationY", 0f, endLocationY),
                    scale,
                )
                flight.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        trajectoryContainer?.removeView(flGift1)
                        trajectoryContainer2?.removeView(flGift2)
                        // The hidden second item is made visible again before pooling, so a later
                        // user does not get a GONE view.
                        flGift2.visibility = View.VISIBLE
                        flGift1.translationX = 0f
                        flGift1.translationY = 0f
                        recyclerComboViewHolder(holder1)
                        recyclerComboViewHolder(holder2)
                    }
                })
                flight.start()
            }
        })
        scaleAnim.duration = 600
        scaleAnim.start()
    }

    /**
     * Single-item flight: shared entrance, then a flight whose end point follows the receiver if
     * it moves.
     */
    private fun playTrajectoryAnim(giftMsg: GiftMsgJson?, location: IntArray, receiverJson: MemberJson?) {
        val context = flGiftLocation.context
        val holder = obtainComboViewHolder() ?: ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.xlvs_view_gift_anim_item, null) as FrameLayout,
        )
        inflateTrajectoryViewStub()
        val flGift = holder.root
        params.gravity = Gravity.CENTER
        trajectoryContainer?.visibility = View.VISIBLE
        trajectoryContainer?.addView(flGift, params)

        holder.tvCount?.text = "x ${giftMsg?.cnt}"
        // The image is loaded only when a context is present. The count text is set in any case.
        if (context != null) {
            val url = if (giftMsg?.is_open_lucky_bag == true) giftMsg.from_gift_url else giftMsg?.thumbUrl
            holder.ivGift?.let { WfGlide.load(it, url = url) }
        }

        val (receiverEndLocation, receiverMicPosition) = resolveReceiverTarget(receiverJson)
        if (receiverJson == null) {
            holder.tvCount?.visibility = View.INVISIBLE
        }
        if (receiverEndLocation == null) {
            flGiftLocation.visibility = View.INVISIBLE
            trajectoryContainer?.visibility = View.INVISIBLE
            return
        }
        // The first end point is kept to check whether the receiver has moved.
        val endLocationX = receiverEndLocation.x
        val endLocationY = receiverEndLocation.y
        val translationXEnd = endLocationX - location[0] - flGiftLocation.width / 2f
        val translationYEnd = endLocationY - location[1] - flGiftLocation.height / 2f

        // The receiver may move while the gift flies, so the end value is re-resolved on every frame
        val translationX = ObjectAnimator.ofFloat(
            flGift,
            "translationX",
            0f,
            translationXEnd,
        ).apply {
            // Each frame resolves the receiver again. If its x still equals the first
            // endLocationX, the frame is left alone. Otherwise the range runs from the current
            // value to the new delta, or back to translationXEnd when the location turns null.
            addUpdateListener { animation ->
                val (curLocation, _) = resolveReceiverTarget(receiverJson)
                if (receiverJson == null) {
                    holder.tvCount?.visibility = View.INVISIBLE
                }
                if (curLocation != null && endLocationX == curLocation.x) return@addUpdateListener
                val curEndLocationX = curLocation?.let { it.x - location[0] - flGiftLocation.width / 2f }
                (animation.animatedValue as Float).also {
                    setFloatValues(it, curEndLocationX ?: translationXEnd)
                }
            }
        }
        val translationY = ObjectAnimator.ofFloat(
            flGift,
            "translationY",
            0f,
            translationYEnd,
        ).apply {
            // Same per-frame re-targeting as x, on the vertical axis against the first
            // endLocationY.
            addUpdateListener { animation ->
                val (curLocation, _) = resolveReceiverTarget(receiverJson)
                if (receiverJson == null) {
                    holder.tvCount?.visibility = View.INVISIBLE
                }
                if (curLocation != null && endLocationY == curLocation.y) return@addUpdateListener
                val curEndLocationY = curLocation?.let { it.y - location[1] - flGiftLocation.height / 2f }
                (animation.animatedValue as Float).also {
                    setFloatValues(it, curEndLocationY ?: translationYEnd)
                }
            }
        }
        // 0.25 for receivers off the mic or resolved through moreLocation, 0.5 for mic receivers.
        val scale = if (receiverMicPosition == -1) 0.25f else 0.5f
        val trajectoryFlight = createTrajectoryFlight(flGift, translationX, translationY, scale)
        val trajectoryEntrance = createTrajectoryEntrance(flGift)
        // The flight starts only after the entrance ends. Its cleanup listener is attached at that
        // moment, then the item is removed, its translation reset and its holder returned to the
        // pool.
        trajectoryEntrance.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                trajectoryFlight.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        trajectoryContainer?.removeView(flGift)
                        flGift.translationX = 0f
                        flGift.translationY = 0f
                        recyclerComboViewHolder(holder)
                    }
                })
                trajectoryFlight.start()
            }
        })
        trajectoryEntrance.start()
    }

    /**
     * 获取指定用户在游戏中的位置
     * */
    private fun getGameViewLocation(receiverJson: MemberJson?): UserLocation? {
        // Defaults to horizontal screen centre and 86 dp. Only room templates 8 and 9 produce a
        // location; any other template returns null, which makes the trajectory players skip the
        // flight.
        var receiverX = UIUtil.getScreenWidth() / 2
        val receiverY = DimensionUtil.dip2px(86f)

        if (RoomData.getRoomTemplate() == 8
            || RoomData.getRoomTemplate() == 9) {
            val defaultReceiverY = DimensionUtil.dip2px(78f)
            val receiverUid = receiverJson?.id
            // Players are looked up by the receiver id converted to a string. A null receiver
            // looks up the key "null".
            LiveGameManager.getPlayer()[receiverUid.toString()]?.apply {
                receiverX = this.x.toInt()
            }
            // A found player targets (player x, player y + 78 dp). With no match, the target is
            // (screen width / 2, 86 dp + 78 dp).
            LiveGameManager.getPlayer()[receiverUid.toString()]?.apply {
                return UserLocation(
                    receiverX,
                    this.y.toInt() + defaultReceiverY,
                )
            }
            return UserLocation(receiverX, receiverY + defaultReceiverY)
        }
        return null
    }

    /**
     * @return ViewHolder from pool, 如果pool无可用元素, 返回null
     * */
    fun obtainComboViewHolder(): ViewHolder? = comboViewHolderPool.poll()?.get()

    /**
     * 回收ViewHolder至combo pool
     * */
    fun recyclerComboViewHolder(vh: ViewHolder) {
        // 总是丢弃最老元素
        while (comboViewHolderPool.size > POLL_MAX_SIZE) {
            // poll() takes from the head, which is where the earliest-recycled holder sits.
            comboViewHolderPool.poll()
        }
        // Appended at the tail, so obtainComboViewHolder returns holders in recycle order. Nothing
        // checks for duplicates.
        comboViewHolderPool.add(WeakReference(vh))
    }

    /**
     * 释放连击缓存池
     * */
    fun releaseComboPool() {
        // Only holders still reachable are touched. Their views are detached from the holder, so
        // code still holding such a holder finds ivGift and tvCount null. The list is then
        // emptied, and later obtain calls inflate new items.
        comboViewHolderPool.forEach {
            it.get()?.apply {
                this.ivGift?.clearAnimation()
                this.ivGift = null
                this.tvCount = null
            }
        }
        comboViewHolderPool.clear()
    }
}
