/*
 * Shows the room's mic seats as a bar during an embedded game, either as a collapsed strip of
 * small avatars or as an expanded grid of full seat item views. Callers push in room mic data,
 * game participant ids, single-seat mic updates, volumes and gameplay overlays, and each
 * structural change goes through render(). render() builds a layout spec and a seat snapshot, then
 * skips, patches the existing expanded item views in place, or rebuilds the content. The last
 * rendered layout key, the seat signatures and the item views by position are kept across renders
 * and decide which of the three happens. While expanded it also fetches intimacy mic-line effects
 * and draws them over the seats, and while attached it answers gift-trajectory target queries.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyMicLineView
import com.cyvarel.live.base.biz.widget.intimacy.RingCpMicLineView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyMicLineJson
import com.cyvarel.live.roomsdk.bean.room.EmojiMsgJson
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneViewFactory
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation
import com.cyvarel.live.util.json.JsonExt
import com.xl.basic.coreutils.android.DimensionUtil

import rx.Subscription
import rx.schedulers.Schedulers

/**
 * Also serves as the gift trajectory target provider, registering itself on attach and
 * unregistering on detach, so queries are only routed here while the bar is in a window.
 */
internal class GameModeMicPreviewBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EmbeddedGameAnimPositionPolicy.GiftTrajectoryTargetProvider {

    /**
     * Builds the row and item style spec from template type, scoreboard visibility and expanded
     * state on every render.
     */
    private val layoutSpecProvider = GameModeMicPreviewLayoutSpecProvider()
    /**
     * Turns the preview RoomMic plus game participant, captain and ready ids into the seat slots
     * that the views bind.
     */
    private val seatSnapshotBuilder = GameModeMicPreviewSeatSnapshotBuilder()
    /**
     * Container that gets the rounded background and padding, and the whole-bar gift target while
     * collapsed.
     */
    private val previewRoot: View
    private val previewRows: LinearLayout
    private val toggleView: ImageView
    /**
     * Item views of the current expanded content in build order. It is cleared on every rebuild,
     * so it is empty while collapsed and per-user events reach no views then.
     */
    private val activeItemViews = ArrayList<GameModeMicPreviewItemView>()
    /**
     * Same item views keyed by seat position. Used by the in-place patch and to locate avatars for
     * mic lines; a later view built for the same position replaces the earlier entry.
     */
    private val activeItemPositionMap = LinkedHashMap<Int, GameModeMicPreviewItemView>()
    /**
     * Plain intimacy line views. They are all removed and recreated on every mic-line response.
     */
    private val intimacyMicLineList = ArrayList<IntimacyMicLineView>()
    /**
     * Ring lines keyed by the sorted member-id pair, so a pair keeps its view across responses
     * instead of being recreated.
     */
    private val ringCpMicLineViewMap = LinkedHashMap<String, RingCpMicLineView>()
    /**
     * Last effect URLs applied to each ring line. Only a change here makes the existing view
     * receive new data.
     */
    private val ringCpMicLineStateMap = LinkedHashMap<String, RingCpMicLineState>()

    /**
     * Private deep-ish copy of the caller's RoomMic that updateMic mutates. Null means the bar is
     * hidden.
     */
    private var currentRoomMic: RoomMic? = null
    private var currentHats: HatJson? = null
    private var currentTrickGiftList: List<RoomTrickGiftJson>? = null
    private var currentRoomTrick: RoomTrickJson? = null
    private var currentStealTrick: RoomTrickJson? = null
    /**
     * Member ids of occupied seats in the last render. A gift target is only resolved for users in
     * this set.
     */
    private var previewSeatMemberIds: Set<Long> = emptySet()
    private var currentTemplateType: GameModeMicTemplateType = GameModeMicTemplateType.ONE_EIGHT
    private var scoreboardVisible: Boolean = false
    private var isExpanded: Boolean = false
    private var gameSeatSnapshot: EmbeddedGameSeatSnapshot = EmbeddedGameSeatSnapshot()
    /**
     * Layout key and seat signatures of what is on screen now. They are compared with the next
     * render to skip or patch.
     */
    private var renderedLayoutKey: GameModeMicPreviewLayoutKey? = null
    private var renderedSeatSignatures: List<GameModeMicPreviewSeatSignature> = emptyList()
    /**
     * Pending mic-line request. It is unsubscribed before each new request and on clear.
     */
    private var intimacyMicLineSubscription: Subscription? = null
    /**
     * Bumped on every refresh. A response is applied only if its captured value still equals this,
     * so a late reply to an older seat set is dropped.
     */
    internal var intimacyMicLineRequestSeq = 0

    /**
     * Collapses only. Expanding again goes through expand() or toggle, which cancel this runnable
     * first.
     */
    private val autoCollapseRunnable = Runnable {
        updateExpandedState(expanded = false)
    }

    /**
     * The bar stays GONE until a render with non-null room mic data makes it visible.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.wf_room_game_mode_mic_preview_bar, this, true)
        clipChildren = false
        clipToPadding = false
        previewRoot = findViewById(R.id.layout_preview_root)
        previewRows = findViewById(R.id.layout_preview_rows)
        toggleView = findViewById(R.id.iv_toggle)
        toggleView.setOnClickListener { toggleExpanded() }
        // Called here and after each rebuild, because the toggle's size and margins change with
        // the expanded state.
        updateToggleTouchDelegate()
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EmbeddedGameAnimPositionPolicy.updateGiftTrajectoryTargetProvider(this)
    }

    override fun onDetachedFromWindow() {
        // Cancels the pending collapse and drops the mic-line subscription and line views, so
        // nothing posts into a detached view.
        cancelAutoCollapse()
        EmbeddedGameAnimPositionPolicy.clearGiftTrajectoryTargetProvider(this)
        clearIntimacyMicLines()
        super.onDetachedFromWindow()
    }

    /**
     * Returns the screen point a gift should fly to for the given receiver, in coordinateRoot's
     * coordinates. The receiver must have a positive id and be on an occupied seat of the last
     * render. Expanded: the center of that member's item avatar. Collapsed: the center of the
     * whole bar, since single avatars are not tracked there. Null when the bar or target is not
     * shown or laid out.
     */
    override fun resolveGiftTrajectoryTargetLocation(
        receiverUserId: Long,
        coordinateRoot: View
    ): UserLocation? {
        if (!isShown || receiverUserId <= 0 || !hasPreviewSeatMember(receiverUserId)) {
            return null
        }
        val targetView = if (isExpanded) {
            activeItemViews.firstOrNull { it.uid == receiverUserId }?.avatar_view
        } else {
            previewRoot
        } ?: return null
        return resolveViewCenterLocation(targetView, coordinateRoot)
    }

    /**
     * Keeps the current template, scoreboard flag and seat snapshot and only swaps the mic data.
     */
    fun bindMicRoomInfo(roomMic: RoomMic?) {
        bindPreviewState(
            roomMic = roomMic,
            templateType = currentTemplateType,
            scoreboardVisible = scoreboardVisible,
            gameSeatSnapshot = gameSeatSnapshot
        )
    }

    /**
     * Main entry point. It copies the mic data so later updateMic calls never mutate the caller's
     * object, normalizes the snapshot (drops non-positive ids and fixes the captain), then
     * renders. Passing null room mic hides the bar.
     */
    fun bindPreviewState(
        roomMic: RoomMic?,
        templateType: GameModeMicTemplateType,
        scoreboardVisible: Boolean,
        gameSeatSnapshot: EmbeddedGameSeatSnapshot = this.gameSeatSnapshot
    ) {
        currentRoomMic = roomMic?.toPreviewRoomMic()
        currentTemplateType = templateType
        this.scoreboardVisible = scoreboardVisible
        this.gameSeatSnapshot = gameSeatSnapshot.normalize()
        render()
    }

    /**
     * Replaces the whole seat snapshot with one built from ids alone: the captain is the first id
     * in iteration order of the normalized set, and seat data counts as present only if an id
     * remains. Equal normalized ids return early without a render, e.g. {0, 5} after {5} changes
     * nothing.
     */
    fun bindGameParticipantUserIds(userIds: Set<Long>) {
        val normalizedUserIds = userIds.normalizeParticipantUserIds()
        if (gameSeatSnapshot.participantUserIds == normalizedUserIds) {
            return
        }
        gameSeatSnapshot = EmbeddedGameSeatSnapshot(
            participantUserIds = normalizedUserIds,
            captainUserId = normalizedUserIds.firstOrNull(),
            hasSeatData = normalizedUserIds.isNotEmpty()
        )
        render()
    }

    /**
     * Applies one mic change to the private copy. Positions 1000, 3000 and 4000 replace their
     * dedicated field, and any other position goes into mic_list. A mic that shouldRetainMic
     * rejects clears that slot. Ignored until bindPreviewState has supplied room mic data.
     */
    fun updateMic(micJson: MicJson) {
        val roomMic = currentRoomMic ?: return
        when (micJson.pos) {
            1000 -> roomMic.anchor_mic = if (shouldRetainMic(micJson)) micJson.copy() else null
            3000 -> roomMic.guest_mic = if (shouldRetainMic(micJson)) micJson.copy() else null
            4000 -> roomMic.match_mic = if (shouldRetainMic(micJson)) micJson.copy() else null
            else -> updateNormalMic(roomMic, micJson)
        }
        render()
    }

    /**
     * Forwards the local user's volume to each item view whose uid matches. There is no match
     * while collapsed, because no item views exist then.
     */
    fun onCurrentUsersAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
        activeItemViews.forEach { itemView ->
            if (itemView.uid == audioVolumeInfo.uid) {
                itemView.handleAudioVolumeChanged(audioVolumeInfo)
            }
        }
    }

    /**
     * Looks up each item view's uid in the map. Views without a uid, and users not on a visible
     * seat, are skipped.
     */
    fun onOtherUsersAudioVolumeChanged(audioVolumes: Map<Long, HyAudioVolumeInfo>) {
        if (audioVolumes.isEmpty()) {
            return
        }
        activeItemViews.forEach { itemView ->
            val uid = itemView.uid ?: return@forEach
            audioVolumes[uid]?.let(itemView::handleAudioVolumeChanged)
        }
    }

    /**
     * Only while expanded, since collapsed avatars are plain views that cannot show emojis.
     * Messages with no member id or an empty url are dropped after parsing.
     */
    fun onEmoji(data: String) {
        if (!isExpanded || data.isEmpty()) {
            return
        }
        JsonExt.parseObject(data, EmojiMsgJson::class.java) { emojiMsgJson ->
            val uid = emojiMsgJson.member?.id
            val url = emojiMsgJson.url
            if (uid == null || url.isNullOrEmpty()) {
                return@parseObject
            }
            activeItemViews.firstOrNull { it.uid == uid }?.addEmoji(url)
        }
    }

    /**
     * Same expanded-only rule. It hands the whole parsed message to the seat of the sending
     * member.
     */
    fun onTouzi(data: String) {
        if (!isExpanded || data.isEmpty()) {
            return
        }
        JsonExt.parseObject(data, MsgJson::class.java) { msgJson ->
            val uid = msgJson.member?.id ?: return@parseObject
            activeItemViews.firstOrNull { it.uid == uid }?.showTouzi(msgJson)
        }
    }

    /**
     * Sends the same payload to every expanded seat that has a positive member id, so empty seats
     * get nothing.
     */
    fun onOneCallAnim(data: String) {
        if (!isExpanded || data.isEmpty()) {
            return
        }
        activeItemViews.forEach { itemView ->
            val uid = itemView.micJson?.member?.id ?: 0L
            if (uid > 0L) {
                itemView.addEmoji(data, 12000L)
            }
        }
    }

    /**
     * Stored as well as applied, so item views built or patched later pick it up through
     * bindGameplayLayers. The same holds for the three trick updates below.
     */
    fun updateHat(hats: HatJson?) {
        currentHats = hats
        activeItemViews.forEach { itemView ->
            itemView.showHat(hats)
        }
    }

    fun onTrickGiftInfoUpdate(trickGiftInfoJson: List<RoomTrickGiftJson>?) {
        currentTrickGiftList = trickGiftInfoJson
        activeItemViews.forEach { itemView ->
            itemView.showTrickGift(trickGiftInfoJson)
        }
    }

    fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson?) {
        currentRoomTrick = roomTrickJson
        activeItemViews.forEach { itemView ->
            itemView.showRoomTrick(roomTrickJson)
        }
    }

    fun onStealScoreInfoUpdate(roomTrickJson: RoomTrickJson?) {
        currentStealTrick = roomTrickJson
        activeItemViews.forEach { itemView ->
            itemView.showStealTrick(roomTrickJson)
        }
    }

    /**
     * Expands and cancels any pending auto-collapse, so the bar stays open until collapsed or
     * toggled.
     */
    fun expand() {
        cancelAutoCollapse()
        updateExpandedState(expanded = true)
    }

    /**
     * Expands, then restarts the timer. Repeated calls push the collapse back to the latest call
     * plus the delay.
     */
    fun expandWithAutoCollapse(delayMillis: Long = AUTO_COLLAPSE_DELAY_MS) {
        updateExpandedState(expanded = true)
        scheduleAutoCollapse(delayMillis)
    }

    fun collapse() {
        cancelAutoCollapse()
        updateExpandedState(expanded = false)
    }

    private fun toggleExpanded() {
        cancelAutoCollapse()
        updateExpandedState(expanded = !isExpanded)
    }

    private fun scheduleAutoCollapse(delayMillis: Long) {
        cancelAutoCollapse()
        postDelayed(autoCollapseRunnable, delayMillis)
    }

    private fun cancelAutoCollapse() {
        removeCallbacks(autoCollapseRunnable)
    }

    /**
     * No-op when the state is unchanged and mic data exists. Without mic data it still stores the
     * flag and renders, which just keeps the bar hidden, so the flag is ready for the next bind.
     */
    private fun updateExpandedState(expanded: Boolean) {
        if (isExpanded == expanded && currentRoomMic != null) {
            return
        }
        isExpanded = expanded
        render()
    }

    /**
     * Decides between hide, skip, in-place patch and full rebuild, in that order.
     */
    private fun render() {
        val roomMic = currentRoomMic
        // Hiding also resets the rendered key and signatures, so the next non-null bind can never
        // be skipped and always rebuilds.
        if (roomMic == null) {
            visibility = View.GONE
            toggleView.rotation = 0f
            previewSeatMemberIds = emptySet()
            resetRenderedState()
            clearIntimacyMicLines()
            return
        }

        val layoutSpec = layoutSpecProvider.build(
            currentTemplateType,
            scoreboardVisible,
            isExpanded
        )
        val seatSnapshot = seatSnapshotBuilder.build(
            currentTemplateType,
            roomMic,
            gameSeatSnapshot.participantUserIds,
            gameSeatSnapshot.captainUserId,
            gameSeatSnapshot.readyUserIds
        )
        // Slots by position for the expanded builders. A duplicate position keeps the last slot.
        val seatSlotMap = seatSnapshot.seatSlots.associateBy { it.position }
        // Same occupancy test as the collapsed strip and mic lines, so gift targets match what is
        // drawn.
        val nextPreviewSeatMemberIds = seatSnapshot.seatSlots
            .filter(::isOccupiedSeatSlot)
            .mapNotNull { it.mic.member?.id }
            .toSet()
        val nextLayoutKey = layoutSpec.toLayoutKey()
        val nextSeatSignatures = seatSnapshot.seatSlots.map(::buildSeatSignature)
        // Identical layout and signatures with content present: nothing visible would change.
        if (canSkipRender(nextLayoutKey, nextSeatSignatures)) {
            return
        }
        // Same layout with the same seats: rebind the existing item views instead of rebuilding them.
        if (canPatchExpandedContent(nextLayoutKey, seatSnapshot)) {
            patchExpandedContent(
                layoutSpec = layoutSpec,
                seatSnapshot = seatSnapshot,
                nextPreviewSeatMemberIds = nextPreviewSeatMemberIds,
                nextSeatSignatures = nextSeatSignatures
            )
            return
        }
        // Full rebuild. The lists and map are cleared together with the views, so no stale item
        // view can receive events or patches.
        previewSeatMemberIds = nextPreviewSeatMemberIds
        visibility = View.VISIBLE
        activeItemViews.clear()
        activeItemPositionMap.clear()
        previewRows.removeAllViews()
        // Width and appearance must follow isExpanded before the content is built: expanded spans
        // the parent, collapsed wraps its avatars.
        updateContainerWidth()
        updateContainerAppearance()
        val previewContentView = if (isExpanded) {
            buildExpandedContentView(layoutSpec, seatSlotMap)
        } else {
            buildCollapsedContentView(seatSnapshot.seatSlots)
        }
        previewRows.addView(previewContentView)
        toggleView.visibility = View.VISIBLE
        toggleView.rotation = if (isExpanded) 180f else 0f
        updateToggleTouchDelegate()
        // Mic lines are refetched after every rebuild, because their views anchor to the item
        // views just created.
        refreshIntimacyMicLines(seatSnapshot.seatSlots)
        renderedLayoutKey = nextLayoutKey
        renderedSeatSignatures = nextSeatSignatures
    }

    /**
     * True only when content exists and both the layout key and all seat signatures equal the last
     * render.
     */
    private fun canSkipRender(
        nextLayoutKey: GameModeMicPreviewLayoutKey,
        nextSeatSignatures: List<GameModeMicPreviewSeatSignature>
    ): Boolean {
        return previewRows.childCount > 0 &&
            renderedLayoutKey == nextLayoutKey &&
            renderedSeatSignatures == nextSeatSignatures
    }

    /**
     * Only expanded content can be patched. It needs an equal layout key and an existing item view
     * for every seat position; otherwise a rebuild is required.
     */
    private fun canPatchExpandedContent(
        nextLayoutKey: GameModeMicPreviewLayoutKey,
        seatSnapshot: GameModeMicPreviewSeatSnapshot
    ): Boolean {
        if (!nextLayoutKey.expanded || renderedLayoutKey != nextLayoutKey || previewRows.childCount <= 0) {
            return false
        }
        return seatSnapshot.seatSlots.all { activeItemPositionMap.containsKey(it.position) }
    }

    /**
     * Rebinds each existing item view to its new slot and style and reapplies the stored gameplay
     * layers, without touching container, toggle or background, which an equal layout key leaves
     * unchanged.
     */
    private fun patchExpandedContent(
        layoutSpec: GameModeMicPreviewLayoutSpec,
        seatSnapshot: GameModeMicPreviewSeatSnapshot,
        nextPreviewSeatMemberIds: Set<Long>,
        nextSeatSignatures: List<GameModeMicPreviewSeatSignature>
    ) {
        seatSnapshot.seatSlots.forEach { seatSlot ->
            val itemView = activeItemPositionMap[seatSlot.position] ?: return@forEach
            itemView.bindPreviewSeat(seatSlot, resolveItemStyle(seatSlot, layoutSpec.itemStyle))
            bindGameplayLayers(itemView)
        }
        val previewMemberChanged = previewSeatMemberIds != nextPreviewSeatMemberIds
        previewSeatMemberIds = nextPreviewSeatMemberIds
        renderedSeatSignatures = nextSeatSignatures
        // Lines are refetched only when the set of seated members changes. A change of name or
        // score keeps the current lines.
        if (previewMemberChanged) {
            refreshIntimacyMicLines(seatSnapshot.seatSlots)
        }
    }

    /**
     * Expanded: bar and root take the parent width and the rows get width 0, so the constraints
     * size them up to the toggle. Collapsed: everything wraps content. The toggle width and start
     * margin are the same in both states; only the end margin is dropped when collapsed.
     */
    private fun updateContainerWidth() {
        val params = layoutParams as LayoutParams
        params.width = if (isExpanded) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = params

        val rootParams = previewRoot.layoutParams as LayoutParams
        rootParams.width = params.width
        previewRoot.layoutParams = rootParams

        val rowsParams = previewRows.layoutParams as ConstraintLayout.LayoutParams
        rowsParams.width = if (isExpanded) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        rowsParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        rowsParams.endToStart = R.id.iv_toggle
        previewRows.layoutParams = rowsParams

        val toggleParams = toggleView.layoutParams as ConstraintLayout.LayoutParams
        toggleParams.width = EXPANDED_TOGGLE_WIDTH_PX
        toggleParams.marginStart = EXPANDED_TOGGLE_MARGIN_START_PX
        toggleParams.marginEnd = if (isExpanded) EXPANDED_TOGGLE_MARGIN_END_PX else 0
        toggleView.layoutParams = toggleParams
    }

    /**
     * A new background drawable is made on every rebuild, with a corner radius and fill chosen by
     * the expanded state.
     */
    private fun updateContainerAppearance() {
        updateContainerPadding()
        val background = GradientDrawable().apply {
            cornerRadius =
                if (isExpanded) EXPANDED_CONTAINER_RADIUS_PX else COLLAPSED_CONTAINER_RADIUS_PX
            setColor(
                Color.parseColor(
                    if (isExpanded) COLLAPSED_EXTRA_COUNT_OVERLAY_COLOR else "#66000000"
                )
            )
        }
        previewRoot.background = background
    }

    private fun updateContainerPadding() {
        if (isExpanded) {
            previewRoot.setPaddingRelative(
                EXPANDED_PADDING_START_PX,
                EXPANDED_PADDING_TOP_PX,
                EXPANDED_PADDING_END_PX,
                EXPANDED_PADDING_BOTTOM_PX
            )
            return
        }
        previewRoot.setPaddingRelative(
            COLLAPSED_PADDING_START_PX,
            COLLAPSED_PADDING_VERTICAL_PX,
            COLLAPSED_PADDING_END_PX,
            COLLAPSED_PADDING_VERTICAL_PX
        )
    }

    /**
     * Posted so the hit rect is read after layout. It grows the toggle's tap area by
     * TOGGLE_TOUCH_EXPAND_PX on each side and replaces any earlier delegate on the parent.
     */
    private fun updateToggleTouchDelegate() {
        val toggleParent = toggleView.parent as? View ?: return
        toggleParent.post {
            val hitRect = Rect()
            toggleView.getHitRect(hitRect)
            hitRect.inset(-TOGGLE_TOUCH_EXPAND_PX, -TOGGLE_TOUCH_EXPAND_PX)
            toggleParent.touchDelegate = TouchDelegate(hitRect, toggleView)
        }
    }

    /**
     * With no rows, one row, or a first row that does not start with position 1000, all rows stack
     * in one column. Otherwise the 1000 seat goes on the left and the other rows stack beside it.
     * Example: rows [[1000,1,2],[3,4,5]] give the 1000 seat, then a column of [1,2] and [3,4,5].
     */
    private fun buildExpandedContentView(
        layoutSpec: GameModeMicPreviewLayoutSpec,
        seatSlotMap: Map<Int, GameModeMicPreviewSeatSlot>
    ): View {
        val rowSpecs = layoutSpec.rows
        val columnGapPx = resolveExpandedColumnGapPx(layoutSpec)
        val anchorPosition =
            rowSpecs.firstOrNull()?.seatPositions?.firstOrNull() ?: return buildRowsColumn(
                rowSpecs = rowSpecs,
                itemStyle = layoutSpec.itemStyle,
                seatSlotMap = seatSlotMap,
                rowMarginTopDp = layoutSpec.rowGapDp,
                columnGapPx = columnGapPx,
                matchParentWidth = true
            )
        // The split layout needs a slot at position 1000: seatSlotMap.getValue throws
        // NoSuchElementException when there is none.
        if (rowSpecs.size <= 1 || anchorPosition != 1000) {
            return buildRowsColumn(
                rowSpecs = rowSpecs,
                itemStyle = layoutSpec.itemStyle,
                seatSlotMap = seatSlotMap,
                rowMarginTopDp = layoutSpec.rowGapDp,
                columnGapPx = columnGapPx,
                matchParentWidth = true
            )
        }
        // Host seat on the left, the remaining seats as rows beside it.
        val contentRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            clipChildren = false
            clipToPadding = false
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(
                buildItemView(
                    seatSlot = seatSlotMap.getValue(anchorPosition),
                    itemStyle = layoutSpec.itemStyle,
                    addEndMargin = false,
                    marginEndPx = 0
                )
            )
            // The anchor is dropped from the first row, and rows left empty are removed, so no
            // empty row adds a top margin.
            val remainingRows = rowSpecs.mapIndexedNotNull { index, rowSpec ->
                val remainingSeats = if (index == 0) {
                    rowSpec.seatPositions.drop(1)
                } else {
                    rowSpec.seatPositions
                }
                if (remainingSeats.isEmpty()) {
                    null
                } else {
                    GameModeMicPreviewRowSpec(seatPositions = remainingSeats)
                }
            }
            addView(
                buildRowsColumn(
                    rowSpecs = remainingRows,
                    itemStyle = layoutSpec.itemStyle,
                    seatSlotMap = seatSlotMap,
                    rowMarginTopDp = layoutSpec.rowGapDp,
                    columnGapPx = columnGapPx,
                    matchParentWidth = false
                ).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The same gap separates the host from the rest as separates columns,
                        // which keeps the spacing even with the extra host column counted in
                        // resolveExpandedColumnCount.
                        marginStart = columnGapPx
                    }
                }
            )
        }
        return contentRow
    }

    /**
     * Builds a horizontal strip of small seats. When
     * GameModeMicPreviewCollapsedState.resolveExtraCount returns a positive count for an index,
     * that seat gets a "+N" overlay.
     */
    private fun buildCollapsedContentView(seatSlots: List<GameModeMicPreviewSeatSlot>): View {
        val occupiedSlots = seatSlots.filter(::isOccupiedSeatSlot)
        val visibleSeatSlots = buildCollapsedVisibleSeatSlots(seatSlots, occupiedSlots)
        val occupiedMemberCount = occupiedSlots.size
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            visibleSeatSlots.forEachIndexed { index, seatSlot ->
                val overlayCount = GameModeMicPreviewCollapsedState.resolveExtraCount(index, occupiedMemberCount)
                addView(
                    buildCollapsedSeatView(
                        seatSlot = seatSlot,
                        addEndMargin = index != visibleSeatSlots.lastIndex,
                        extraCount = overlayCount
                    )
                )
            }
        }
    }

    /**
     * Occupied seats come first in their original order, then the empty ones. For example, slots
     * [1 empty, 2 taken, 3 taken] become [2, 3, 1] before the collapsed state picks which are
     * visible.
     */
    private fun buildCollapsedVisibleSeatSlots(
        seatSlots: List<GameModeMicPreviewSeatSlot>,
        occupiedSeatSlots: List<GameModeMicPreviewSeatSlot>
    ): List<GameModeMicPreviewSeatSlot?> {
        // Occupied seats come first, then the empty ones.
        return GameModeMicPreviewCollapsedState.buildVisibleSlots(
            occupiedSeatSlots + seatSlots.filterNot(::isOccupiedSeatSlot),
            ::isOccupiedSeatSlot
        )
    }

    /**
     * Entries may be null; a null slot is drawn as an empty seat.
     */
    private fun buildCollapsedSeatView(
        seatSlot: GameModeMicPreviewSeatSlot?,
        addEndMargin: Boolean,
        extraCount: Int
    ): View {
        if (extraCount > 0) {
            return buildCollapsedExtraCountSeatView(
                seatSlot = seatSlot,
                extraCount = extraCount,
                addEndMargin = addEndMargin
            )
        }
        return buildCollapsedBaseSeatView(seatSlot, addEndMargin)
    }

    private fun buildCollapsedBaseSeatView(
        seatSlot: GameModeMicPreviewSeatSlot?,
        addEndMargin: Boolean
    ): View {
        return if (seatSlot != null && isOccupiedSeatSlot(seatSlot)) {
            buildCollapsedAvatarView(seatSlot, addEndMargin)
        } else {
            buildCollapsedEmptySeatView(addEndMargin)
        }
    }

    /**
     * Stacks the base seat, an oval dim layer and a centered "+N" label in one frame of avatar
     * size. The base seat is built without margins because the frame carries the end margin.
     */
    private fun buildCollapsedExtraCountSeatView(
        seatSlot: GameModeMicPreviewSeatSlot?,
        extraCount: Int,
        addEndMargin: Boolean
    ): View {
        // The base seat is avatar or empty depending on the slot, so the overlay can sit over
        // either.
        val baseCollapsedSeatView = buildCollapsedBaseSeatView(seatSlot, false)
        return FrameLayout(context).apply {
            clipChildren = false
            clipToPadding = false
            layoutParams = LinearLayout.LayoutParams(
                COLLAPSED_AVATAR_SIZE_PX,
                COLLAPSED_AVATAR_SIZE_PX
            ).apply {
                if (addEndMargin) {
                    marginEnd = COLLAPSED_ITEM_GAP_PX
                }
            }
            baseCollapsedSeatView.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(baseCollapsedSeatView)
            addView(
                View(context).apply {
                    layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(Color.parseColor(COLLAPSED_EXTRA_COUNT_OVERLAY_COLOR))
                    }
                }
            )
            addView(
                TextView(context).apply {
                    layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    gravity = Gravity.CENTER
                    text = "+$extraCount"
                    setTextColor(Color.WHITE)
                    textSize = COLLAPSED_EXTRA_COUNT_TEXT_SIZE_SP
                    typeface = Typeface.DEFAULT_BOLD
                    includeFontPadding = false
                }
            )
        }
    }

    private fun buildCollapsedAvatarView(
        seatSlot: GameModeMicPreviewSeatSlot,
        addEndMargin: Boolean
    ): View {
        // Inflated against this view only for layout param types. The XML params are then replaced
        // with the fixed collapsed size.
        val avatarView = LayoutInflater.from(context).inflate(
            R.layout.wf_room_game_mode_mic_preview_collapsed_avatar,
            this,
            false
        ) as UserAvatarView
        avatarView.layoutParams = LinearLayout.LayoutParams(
            COLLAPSED_AVATAR_SIZE_PX,
            COLLAPSED_AVATAR_SIZE_PX
        ).apply {
            if (addEndMargin) {
                marginEnd = COLLAPSED_ITEM_GAP_PX
            }
        }
        val member = seatSlot.mic.member
        avatarView.setAvatarNew(member?.avatar_urls?.lowResolution)
        val hasMember = seatSlot.mic.member != null
        avatarView.setStrokeWithNoFrame(
            hasMember,
            GameModeMicPreviewCollapsedState.resolveAvatarStrokeColor(member?.gender)
        )
        return avatarView
    }

    /**
     * Placeholder with an oval background and a centered seat icon, using the same size and end
     * gap as an avatar.
     */
    private fun buildCollapsedEmptySeatView(addEndMargin: Boolean): View {
        return FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                COLLAPSED_AVATAR_SIZE_PX,
                COLLAPSED_AVATAR_SIZE_PX
            ).apply {
                if (addEndMargin) {
                    marginEnd = COLLAPSED_ITEM_GAP_PX
                }
            }
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
            }
            addView(
                ImageView(context).apply {
                    layoutParams = LayoutParams(
                        COLLAPSED_EMPTY_ICON_SIZE_PX,
                        COLLAPSED_EMPTY_ICON_SIZE_PX
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    setImageResource(R.drawable.xlvs_hy_ic_live_mic_game_seat)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            )
        }
    }

    /**
     * Vertical column of rows. Every row after the first gets the spec's row gap as top margin.
     * matchParentWidth is false only for the column beside the host seat.
     */
    private fun buildRowsColumn(
        rowSpecs: List<GameModeMicPreviewRowSpec>,
        itemStyle: GameModeMicPreviewItemStyle,
        seatSlotMap: Map<Int, GameModeMicPreviewSeatSlot>,
        rowMarginTopDp: Float,
        columnGapPx: Int,
        matchParentWidth: Boolean
    ): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            clipChildren = false
            clipToPadding = false
            layoutParams = LinearLayout.LayoutParams(
                if (matchParentWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            rowSpecs.forEachIndexed { rowIndex, rowSpec ->
                addView(
                    buildRowView(
                        rowSpec = rowSpec,
                        itemStyle = itemStyle,
                        seatSlotMap = seatSlotMap,
                        addTopMargin = rowIndex > 0,
                        rowMarginTopDp = rowMarginTopDp,
                        columnGapPx = columnGapPx,
                        matchParentWidth = matchParentWidth
                    )
                )
            }
        }
    }

    /**
     * Positions missing from the slot map are skipped without a view. Every item except the last
     * listed position gets the column gap as its end margin.
     */
    private fun buildRowView(
        rowSpec: GameModeMicPreviewRowSpec,
        itemStyle: GameModeMicPreviewItemStyle,
        seatSlotMap: Map<Int, GameModeMicPreviewSeatSlot>,
        addTopMargin: Boolean,
        rowMarginTopDp: Float,
        columnGapPx: Int,
        matchParentWidth: Boolean
    ): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            clipChildren = false
            clipToPadding = false
            layoutParams = LinearLayout.LayoutParams(
                if (matchParentWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                if (addTopMargin) {
                    topMargin = DimensionUtil.dip2px(rowMarginTopDp.toFloat())
                }
            }
            rowSpec.seatPositions.forEachIndexed { itemIndex, seatPosition ->
                val seatSlot = seatSlotMap[seatPosition] ?: return@forEachIndexed
                addView(
                    buildItemView(
                        seatSlot = seatSlot,
                        itemStyle = itemStyle,
                        addEndMargin = itemIndex < rowSpec.seatPositions.lastIndex,
                        marginEndPx = columnGapPx
                    )
                )
            }
        }
    }

    /**
     * Creates the item view through the factory for the seat type of its position, sizes it to the
     * cell width, binds seat, style and stored gameplay layers, then registers it in both the list
     * and the position map that patching and mic lines rely on.
     */
    private fun buildItemView(
        seatSlot: GameModeMicPreviewSeatSlot,
        itemStyle: GameModeMicPreviewItemStyle,
        addEndMargin: Boolean,
        marginEndPx: Int
    ): GameModeMicPreviewItemView {
        val resolvedItemStyle = resolveItemStyle(seatSlot, itemStyle)
        return (MicrophoneViewFactory.newGameModePreviewMicView(
            context,
            resolveSeatType(seatSlot.position)
        ) as GameModeMicPreviewItemView).apply {
            layoutParams = LinearLayout.LayoutParams(
                DimensionUtil.dip2px(resolvedItemStyle.cellWidthDp),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                if (addEndMargin) {
                    marginEnd = marginEndPx
                }
            }
            bindPreviewSeat(seatSlot, resolvedItemStyle)
            bindGameplayLayers(this)
        }.also {
            activeItemViews.add(it)
            activeItemPositionMap[seatSlot.position] = it
        }
    }

    /**
     * Spreads the columns across the available width. Example: 900 px available, 150 px cells, 5
     * columns gives (900 - 750) / 4 = 37 px. One column or less needs no gap, and a negative
     * result is clamped to 0.
     */
    private fun resolveExpandedColumnGapPx(layoutSpec: GameModeMicPreviewLayoutSpec): Int {
        val columnCount = resolveExpandedColumnCount(layoutSpec.rows)
        if (columnCount <= 1) {
            return 0
        }
        val totalCellWidthPx =
            DimensionUtil.dip2px(layoutSpec.itemStyle.cellWidthDp) * columnCount
        val availableWidthPx = resolveExpandedRowsWidthPx()
        return ((availableWidthPx - totalCellWidthPx) / (columnCount - 1)).coerceAtLeast(0)
    }

    /**
     * Counts the widest row. In the host layout the anchor is removed from the first row and
     * counted as one extra column. Example: [[1000,1,2,3],[4,5,6,7]] gives max(3, 4) + 1 = 5;
     * without the 1000 anchor, [[1,2,3,4],[5,6,7,8]] gives 4.
     */
    private fun resolveExpandedColumnCount(rowSpecs: List<GameModeMicPreviewRowSpec>): Int {
        val anchorPosition = rowSpecs.firstOrNull()?.seatPositions?.firstOrNull()
        if (rowSpecs.size > 1 && anchorPosition == 1000) {
            return (rowSpecs.mapIndexed { index, rowSpec ->
                if (index == 0) rowSpec.seatPositions.drop(1).size else rowSpec.seatPositions.size
            }.maxOrNull() ?: 0) + 1
        }
        return rowSpecs.maxOfOrNull { rowSpec -> rowSpec.seatPositions.size } ?: 0
    }

    /**
     * Estimated from screen width, not the measured bar, so the gap is known before layout. It
     * subtracts the outer margins, start padding and toggle size and margins, so changing those
     * constants also changes the gap.
     */
    private fun resolveExpandedRowsWidthPx(): Int {
        val screenWidthPx = resources.displayMetrics.widthPixels
        return (screenWidthPx -
            EXPANDED_CONTAINER_HORIZONTAL_MARGIN_TOTAL_PX -
            EXPANDED_PADDING_START_PX -
            EXPANDED_TOGGLE_WIDTH_PX -
            EXPANDED_TOGGLE_MARGIN_START_PX -
            EXPANDED_TOGGLE_MARGIN_END_PX)
            .coerceAtLeast(0)
    }

    private fun bindGameplayLayers(itemView: GameModeMicPreviewItemView) {
        itemView.showHat(currentHats)
        itemView.showTrickGift(currentTrickGiftList)
        itemView.showRoomTrick(currentRoomTrick)
        itemView.showStealTrick(currentStealTrick)
    }

    /**
     * Each call invalidates earlier responses and cancels the running request. Lines are cleared
     * when collapsed, when RoomData does not support mic lines, or when no seat is occupied.
     * Otherwise it requests effects for occupied positions and member ids, and the result is
     * applied on the main thread.
     */
    private fun refreshIntimacyMicLines(seatSlots: List<GameModeMicPreviewSeatSlot>) {
        intimacyMicLineRequestSeq += 1
        intimacyMicLineSubscription?.unsubscribe()
        if (!isExpanded || !RoomData.isSupportMicLine()) {
            clearIntimacyMicLines()
            return
        }
        val occupiedSeatSlots = seatSlots.filter(::isOccupiedSeatSlot)
        val micPositionList = occupiedSeatSlots.map { it.position }
        val memberIdList = occupiedSeatSlots.mapNotNull { it.mic.member?.id }
        if (micPositionList.isEmpty() || memberIdList.isEmpty()) {
            clearIntimacyMicLines()
            return
        }
        // Responses of an outdated request are ignored.
        val requestSeq = intimacyMicLineRequestSeq
        intimacyMicLineSubscription = IntimacyApi().listMicEffects(micPositionList, memberIdList)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { micLineJson ->
                    if (requestSeq == intimacyMicLineRequestSeq) {
                        renderIntimacyMicLines(micLineJson?.mic_effects)
                    }
                },
                { _ ->
                    if (requestSeq == intimacyMicLineRequestSeq) {
                        // The clear is posted and the sequence checked again, so a refresh started
                        // in between still wins over this failure.
                        post {
                            if (requestSeq == intimacyMicLineRequestSeq) {
                                clearIntimacyMicLines()
                            }
                        }
                    }
                }
            )
    }

    /**
     * Removes all plain lines and draws them again. Ring lines are reused by member pair, and any
     * pair missing from this response is removed afterwards. Effects without exactly two mic
     * positions are ignored.
     */
    internal fun renderIntimacyMicLines(micList: List<IntimacyMicLineJson.MicEffect>?) {
        intimacyMicLineList.forEach { lineView ->
            lineView.remove(this)
        }
        intimacyMicLineList.clear()
        val activeRingCpKeys = mutableSetOf<String>()

        micList?.forEach { micEffect ->
            val mics = micEffect.mics ?: return@forEach
            if (mics.size != 2) {
                return@forEach
            }
            when (micEffect.effect_type) {
                EFFECT_TYPE_RING_CP -> renderRingCpMicLine(micEffect, activeRingCpKeys)
                else -> renderDefaultMicLine(micEffect)
            }
        }
        cleanupStaleRingCpMicLines(activeRingCpKeys)
    }

    /**
     * A 54 by 36 dp line, centered between the two avatar centers, with its top 6 dp below the
     * first mic view's top. It is skipped when either position has no laid-out item view.
     */
    private fun renderDefaultMicLine(micEffect: IntimacyMicLineJson.MicEffect) {
        val mics = micEffect.mics ?: return
        val start = resolveMicLineAnchor(mics.getOrNull(0) ?: return) ?: return
        val end = resolveMicLineAnchor(mics.getOrNull(1) ?: return) ?: return
        val intimacyLineWidth = DimensionUtil.dip2px(54f)
        val intimacyLineHeight = DimensionUtil.dip2px(36f)
        val lineCenterX = (start.avatarCenterX + end.avatarCenterX) / 2
        val lineCenterY = start.micTopY + DimensionUtil.dip2px(6f)
        val intimacyHorizontalLine = IntimacyMicLineView(context).also { it.setData(micEffect) }
        addLineView(
            lineView = intimacyHorizontalLine,
            width = intimacyLineWidth,
            height = intimacyLineHeight,
            x = lineCenterX - intimacyLineWidth / 2,
            y = lineCenterY
        )
        intimacyMicLineList.add(intimacyHorizontalLine)
    }

    /**
     * A 66 by 62 dp ring, centered between the avatar centers and vertically on the higher avatar
     * top. A new pair creates a view with data and true. An existing one gets data with false only
     * when its URLs changed, and it is always repositioned.
     */
    private fun renderRingCpMicLine(
        micEffect: IntimacyMicLineJson.MicEffect,
        activeRingCpKeys: MutableSet<String>
    ) {
        val mics = micEffect.mics ?: return
        val start = resolveMicLineAnchor(mics.getOrNull(0) ?: return) ?: return
        val end = resolveMicLineAnchor(mics.getOrNull(1) ?: return) ?: return
        // Effects without a valid pair key draw nothing and do not mark a key active, so an old
        // view for that pair is removed in cleanup.
        val lineKey = buildRingCpMicLineKey(micEffect) ?: return
        activeRingCpKeys.add(lineKey)
        val ringCpMicLineState = RingCpMicLineState(
            entranceUrl = micEffect.cp_effect?.ring_entrance_animation_url,
            loopUrl = micEffect.cp_effect?.ring_loop_animation_url,
            lineImageUrl = micEffect.cp_effect?.line_image_url
        )
        val ringCpLineWidth = DimensionUtil.dip2px(66f)
        val ringCpLineHeight = DimensionUtil.dip2px(62f)
        val lineCenterX = (start.avatarCenterX + end.avatarCenterX) / 2
        val lineCenterY = minOf(start.avatarTopY, end.avatarTopY)
        val x = lineCenterX - ringCpLineWidth / 2
        val y = lineCenterY - ringCpLineHeight / 2
        val existingView = ringCpMicLineViewMap[lineKey]
        if (existingView == null) {
            RingCpMicLineView(context).also {
                it.setData(micEffect, true)
                addLineView(it, ringCpLineWidth, ringCpLineHeight, x, y)
                ringCpMicLineViewMap[lineKey] = it
                ringCpMicLineStateMap[lineKey] = ringCpMicLineState
            }
            return
        }
        val shouldResetStableFrame = ringCpMicLineStateMap[lineKey] != ringCpMicLineState
        if (shouldResetStableFrame) {
            existingView.setData(micEffect, false)
            ringCpMicLineStateMap[lineKey] = ringCpMicLineState
        }
        addLineView(existingView, ringCpLineWidth, ringCpLineHeight, x, y)
    }

    /**
     * Positions take window coordinates. A view still held by another FrameLayout is detached
     * first, since a view can have only one parent. Example: target x 500 with the bar at window x
     * 20 gives translationX 480.
     */
    private fun addLineView(
        lineView: View,
        width: Int,
        height: Int,
        x: Int,
        y: Int
    ) {
        if (lineView.parent !== this) {
            (lineView.parent as? FrameLayout)?.removeView(lineView)
            addView(lineView)
        }
        lineView.layoutParams = LayoutParams(width, height)
        val location = IntArray(2)
        getLocationInWindow(location)
        lineView.translationX = (x - location[0]).toFloat()
        lineView.translationY = (y - location[1]).toFloat()
    }

    /**
     * Window coordinates of the avatar center and top and of the mic view's top. Null when no item
     * view exists for the position or its avatar is not yet measured, so lines never anchor to
     * unlaid views.
     */
    private fun resolveMicLineAnchor(position: Int): MicLineAnchor? {
        val micView = activeItemPositionMap[position] ?: return null
        val avatarView = micView.avatar_view ?: return null
        if (avatarView.width <= 0 || avatarView.height <= 0) {
            return null
        }
        val locationInWindow = IntArray(2)
        micView.getLocationInWindow(locationInWindow)
        return MicLineAnchor(
            avatarCenterX = locationInWindow[0] + avatarView.left + avatarView.width / 2,
            avatarTopY = locationInWindow[1] + avatarView.top,
            micTopY = locationInWindow[1]
        )
    }

    /**
     * Order-independent pair key: ids ["42","7"] become "7_42", so a swapped pair still maps to
     * the same view. Non-numeric ids are dropped, and anything other than exactly two numbers
     * returns null.
     */
    private fun buildRingCpMicLineKey(micEffect: IntimacyMicLineJson.MicEffect): String? {
        val uids = micEffect.mic_mids?.mapNotNull { it.toLongOrNull() } ?: return null
        if (uids.size != 2) {
            return null
        }
        val sortedUids = uids.sorted()
        return "${sortedUids[0]}_${sortedUids[1]}"
    }

    /**
     * Keys are collected first so the maps are not changed while they are iterated.
     */
    private fun cleanupStaleRingCpMicLines(activeRingCpKeys: Set<String>) {
        val staleKeys = ringCpMicLineViewMap.keys.filterNot { it in activeRingCpKeys }
        staleKeys.forEach { staleKey ->
            ringCpMicLineViewMap.remove(staleKey)?.remove(this)
            ringCpMicLineStateMap.remove(staleKey)
        }
    }

    /**
     * Also cancels the running request, but does not bump the sequence; the refresh path does
     * that.
     */
    private fun clearIntimacyMicLines() {
        intimacyMicLineSubscription?.unsubscribe()
        intimacyMicLineSubscription = null
        intimacyMicLineList.forEach { lineView ->
            lineView.remove(this)
        }
        intimacyMicLineList.clear()
        ringCpMicLineViewMap.values.forEach { lineView ->
            lineView.remove(this)
        }
        ringCpMicLineViewMap.clear()
        ringCpMicLineStateMap.clear()
    }

    /**
     * Leaves the bar without content, so canSkipRender and canPatchExpandedContent both fail on
     * the next render.
     */
    private fun resetRenderedState() {
        renderedLayoutKey = null
        renderedSeatSignatures = emptyList()
        activeItemViews.clear()
        activeItemPositionMap.clear()
        previewRows.removeAllViews()
    }

    /**
     * Only position 1000 gets the 44 dp avatar and 12 sp nickname. Other seats get 36 dp and keep
     * the spec's nickname size. Cell width is never changed.
     */
    private fun resolveItemStyle(
        seatSlot: GameModeMicPreviewSeatSlot,
        itemStyle: GameModeMicPreviewItemStyle
    ): GameModeMicPreviewItemStyle {
        return itemStyle.copy(
            avatarSizeDp = if (seatSlot.position == 1000) {
                HOST_AVATAR_SIZE_DP
            } else {
                NORMAL_AVATAR_SIZE_DP
            },
            nickTextSp = if (seatSlot.position == 1000) {
                HOST_NICK_TEXT_SP
            } else {
                itemStyle.nickTextSp
            }
        )
    }

    /**
     * Replaces the entry with the same pos, or appends it, as a copy. A mic that is not retained
     * removes that entry, and an unknown position is a no-op. A missing list is created first.
     */
    private fun updateNormalMic(roomMic: RoomMic, micJson: MicJson) {
        val micList = roomMic.mic_list ?: ArrayList<MicJson>().also {
            roomMic.mic_list = it
        }
        val index = micList.indexOfFirst { it.pos == micJson.pos }
        if (shouldRetainMic(micJson)) {
            if (index >= 0) {
                micList[index] = micJson.copy()
            } else {
                micList.add(micJson.copy())
            }
            return
        }
        if (index >= 0) {
            micList.removeAt(index)
        }
    }

    /**
     * A mic is kept when on_call is not -1, or when it is blocked or voice-off by host even with
     * on_call -1. Otherwise its slot is cleared.
     */
    private fun shouldRetainMic(micJson: MicJson): Boolean {
        return micJson.on_call != -1 ||
            micJson.is_blocked == true ||
            micJson.isVoiceOffByHost
    }

    /**
     * Occupied means a real template seat, with on_call not -1 and a member present. This same
     * rule drives gift targets, the collapsed order and mic lines.
     */
    internal fun isOccupiedSeatSlot(seatSlot: GameModeMicPreviewSeatSlot): Boolean {
        return !seatSlot.isTemplatePlaceholder &&
            seatSlot.mic.on_call != -1 &&
            seatSlot.mic.member != null
    }

    private fun hasPreviewSeatMember(userId: Long): Boolean = userId in previewSeatMemberIds

    /**
     * Returns the view center relative to coordinateRoot. Example: target at window (100, 300), 40
     * by 40, root at (0, 80) gives (120, 240). Null when hidden or not measured.
     */
    private fun resolveViewCenterLocation(
        targetView: View,
        coordinateRoot: View
    ): UserLocation? {
        if (!targetView.isShown || targetView.width <= 0 || targetView.height <= 0) {
            return null
        }
        val targetLocation = IntArray(2)
        val coordinateRootLocation = IntArray(2)
        targetView.getLocationInWindow(targetLocation)
        coordinateRoot.getLocationInWindow(coordinateRootLocation)
        return UserLocation(
            targetLocation[0] - coordinateRootLocation[0] + targetView.width / 2,
            targetLocation[1] - coordinateRootLocation[1] + targetView.height / 2
        )
    }

    /**
     * Drops non-positive ids. A captain not among the remaining ids falls back to the first
     * remaining id, or null if none.
     */
    private fun EmbeddedGameSeatSnapshot.normalize(): EmbeddedGameSeatSnapshot {
        val normalizedParticipantUserIds = participantUserIds.normalizeParticipantUserIds()
        val normalizedCaptainUserId = captainUserId
            ?.takeIf { it in normalizedParticipantUserIds }
            ?: normalizedParticipantUserIds.firstOrNull()
        return copy(
            participantUserIds = normalizedParticipantUserIds,
            captainUserId = normalizedCaptainUserId
        )
    }

    private fun Set<Long>.normalizeParticipantUserIds(): Set<Long> {
        return filter { it > 0L }.toSet()
    }

    /**
     * Copies each mic entry and the dedicated mic fields into a new ArrayList, so updateMic's
     * replacements and removals stay in this view.
     */
    private fun RoomMic.toPreviewRoomMic(): RoomMic {
        return copy(
            mic_list = ArrayList(mic_list?.map { it.copy() }.orEmpty()),
            anchor_mic = anchor_mic?.copy(),
            boss_mic = boss_mic?.copy(),
            guest_mic = guest_mic?.copy(),
            match_mic = match_mic?.copy()
        )
    }

    /**
     * Only these fields count as layout. Item style fields other than showScoreboard do not force
     * a rebuild when they change alone.
     */
    private fun GameModeMicPreviewLayoutSpec.toLayoutKey(): GameModeMicPreviewLayoutKey {
        return GameModeMicPreviewLayoutKey(
            templateType = templateType,
            expanded = expanded,
            heightMode = heightMode,
            rows = rows.map { row -> row.seatPositions },
            showScoreboard = itemStyle.showScoreboard
        )
    }

    /**
     * Captures every seat field whose change must reach the screen. A change in a field not listed
     * here does not cause a patch or rebuild.
     */
    private fun buildSeatSignature(seatSlot: GameModeMicPreviewSeatSlot): GameModeMicPreviewSeatSignature {
        val mic = seatSlot.mic
        val member = mic.member
        return GameModeMicPreviewSeatSignature(
            position = seatSlot.position,
            memberId = member?.id,
            memberName = member?.name,
            memberAlias = member?.alias,
            memberGender = member?.gender,
            avatarUrl = member?.avatar_urls?.lowResolution,
            avatarPrivilegeIcon = member?.live_privilege?.avatar?.icon,
            onCall = mic.on_call,
            closeStatus = mic.close_status,
            isBlocked = mic.is_blocked,
            isLeave = mic.is_leave,
            newScoreBoard = mic.new_score_board,
            contribution = mic.contribution,
            scoreboard = mic.scoreboard,
            isTemplatePlaceholder = seatSlot.isTemplatePlaceholder,
            isGameParticipant = seatSlot.isGameParticipant,
            isGameCaptain = seatSlot.isGameCaptain,
            isGameReady = seatSlot.isGameReady
        )
    }

    /**
     * Positions 8 and 2000 give seat type 1 for the factory, and every other position gives 0.
     */
    private fun resolveSeatType(position: Int): Int {
        return if (position == 8 || position == 2000) {
            1
        } else {
            0
        }
    }

    private data class GameModeMicPreviewLayoutKey(
        val templateType: GameModeMicTemplateType,
        val expanded: Boolean,
        val heightMode: GameModeMicPreviewHeightMode,
        val rows: List<List<Int>>,
        val showScoreboard: Boolean
    )

    private data class GameModeMicPreviewSeatSignature(
        val position: Int,
        val memberId: Long?,
        val memberName: String?,
        val memberAlias: String?,
        val memberGender: Int?,
        val avatarUrl: String?,
        val avatarPrivilegeIcon: String?,
        val onCall: Int,
        val closeStatus: Int,
        val isBlocked: Boolean?,
        val isLeave: Boolean?,
        val newScoreBoard: Double?,
        val contribution: Double?,
        val scoreboard: Long?,
        val isTemplatePlaceholder: Boolean,
        val isGameParticipant: Boolean,
        val isGameCaptain: Boolean,
        val isGameReady: Boolean
    )

    /**
     * All values are window coordinates.
     */
    private data class MicLineAnchor(
        val avatarCenterX: Int,
        val avatarTopY: Int,
        val micTopY: Int
    )

    /**
     * Equality decides whether an existing ring view gets new data.
     */
    private data class RingCpMicLineState(
        val entranceUrl: String?,
        val loopUrl: String?,
        val lineImageUrl: String?
    )

    private companion object {
        /**
         * Default delay in milliseconds for expandWithAutoCollapse.
         */
        const val AUTO_COLLAPSE_DELAY_MS = 10000L
        val EXPANDED_CONTAINER_RADIUS_PX = DimensionUtil.dip2px(6.0f).toFloat()
        val COLLAPSED_CONTAINER_RADIUS_PX = DimensionUtil.dip2px(6.0f).toFloat()
        const val NORMAL_AVATAR_SIZE_DP = 36.0f
        const val HOST_AVATAR_SIZE_DP = 44.0f
        const val HOST_NICK_TEXT_SP = 12.0f
        val EXPANDED_MC_LEFT_MARGIN_PX = DimensionUtil.dip2px(8.0f)
        val EXPANDED_PADDING_START_PX = EXPANDED_MC_LEFT_MARGIN_PX
        const val EXPANDED_PADDING_TOP_PX = 0
        const val EXPANDED_PADDING_END_PX = 0
        val EXPANDED_PADDING_BOTTOM_PX = DimensionUtil.dip2px(10.0f)
        val EXPANDED_CONTAINER_HORIZONTAL_MARGIN_TOTAL_PX = DimensionUtil.dip2px(20.0f)
        val EXPANDED_TOGGLE_WIDTH_PX = DimensionUtil.dip2px(8.0f)
        val EXPANDED_TOGGLE_MARGIN_START_PX = DimensionUtil.dip2px(2.0f)
        val EXPANDED_TOGGLE_MARGIN_END_PX = DimensionUtil.dip2px(11.0f)
        val COLLAPSED_PADDING_START_PX = DimensionUtil.dip2px(6.0f)
        val COLLAPSED_PADDING_END_PX = DimensionUtil.dip2px(5.0f)
        val COLLAPSED_PADDING_VERTICAL_PX = DimensionUtil.dip2px(4.0f)
        val COLLAPSED_AVATAR_SIZE_PX = DimensionUtil.dip2px(20.0f)
        val COLLAPSED_EMPTY_ICON_SIZE_PX = DimensionUtil.dip2px(20.0f)
        val COLLAPSED_ITEM_GAP_PX = DimensionUtil.dip2px(2.0f)
        val TOGGLE_TOUCH_EXPAND_PX = DimensionUtil.dip2px(8.0f)
        const val COLLAPSED_EXTRA_COUNT_OVERLAY_COLOR = "#99000000"
        const val COLLAPSED_EXTRA_COUNT_TEXT_SIZE_SP = 10.0f
        /**
         * effect_type value that selects the ring line; any other type draws a plain line.
         */
        const val EFFECT_TYPE_RING_CP = 3
    }
}
