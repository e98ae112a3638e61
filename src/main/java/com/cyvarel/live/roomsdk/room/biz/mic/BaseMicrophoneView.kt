/*
 * Base view for one microphone seat. Subclasses supply the layout, and this class renders a
 * MicJson into an avatar or empty placeholder, a mute icon, a nickname, and timed overlays: emoji,
 * dice, trick gifts, room and steal tricks, hat, voice ring and hello bubble. setData stores the
 * seat data and calls updateData. updateData always renders the core fields and renders the extra
 * ones unless the parent has set first-frame mode. applyMicDeco drives decoration layers inflated
 * lazily from ViewStubs; an entrance animation covers the avatar for 1700 ms, and loop layers then
 * appear only if the seat still holds the same member and pos.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.ScaleImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.letInvisible
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.props.MicDeco
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.getHatById
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomMicFollowHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil
import org.greenrobot.eventbus.EventBus

abstract class BaseMicrophoneView : ConstraintLayout, ExchangeAnimProxy {

    var isStartAnim: Boolean = false

    var ivLottieVoice: SafeLottieAnimationView? = null

    /**
     * 麦序位置实体对象
     */
    var micJson: MicJson? = null

    /**
     * Read-only alias of micJson used by the container.
     */
    val data: MicJson?
        get() = micJson

    /**
     * The seated member's id, or null while the seat is empty.
     */
    val uid: Long?
        get() = micJson?.member?.id

    /**
     * Set by the container. While true, updateData renders core fields only and hides the extras.
     */
    private var enterNickAvatarOnlyForFirstFrame = false
    /**
     * Last hat URL shown, used to skip identical updates and to detect the change from no hat to a
     * hat.
     */
    private var mHatUrl: String? = null
    /**
     * Dice message whose number is shown when touZiPlayDoneRunnable fires.
     */
    var touziMsgJson: MsgJson? = null

    /**
     * Created the first time updateCallStatus needs it, then reused.
     */
    private var callStatusView: TextView? = null

    companion object {
        const val DEFAULT_VOICE_ANIM_URL =
            "anim/livenew/default_mic_voice_anim.json"
        const val DEFAULT_VOICE_ANIM_URL_V3 =
            "https://cdn.media.example/tool/mic_voice_anim_w360_h360.webp"
        const val TAG = "BaseMicrophoneView"
    }

    /**
     * avatar view
     */
    var avatar_view: LiveAvatarView? = null
    var iv_mic_off: ImageView? = null
    var ivMicAperture: ImageView? = null
    var ivEmojiView: ImageView? = null
    var ivAuctionMicAnimView: ImageView? = null
    var ivTrickGift: ImageView? = null
    var ivRoomTrick: ImageView? = null
    var ivStealGift: ImageView? = null
    var wiv_avatar_ext: ImageView? = null
    var nickContainer: MicrophoneNickContainer? = null
    var ivEmpty: FilletImageView? = null
    var ivEmptyFrame: ImageView? = null
    var leavingView: View? = null
    var ivHat: ScaleImageView? = null

    /**
     * 文字msg
     */
    var ll_msg_stub: MicMsgLayoutStub? = null

    /**
     * 头饰stub
     */
    var ll_hat_stub: MicHatLayoutStub? = null

    private var micThroneUpMicStub: ViewStub? = null
    private var micThroneLoopBgStub: ViewStub? = null
    private var micThroneLoopTopStub: ViewStub? = null
    private var micThroneNicknameBgStub: ViewStub? = null

    private var micThroneUpMicView: ImageView? = null
    private var micThroneLoopBgView: ImageView? = null
    private var micThroneLoopTopView: ImageView? = null
    private var micThroneNicknameBgView: ImageView? = null

    /**
     * True from the start of an entrance animation until micThroneEntranceEndRunnable runs. While
     * it is set, updateData keeps the avatar covered.
     */
    private var isMicThroneEntranceDelaying: Boolean = false
    /**
     * Decoration whose loop layers are shown once the entrance ends.
     */
    private var pendingMicDecoForDelay: MicDeco? = null

    /**
     * Member and pos captured at entrance start. They are compared when the entrance ends, so loop
     * layers are not shown on a seat whose occupant changed.
     */
    private var micThroneEntranceMid: Long? = null
    private var micThroneEntrancePos: Int? = null

    /**
     * 分数排行
     */
    private var isShowScoreboard = true

    /**
     * 分数排行
     */
    var tvScoreboard: TextView? = null

    /** 跟随主播按钮 */
    var ivFollowAnchor: ImageView? = null
    var ivFollowAnchorClickedAnim: ImageView? = null

    /**
     * Hat size in dp, applied again each time a hat is shown.
     */
    private var mHatSize = 52.0f
    /**
     * Hat offsets are in px; setHatTranslationX and setHatTranslationY take dp.
     */
    private var mHatTranslationX: Float = -getDp(13).toFloat()
    private var mHatTranslationY: Float = -getDp(26).toFloat()


    /**
     * Inflates getLayoutResId() into this view and looks up the children by id; views absent from
     * a subclass layout stay null. getLayoutResId and initView are called from this constructor,
     * before any subclass property initializers run, so they must not rely on subclass fields.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The hat's default translation is negative, so it draws outside the seat's bounds.
        // Clipping is off so such children stay visible.
        clipChildren = false
        clipToPadding = false
        View.inflate(context, getLayoutResId(), this)
        ivMicAperture = findViewById(R.id.ivMicAperture)
        ivLottieVoice = findViewById(R.id.iv_lottie_voice)

        avatar_view = findViewById(R.id.anim_avatar)
        iv_mic_off = findViewById(R.id.iv_mic_off)
        ivEmojiView = findViewById(R.id.iv_emoji_view)
        ivAuctionMicAnimView = findViewById(R.id.iv_auction_mic_anim_view)
        ivTrickGift = findViewById(R.id.iv_trick_gift)
        ivRoomTrick = findViewById(R.id.iv_room_trick)
        ivStealGift = findViewById(R.id.iv_steal_gift)
        wiv_avatar_ext = findViewById(R.id.wiv_avatar_ext)
        nickContainer = findViewById(R.id.nick_container)
        ivEmpty = findViewById(R.id.iv_empty)
        ivEmptyFrame = findViewById(R.id.iv_empty_frame)
        leavingView = findViewById(R.id.leavingView)
        val msgStub: ViewStub? = findViewById(R.id.ll_msg_stub)
        msgStub?.let {
            ll_msg_stub = MicMsgLayoutStub(it, null)
        }
        val hatStub: ViewStub? = findViewById(R.id.ll_hat_stub)
        hatStub?.let {
            ll_hat_stub = MicHatLayoutStub(it, null)
        }

        micThroneUpMicStub = findViewById(R.id.mic_throne_up_mic_animation_stub)
        micThroneLoopBgStub = findViewById(R.id.mic_throne_loop_animation_background_stub)
        micThroneLoopTopStub = findViewById(R.id.mic_throne_loop_animation_top_stub)
        micThroneNicknameBgStub = findViewById(R.id.mic_throne_nickname_background_stub)

        // The voice ring views start hidden until startAnim shows them.
        ivMicAperture?.letInvisible()
        ivLottieVoice?.letInvisible()

        tvScoreboard = findViewById(R.id.tv_scoreboard)
        ivFollowAnchor = findViewById(R.id.ivFollowAnchor)
        ivFollowAnchorClickedAnim = findViewById(R.id.ivFollowAnchorClickedAnim)

        // FastClickUtils drops taps that follow each other too quickly.
        setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                onClickMicrophoneView()
            }
        }
        initView()
    }

    abstract fun getLayoutResId(): Int

    open fun initView() {

    }

    /**
     * 点击麦序View，根据麦序状态：
     * 1.如果麦位有人，且不是自己处于离开状态，则点击将打开用户详情。
     * 2.否则交给空麦位点击处理。
     */
    private fun onClickMicrophoneView() {

        // The report is sent on every click, before the seat state is checked.
        LiveRoomReporter.reportClickAnchorProfile(context)

        val micJson = micJson ?: return

        // The user's own seat while marked as leaving falls through to the empty-seat handler. Any
        // other occupied seat opens the user card through ClickUserEvent.
        if (micJson.is_leave != true || !AccountManager.getInstance().isSelf(micJson.member?.id)) {
            // 麦位有人时
            if (!micJson.isSeatIdle()) {
                // 发出事件，展示用户详情卡片
                val userId = micJson.member?.id ?: 0L
                EventBus.getDefault().post(ClickUserEvent(userId, "mic"))
                return
            }
        }
        // The handler type depends on the current user's role (see
        // ClickEmptyMicBaseHandler.create), and the view's context is cast to Activity for it.
        var handler = ClickEmptyMicBaseHandler.create(this)
        handler.onClick(context as Activity, micJson)
    }

    /**
     * Reads the layout width in px rather than the measured width, so it has a value before
     * layout. It falls back to 52 dp when the avatar has no params.
     */
    fun getAvatarSize(): Int = if (avatar_view?.layoutParams != null) {
        avatar_view!!.layoutParams!!.width
    } else {
        //52dp，头像默认的尺寸
        DimensionUtil.dip2px(52f)
    }

    /**
     * When the occupant changes, including to or from empty, the previous member's transient
     * overlays are dropped before rendering: emoji, auction animation, dice and voice ring.
     */
    fun setData(micJson: MicJson) {
        if (micJson.member?.id != this.micJson?.member?.id) {
            ivEmojiView?.visibility = View.INVISIBLE
            ivAuctionMicAnimView?.visibility = View.INVISIBLE
            removeCallback()
            hideVoiceAnim()
        }

        this.micJson = micJson
        updateData()

    }

    /**
     * 刷新麦位展示
     */
    open fun updateData() {
        renderCoreData()
        // In first-frame mode the extra layers are hidden instead of showing values left from an
        // earlier seat state.
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            renderDeferredExtraPlaceholders()
            return
        }
        renderExtraData()
    }

    fun setEnterNickAvatarOnlyForFirstFrame(enabled: Boolean) {
        enterNickAvatarOnlyForFirstFrame = enabled
    }

    protected fun shouldDeferExtraRenderForEnterFirstFrame(): Boolean =
        enterNickAvatarOnlyForFirstFrame

    /**
     * Core rendering used in both modes: empty placeholder or avatar, mute icon and nickname.
     * on_call -1 means an empty seat. A null micJson takes the occupied branch without changing
     * the avatar image.
     */
    private fun renderCoreData() {
        // 当麦位状态为-1时表达没有人在麦位上
        if (micJson != null && micJson!!.on_call == -1) {
            showEmpty()
            // A placeholder member from transformMicJson on an empty seat shows the join image in
            // the empty slot in place of the seat icon.
            if (micJson?.member?.alias == "joinV3") {
                ivEmpty?.let {
                    it.letVisible()
                    WfGlide.load(it, url = "https://cdn.media.example/tool/mic_join_w330_h330.png")
                }
            }
        } else {
            avatar_view?.visibility = View.VISIBLE
            if (micJson?.member?.avatar_urls?.lowResolution?.isNotEmpty() == true) {
                avatar_view?.setAvatar(micJson?.member)
            } else if (micJson?.member?.alias == "https://cdn.media.example/tool/mic_join_w330_h330.png") {
                this.avatar_view?.letVisible()
                this.avatar_view?.setAvatarImageUri("https://cdn.media.example/tool/mic_join_w330_h330.png")
            }
            hideEmpty()

            // The mute icon shows only when close_status is 1 and is_blocked is false; a null
            // is_blocked hides it.
            if (micJson?.close_status == 1 && micJson?.is_blocked == false) {
                iv_mic_off?.visibility = View.VISIBLE
                hideVoiceAnim()
            } else {
                iv_mic_off?.visibility = View.INVISIBLE
            }
        }
        nickContainer?.setData(micJson)
    }

    /**
     * The layers deferred during first-frame mode: avatar frame, leaving marker, trick gift from
     * RoomData, identity label, follow button and call status. An entrance in progress covers
     * again the avatar that renderCoreData has just shown.
     */
    private fun renderExtraData() {
        val micTmp = micJson
        val avatarExtUrl = micTmp?.member?.live_privilege?.avatar?.icon
        // The frame needs both a URL and the subclass switch isShowAvatarExtSwitch.
        if (!avatarExtUrl.isNullOrEmpty() && isShowAvatarExtSwitch()) {
            wiv_avatar_ext?.visibility = View.VISIBLE
            wiv_avatar_ext?.let {
                WfGlide.load(it, url = micJson?.member?.live_privilege?.avatar?.icon)
            }
        } else {
            wiv_avatar_ext?.visibility = View.GONE
        }

        // 处理麦位离开状态
        leavingView?.visibility = if (micTmp?.is_leave == true) View.VISIBLE else View.GONE

        showTrickGift(getTrickGift())
        // 显示麦序用户标识
        showMicUserIdentityInfo()
        if (isMicThroneEntranceDelaying) {
            hideMicThroneEntranceCoveredViews()
        }
        // 跟随主播按钮
        if (ivFollowAnchor != null && ivFollowAnchorClickedAnim != null && micTmp != null) {
            // The follow button needs both of its views and seat data.
            RoomMicFollowHelper.showMicFollowButton(ivFollowAnchor!!, ivFollowAnchorClickedAnim!!, micTmp)
        }
        updateCallStatus()
    }

    /**
     * Shows the call status label only for an occupied, non-idle seat with a member id above 0 and
     * is_xuan_voice true. The label is inflated and added as a child the first time it is needed.
     */
    private fun updateCallStatus() {
        val show = micJson?.let { mic ->
            mic.is_xuan_voice == true &&
                !mic.isSeatIdle() &&
                (mic.member?.id ?: 0L) > 0L
        } ?: false
        if (show) {
            val view = callStatusView ?: (LayoutInflater.from(context)
                .inflate(R.layout.wf_mic_call_status, this, false) as TextView).also {
                    this.addView(it)
                    callStatusView = it
                }
            view.visibility = VISIBLE
        } else {
            callStatusView?.visibility = GONE
        }
    }

    /**
     * Hides everything renderExtraData would draw, so a reused seat shows none of the previous
     * member's extras.
     */
    private fun renderDeferredExtraPlaceholders() {
        callStatusView?.visibility = GONE
        wiv_avatar_ext?.visibility = GONE
        leavingView?.visibility = GONE
        ivFollowAnchor?.visibility = GONE
        ivFollowAnchorClickedAnim?.visibility = GONE
        tvScoreboard?.visibility = INVISIBLE
        hideRoomTrickView()
        hideStealAnim()
        setMicUserIdentityInfo(null)
    }

    /**
     * Shows new_score_board when present, otherwise the last cached positive score for this room
     * and member, otherwise 0. Example: 35 is shown and cached under roomId-mid, and a later
     * update with null still shows 35. The label is hidden on empty seats and when scoreboards are
     * off; the off case also clears the shared cache.
     */
    open fun updateScoreboard() {
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            tvScoreboard?.visibility = View.INVISIBLE
            return
        }
        val tvScoreboard = tvScoreboard ?: return
        if (micJson?.on_call == -1 || !isShowScoreboard()) {
            tvScoreboard.visibility = View.INVISIBLE
            if (!isShowScoreboard()) {
                MicScoreboardHelper.clearRoomCache()
            }
            return
        }
        tvScoreboard.visibility = View.VISIBLE
        // A score of 0 is shown but not cached, so an earlier positive cached value is kept.
        val scoreboard = if (micJson?.new_score_board == null) {
            MicScoreboardHelper.cacheMap[getScoreBoardKey()]?.toString() ?: "0"
        } else {
            micJson?.new_score_board ?: 0
        }
        tvScoreboard.text = scoreboard.toString()
        micJson?.new_score_board?.let { it ->
            if (it > 0) {
                MicScoreboardHelper.cacheMap[getScoreBoardKey()] = it
            }
        }
    }

    /**
     * With an up_mic_anim, the entrance plays once while the loop layers and the covered views are
     * hidden, and micThroneEntranceEndRunnable shows the loops after 1700 ms. Without one, the
     * loop layers are set at once. A pending entrance end is cancelled first, so a new decoration
     * replaces an unfinished one.
     */
    open fun applyMicDeco(micDeco: MicDeco) {
        removeCallbacks(micThroneEntranceEndRunnable)
        ensureMicThroneViews()

        val hasUpAnim = micDeco.up_mic_anim.isNullOrEmpty().not()
        // A decoration without an entrance arriving mid-entrance ends the delay right away in the
        // branch below; the condition is only logged.
        if (isMicThroneEntranceDelaying && !hasUpAnim) {
            HyLog.w(
                TAG,
                "MicThrone apply while delaying but incoming has no upAnim. " +
                    "pos=${micJson?.pos}, mid=${micJson?.member?.id}, decoId=${micDeco.id}",
                true
            )
        }

        micThroneNicknameBgView?.let {
            if (micDeco.nickname_bg.isNullOrEmpty()) {
                it.setImageDrawable(null)
                it.visibility = GONE
            } else {
                it.visibility = VISIBLE
                WfGlide.load(it, url = micDeco.nickname_bg)
            }
        }

        micThroneUpMicView?.let {
            if (hasUpAnim) {
                it.visibility = VISIBLE
                // loopCount 1 plays the entrance once, and the end callback clears and hides this
                // layer on its own, independent of the 1700 ms timer.
                WfGlide.load(
                    it,
                    url = micDeco.up_mic_anim!!,
                    onAnimationEndCallback = {
                        it.setImageDrawable(null)
                        it.visibility = GONE
                    },
                    loopCount = 1,
                )
            } else {
                it.setImageDrawable(null)
                it.visibility = GONE
            }
        }

        if (hasUpAnim) {
            isMicThroneEntranceDelaying = true
            pendingMicDecoForDelay = micDeco
            // The captured occupant and pos let the end runnable tell whether the seat changed
            // during the delay.
            micThroneEntranceMid = micJson?.member?.id
            micThroneEntrancePos = micJson?.pos
            HyLog.d(
                TAG,
                "MicThrone entranceStart pos=$micThroneEntrancePos, mid=$micThroneEntranceMid, decoId=${micDeco.id}",
                true
            )
            micThroneLoopBgView?.let {
                it.setImageDrawable(null)
                it.visibility = GONE
            }
            micThroneLoopTopView?.let {
                it.setImageDrawable(null)
                it.visibility = GONE
            }
            hideMicThroneEntranceCoveredViews()
            postDelayed(micThroneEntranceEndRunnable, 1700)
        } else {
            isMicThroneEntranceDelaying = false
            pendingMicDecoForDelay = null
            micThroneLoopBgView?.let {
                if (micDeco.loop_anim_bg.isNullOrEmpty()) {
                    it.setImageDrawable(null)
                    it.visibility = GONE
                } else {
                    it.visibility = VISIBLE
                    WfGlide.load(it, url = micDeco.loop_anim_bg ?: "")
                }
            }
            micThroneLoopTopView?.let {
                if (micDeco.loop_anim_top.isNullOrEmpty()) {
                    it.setImageDrawable(null)
                    it.visibility = GONE
                } else {
                    it.visibility = VISIBLE
                    WfGlide.load(it, url = micDeco.loop_anim_top ?: "")
                }
            }
        }
    }

    /**
     * Removes every decoration layer and cancels a pending entrance, then re-renders so an avatar
     * covered by an entrance becomes visible again.
     */
    open fun clearMicDeco() {
        HyLog.d(
            TAG,
            "MicThrone clear pos=${micJson?.pos}, mid=${micJson?.member?.id}",
            true
        )
        removeCallbacks(micThroneEntranceEndRunnable)
        isMicThroneEntranceDelaying = false
        pendingMicDecoForDelay = null
        micThroneEntranceMid = null
        micThroneEntrancePos = null

        micThroneUpMicView?.let {
            it.setImageDrawable(null)
            it.visibility = GONE
        }
        micThroneLoopBgView?.let {
            it.setImageDrawable(null)
            it.visibility = GONE
        }
        micThroneLoopTopView?.let {
            it.setImageDrawable(null)
            it.visibility = GONE
        }
        micThroneNicknameBgView?.let {
            it.setImageDrawable(null)
            it.visibility = GONE
        }
        updateData()
    }

    /**
     * Ends the entrance delay. The flag is cleared before updateData so the avatar and mute icon
     * come back, and the loop layers are shown only if the member and pos captured at the start
     * still match. Example: member 5 enters at pos 2 and leaves before 1700 ms, so currentMid is
     * null and no loops appear.
     */
    private val micThroneEntranceEndRunnable = Runnable {
        if (!isMicThroneEntranceDelaying) {
            HyLog.d(
                TAG,
                "MicThrone entranceEnd skip(not delaying) " +
                    "pos=${micJson?.pos}, mid=${micJson?.member?.id}",
                true
            )
            return@Runnable
        }
        val deco = pendingMicDecoForDelay
        pendingMicDecoForDelay = null
        val entranceMid = micThroneEntranceMid
        val entrancePos = micThroneEntrancePos
        val currentMid = micJson?.member?.id
        val currentPos = micJson?.pos
        isMicThroneEntranceDelaying = false
        micThroneEntranceMid = null
        micThroneEntrancePos = null
        updateData()
        if (deco == null || entranceMid == null || entrancePos == null || currentMid == null || currentPos == null) {
            HyLog.w(
                TAG,
                "MicThrone entranceEnd skip(null snapshot) " +
                    "pos=$currentPos, mid=$currentMid, entrancePos=$entrancePos, entranceMid=$entranceMid",
                true
            )
            return@Runnable
        }
        if (entranceMid != currentMid || entrancePos != currentPos) {
            HyLog.d(
                TAG,
                "MicThrone entranceEnd skip(mismatch) " +
                    "entranceMid=$entranceMid, currentMid=$currentMid, " +
                    "entrancePos=$entrancePos, currentPos=$currentPos",
                true
            )
            return@Runnable
        }

        HyLog.d(
            TAG,
            "MicThrone entranceEnd pos=$currentPos, mid=$currentMid, decoId=${deco.id}",
            true
        )

        micThroneLoopBgView?.let {
            if (deco.loop_anim_bg.isNullOrEmpty()) {
                it.setImageDrawable(null)
                it.visibility = GONE
            } else {
                it.visibility = VISIBLE
                WfGlide.load(it, url = deco.loop_anim_bg ?: "")
            }
        }
        micThroneLoopTopView?.let {
            if (deco.loop_anim_top.isNullOrEmpty()) {
                it.setImageDrawable(null)
                it.visibility = GONE
            } else {
                it.visibility = VISIBLE
                WfGlide.load(it, url = deco.loop_anim_top ?: "")
            }
        }
    }

    /**
     * Inflates each decoration stub on first use and stores the result, so later calls find the
     * view and skip inflation.
     */
    private fun ensureMicThroneViews() {
        val (upMicStub, upMicView) = inflateThroneViewIfNeeded(
            micThroneUpMicStub,
            micThroneUpMicView,
            R.id.mic_throne_up_mic_animation
        )
        micThroneUpMicStub = upMicStub
        micThroneUpMicView = upMicView

        val (loopBgStub, loopBgView) = inflateThroneViewIfNeeded(
            micThroneLoopBgStub,
            micThroneLoopBgView,
            R.id.mic_throne_loop_animation_background
        )
        micThroneLoopBgStub = loopBgStub
        micThroneLoopBgView = loopBgView

        val (loopTopStub, loopTopView) = inflateThroneViewIfNeeded(
            micThroneLoopTopStub,
            micThroneLoopTopView,
            R.id.mic_throne_loop_animation_top
        )
        micThroneLoopTopStub = loopTopStub
        micThroneLoopTopView = loopTopView

        val (nicknameBgStub, nicknameBgView) = inflateThroneViewIfNeeded(
            micThroneNicknameBgStub,
            micThroneNicknameBgView,
            R.id.mic_throne_nickname_background
        )
        micThroneNicknameBgStub = nicknameBgStub
        micThroneNicknameBgView = nicknameBgView
    }

    /**
     * Returns the stub, null once it has been consumed, together with the view. ViewStub.inflate
     * throws IllegalStateException when the stub has no parent, as after an earlier inflation, and
     * the view is then looked up by id.
     */
    private fun inflateThroneViewIfNeeded(
        stub: ViewStub?,
        currentView: ImageView?,
        viewId: Int
    ): Pair<ViewStub?, ImageView?> {
        var nextStub: ViewStub? = stub
        var nextView = currentView
        if (nextView == null) {
            if (nextStub != null) {
                nextView = try {
                    nextStub.inflate().findViewById(viewId)
                } catch (e: IllegalStateException) {
                    findViewById(viewId)
                }
                nextStub = null
            } else {
                nextView = findViewById(viewId)
            }
        }
        return nextStub to nextView
    }

    /**
     * Covers the seat during an entrance: avatar, frame and mute icon are hidden and the empty
     * placeholder is shown.
     */
    private fun hideMicThroneEntranceCoveredViews() {
        avatar_view?.visibility = INVISIBLE
        wiv_avatar_ext?.visibility = GONE
        iv_mic_off?.visibility = GONE
        ivEmpty?.apply {
            if (visibility != VISIBLE) {
                visibility = VISIBLE
            }
        }
    }

    /**
     * Turning the scoreboard off hides the label at once; turning it on waits for the next
     * updateScoreboard.
     */
    fun setIsShowScoreboard(isShowScoreboard: Boolean) {
        this.isShowScoreboard = isShowScoreboard
        if (!isShowScoreboard) {
            tvScoreboard?.visibility = View.INVISIBLE
        }
    }

    /**
     * Takes dp; the change shows at the next layout.
     */
    fun setScoreboardTopMargin(top: Float) {
        val marginLp = tvScoreboard?.layoutParams as? ViewGroup.MarginLayoutParams
        marginLp?.topMargin = getDp(top)
    }

    /**
     * Requires both the room's scoreboard_status to be 1 and this seat's switch to be on.
     */
    open fun isShowScoreboard(): Boolean {
        return RoomInstance.getInstance().roomJson?.scoreboard_status == 1 && isShowScoreboard
    }

    /**
     * Cache key per room and member, for example "123-45"; an empty seat yields "123-null".
     */
    private fun getScoreBoardKey(): String {
        return "${RoomData.getRoomIdV3()}-${micJson?.member?.id}"
    }

    open fun isShowAvatarExtSwitch() = true

    open fun getEmptyViewRId() = R.drawable.xlvs_hy_ic_live_mic_god_seat

    open fun getLockViewRId() = R.drawable.xlvs_hy_ic_live_mic_lock

    /**
     * 没有人在麦位上
     */
    open fun showEmpty() {
        // Empty-seat rendering: a lock icon when the seat is blocked, otherwise the seat icon. The
        // mute icon shows only when the host muted the seat and it is not blocked, and the voice
        // ring, room and steal tricks, trick gift, emoji and auction overlays are all stopped.
        callStatusView?.visibility = View.GONE
        if (micJson?.is_blocked == true) {
            setImageResource(getLockViewRId())
        } else {
            setImageResource(getEmptyViewRId())
        }

        iv_mic_off?.visibility = if (
            micJson?.isVoiceOffByHost == true &&
            micJson?.is_blocked == false
        ) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        removeAnim()
        // 隐藏道具礼物
        ivTrickGift?.visibility = View.GONE
        // 隐藏Emoji
        ivEmojiView?.visibility = View.GONE
        // 隐藏竞拍礼物麦位动画
        ivAuctionMicAnimView?.visibility = View.GONE
    }

    /**
     * Replaces the avatar with the given icon. In the guard radio template a frame is drawn as
     * well, chosen by pos: seats 1 and 2 have their own frames, other seats share one, and the
     * host gets none.
     */
    fun setImageResource(rId: Int, showEmptyBg: Boolean = true) {
        avatar_view?.visibility = View.INVISIBLE
        ivEmpty?.run {
            visibility = View.VISIBLE
            setImageResource(rId)
        }
        if (RoomData.isGuardRadioTemplate()) {
            ivEmptyFrame?.run {
                visibility = View.VISIBLE
                when (micJson?.pos) {
                    1000 -> {
                        visibility = View.GONE
                        // This is a non-local return out of the inline run block, so it exits
                        // setImageResource itself.
                        return
                    }
                    1 -> {
                        setImageResource(R.drawable.xlvs_ic_mic_empty_frame_gg)
                    }
                    2 -> {
                        setImageResource(R.drawable.xlvs_ic_mic_empty_frame_sg)
                    }
                    else -> {
                        setImageResource(R.drawable.xlvs_ic_mic_empty_frame_bg)
                    }
                }
            }
        }
    }

    open fun hideEmpty() {
        ivEmpty?.visibility = View.INVISIBLE
    }

    /**
     * 展示麦序用户标识信息：
     * 可由子类具体实现
     */
    open fun showMicUserIdentityInfo() {}

    /** 设置PK结果动画状态，可由子类具体实现 */
    open fun setPkResultAnimStatus(isShow: Boolean, isWin: Boolean = false) {
    }

    /** 根据用户标识展示麦序用户信息标识 UI：
     * 可由子类具体实现
     */
    open fun setMicUserIdentityInfo(text: String? = null, textColor: Int = 0) {}

    /**
     * Maps volume to ring opacity as volume / 50, capped at 1, so 25 gives 0.5 and 80 gives 1.0. A
     * muted seat (close_status 1) or a zero or null volume hides the ring instead.
     */
    fun handleAudioVolumeChanged(volumeInfo: HyAudioVolumeInfo?) {
        val volumeValue = volumeInfo?.volume ?: 0
        val closeStatusVv = this.micJson?.close_status
        if (closeStatusVv != null && closeStatusVv == 1) {
            hideVoiceAnim()
        } else if (volumeValue > 0) {
            volumeInfo?.let { info ->
                val alpha = (info.volume.toFloat() / 50).coerceAtMost(1F)
                ivMicAperture?.alpha = alpha
                ivLottieVoice?.alpha = alpha
            }
            startAnim()
        } else {
            hideVoiceAnim()
        }
    }

    /**
     * 开始动画
     */
    fun startAnim() {
        // Priority order: the v3 image animation from live_privilege, then the older Lottie URL,
        // then the default image. The image variants schedule a hide after 2150 ms. Each call
        // first cancels the pending hide, and a new hide is scheduled only when the ring was not
        // already running.
        if (micJson?.close_status != null && micJson?.close_status == 1) {
            hideVoiceAnim()
        } else {
            removeCallbacks(runnable)
            val anim = micJson?.member?.live_privilege?.mic_voice_anim_v3
            val animOld = micJson?.member?.live_privilege?.mic_voice_anim
            if (!isStartAnim) {
                if (!anim.isNullOrEmpty()) {
                    ivMicAperture?.let { WfGlide.load(it, url = anim) }
                    ivMicAperture?.letVisible()
                    isStartAnim = true
                    postDelayed(runnable, 2150)
                } else if (!animOld.isNullOrEmpty()) {
                    ivLottieVoice?.setAnimationUrl(animOld, DEFAULT_VOICE_ANIM_URL)
                    ivLottieVoice?.letVisible()
                    ivLottieVoice?.playAnimation()
                    isStartAnim = true
                } else {
                    ivMicAperture?.let { WfGlide.load(it, url = DEFAULT_VOICE_ANIM_URL_V3) }
                    ivMicAperture?.letVisible()
                    isStartAnim = true
                    postDelayed(runnable, 2150)
                }
            }

            // When the v3 field is an empty string rather than null and a Lottie URL exists, a
            // hide is scheduled after the Lottie duration, at least 1000 ms.
            if (anim?.isEmpty() == true && !animOld.isNullOrEmpty()) {
                val delay = ivLottieVoice?.duration?.coerceAtLeast(1000L) ?: null
                delay?.let {
                    postDelayed(runnable, it)
                }
            }
        }
    }

    /**
     * Shared voice-ring hide, also cancelled by removeCallback and removeAnim.
     */
    private val runnable: Runnable = Runnable { hideVoiceAnim() }

    /**
     * 隐藏ui
     */
    private fun hideVoiceAnim() {
        ivMicAperture?.letInvisible()
        ivLottieVoice?.cancelAnimation()
        ivLottieVoice?.letInvisible()
        isStartAnim = false
    }

    /**
     * 文字
     */
    fun showMsg(msg: String) {
        if (msg.isEmpty()) {
        }
    }

    /**
     * hello msg
     */
    fun showHelloMsg(text: Int) {
        showHelloMsg(resources.getString(text))
    }

    /**
     * hello msg
     */
    fun showHelloMsg(text: String?) {
        // Each message restarts the 3000 ms dismiss timer, so rapid messages keep the bubble up.
        text ?: return
        if (text.isEmpty()) return

        //初始化维持倒计时
        removeCallbacks(mMsgDismissRunnable)
        postDelayed(mMsgDismissRunnable, 3000)
        ll_msg_stub?.visibility = View.VISIBLE
        ll_msg_stub?.view?.visibility = View.VISIBLE
        ll_msg_stub?.tv_msg?.text = text
    }

    /**
     * Hides only the inner bubble view and resets msgText.
     */
    private val mMsgDismissRunnable = Runnable {
        ll_msg_stub?.view?.visibility = View.INVISIBLE
        micJson?.msgText = ""
    }

    /**
     * 头饰处理
     */
    fun showHat(hats: HatJson?) {
        val hat = hats?.getHatById(micJson?.member?.id)
        showHat(hat)
    }

    /**
     * 尝试装载头饰的链接
     * @param hatUrl 自定义头饰的链接
     */
    fun showHat(hatUrl: String?) {
        // An identical URL is ignored. The scale animation plays only when a hat appears where
        // there was none, and switching between two hats just swaps the image. With no hat, the
        // stub stays visible and only its inner view is hidden.
        if (mHatUrl == hatUrl) {
            return
        }
        val wasEmptyHatUrl = mHatUrl.isNullOrEmpty()
        mHatUrl = hatUrl

        ll_hat_stub?.visibility = View.VISIBLE
        if (!hatUrl.isNullOrEmpty()) {
            ll_hat_stub?.view?.visibility = View.VISIBLE
            ll_hat_stub?.view?.translationX = getHatTranslationX()
            ll_hat_stub?.view?.translationY = getHatTranslationY()

            if (wasEmptyHatUrl) {
                ll_hat_stub?.iv_hat?.startScaleAnimation()
            }
            // Tapping the hat opens the hat page address from ConfigManager.
            ll_hat_stub?.iv_hat?.setOnClickListener {
                SchemeUtilsProxy.getInstance().openActivityByUrl(
                    context,
                    ConfigManager.webUrlConfigContentJson?.hat
                )
            }
            setHatSize(mHatSize)
            ll_hat_stub?.iv_hat?.setImageURI(hatUrl, true)
        } else {
            ll_hat_stub?.view?.visibility = View.INVISIBLE
        }
    }

    open fun getHatTranslationX(): Float = mHatTranslationX

    open fun getHatTranslationY(): Float = mHatTranslationY

    /**
     * Converts dp to px; the value is used the next time a hat is shown.
     */
    fun setHatTranslationX(x: Float) {
        mHatTranslationX = getDp(x).toFloat()
    }

    fun setHatTranslationY(y: Float) {
        mHatTranslationY = getDp(y).toFloat()
    }

    /**
     * 显示骰子
     */
    fun showTouzi(msgJson: MsgJson) {
        // Dice sequence: the generic dice image now, the face for number at 1980 ms, hidden at
        // 2900 ms. A number of 4 loads numberList[3], and a number outside 1..6 keeps the generic
        // image until it hides.
        this.touziMsgJson = msgJson
        // Cancels emoji, earlier dice and voice timers, since emoji and dice share ivEmojiView.
        removeCallback()
        postDelayed(touZiRunnable, 2900)
        postDelayed(touZiPlayDoneRunnable, 1980)
        ivEmojiView?.run {
            visibility = View.VISIBLE
            WfGlide.load(this, R.drawable.xlvs_hy_ic_touzi)
        }
    }


    private val touZiPlayDoneRunnable = Runnable {
        val num = touziMsgJson?.number ?: 0
        if (num in 1..6) {
            ivEmojiView?.let {
                WfGlide.load(it, LiveConstants.numberList[touziMsgJson!!.number - 1])
            }
        }
    }

    private val touZiRunnable = Runnable {
        ivEmojiView?.visibility = View.INVISIBLE
        touziMsgJson = null
    }

    /**
     * 外部调用的emoji动画
     */
    fun addEmoji(url: String, delayTime: Long? = null) {
        // Empty URLs are ignored. Without delayTime the image hides after 4000 ms; with it, the
        // image plays once, hides when the animation ends, and delayTime serves as the fallback
        // timer.
        if (url.isEmpty()) {
            return
        }
        removeCallback()
        postDelayed(emojiRunnable, delayTime ?: 4000)
        ivEmojiView?.run {
            visibility = View.VISIBLE
            WfGlide.clear(context, this)
            if (delayTime == null) {
                WfGlide.load(this, url = url)
            } else {
                WfGlide.load(
                    this,
                    url = url,
                    onAnimationStartCallback = {},
                    onLoadFailedCallback = {},
                    onAnimationEndCallback = {
                        HyLog.d(TAG, "onAnimationEndCallback")
                        this@BaseMicrophoneView.post(emojiRunnable)
                    },
                    loopCount = 1
                )
            }
        }
    }

    private val emojiRunnable = Runnable {
        ivEmojiView?.run {
            visibility = View.INVISIBLE
        }
    }

    /**
     * 竞拍中麦位动画效果
     */
    fun addAuctionAim(url: String?) {
        // Shown for 2000 ms, and each new call restarts the timer.
        if (url.isNullOrEmpty()) {
            return
        }
        removeCallbacks(auctionMicAnimRunnable)
        postDelayed(auctionMicAnimRunnable, 2000)
        ivAuctionMicAnimView?.run {
            visibility = View.VISIBLE
            WfGlide.load(this, url = url)
        }
    }

    private val auctionMicAnimRunnable = Runnable {
        ivAuctionMicAnimView?.run {
            visibility = View.GONE
        }
    }

    /**
     * 显示房间道具效果
     * @param list
     */
    fun showTrickGift(list: List<RoomTrickGiftJson>?) {
        // Picks this seat's entry from the room-wide list; when none matches, the overlay is
        // hidden.
        findTrickGiftByMicView(list).let {
            showTrickGift(it)
        }
    }

    /**
     * 显示房间道具效果
     * @param roomTrickGiftJson
     */
    fun showTrickGift(roomTrickGiftJson: RoomTrickGiftJson?) {
        // Visible until (total_duration - used_duration) seconds have passed, so 60 and 15 give a
        // 45000 ms timer. A null total_duration posts 0, which hides it on the next loop. An empty
        // avatar_url hides it at once.
        ivTrickGift?.run {
            if (TextUtils.isEmpty(roomTrickGiftJson?.avatar_url)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                WfGlide.load(this, url = roomTrickGiftJson?.avatar_url)
                this@BaseMicrophoneView.removeCallbacks(trickGiftRunnable)
                this@BaseMicrophoneView.postDelayed(
                    trickGiftRunnable,
                    roomTrickGiftJson?.total_duration?.let {
                        (it - (roomTrickGiftJson?.used_duration ?: 0L)) * 1000
                    } ?: 0L
                )
            }
        }
    }

    private val trickGiftRunnable = Runnable {
        ivTrickGift?.run {
            visibility = View.GONE
        }
    }
    /**
     * 房间道具效果 -- 抢麦效果
     */
    open fun showRoomTrick(rightRoomTrick: RoomTrickJson?) {
        // Acts only for an effective trick in the current room; otherwise the overlay is left as
        // it is. An empty seat hides it, and the duration is computed as in showTrickGift.
        if (rightRoomTrick?.is_effective == true && rightRoomTrick.room_id == RoomData.getRoomIdV3()) {
            // 麦位无人时隐藏
            if ((micJson?.member?.id ?: 0L) <= 0L) {
                hideRoomTrickView()
                return
            }

            ivRoomTrick?.run {
                if (TextUtils.isEmpty(rightRoomTrick.avatar_url)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    WfGlide.load(this, url = rightRoomTrick.avatar_url)
                    this@BaseMicrophoneView.removeCallbacks(roomTrickRunnable)
                    this@BaseMicrophoneView.postDelayed(
                        roomTrickRunnable,
                        rightRoomTrick.total_duration?.let {
                            (it - (rightRoomTrick.used_duration ?: 0L)) * 1000
                        } ?: 0L
                    )
                }
            }

        }
    }

    private val roomTrickRunnable = Runnable {
        ivRoomTrick?.visibility = View.GONE
    }
    /**
     * The hide timer is cancelled only when the view was visible.
     */
    fun hideRoomTrickView() {
        ivRoomTrick?.run {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                this@BaseMicrophoneView.removeCallbacks(roomTrickRunnable)
            }
        }
    }

    /**
     * 房间道具效果
     */
    fun showStealTrick(rightRoomTrick: RoomTrickJson?) {
        // Same rules as showRoomTrick, applied to the steal overlay.
        if (rightRoomTrick?.is_effective == true && rightRoomTrick.room_id == RoomData.getRoomIdV3()) {
            // 麦位无人时隐藏
            if ((micJson?.member?.id ?: 0L) <= 0L) {
                hideStealAnim()
                return
            }

            ivStealGift?.run {
                if (TextUtils.isEmpty(rightRoomTrick.avatar_url)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    WfGlide.load(this, url = rightRoomTrick.avatar_url)
                    this@BaseMicrophoneView.removeCallbacks(stealTrickRunnable)
                    this@BaseMicrophoneView.postDelayed(
                        stealTrickRunnable,
                        rightRoomTrick.total_duration?.let {
                            (it - (rightRoomTrick.used_duration ?: 0L)) * 1000
                        } ?: 0L
                    )
                }
            }

        }
    }

    private val stealTrickRunnable = Runnable {
        ivStealGift?.visibility = View.GONE
    }
    private fun hideStealAnim() {
        ivStealGift?.run {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                this@BaseMicrophoneView.removeCallbacks(stealTrickRunnable)
            }
        }
    }

    /**
     * Returns the first effective entry whose mid is this seat's member. An empty seat gets null
     * because every item is skipped.
     */
    private fun findTrickGiftByMicView(list: List<RoomTrickGiftJson>?): RoomTrickGiftJson? {
        list ?: return null
        var roomTrickGift: RoomTrickGiftJson? = null
        for (item in list) {
            val member = micJson?.member ?: continue
            if (item.mid == member.id && item.is_effective) {
                roomTrickGift = item
                break
            }
        }
        return roomTrickGift
    }

    /**
     * Cancels the emoji, dice and voice-ring timers.
     */
    private fun removeCallback() {
        removeCallbacks(emojiRunnable)
        removeCallbacks(touZiPlayDoneRunnable)
        removeCallbacks(touZiRunnable)
        removeCallbacks(runnable)
    }

    /**
     * 从窗口移除时，清除回调
     */
    override fun onDetachedFromWindow() {
        // Cancels the pending emoji, dice, voice, trick gift and auction timers before detaching.
        removeCallback()
        removeCallbacks(trickGiftRunnable)
        removeCallbacks(auctionMicAnimRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * Stops the voice ring and the room and steal tricks and cancels their timers; showEmpty uses
     * this when the seat becomes empty.
     */
    fun removeAnim() {
        hideVoiceAnim()
        hideRoomTrickView()//移除抢麦动画
        hideStealAnim()
        removeCallbacks(runnable)
        removeCallbacks(mMsgDismissRunnable)
    }

    /**
     * Reads the room-wide trick gift list cached in RoomData.
     */
    private fun getTrickGift(): RoomTrickGiftJson? {
        return findTrickGiftByMicView(RoomData.trickGiftJson)
    }

    /**
     * Sizes children relative to the avatar in px: frame 1.5x, voice ring 1.6538x, emoji, auction
     * and trick overlays 1.2x, and a nickname as wide as the ring. An avatar of 156 px gives a
     * frame of 234, a ring of 257 and overlays of 187. The changes show at the next layout.
     */
    open fun setSize(size: Float) {
        val avatarSize = DimensionUtil.dip2px(size)
        val fAvatarSize = avatarSize.toFloat()
        val extIconSize = (fAvatarSize * 1.5f).toInt()
        val voiceWrapSize = (fAvatarSize * 1.6538f).toInt()
        val emojiSize = (avatarSize * 1.2).toInt()

        avatar_view?.layoutParams?.run {
            width = avatarSize
            height = avatarSize
        }

        wiv_avatar_ext?.layoutParams?.run {
            width = extIconSize
            height = extIconSize
        }

        ivMicAperture?.layoutParams?.run {
            width = voiceWrapSize
            height = voiceWrapSize
        }

        ivLottieVoice?.layoutParams?.run {
            width = voiceWrapSize
            height = voiceWrapSize
        }

        ivEmojiView?.layoutParams?.run {
            width = emojiSize
            height = emojiSize
        }

        ivAuctionMicAnimView?.layoutParams?.run {
            width = emojiSize
            height = emojiSize
        }

        ivTrickGift?.layoutParams?.run {
            width = emojiSize
            height = emojiSize
        }

        nickContainer?.layoutParams?.run {
            width = voiceWrapSize
        }
    }

    fun setNickNameVisible(visible: Int) {
        nickContainer?.visibility = visible
    }

    fun setNickNameTextSize(size: Float) {
        nickContainer?.setTextSize(size)
    }

    /**
     * 设置昵称与麦位之间的margin
     * @param topMargin dp为单位
     */
    fun setNickNameMarginTop(topMargin: Float) {
        val params =
            nickContainer?.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = DimensionUtil.dip2px(topMargin)
    }

    fun setScoreboardVisible(visible: Int) {
        tvScoreboard?.visibility = visible
    }

    /**
     * 设置分数板与麦位之间的margin
     * @param topMargin dp为单位
     */
    fun setScoreboardMarginTop(topMargin: Float) {
        val params = tvScoreboard?.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = DimensionUtil.dip2px(topMargin)
    }

    /**
     * 设置禁麦icon 的大小，
     * @param size dp单位
     */
    fun setMicOffSize(size: Float) {
        val i = DimensionUtil.dip2px(size)
        iv_mic_off?.layoutParams?.run {
            width = i
            height = i
        }
    }

    /**
     * 设置头饰大小
     * @param size dp单位
     */
    fun setHatSize(size: Float) {
        // Stores the dp size so showHat applies it again, and sizes both the hat image and its
        // container to the same square.
        mHatSize = size
        val i = DimensionUtil.dip2px(size)
        ll_hat_stub?.iv_hat?.layoutParams?.run {
            height = i
            width = i
        }

        ll_hat_stub?.view?.layoutParams?.run {
            height = i
            width = i
        }
    }

    /**
     * 设置禁麦icon的偏移
     * @param margin dp为单位
     */
    fun setMicOffMargin(margin: Float) {
        // The right and bottom margins get the same value.
        val params =
            iv_mic_off?.layoutParams as ViewGroup.MarginLayoutParams
        val m = DimensionUtil.dip2px(margin)
        params.rightMargin = m
        params.bottomMargin = params.rightMargin
    }

    /**
     * 麦头部的宽度
     * @return mic head width. 获取不到时，返回0
     */
    val micHeadViewWidth: Int get() {
        // Layout width of the voice ring view, which setSize makes 1.6538 times the avatar; 0 when
        // there is none.
        return ivMicAperture?.layoutParams?.let {
            return it.width
        } ?: 0
    }

    private class EntranceAnimEndAction(private val view: ImageView,private val owner: BaseMicrophoneView):()->Unit{
        override fun invoke() {
            view.apply {
                this.setImageDrawable(null)
                visibility = View.GONE
            }
            val pos = owner.micJson?.pos
            val mid = owner.micJson?.member?.id
            HyLog.d("BaseMicrophoneView", "MicThrone entranceAnim end pos=$pos, mid=$mid", true)
        }
    }
    private fun noOpEmojiStartCallback():()->Unit = { }
    private fun noOpEmojiEndCallback():()->Unit = { }
}
