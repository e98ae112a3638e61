/*
 * Container for a room's microphone seat views, which fans room updates out to them. The host seat
 * sits at pos 1000, numbered seats live in godViews, and there are optional auction guest and
 * match seats at 3000 and 4000 plus registered extra views. setMicData matches each MicJson to a
 * seat by pos, then refreshes guide bubbles, requests intimacy mic-line effects and syncs
 * persistent seat decorations. While first-frame mode is on, core seat data still renders, but PK,
 * trick gift, hat, room trick and steal-score updates are stored and replayed later by
 * consumeDeferredExtraRenderForEnterFirstFrame. Mic-line requests carry a sequence number so only
 * the latest response is drawn, and decoration entrances get a 1700 ms protection window that
 * syncs do not overwrite.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.os.SystemClock
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.event.UIBeautySayHelloEvent
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyMicLineView
import com.cyvarel.live.base.biz.widget.intimacy.RingCpMicLineView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyMicLineJson
import com.cyvarel.live.roomsdk.bean.props.MicDeco
import com.cyvarel.live.roomsdk.bean.room.AuctionMicAnimMsgJson
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.EmojiMsgJson
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicInfo
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.PkInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.bean.room.getHatById
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.mic.game.MicGameOp
import com.cyvarel.live.roomsdk.room.biz.room.RoomViewInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.cyvarel.live.roomsdk.room.biz.room.event.HideMicDecoEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.HideMicUpAnimEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowMicDecoEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowMicUpAnimEvent
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.biz.view.UserMicGuideChildView
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.net.exception.ClientErrorException

/**
 * Subclasses supply the layout through initGod and getHost. Every lookup here goes through
 * godViews keyed by seat pos and through getMicrophonePos, so initGod has to fill godViews before
 * seat data arrives. The view registers with EventBus while attached unless pendingAdmissionInert
 * is set.
 */
abstract class BaseMicrophoneParentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), MicContainerOp {
    companion object {
        private const val TAG = "BaseMicrophoneParentView"
        private const val EFFECT_TYPE_RING_CP = 3
    }

    var microphoneWidth = 0
    /**
     * Seat list read by transformMicJson. A seat whose pos matches an entry gets a placeholder
     * member with alias "joinV3", which BaseMicrophoneView shows as a join image on an empty seat.
     */
    var joinV3MicInfoList : List<MicInfo>? = null

    /**
     * 进房首帧模式：仅展示头像与昵称，其余渲染（PK、礼物、帽子、道具等）延后到退出该模式后再处理。
     */
    private var enterNickAvatarOnlyForFirstFrame = false
    /**
     * While true, this view stays unregistered from EventBus. See setPendingAdmissionInert and
     * onAttachedToWindow.
     */
    private var pendingAdmissionInert = false
    /**
     * Each has/pending pair holds only the latest deferred value of one update kind. The flag is
     * kept separately because null is itself a real update: updateHat(null), for example, hides
     * every hat.
     */
    private var hasPendingPkUpdateForFirstFrame = false
    private var pendingPkInfoForFirstFrame: PkInfoJson? = null
    private var hasPendingTrickGiftUpdateForFirstFrame = false
    private var pendingTrickGiftListForFirstFrame: MutableList<RoomTrickGiftJson>? = null
    private var hasPendingHatUpdateForFirstFrame = false
    private var pendingHatForFirstFrame: HatJson? = null
    private var hasPendingRoomTrickUpdateForFirstFrame = false
    private var pendingRoomTrickForFirstFrame: RoomTrickJson? = null
    private var hasPendingStealScoreUpdateForFirstFrame = false
    private var pendingStealScoreForFirstFrame: RoomTrickJson? = null
    var godViews: HashMap<Int, BaseMicrophoneView> = HashMap<Int, BaseMicrophoneView>()

    /**
     * 额外注册的麦位 View，参与首帧模式与麦位装扮同步。
     */
    private val extraMicThroneViews = ArrayList<BaseMicrophoneView>()

    /** 粉丝团引导泡泡 */
    private val welcomeMsgHelper: WelcomeMsgHelper? by lazy(LazyThreadSafetyMode.NONE) { WelcomeMsgHelper() }

    /**
     * Switching the mode on from off also drops values deferred earlier, so only updates arriving
     * after this call are replayed later.
     */
    fun enableEnterNickAvatarOnlyForFirstFrame() {
        setEnterNickAvatarOnlyForFirstFrame(true)
    }

    /**
     * Builds the seat template before room data arrives. It does nothing once godViews is filled,
     * so repeated calls and a later setMicData do not rebuild the views.
     */
    fun prewarmMicTemplateIfNeeded() {
        if (godViews.isNotEmpty()) {
            return
        }
        initGod()
        // Seat views created just now receive the current first-frame flag.
        applyFirstFrameMicModeToCurrentViews()
    }

    /**
     * Feeds each seat its own current MicJson again through setData so it renders again, then
     * pushes the current first-frame flag to every seat view. Seats without a micJson are skipped
     * by the re-feed.
     */
    fun activatePendingTemplateForAdmission() {
        getHost()?.let { host ->
            host.micJson?.let { host.setData(it) }
        }
        godViews.values.forEach { view ->
            view.micJson?.let { view.setData(it) }
        }
        applyFirstFrameMicModeToCurrentViews()
    }

    protected fun isPendingAdmissionInert(): Boolean = pendingAdmissionInert

    /**
     * This only turns the mode off. Deferred updates are replayed only when
     * consumeDeferredExtraRenderForEnterFirstFrame is called, and that method refuses to run while
     * the mode is on.
     */
    fun disableEnterNickAvatarOnlyForFirstFrame() {
        setEnterNickAvatarOnlyForFirstFrame(false)
    }

    protected fun isEnterNickAvatarOnlyForFirstFrameEnabled(): Boolean = enterNickAvatarOnlyForFirstFrame

    /**
     * Replays the latest deferred value of each kind in a fixed order (PK, trick gift, hat, room
     * trick, steal score) through the normal handlers. Because the mode is already off here, those
     * handlers render instead of deferring again. Each flag is cleared before its handler runs,
     * and all pending state is reset at the end.
     */
    fun consumeDeferredExtraRenderForEnterFirstFrame() {
        if (isEnterNickAvatarOnlyForFirstFrameEnabled()) {
            return
        }
        if (hasPendingPkUpdateForFirstFrame) {
            hasPendingPkUpdateForFirstFrame = false
            updatePk(pendingPkInfoForFirstFrame)
        }
        if (hasPendingTrickGiftUpdateForFirstFrame) {
            hasPendingTrickGiftUpdateForFirstFrame = false
            onTrickGiftInfoUpdate(pendingTrickGiftListForFirstFrame)
        }
        if (hasPendingHatUpdateForFirstFrame) {
            hasPendingHatUpdateForFirstFrame = false
            updateHat(pendingHatForFirstFrame)
        }
        if (hasPendingRoomTrickUpdateForFirstFrame) {
            hasPendingRoomTrickUpdateForFirstFrame = false
            onRoomTrickInfoUpdate(pendingRoomTrickForFirstFrame)
        }
        if (hasPendingStealScoreUpdateForFirstFrame) {
            hasPendingStealScoreUpdateForFirstFrame = false
            onStealScoreInfoUpdate(pendingStealScoreForFirstFrame)
        }
        clearDeferredExtraRenderForEnterFirstFrame()
    }

    /**
     * The dice message goes to the seat whose occupant is the message member. Unknown or unseated
     * members are ignored because getMicrophone returns null for them.
     */
    override fun onTouzi(data: String) {
        JsonExt.parseObject(data, MsgJson::class.java) {
            getMicrophone(it.member?.id)?.showTouzi(it)
        }
    }

    /**
     * A missing url becomes an empty string, which addEmoji ignores.
     */
    override fun onEmoji(data: String) {
        JsonExt.parseObject(data, EmojiMsgJson::class.java) {
            getMicrophone(it.member?.id)?.addEmoji(it.url ?: "")
        }
    }

    /**
     * Plays the same animation on every occupied seat (member id above 0), auction seats included
     * but not extra views. The 12000 ms is only the fallback hide time, since addEmoji with a
     * delay also hides when the animation ends.
     */
    override fun onOneCallAnim(data: String) {
        if (data.isEmpty()) return
        val list = ArrayList<BaseMicrophoneView>()
        getHost()?.let { list.add(it) }
        getAuctionGuest()?.let { list.add(it) }
        getAuctionMatch()?.let { list.add(it) }
        list.addAll(getGodList())
        list.forEach {
            if ((it.micJson?.member?.id ?: 0L) > 0L) {
                it.addEmoji(data, 12000L)
            }
        }
    }

    open fun getAuctionGuest(): BaseMicrophoneView? {
        return null
    }

    open fun getAuctionMatch(): BaseMicrophoneView? {
        return null
    }

    /**
     * Only messages for the current room count. The first animation entry's URL is shown on the
     * seats of the first two mids in its mid_list, and later entries are ignored. A missing second
     * mid resolves to no seat.
     */
    override fun onAuctionAnim(data: String) {
        JsonExt.parseObject(data, AuctionMicAnimMsgJson::class.java) {
            val roomId = RoomData.getRoomIdV3()
            if (roomId == it.room_id) {
                it.animation_list?.let {
                    if (it.isNotEmpty()) {
                        getMicrophone(it.getOrNull(0)?.mid_list?.getOrNull(0))?.addAuctionAim(it.getOrNull(0)?.animation_url)
                        getMicrophone(it.getOrNull(0)?.mid_list?.getOrNull(1))?.addAuctionAim(it.getOrNull(0)?.animation_url)
                    }
                }
            }
        }
    }

    /**
     * Acts only when follow_member is the current user. The guide bubble then goes above the seat
     * of member.
     */
    override fun onFollowUpMic(data: String) {
        JsonExt.parseObject(data, MsgJson::class.java) { msgJson ->
            val accountManager = AccountManager.getInstance()
            if (accountManager.isSelf(msgJson.follow_member?.id)) {
                val mid = msgJson.member?.id ?: 0L
                if (mid > 0L) {
                    val pos = getMicIndex(mid)
                    // getMicIndex returns -1 for an unseated member, so this check drops that
                    // case.
                    if (pos > 0) {
                        val text = context.getString(RoomResources.string.xlvs_hy_Followed_you_in)
                        showMicGuide(pos, mid, text)
                    }
                }
            }
        }
    }

    /**
     * Keeps at most one bubble per seat, found by tag equal to pos. A bubble for the same member
     * just replays its animation, and one for a different member is hidden and replaced.
     */
    override fun showMicGuide(pos: Int, mid: Long, title: String) {
        val old = findViewWithTag<UserMicGuideChildView>(pos)
        if (old != null && old.mid == mid) {
            old.startAnim()
            return
        } else {
            old?.hide()
        }
        // Nothing is shown when pos maps to no seat view.
        val micPos = getMicrophonePos(pos) ?: return

        // Anchors on the avatar when the seat has one, otherwise on the seat view itself.
        val anchor = micPos.avatar_view ?: micPos

        val v = UserMicGuideChildView(context)
        v.mid = mid

        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = if (RtlUtils.isRtl()) Gravity.END else Gravity.START
        // The margins are computed in a posted block, which runs after addView below has added v,
        // so the anchor's location and v's size are read later than this call.
        v.post {
            val loc = MicLocationComputeHelper.getLocation(anchor, this)
            val host = this

            // 获取父容器宽度：优先使用 host.width（已布局），否则用 host.measuredWidth，兜底屏宽。
            val parentWidth = when {
                host.width > 0 -> host.width
                host.measuredWidth > 0 -> host.measuredWidth
                else -> UIUtil.getScreenWidth()
            }

            val vW = v.measuredWidth
            val vH = v.measuredHeight

            // LTR：想让 child 中心落在 loc.x，就需要 startMargin = loc.x - vW/2
            // RTL：child 以 parent 的 END 对齐，endMargin = parentWidth - startMargin - vW
            val targetLeftForWarmup = loc.x - vW / 2

            // 限制在父容器范围内
            val maxLeftWarmup = (parentWidth - vW).coerceAtLeast(0)
            // Example: parentWidth 1080, vW 200 and loc.x 1050 give a target of 950, clamped to
            // 880 so the bubble ends flush with the right edge. A loc.x of 50 gives -50, clamped
            // to 0.
            val startMargin = targetLeftForWarmup.coerceIn(0, maxLeftWarmup)

            if (RtlUtils.isRtl()) {
                lp.marginStart = 0

                // endMargin 表示 child 右边到 parent 右边的距离。确保 >= 0，
                // 避免 child 右边越过 parent 右边（会被裁剪）。
                val endMargin = (parentWidth - startMargin - vW).coerceAtLeast(0)
                // RTL example continuing from startMargin 880: endMargin = 1080 - 880 - 200 = 0,
                // which is the same physical spot as in LTR.
                lp.marginEnd = endMargin
            } else {
                // LTR: 直接用 startMargin 控制 child 左边距与中心点位置。
                lp.marginStart = startMargin
                lp.marginEnd = 0
            }

            // 用 anchor 中心点上移 anchorHeight/2 作为“泡泡底部参考线”，Y 不需要镜像
            lp.topMargin = (loc.y - anchor.height / 2 - vH).coerceAtLeast(0)
            // Assigning layoutParams again requests a new layout, so the margins just written into
            // lp take effect.
            v.layoutParams = lp
        }
        // The bubble is added with unset margins first; the posted block above moves it
        // afterwards.
        addView(v, lp)
        v.tag = pos
        v.setTitle(title)
        v.startAnim()
    }

    /**
     * Type 1 anchors the popup on seat 1, and any other type anchors it on the host seat. Nothing
     * happens when that seat view does not exist.
     */
    override fun showMicFansCallGuide(type: Int) {
        if (type == 1) {
            getGod(1)?.let {
                welcomeMsgHelper?.initFansCallGuildPopupShow(it, type)
            }
        } else {
            getHost()?.let {
                welcomeMsgHelper?.initFansCallGuildPopupShow(it, type)
            }
        }
    }

    /**
     * Checks the host and the numbered seats so that bubbles left from a previous occupant are
     * hidden.
     */
    fun updateMicGuide() {
        getHost()?.data?.let { updateMicGuide(it) }
        getGodList().forEach { god ->
            god.data?.let { updateMicGuide(it) }
        }
    }

    /**
     * Hides the bubble for this pos when the seat's member differs from the bubble's mid,
     * including when the seat is now empty and the member id is null.
     */
    fun updateMicGuide(micJson: MicJson) {
        findViewWithTag<UserMicGuideChildView>(micJson.pos)?.let {
            if (it.mid != micJson.member?.id) {
                it.hide()
            }
        }
    }

    /**
     * Copies only the two mute fields onto the seat's existing MicJson and re-renders, leaving the
     * rest of the seat state alone. If the seat view has no micJson, only the re-render runs.
     */
    override fun voiceChange(micJson: MicJson) {
        getMicrophonePos(micJson.pos)?.let {
            val currentMicJson = it.micJson
            currentMicJson?.close_status = micJson.close_status
            currentMicJson?.close_source = micJson.close_source
            it.updateData()
        }
    }

    override fun onBullet(msgJson: MsgJson) {
        msgJson.member?.let {
            getMicrophone(it.id)?.showMsg(msgJson.msg ?: "")
        }
    }

    override fun dealGiftSendMsg(giftMsgJson: GiftMsgJson) {
    }

    /**
     * Only stores the value for replay while first-frame mode is on; this class renders no PK data
     * itself.
     */
    override fun updatePk(pk_info: PkInfoJson?) {
        if (enterNickAvatarOnlyForFirstFrame) {
            hasPendingPkUpdateForFirstFrame = true
            pendingPkInfoForFirstFrame = pk_info
        }
    }

    /**
     * Each seat picks its own entry from the list by member id and effective flag (see
     * BaseMicrophoneView.showTrickGift). Auction seats and extra views are not updated.
     */
    override fun onTrickGiftInfoUpdate(roomTrickGiftList: MutableList<RoomTrickGiftJson>?) {
        if (enterNickAvatarOnlyForFirstFrame) {
            hasPendingTrickGiftUpdateForFirstFrame = true
            pendingTrickGiftListForFirstFrame = roomTrickGiftList
            return
        }
        getHost()?.showTrickGift(roomTrickGiftList)
        getGodList().forEach { god ->
            god.showTrickGift(roomTrickGiftList)
        }

    }

    /**
     * Every call bumps intimacyMicLineRequestSeq first, even when it then skips or clears, so a
     * response still in flight from an earlier call is discarded. Occupied seats are collected
     * into parallel pos and mid lists: seats 1 and 3 holding members 10 and 20 give [1, 3] and
     * [10, 20]. With no occupied seat, the lines are cleared and no request is made.
     */
    open fun getIntimacyMicLine(micRoomInfo: RoomMic?) {
        intimacyMicLineRequestSeq++
        if (!RoomData.isSupportMicLine()) {
            traceMicLine("skip", "reason=unsupported")
            clearIntimacyMicLines()
            return
        }
        val seq = intimacyMicLineRequestSeq
        val posList = ArrayList<Int>()
        val midList = ArrayList<Long>()
        micRoomInfo?.mic_list?.forEach { mic ->
            val mid = mic.member?.id
            if (mid != null) {
                posList.add(mic.pos)
                midList.add(mid)
            }
        }
        traceMicLine("request", "mics=${posList.zip(midList)}")
        if (posList.isEmpty() || midList.isEmpty()) {
            traceMicLine("skip", "reason=empty_mics")
            clearIntimacyMicLines()
            return
        }
        // The room id is captured now so that traces from the response name the room the request
        // was made for.
        val requestRoomIdV3 = RoomData.getRoomIdV3()
        // Without a lifecycle scope, no request is launched.
        getLifecycleCoroutineScope()?.launch {
            intimacyMicLineRequest(
                mics = posList,
                micMids = midList,
                requestSeq = seq,
                requestRoomId = requestRoomIdV3,
            )
        }
    }

    /**
     * Removes both kinds of line. Default lines are plain children, while ring CP views detach
     * themselves via remove(this). Their resource state is cleared too, so the next render creates
     * fresh views.
     */
    internal fun clearIntimacyMicLines() {
        intimacyMicLineList.forEach { removeView(it) }
        intimacyMicLineList.clear()
        ringCpMicLineViewMap.values.forEach {
            it.traceState("remove", "reason=clear_all")
            it.remove(this)
        }
        ringCpMicLineViewMap.clear()
        ringCpMicLineStateMap.clear()
    }

    /**
     * Draws or refreshes one ring CP effect between two seats and records its key in
     * activeRingCpKeys so that cleanupStaleRingCpMicLines keeps it. Views are reused per member
     * pair. A new pair gets a view bound with setData(effect, true). A changed resource set is
     * rebound with setData(effect, false). An unchanged set is only shown again, after
     * resumeLoopAfterFailureIfNeeded.
     */
    internal fun renderRingCpMicLine(
        effect: IntimacyMicLineJson.MicEffect,
        activeRingCpKeys: MutableSet<String>,
    ) {
        val mics = effect.mics
        if (mics == null || mics.size != 2) {
            traceMicLine("skip", "reason=invalid_mics mics=$mics")
            return
        }
        // Both avatars must be laid out with a positive size. Otherwise the effect is skipped this
        // round; because its key is never marked active, an existing view for the pair is removed
        // by the cleanup.
        val firstMicAnchor = resolveMicLineAnchor(mics[0])
        val secondMicAnchor = resolveMicLineAnchor(mics[1])
        if (firstMicAnchor == null || secondMicAnchor == null) {
            traceMicLine("skip", "reason=anchor mics=$mics mids=${effect.mic_mids}")
            return
        }

        val width = getDp(66)
        val height = getDp(62)
        // LTR example: avatar centres at 200 and 600 with a width of 198 give 400 - 99 = 301, the
        // left edge that centres the view between the avatars. RTL subtracts screenWidth - width/2
        // instead.
        val x = (firstMicAnchor.avatarCenterX + secondMicAnchor.avatarCenterX) / 2 -
            (if (RtlUtils.isRtl()) UIUtil.getScreenWidth() - width / 2 else width / 2)
        // Half the height above the higher avatar top, so the view's vertical centre lies on that
        // top.
        val y = minOf(firstMicAnchor.avatarTopY, secondMicAnchor.avatarTopY) - height / 2
        // Invalid mids stop here, before the key is marked active.
        val key = buildRingCpMicLineKey(effect, mics) ?: return
        activeRingCpKeys.add(key)
        val cpEffect = effect.cp_effect
        // These resource URLs form the state compared below. An equal data class means the bound
        // view can be kept without rebinding.
        val state = RingCpMicLineState(
            entranceUrl = cpEffect?.ring_entrance_animation_url,
            loopUrl = cpEffect?.ring_loop_animation_url,
            lineImageUrl = cpEffect?.line_image_url,
        )
        val existingView = ringCpMicLineViewMap[key]
        if (existingView == null) {
            val view = RingCpMicLineView(context)
            view.setDiagnosticContext(micLineDiagnosticContext(key), ::emitMicTrace)
            view.traceState("create", "seq=$intimacyMicLineRequestSeq mics=$mics")
            view.setData(effect, true)
            view.show(this, x, y, width, height)
            ringCpMicLineViewMap[key] = view
            ringCpMicLineStateMap[key] = state
            return
        }
        if (ringCpMicLineStateMap[key] != state) {
            existingView.traceState("rebind", "seq=$intimacyMicLineRequestSeq reason=resources_changed")
            existingView.setData(effect, false)
            ringCpMicLineStateMap[key] = state
        } else {
            existingView.traceReuseState()
            existingView.resumeLoopAfterFailureIfNeeded()
        }
        existingView.show(this, x, y, width, height)
    }

    /**
     * Unlike the ring CP path, this creates a new view on every render, tracked only in
     * intimacyMicLineList, which the response handler empties first. The view is 54 by 36 dp and
     * horizontally centred between the avatars like the ring line. Its y is the first seat's top
     * plus 6 dp, using the second seat in RTL.
     */
    internal fun renderDefaultMicLine(effect: IntimacyMicLineJson.MicEffect) {
        val mics = effect.mics
        if (mics == null || mics.size != 2) {
            HyLog.d(TAG, "skip default mic line: invalid mics=$mics", true)
            return
        }
        val firstMicAnchor = resolveMicLineAnchor(mics[0]) ?: return
        val secondMicAnchor = resolveMicLineAnchor(mics[1]) ?: return
        val view = IntimacyMicLineView(context)
        view.setData(effect)
        view.show(
            this,
            (firstMicAnchor.avatarCenterX + secondMicAnchor.avatarCenterX) / 2 -
                (if (RtlUtils.isRtl()) UIUtil.getScreenWidth() - getDp(54) / 2 else getDp(54) / 2),
            (if (RtlUtils.isRtl()) secondMicAnchor else firstMicAnchor).micTopY + getDp(6),
            getDp(54),
            getDp(36),
        )
        intimacyMicLineList.add(view)
    }

    /**
     * Converts a seat pos into window coordinates: the seat view's window location plus the
     * avatar's left/top, which are relative to the avatar's own parent. Example: a seat at window
     * (100, 400) with an avatar at left 20, top 10 and width 120 gives avatarCenterX 180,
     * avatarTopY 410 and micTopY 400.
     */
    private fun resolveMicLineAnchor(pos: Int): MicLineAnchor? {
        val micView = getMicrophonePos(pos)
        if (micView == null) {
            traceMicLine("anchor", "reason=missing_view pos=$pos")
            return null
        }
        val avatarView = micView.avatar_view
        if (avatarView == null) {
            traceMicLine("anchor", "reason=missing_avatar pos=$pos")
            return null
        }
        // A zero size means the avatar has not been laid out yet, so the pair is skipped rather
        // than drawn at a wrong spot.
        if (avatarView.width <= 0 || avatarView.height <= 0) {
            traceMicLine("anchor", "reason=invalid_size pos=$pos size=${avatarView.width}x${avatarView.height}")
            return null
        }
        val parentLocation = IntArray(2)
        micView.getLocationInWindow(parentLocation)
        return MicLineAnchor(
            pos = pos,
            avatarCenterX = parentLocation[0] + avatarView.left + avatarView.width / 2,
            avatarTopY = parentLocation[1] + avatarView.top,
            micTopY = parentLocation[1],
        )
    }

    /**
     * Builds a key that does not depend on order from the two member ids: ["9", "5"] and ["5",
     * "9"] both give "5_9", so a seat swap keeps the same view. Returns null when the list is
     * missing, has other than two entries, or holds an id that is not numeric.
     */
    private fun buildRingCpMicLineKey(
        effect: IntimacyMicLineJson.MicEffect,
        micPositions: List<Int>,
    ): String? {
        val micMids = effect.mic_mids
            ?.mapNotNull { it.toLongOrNull() }
            ?.takeIf { it.size == 2 }
        if (micMids == null) {
            traceMicLine("skip", "reason=invalid_mids mics=$micPositions mids=${effect.mic_mids}")
            return null
        }
        val sortedMics = micMids.sorted()
        return "${sortedMics[0]}_${sortedMics[1]}"
    }

    /**
     * Removes ring views whose key was not rendered in the latest response, together with their
     * stored state. filterNot copies the keys first, so removing map entries inside forEach does
     * not disturb the iteration.
     */
    internal fun cleanupStaleRingCpMicLines(activeRingCpKeys: Set<String>) {
        ringCpMicLineViewMap.keys
            .filterNot { it in activeRingCpKeys }
            .forEach { staleKey ->
                ringCpMicLineViewMap.remove(staleKey)?.let {
                    it.traceState(
                        "remove",
                        "seq=${intimacyMicLineRequestSeq} reason=not_active",
                    )
                    it.remove(this)
                }
                ringCpMicLineStateMap.remove(staleKey)
            }
    }

    /**
     * Seat data is always applied; only the guide check waits for first-frame mode to end.
     */
    override fun updateMic(micJson: MicJson) {
        val micPos = getMicrophonePos(micJson.pos)
        micPos?.setData(micJson)
        if (enterNickAvatarOnlyForFirstFrame) return
        updateMicGuide(micJson)

    }

    protected fun getGod(index: Int): BaseMicrophoneView? = godViews.get(index)

    /**
     * Returns a copy of the values, so callers can iterate while godViews changes.
     */
    protected fun getGodList(): List<BaseMicrophoneView> = godViews.values.toList()

    /** 按麦位序找首个空闲槽 */
    fun findIdleMicForSchemeUpStatusClick(): BaseMicrophoneView? = godViews.toSortedMap().values.find { it.data?.isSeatIdle() == true }

    /**
     * Entry point for a full seat list. It builds the template on first use, applies the current
     * first-frame flag, and fills the anchor, guest and match shortcuts from mic_list when they
     * are null. It then pushes data to the host and every god seat.
     */
    override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        if (godViews.isEmpty()) {
            initGod()
            // Locations need laid-out views, so they are computed in a posted block after
            // creation.
            post {
                initMicLocation()
            }
        }
        // When the stored host (pos 1000) location has a zero x or y, locations are recomputed in
        // a posted block.
        if (RoomViewInstance.getInstance().micLocation.get(1000)?.x != 0 && RoomViewInstance.getInstance().micLocation.get(1000)?.y != 0) {
        } else {
            post {
                initMicLocation()
            }
        }
        applyFirstFrameMicModeToCurrentViews()

        if (micRoomInfo != null) {
            // Scans the whole list without breaking, so a later pos 1000 entry replaces an earlier
            // one.
            if (micRoomInfo.anchor_mic == null) {
                micRoomInfo.mic_list?.let {
                    for (micJson in it) {
                        if (micJson.pos == 1000) {
                            micRoomInfo.anchor_mic = micJson
                        }
                    }
                }
            }
            // The guest (3000) and match (4000) shortcuts are only resolved for the auction
            // template.
            if (RoomData.isAuctionTemplate() == true) {
                if (micRoomInfo.guest_mic == null) {
                    micRoomInfo.mic_list?.let {
                        for (micJson in it) {
                            if (micJson.pos == 3000) {
                                micRoomInfo.guest_mic = micJson
                                break
                            }
                        }
                    }
                }
                if (micRoomInfo.match_mic == null) {
                    micRoomInfo.mic_list?.let {
                        for (micJson in it) {
                            if (micJson.pos == 4000) {
                                micRoomInfo.match_mic = micJson
                                break
                            }
                        }
                    }
                }
            }
        }
        // Host data is applied before the god seats; a null anchor empties the host seat.
        setHostMicData(micRoomInfo?.anchor_mic)
        // Each god seat key is matched by pos. Keys 3000 and 4000 prefer the shortcut fields and
        // fall back to a mic_list scan, so they also resolve outside the auction template. Other
        // keys scan mic_list directly.
        for ((key, value) in godViews) {
            var target: MicJson? = null
            when (key) {
                3000 -> {
                    target = micRoomInfo?.guest_mic
                    if (target == null) {
                        micRoomInfo?.mic_list?.let {
                            for (micJson in it) {
                                if (micJson.pos == 3000) {
                                    target = micJson
                                    break
                                }
                            }
                        }
                    }
                }

                4000 -> {
                    target = micRoomInfo?.match_mic
                    if (target == null) {
                        micRoomInfo?.mic_list?.let {
                            for (micJson in it) {
                                if (micJson.pos == 4000) {
                                    target = micJson
                                    break
                                }
                            }
                        }
                    }
                }

                else -> {
                    micRoomInfo?.mic_list?.let {
                        for (micJson in it) {
                            if (micJson.pos == key) {
                                target = micJson
                                break
                            }
                        }
                    }
                }
            }
            // target is a local var modified inside lambdas, so the compiler gives no smart cast
            // and !! is required.
            if (target != null) {
                value.setData(target!!)
                continue
            }
            // A seat missing from the list is emptied: member and relation are cleared, and
            // close_status and on_call are set to -1, which renderCoreData shows as an empty seat.
            // In first-frame mode the seat keeps its old data instead.
            if (enterNickAvatarOnlyForFirstFrame) {
                continue
            }
            val micJson = value.data
            micJson?.let {
                it.member = null
                it.mic_relation = null
                it.close_status = -1
                it.on_call = -1
            }
            value.updateData()
        }
        // Guides, intimacy lines and decoration sync are all skipped in first-frame mode;
        // consumeDeferredExtraRenderForEnterFirstFrame does not run these steps.
        if (enterNickAvatarOnlyForFirstFrame) {
            return
        }
        updateMicGuide()
        // Line effects are requested only after seat data is applied, because rendering the
        // response positions lines from the seats' avatars.
        getIntimacyMicLine(micRoomInfo)
        syncMicDecoPersistent("setMicData")
        consumePendingSelfMicThroneEntrance("setMicData")
    }

    /**
     * Pending values are reset only on an off-to-on change, so enabling the mode again keeps
     * queued values. The flag is pushed to all seat views in every case.
     */
    private fun setEnterNickAvatarOnlyForFirstFrame(enabled: Boolean) {
        val wasEnabled = enterNickAvatarOnlyForFirstFrame
        enterNickAvatarOnlyForFirstFrame = enabled
        if (enabled && !wasEnabled) {
            clearDeferredExtraRenderForEnterFirstFrame()
        }
        applyFirstFrameMicModeToCurrentViews()
    }

    /**
     * The LinkedHashSet drops a view reachable both as a seat and as a registered extra view. The
     * insertion order is host, guest, match, gods, extras.
     */
    protected fun applyFirstFrameMicModeToCurrentViews() {
        val targets = LinkedHashSet<BaseMicrophoneView>()
        getHost()?.let { targets.add(it) }
        getAuctionGuest()?.let { targets.add(it) }
        getAuctionMatch()?.let { targets.add(it) }
        targets.addAll(godViews.values)
        targets.addAll(extraMicThroneViews)
        targets.forEach { it.setEnterNickAvatarOnlyForFirstFrame(enterNickAvatarOnlyForFirstFrame) }
    }

    private fun clearDeferredExtraRenderForEnterFirstFrame() {
        hasPendingPkUpdateForFirstFrame = false
        pendingPkInfoForFirstFrame = null
        hasPendingTrickGiftUpdateForFirstFrame = false
        pendingTrickGiftListForFirstFrame = null
        hasPendingHatUpdateForFirstFrame = false
        pendingHatForFirstFrame = null
        hasPendingRoomTrickUpdateForFirstFrame = false
        pendingRoomTrickForFirstFrame = null
        hasPendingStealScoreUpdateForFirstFrame = false
        pendingStealScoreForFirstFrame = null
    }

    /**
     * 在“麦位成员变化/进房首包”事件中同步麦位头像环装扮。
     */
    private fun syncMicDecoPersistent(from: String) {
        // 该同步涉及多处麦位对象，减少频繁扩容带来的额外开销。
        val allViews = ArrayList<BaseMicrophoneView>(16).apply {
            getHost()?.let { add(it) }
            getAuctionGuest()?.let { add(it) }
            getAuctionMatch()?.let { add(it) }
            addAll(getGodList())
            addAll(extraMicThroneViews)
        }
        // For each seat, this compares the desired decoration with the last state recorded for its
        // pos: member id, visibility, and a fingerprint of the deco fields. The decoration is
        // desired when there is a member and a deco with expire_status 0. Only a change triggers
        // applyMicDeco or clearMicDeco, so repeated identical setMicData calls do not restart
        // animations.
        allViews.forEach { view ->
            val data = view.data ?: return@forEach
            val pos = data.pos

            val mid: Long? = data.member?.id
            val currentDeco9: MicDeco? = data.member?.live_privilege?.mic_deco
            // expire_status=0 代表有效；0 以外视为无效/过期
            val currentShouldShow = (mid != null && currentDeco9 != null && currentDeco9.expire_status == 0)

            // elapsedRealtime is monotonic, so wall-clock changes do not shift the window.
            val nowMs = SystemClock.elapsedRealtime()
            val untilMs = micDecoEntranceProtectUntilElapsed[pos] ?: 0L
            // Example: an entrance protected at t=10000 stores an end of 11700. A sync at 11000
            // for the same member is skipped, and one at 11800 applies.
            val entranceProtected = nowMs < untilMs

            val protectedMid: Long? = micDecoEntranceProtectMidMap[pos]

            val currentDecoId: Long? = if (currentDeco9 != null) currentDeco9.id else null

            val currentFp: MicDecoFingerprint? = currentDeco9?.let {
                MicDecoFingerprint(
                    loopAnimBg = it.loop_anim_bg,
                    nicknameBg = it.nickname_bg,
                    id = it.id,
                    loopAnimTop = it.loop_anim_top,
                    expireStatus = it.expire_status,
                    et = it.et,
                )
            }
            val lastMid = micDecoLastMidMap[pos]
            val lastShouldShow = micDecoLastVisibleMap[pos] ?: false
            val lastFp = micDecoLastFingerprintMap[pos]

            if (mid != lastMid || currentShouldShow != lastShouldShow || currentFp != lastFp) {
                // 进麦保护期内，同一 mid 不重复刷新装扮。
                if (entranceProtected && currentShouldShow && mid != null && mid == protectedMid) {
                    val leftMs = untilMs - nowMs
                    HyLog.d(
                        TAG,
                        "MicThrone sync skip pos=$pos, mid=$mid, decoId=${currentDecoId}, leftMs=$leftMs",
                        true,
                    )
                    // Returns before the last-state maps are written, so the first sync after the
                    // window still sees the change and applies the persistent decoration.
                    return@forEach
                }

                micDecoLastMidMap[pos] = mid
                micDecoLastVisibleMap[pos] = currentShouldShow
                micDecoLastFingerprintMap[pos] = currentFp

                if (currentShouldShow) {
                    HyLog.d(TAG, "MicThrone sync applyPersistent pos=$pos, mid=$mid, decoId=$currentDecoId", true)
                    // Only loop_anim_top is removed from the copy; every other field, up_mic_anim
                    // included, is passed through unchanged.
                    val itemForStatic = currentDeco9!!.copy(loop_anim_top = null)
                    view.applyMicDeco(itemForStatic)
                } else {
                    HyLog.d(TAG, "MicThrone sync clear pos=$pos, mid=$mid", true)
                    view.clearMicDeco()
                    // 下麦时清理（允许随后重新上麦立即播放）
                    micDecoEntranceProtectUntilElapsed.remove(pos)
                    micDecoEntranceProtectMidMap.remove(pos)
                    micDecoEntranceProtectDecoIdMap.remove(pos)
                    micDecoEntranceProtectUpAnimMap.remove(pos)
                }
            }
        }
    }

    /**
     * 消费 [RoomData] 中待处理的本人上麦装扮入场；麦位 View 未就绪时保留待下次处理。
     */
    private fun consumePendingSelfMicThroneEntrance(from: String) {
        val p = RoomData.pendingSelfMicThroneEntrance ?: return
        if (p.roomId != RoomData.getRoomIdV3()) {
            RoomData.setPendingSelfMicThroneEntrance(null)
            return
        }
        // If the seat view is not there yet, the entry stays in RoomData and is tried again by the
        // next setMicData or syncMicDecoForChild.
        val view = getMicrophonePos(p.micPos)
        if (view == null) {
            HyLog.w(TAG, "MicThrone consumePending keepPending pos=${p.micPos} (micView null)", true)
            return
        }
        HyLog.d(
            TAG,
            "MicThrone consumePending apply pos=${p.micPos}, decoId=${p.micDeco.id}, hasUp=${
                !p.micDeco.up_mic_anim.isNullOrEmpty()
            }",
            true,
        )
        // The full decoration, entrance included, is applied here, unlike the copy used by
        // syncMicDecoPersistent.
        view.applyMicDeco(p.micDeco)
        if (!p.micDeco.up_mic_anim.isNullOrEmpty()) {
            val now = SystemClock.elapsedRealtime()
            // 1700 ms matches the entrance delay in BaseMicrophoneView.applyMicDeco, so syncs hold
            // off until the loop layers appear.
            val protectMs = 1700L
            val until = now + protectMs
            val old = micDecoEntranceProtectUntilElapsed[p.micPos] ?: 0L
            // The window end only moves later: with an old end of 12000 and a new one of 11700,
            // 12000 is kept.
            micDecoEntranceProtectUntilElapsed[p.micPos] = if (until > old) until else old
            micDecoEntranceProtectMidMap[p.micPos] = view.data?.member?.id
            micDecoEntranceProtectDecoIdMap[p.micPos] = p.micDeco.id
            micDecoEntranceProtectUpAnimMap[p.micPos] = p.micDeco.up_mic_anim
            HyLog.d(
                TAG,
                "MicThrone consumePending protect pos=${p.micPos}, until=${micDecoEntranceProtectUntilElapsed[p.micPos]}, old=$old",
                true,
            )
        }
        val mid = view.data?.member?.id
        // Recording the applied state means the next sync sees no change for this seat, as long as
        // the member's own deco matches these fields, and does not overwrite the entrance.
        micDecoLastMidMap[p.micPos] = mid
        micDecoLastVisibleMap[p.micPos] = true
        micDecoLastFingerprintMap[p.micPos] = MicDecoFingerprint(
            loopAnimBg = p.micDeco.loop_anim_bg,
            nicknameBg = p.micDeco.nickname_bg,
            id = p.micDeco.id,
            loopAnimTop = p.micDeco.loop_anim_top,
            expireStatus = p.micDeco.expire_status,
            et = p.micDeco.et,
        )
        RoomData.setPendingSelfMicThroneEntrance(null)
    }

    /**
     * 与 [setMicData] 内的装扮同步行为一致。
     */
    protected fun syncMicDecoForChild(from: String = "child") {
        // Runs the same two decoration steps that end setMicData, without pushing new seat data.
        syncMicDecoPersistent(from)
        consumePendingSelfMicThroneEntrance(from)
    }

    /**
     * Equality of these fields decides whether a decoration changed. A difference only in fields
     * outside it, such as up_mic_anim, does not trigger a re-apply.
     */
    private data class MicDecoFingerprint(
        val id: Long?,
        val loopAnimTop: String?,
        val loopAnimBg: String?,
        val nicknameBg: String?,
        val expireStatus: Int?,
        val et: Long?,
    )

    /**
     * 麦位装扮进麦动画保护期截止时间（elapsedRealtime）。
     */
    private val micDecoEntranceProtectUntilElapsed = ArrayMap<Int, Long>()
    /**
     * The member the protection was granted to. Syncs and duplicate checks only honour the window
     * for this member.
     */
    private val micDecoEntranceProtectMidMap = ArrayMap<Int, Long?>()
    /** 记录保护期内最后一次处理的 deco_id。 */
    private val micDecoEntranceProtectDecoIdMap = ArrayMap<Int, Long>()
    /** 记录保护期内最后一次处理的进麦动画。 */
    private val micDecoEntranceProtectUpAnimMap = ArrayMap<Int, String?>()
    /**
     * Last state applied per pos by syncMicDecoPersistent or consumePendingSelfMicThroneEntrance.
     * An absent pos counts as no member and not visible.
     */
    private val micDecoLastMidMap = ArrayMap<Int, Long?>()
    private val micDecoLastVisibleMap = ArrayMap<Int, Boolean>()
    private val micDecoLastFingerprintMap = ArrayMap<Int, MicDecoFingerprint?>()
    /**
     * Ring CP views keyed by the sorted member pair rather than by seat, so they survive seat
     * swaps.
     */
    private val ringCpMicLineViewMap = LinkedHashMap<String, RingCpMicLineView>()
    /**
     * The resource URLs each ring view was last bound with, under the same keys as
     * ringCpMicLineViewMap.
     */
    private val ringCpMicLineStateMap = LinkedHashMap<String, RingCpMicLineState>()

    private data class RingCpMicLineState(
        val entranceUrl: String?,
        val loopUrl: String?,
        val lineImageUrl: String?,
    )

    /**
     * Window coordinates in pixels of one seat, used to place mic-line views.
     */
    private data class MicLineAnchor(
        val pos: Int,
        val avatarCenterX: Int,
        val avatarTopY: Int,
        val micTopY: Int,
    )

    /**
     * Dedup state for traceMicLine per trace key: the last state printed, how often it has
     * repeated since, and when it was last printed. At most 32 keys are kept, and the oldest
     * inserted key goes first.
     */
    private val micLineTraceStates = LinkedHashMap<String, String>()
    private val micLineTraceRepeats = LinkedHashMap<String, Int>()
    private val micLineTraceTimes = LinkedHashMap<String, Long>()
    /**
     * Bumped by getIntimacyMicLine. A response is rendered only if the value captured with its
     * request still equals this.
     */
    internal var intimacyMicLineRequestSeq = 0
    /**
     * Start of the current 60 s log budget window used by emitMicTrace.
     */
    private var traceWindowStarted = SystemClock.elapsedRealtime()
    private var traceNormalCount = 0
    private var traceImportantCount = 0
    /**
     * Counts of over-budget messages per event:reason key, with at most 16 distinct keys plus
     * "other".
     */
    private val traceSuppressed = LinkedHashMap<String, Int>()
    private var traceSuppressedFirst: String? = null
    private var traceSuppressedLast: String? = null
    private var traceSuppressedMinMs: Long? = null
    private var traceSuppressedMaxMs: Long? = null

    /**
     * Rate-limits mic-line logs. In each 60 s window up to 20 important and 39 normal messages are
     * printed. Later ones are counted under event:reason, keeping identifying fields of the first
     * and last one and the min and max of any ms= value, and are reported once by
     * flushTraceBudget.
     */
    internal fun emitMicTrace(message: String, important: Boolean) {
        val now = SystemClock.elapsedRealtime()
        // At window rollover the counters are reset before the flush, so the summary fits the new
        // budget.
        if (now - traceWindowStarted >= 60_000L) {
            traceWindowStarted = now
            traceNormalCount = 0
            traceImportantCount = 0
            flushTraceBudget()
        }

        val canPrint = if (important) {
            traceImportantCount < 20
        } else {
            traceNormalCount < 39
        }
        if (canPrint) {
            if (important) traceImportantCount++ else traceNormalCount++
            HyLog.i("MicRingTrace", message, true)
            return
        }

        // 超出预算的日志按 event:reason 聚合计数，之后由 flushTraceBudget 输出汇总
        val event = message.substringAfter("event=").substringBefore(' ')
        // Example: "seq=3 event=skip room=7 view=1 reason=anchor pos=2" gives event "skip", reason
        // "anchor" and key "skip:anchor". A message without reason= gives an empty reason.
        val reason = message.substringAfter("reason=", "").substringBefore(' ')
        val budgetKey = "$event:$reason"
        // Once 16 keys exist, new keys are counted under "other", while known keys keep their own
        // count.
        val bucket = if (budgetKey in traceSuppressed || traceSuppressed.size < 16) budgetKey else "other"
        traceSuppressed[bucket] = (traceSuppressed[bucket] ?: 0) + 1
        // Only identifying fields survive in the first/last samples, for example "seq=3 room=7".
        val keep = message.split(' ').filter { field ->
            field.startsWith("room=") || field.startsWith("pair=") || field.startsWith("line=") ||
                field.startsWith("seq=") || field.startsWith("batch=") || field.startsWith("bind=") ||
                field.startsWith("ms=")
        }.joinToString(" ")
        if (traceSuppressedFirst == null) traceSuppressedFirst = keep
        traceSuppressedLast = keep
        // \b makes ms= match only at a word start, so a field such as xms=5 is not read as a
        // duration.
        Regex("\\bms=(\\d+)").find(message)?.groupValues?.get(1)?.toLongOrNull()?.let { duration ->
            traceSuppressedMinMs = minOf(traceSuppressedMinMs ?: duration, duration)
            traceSuppressedMaxMs = maxOf(traceSuppressedMaxMs ?: duration, duration)
        }
    }

    /**
     * Prints one summary of suppressed messages and resets it. It is skipped when nothing is
     * suppressed or the normal budget is used up, and the counts then keep growing until a later
     * flush.
     */
    private fun flushTraceBudget() {
        if (traceSuppressed.isEmpty() || traceNormalCount >= 40) return
        HyLog.i(
            "MicRingTrace",
            "view=${System.identityHashCode(this)} event=budget_summary counts=${traceSuppressed} " +
                "first=${traceSuppressedFirst} last=${traceSuppressedLast} " +
                "ms=${traceSuppressedMinMs}..${traceSuppressedMaxMs}",
            true,
        )
        // The summary counts against the normal budget.
        traceNormalCount++
        traceSuppressed.clear()
        traceSuppressedFirst = null
        traceSuppressedLast = null
        traceSuppressedMinMs = null
        traceSuppressedMaxMs = null
    }

    /**
     * Prefix handed to ring views so their own traces carry the room, the pair key and this
     * container's identity.
     */
    private fun micLineDiagnosticContext(key: String): String {
        return "room=${RoomData.getRoomIdV3()} pair=$key view=${System.identityHashCode(this)}"
    }

    /**
     * Deduplicated mic-line trace. An exact repeat of the last state for a key only bumps a
     * counter. Repeats of request and response are never printed again, while other events are
     * printed again at most once per 60 s with the repeat count attached.
     */
    internal fun traceMicLine(
        event: String,
        state: String,
        seq: Int = intimacyMicLineRequestSeq,
        roomId: Long = RoomData.getRoomIdV3(),
    ) {
        val state = "room=${roomId} view=${System.identityHashCode(this)} $state"
        // skip is keyed by its mics list: "reason=anchor mics=[1, 2] mids=[5, 9]" gives "skip:[1,
        // 2]", and without mics= the key is "skip:all". anchor is keyed by pos, and any other
        // event by its name.
        val traceKey = when (event) {
            "skip" -> "$event:${state.substringAfter("mics=", "all").substringBefore(" mids=")}"
            "anchor" -> "$event:${state.substringAfter("pos=").substringBefore(' ')}"
            else -> event
        }
        // When a new key would pass 32, the oldest key is evicted, first emitting its pending
        // repeat count as a summary.
        if (traceKey !in micLineTraceStates && micLineTraceStates.size >= 32) {
            val oldestKey = micLineTraceStates.keys.first()
            val repeat = micLineTraceRepeats.remove(oldestKey) ?: 0
            if (repeat > 0) {
                emitMicTrace("$state event=summary stage=$oldestKey repeat=$repeat", important = false)
            }
            micLineTraceStates.remove(oldestKey)
            micLineTraceTimes.remove(oldestKey)
        }
        val now = SystemClock.elapsedRealtime()
        if (micLineTraceStates[traceKey] == state) {
            micLineTraceRepeats[traceKey] = (micLineTraceRepeats[traceKey] ?: 0) + 1
            if (event == "request" || event == "response") return
            val lastAt = micLineTraceTimes[traceKey] ?: now
            if (now - lastAt < 60_000L) return
        }
        val repeat = micLineTraceRepeats.remove(traceKey)
        // request_fail, discard, clear, skip and anchor use the important budget.
        emitMicTrace(
            "seq=$seq event=$event $state repeat=${repeat ?: 0}",
            important = event in setOf("request_fail", "discard", "clear", "skip", "anchor"),
        )
        micLineTraceStates[traceKey] = state
        micLineTraceTimes[traceKey] = now
    }

    /**
     * Default mic-line views currently added. They are rebuilt on each rendered response and
     * removed by clearIntimacyMicLines.
     */
    val intimacyMicLineList = ArrayList<View>()

    override fun updateAddTimeView() {

    }

    /**
     * Implementations create the numbered seat views and put them into godViews keyed by pos.
     * setMicData and prewarmMicTemplateIfNeeded call it only while godViews is empty.
     */
    abstract fun initGod()

    /**
     * The pos 1000 seat; null when the layout has none.
     */
    abstract fun getHost(): BaseMicrophoneView?

    override fun getGameOp(): MicGameOp? = null

    /**
     * Maps a seat pos to its view: 1000 to the host, 3000 and 4000 to the auction getters, and
     * 1..godViews.size to godViews. Any other pos, including -1 from getMicIndex, yields null.
     * Because 3000 and 4000 are matched first, godViews entries under those keys are never
     * returned here.
     */
    open fun getMicrophonePos(pos: Int): BaseMicrophoneView? {
        return when (pos) {
            1000 -> getHost()
            3000 -> getAuctionGuest()
            4000 -> getAuctionMatch()
            else -> {
                if (pos in 1..godViews.size) {
                    getGod(pos)
                } else null
            }
        }
    }

    /**
     * A duplicate registration is ignored. A newly added view gets the current first-frame flag
     * immediately.
     */
    fun registerExtraMicView(view: BaseMicrophoneView) {
        if (!extraMicThroneViews.contains(view)) {
            extraMicThroneViews.add(view)
            view.setEnterNickAvatarOnlyForFirstFrame(enterNickAvatarOnlyForFirstFrame)
        }
    }

    /**
     * Decorations already applied to the view stay on it.
     */
    fun unregisterExtraMicView(view: BaseMicrophoneView) {
        extraMicThroneViews.remove(view)
    }

    /**
     * Resolves a member id to its seat view through getMicIndex. Null ids and unseated members
     * give null.
     */
    protected fun getMicrophone(uid: Long?): BaseMicrophoneView? {
        uid ?: return null
        val pos = getMicIndex(uid)
        return getMicrophonePos(pos)
    }

    /**
     * Switches to the main thread through an RxJava worker before touching views, and checks only
     * the host and god seats. micPos is written into the info object before it is handed to the
     * seat, with -1 when unknown.
     */
    override fun onCurrentUsersAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
        AndroidSchedulers.mainThread().createWorker().schedule {
            val list = ArrayList<BaseMicrophoneView>()
            getHost()?.let {
                list.add(it)
            }
            list.addAll(getGodList())
            val view = list.firstOrNull { it.micJson?.member?.id == audioVolumeInfo.uid }
            if (view != null) {
                audioVolumeInfo.micPos = view.micJson?.pos ?: -1
                view.handleAudioVolumeChanged(audioVolumeInfo)
            }
        }
    }

    /**
     * Updates every occupied host or god seat except the current user's, whose level comes through
     * onCurrentUsersAudioVolumeChanged. A seated member missing from the map gets null, which
     * handleAudioVolumeChanged treats as volume 0, so the voice ring is hidden.
     */
    override fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: MutableMap<Long, HyAudioVolumeInfo>) {
        AndroidSchedulers.mainThread().createWorker().schedule {
            val list = ArrayList<BaseMicrophoneView>()
            getHost()?.let {
                list.add(it)
            }
            list.addAll(getGodList())
            val currentUserUid = AccountManager.getInstance().currentUserId
            list.forEach {
                val uid = it.micJson?.member?.id ?: return@forEach
                if (uid == currentUserUid) {
                    return@forEach
                }
                val volumeInfoItem = audioVolumeInfoMap[uid]
                volumeInfoItem?.micPos = it.micJson?.pos ?: -1
                it.handleAudioVolumeChanged(volumeInfoItem)
            }
        }
    }

    /**
     * Returns the pos of the seat holding mid: 1000 for the host, 3000 or 4000 for auction seats
     * (auction template only), or the matching god seat's micJson.pos. Returns -1 when the member
     * is not seated. The host wins if the same id sits in several seats.
     */
    fun getMicIndex(mid: Long): Int {
        if (getHost()?.micJson?.member?.id == mid) return 1000
        if (RoomData.isAuctionTemplate() == true) {
            if (getAuctionGuest()?.micJson?.member?.id == mid) return 3000
        }
        if (RoomData.isAuctionTemplate() == true) {
            if (getAuctionMatch()?.micJson?.member?.id == mid) return 4000
        }
        godViews.forEach {
            if (it.value.micJson?.member?.id == mid) {
                return it.value.micJson?.pos ?: 0
            }
        }
        return -1
    }

    /**
     * Recomputes avatar positions, relative to this container, for the host and seats 1 to 8. The
     * result replaces the shared RoomViewInstance.micLocation map wholesale, so auction seats and
     * seats above 8 get no entry there.
     */
    override fun initMicLocation() {
        val locationMap = HashMap<Int, UserLocation>()
        getHost()?.avatar_view?.let {
            locationMap[1000] = MicLocationComputeHelper.getLocation(it, this)
        }
        for (index in 1..8) {
            getMicrophonePos(index)?.avatar_view?.let {
                locationMap[index] = MicLocationComputeHelper.getLocation(it, this)
            }
        }
        val curLocations = RoomViewInstance.getInstance().micLocation
        curLocations.clear()
        curLocations.putAll(locationMap)
    }

    /**
     * God seats with mic_type 1 never show a hat. Every other seat looks up its own member's hat,
     * so a null HatJson hides every hat.
     */
    override fun updateHat(hats: HatJson?) {
        if (enterNickAvatarOnlyForFirstFrame) {
            hasPendingHatUpdateForFirstFrame = true
            pendingHatForFirstFrame = hats
            return
        }
        for (god in godViews) {
            var url: String? = null
            if (god.value.micJson?.mic_type != 1) {
                hats?.let {
                    url = it.getHatById(god.value.micJson?.member?.id)
                }
            }
            god.value.showHat(url)
        }
        getHost()?.let { host ->
            var url: String? = null
            hats?.let {
                url = it.getHatById(host.micJson?.member?.id)
            }
            host.showHat(url)
        }
    }

    override fun updateBlindDate(blindDateDetail: BlindDateDetailJson) {

    }

    override fun onCrossRoomPkResult(result: Int) {

    }

    override fun updateSpy(spyDetail: SpyDetailJson) {

    }

    /**
     * A string resource id takes precedence over text. Nothing happens for members who are not
     * seated.
     */
    override fun showHelloMsg(event: UIBeautySayHelloEvent) {
        var view = getMicrophone(event.userId)
        view?.let {
            if (event.textResId != 0) {
                (view as BaseMicrophoneView).showHelloMsg(event.textResId)
            } else if (!event.text.isNullOrEmpty()) {
                view!!.showHelloMsg(event.text)
            }
        }
    }

    /**
     * A null anchor empties the host seat by clearing member and relation and setting on_call to
     * -1. Unlike god seats, close_status is left as it is.
     */
    protected fun setHostMicData(anchorMic: MicJson?) {
        if (anchorMic != null) {
            getHost()?.setData(anchorMic)
        } else {
            getHost()?.data?.let {
                it.member = null
                it.mic_relation = null
                it.on_call = -1
            }
            getHost()?.updateData()
        }
    }

    /**
     * In the radio template, a non-host event reveals the first hidden (GONE) seat among 1..8 and
     * gives it the event's pos. It then recomputes locations in a posted block before animating,
     * so the seat's location is current. Any other event animates the existing seat directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMicUpAnimEvent(event: ShowMicUpAnimEvent) {
        HyLog.d(TAG, "onShowMicUpAnimEvent() micPos=${event.micPos}")
        if (RoomData.isRadioTemplate() && event.micPos != 1000) {
            for (index in 1..8) {
                val micView = godViews[index]
                if (micView != null && micView.visibility == View.GONE) {
                    micView.visibility = View.VISIBLE
                    if (micView.micJson == null) {
                        micView.micJson = MicJson(event.micPos)
                    } else {
                        micView.micJson?.let {
                            it.pos = event.micPos
                        }
                    }
                    post {
                        initMicLocation()
                        doShowMicUpAnim(micView, event)
                    }
                    break
                }
            }
        } else {
            getMicrophonePos(event.micPos)?.let {
                doShowMicUpAnim(it, event)
            }
        }
    }

    private fun doShowMicUpAnim(micView: BaseMicrophoneView, event: ShowMicUpAnimEvent) {
        showMicUpAvatarAnim(micView, event)
        showMicUpBgAnim(event)
    }

    /**
     * The overlay is twice the avatar size and centred on the stored location: location (300, 500)
     * and an avatar of 156 px give a 312 px square at left 144, top 344. A missing location counts
     * as 0.
     */
    private fun showMicUpAvatarAnim(micView: BaseMicrophoneView, event: ShowMicUpAnimEvent) {
        val width = micView.getAvatarSize()
        val leftMargin = (RoomViewInstance.getInstance().micLocation[event.micPos]?.x ?: 0) - width
        val topMargin = (RoomViewInstance.getInstance().micLocation[event.micPos]?.y ?: 0) - width
        val params = LayoutParams(width * 2, width * 2)
        params.topMargin = topMargin
        params.leftMargin = leftMargin
        val upMicAvatarAnimView = WebImageView(context)
        addView(upMicAvatarAnimView, params)

        // Mapping the overlay lets HideMicUpAnimEvent remove it early.
        micUpAvatarAnimMap[event.micPos] = upMicAvatarAnimView

        upMicAvatarAnimView.setImageURI(event.micUpAnimJson.up_mic_anim_avatar)
        upMicAvatarAnimView.postDelayed({
            // The entry is unmapped only if no newer overlay for this pos replaced it; the view
            // itself is removed in either case.
            if (micUpAvatarAnimMap[event.micPos] === upMicAvatarAnimView) {
                micUpAvatarAnimMap.remove(event.micPos)
            }
            removeView(upMicAvatarAnimView)
        }, 4000)
    }

    /**
     * A full-width 104 dp band, vertically centred on the seat location and inserted at index 0 so
     * it sits behind the seats. It is removed after 4000 ms.
     */
    private fun showMicUpBgAnim(event: ShowMicUpAnimEvent) {
        val height = DimensionUtil.dip2px(104.0f)
        val topMargin = (RoomViewInstance.getInstance().micLocation[event.micPos]?.y ?: 0) -
                height / 2
        val params = LayoutParams(LayoutParams.MATCH_PARENT, height)
        params.topMargin = topMargin
        params.leftMargin = 0
        val upMicBgAnimView = WebImageView(context)
        addView(upMicBgAnimView, 0, params)

        micUpBgAnimMap[event.micPos] = upMicBgAnimView

        upMicBgAnimView.setImageURI(event.micUpAnimJson.up_mic_anim_bg)
        upMicBgAnimView.postDelayed({
            if (micUpBgAnimMap[event.micPos] === upMicBgAnimView) {
                micUpBgAnimMap.remove(event.micPos)
            }
            removeView(upMicBgAnimView)
        }, 4000)
    }

    /**
     * A seat listed in joinV3MicInfoList gets a placeholder member with that entry's mid and alias
     * "joinV3". Other seats are untouched.
     */
    fun transformMicJson(micJson: MicJson, pos: Int) {
        joinV3MicInfoList?.find { it.pos == pos }?.apply {
            micJson.member = MemberJson(mid).apply { alias = "joinV3" }
         }
    }

    /**
     * Overlays shown per pos by the up-mic animations, kept so they can be removed early.
     */
    val micUpAvatarAnimMap = ArrayMap<Int, View>()
    val micUpBgAnimMap = ArrayMap<Int, View>()

    /**
     * Removes both overlays at once. The 4000 ms callbacks later find the map entry gone and only
     * call removeView again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideMicUpAnimEvent(event: HideMicUpAnimEvent) {
        micUpAvatarAnimMap[event.micPos]?.also { removeView(it) }
        micUpAvatarAnimMap.remove(event.micPos)
        micUpBgAnimMap[event.micPos]?.also { removeView(it) }
        micUpBgAnimMap.remove(event.micPos)
    }

    /**
     * Applies an incoming decoration to the seat at micPos and to extra views with the same pos.
     * When it has an entrance animation, a repeat inside the 1700 ms window for the same member,
     * deco id and animation is dropped. Otherwise the window is started again for this member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMicDecoEvent(event: ShowMicDecoEvent) {
        val targetUid = RoomData.getMicPos(event.micPos)?.member?.id
        HyLog.d(
            TAG,
            "MicThrone showDeco pos=${event.micPos}, mid=${targetUid ?: "-"}, decoId=${event.micDeco.id}, hasUp=${
                !event.micDeco.up_mic_anim.isNullOrEmpty()
            }",
            true,
        )
        val hasUp = !event.micDeco.up_mic_anim.isNullOrEmpty()
        if (hasUp) {
            val now = SystemClock.elapsedRealtime()
            val spanEntranceMs = 1700L
            val until = now + spanEntranceMs

            val old = micDecoEntranceProtectUntilElapsed[event.micPos] ?: 0L

            val oldMid = micDecoEntranceProtectMidMap[event.micPos]
            val oldDecoId = micDecoEntranceProtectDecoIdMap[event.micPos]
            val oldUpAnim = micDecoEntranceProtectUpAnimMap[event.micPos]

            val isEntranceProtected = now < old
            // A null occupant never counts as the same member, so entrances on an empty seat are
            // never treated as duplicates.
            val sameMicPosition = targetUid != null && targetUid == oldMid

            // 保护期内同一用户、同一 deco_id 且 up_mic_anim 相同的重复推送不再展示。
            if (isEntranceProtected && sameMicPosition) {
                val incomingDecoId = event.micDeco.id
                if (oldDecoId != null && incomingDecoId == oldDecoId && event.micDeco.up_mic_anim == oldUpAnim) {
                    HyLog.d(
                        TAG,
                        "MicThrone showDeco skipDuplicate pos=${event.micPos}, mid=$targetUid, decoId=$incomingDecoId",
                        true,
                    )
                    return
                }
            }

            // As in consumePendingSelfMicThroneEntrance, the window end only moves later, and the
            // new member, deco id and animation become the reference for duplicate checks.
            micDecoEntranceProtectUntilElapsed[event.micPos] = if (until > old) until else old
            micDecoEntranceProtectMidMap[event.micPos] = targetUid
            micDecoEntranceProtectDecoIdMap[event.micPos] = event.micDeco.id
            micDecoEntranceProtectUpAnimMap[event.micPos] = event.micDeco.up_mic_anim
        }
        val extraTargets = extraMicThroneViews.filter { it.micJson?.pos == event.micPos }

        val mainView = getMicrophonePos(event.micPos)
        if (mainView != null) {
            mainView.applyMicDeco(event.micDeco)
        }
        for (v in extraTargets) {
            // The identity check stops a view from getting the decoration twice when the main seat
            // view is also registered as an extra view.
            if (v !== mainView) {
                v.applyMicDeco(event.micDeco)
            }
        }
        if (mainView == null && extraTargets.isEmpty()) {
            HyLog.w(TAG, "MicThrone showDeco drop pos=${event.micPos} (micView null)", true)
        }
    }

    /**
     * Clears the protection state first, so a following show event for this pos is never taken as
     * a duplicate. It then clears the decoration on the seat and matching extra views;
     * clearMicDeco also re-renders each view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideMicDecoEvent(event: HideMicDecoEvent) {
        HyLog.d(TAG, "MicThrone hideDeco pos=${event.micPos}", true)
        micDecoEntranceProtectUntilElapsed.remove(event.micPos)
        micDecoEntranceProtectMidMap.remove(event.micPos)
        micDecoEntranceProtectDecoIdMap.remove(event.micPos)
        micDecoEntranceProtectUpAnimMap.remove(event.micPos)
        val extraTargets = extraMicThroneViews.filter { it.micJson?.pos == event.micPos }
        val mainView = getMicrophonePos(event.micPos)
        mainView?.clearMicDeco()
        for (v in extraTargets) {
            if (v !== mainView) {
                v.clearMicDeco()
            }
        }
        if (mainView == null && extraTargets.isEmpty()) {
            HyLog.w(TAG, "MicThrone hideDeco drop pos=${event.micPos} (micView null)", true)
        }
    }

    /**
     * The isRegistered check avoids the exception EventBus throws when the same subscriber is
     * registered twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 准入叠层期间（pendingAdmissionInert）不注册 EventBus。
        if (!pendingAdmissionInert && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 置为 true 时反注册 [EventBus]；
     * 置为 false 时在已 [isAttachedToWindow] 的条件下重新 [EventBus.register]。
     */
    fun setPendingAdmissionInert(inert: Boolean) {
        // Setting the current value again changes nothing.
        if (pendingAdmissionInert == inert) return
        pendingAdmissionInert = inert
        if (inert) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } else {
            if (isAttachedToWindow && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * Flushes the repeat counts and the suppressed-log summary, and detaches every ring CP view
     * and forgets its state. Only then does it call super and unregister from EventBus.
     */
    override fun onDetachedFromWindow() {
        micLineTraceRepeats.forEach { (stage, repeat) ->
            emitMicTrace("room=${RoomData.getRoomIdV3()} event=summary stage=$stage repeat=$repeat", important = false)
        }
        micLineTraceRepeats.clear()
        micLineTraceStates.clear()
        micLineTraceTimes.clear()
        ringCpMicLineViewMap.values.forEach {
            it.traceState("remove", "reason=parent_detach")
            it.remove(this)
        }
        ringCpMicLineViewMap.clear()
        ringCpMicLineStateMap.clear()
        flushTraceBudget()
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Each seat shows the trick only when it is effective, belongs to this room, and the seat is
     * occupied. Auction seats and extra views are not updated.
     */
    override fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson?) {
        if (enterNickAvatarOnlyForFirstFrame) {
            hasPendingRoomTrickUpdateForFirstFrame = true
            pendingRoomTrickForFirstFrame = roomTrickJson
            return
        }
        getHost()?.showRoomTrick(roomTrickJson)
        getGodList().forEach { god ->
            god.showRoomTrick(roomTrickJson)
        }

    }

    /**
     * Same rules as onRoomTrickInfoUpdate, applied to the steal overlay of each seat.
     */
    override fun onStealScoreInfoUpdate(roomTrickJson: RoomTrickJson?) {
        if (enterNickAvatarOnlyForFirstFrame) {
            hasPendingStealScoreUpdateForFirstFrame = true
            pendingStealScoreForFirstFrame = roomTrickJson
            return
        }
        getHost()?.showStealTrick(roomTrickJson)
        getGodList().forEach { god ->
            god.showStealTrick(roomTrickJson)
        }
    }

    private object WelcomeMsgHelperFactory : () -> WelcomeMsgHelper {
        override fun invoke(): WelcomeMsgHelper = WelcomeMsgHelper()
    }
    /**
     * Fetches effects for the given seats and renders them on the main thread. The sequence check
     * runs twice, when the response arrives and again inside post, because a newer
     * getIntimacyMicLine call can happen between the two. Default lines are rebuilt from scratch,
     * while ring CP lines are updated in place and those missing from the response are removed.
     */
    private suspend fun intimacyMicLineRequest(
        mics: ArrayList<Int>,
        micMids: ArrayList<Long>,
        requestSeq: Int,
        requestRoomId: Long,
    ) {
        IntimacyApi().listMicEffects(mics, micMids).getResult().onSuccess { response ->
            val responseEffects = response?.mic_effects?.joinToString(";") { effect ->
                // effect_type 3 is the ring CP effect
                if (effect.effect_type == 3) {
                    val cpEffect = effect.cp_effect
                    "type=3 " +
                            "mics=${effect.mics} " +
                            "mids=${effect.mic_mids} " +
                            "cp=${cpEffect != null} " +
                            "entry=${RingCpMicLineView.resourcePath(cpEffect?.ring_entrance_animation_url)} " +
                            "loop=${RingCpMicLineView.resourcePath(cpEffect?.ring_loop_animation_url)} " +
                            "line=${RingCpMicLineView.resourcePath(cpEffect?.line_image_url)} " +
                            "duration=${cpEffect?.ring_entrance_animation_duration}"
                } else {
                    "type=${effect.effect_type} mics=${effect.mics}"
                }
            } ?: "null"
            // The response is traced before the staleness check, so discarded responses still
            // appear in the logs.
            traceMicLine("response", "effects=[$responseEffects]", requestSeq, requestRoomId)
            if (requestSeq != intimacyMicLineRequestSeq) {
                traceMicLine("discard", "reason=old_response", requestSeq, requestRoomId)
                return@onSuccess
            }

            post {
                if (requestSeq != intimacyMicLineRequestSeq) {
                    traceMicLine("discard", "reason=old_render", requestSeq, requestRoomId)
                    return@post
                }
                intimacyMicLineList.forEach { removeView(it) }
                intimacyMicLineList.clear()

                val activeRingCpPairs = mutableSetOf<String>()
                // A null response or list leaves activeRingCpPairs empty, so the cleanup removes
                // every ring view.
                response?.mic_effects?.forEach { effect ->
                    if (effect.mics == null || effect.mics?.size != 2) {
                        return@forEach
                    }

                    // Type 3 selects the ring CP renderer; every other type draws the default
                    // line.
                    if (effect.effect_type == 3) {
                        renderRingCpMicLine(effect, activeRingCpPairs)
                    } else {
                        renderDefaultMicLine(effect)
                    }
                }
                cleanupStaleRingCpMicLines(activeRingCpPairs)
            }
        }.onError {
            // Only a failure of the latest request clears lines; an older failure leaves whatever
            // a newer request drew.
            val errorCode = (it as? ClientErrorException)?.errCode()
            traceMicLine("request_fail", "error=${it.javaClass.simpleName} code=$errorCode", requestSeq, requestRoomId)
            if (requestSeq != intimacyMicLineRequestSeq) {
                return@onError
            }
            traceMicLine("clear", "reason=request_fail", requestSeq)
            post {
                if (requestSeq != intimacyMicLineRequestSeq) {
                    return@post
                }
                clearIntimacyMicLines()
            }
        }
    }
}
