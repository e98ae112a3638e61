/*
 * Shows one seat of a game-mode mic preview on top of BaseMicrophoneView, adding a ready icon and
 * a captain icon, and sizes the seat from a GameModeMicPreviewItemStyle. A caller passes a seat
 * slot and a style to bindPreviewSeat, which stores the ready and captain flags, applies the
 * style, passes the mic to setData and then refreshes the role icons. The base-class refresh hooks
 * overridden here (updateData, showEmpty, updateScoreboard) read the stored style through
 * resolvedStyle, which falls back to DEFAULT_STYLE. The auction animation and empty-frame layers
 * are hidden again after each refresh, and seat type 1 switches to the boss-seat drawables and
 * label.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.xl.basic.coreutils.android.DimensionUtil

/**
 * seatType is fixed at construction, and only the value 1 changes behavior here: it selects the
 * boss-seat empty and lock drawables and the boss empty-seat label.
 */
class GameModeMicPreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val seatType: Int = 0,
) : BaseMicrophoneView(context, attrs, defStyleAttr) {

    /**
     * Set by every applyStyle call, including the one in initView; read through resolvedStyle so
     * that a null value falls back to DEFAULT_STYLE.
     */
    private var currentStyle: GameModeMicPreviewItemStyle? = null
    private var gameReadyView: ImageView? = null
    private var gameHostView: ImageView? = null
    /**
     * Flags from the last bound seat slot; an icon shows only when its flag is set and the mic is
     * on call with a member.
     */
    private var currentGameReady: Boolean = false
    private var currentGameCaptain: Boolean = false

    override fun getLayoutResId(): Int = RoomResources.layout.wf_room_game_mode_mic_preview_item

    override fun initView() {
        gameReadyView = findViewById(RoomResources.id.iv_game_ready)
        gameHostView = findViewById(RoomResources.id.iv_game_host)
        // The default style is applied at init so sizes are set and currentStyle is non-null
        // before any seat is bound.
        applyStyle(DEFAULT_STYLE)
        setScoreboardVisible(View.GONE)
        hideNonVoiceHeavyLayers()
    }

    /**
     * The flags are stored first because applyStyle already sizes the nickname from
     * shouldShowGameHostIcon. At that point micJson still holds the previous mic, so
     * updateGameRoleIndicators runs again after setData to recompute the icons and width for the
     * new one.
     */
    fun bindPreviewSeat(seatSlot: GameModeMicPreviewSeatSlot, style: GameModeMicPreviewItemStyle) {
        currentGameCaptain = seatSlot.isGameCaptain
        currentGameReady = seatSlot.isGameReady
        applyStyle(style)
        setData(seatSlot.mic)
        updateGameRoleIndicators()
    }

    override fun updateData() {
        super.updateData()
        if (resolvedStyle().showScoreboard) {
            updateScoreboard()
        } else {
            setScoreboardVisible(View.GONE)
        }
        hideNonVoiceHeavyLayers()
        updateGameRoleIndicators()
    }

    override fun showEmpty() {
        super.showEmpty()
        // A null name leaves the nickname container as it is. Otherwise its data is cleared and
        // the label is set; seatType 1 always gets the boss label, whatever the position.
        resolveEmptySeatName()?.let { seatName ->
            nickContainer?.setData(null)
            nickContainer?.setDefaultSeatName(seatName)
        }
        setNickNameVisible(
            if (resolvedStyle().showEmptySeatName) View.VISIBLE else View.INVISIBLE
        )
        // When the style shows a scoreboard, INVISIBLE keeps its space so empty seats line up with
        // occupied ones; GONE removes the space.
        setScoreboardVisible(
            if (resolvedStyle().showScoreboard) View.INVISIBLE else View.GONE
        )
        gameReadyView?.visibility = View.GONE
        gameHostView?.visibility = View.GONE
        hideNonVoiceHeavyLayers()
    }

    override fun hideEmpty() {
        super.hideEmpty()
        // Restores the nickname that showEmpty may have set to INVISIBLE.
        setNickNameVisible(View.VISIBLE)
    }

    override fun isShowAvatarExtSwitch(): Boolean = true

    override fun isShowScoreboard(): Boolean = resolvedStyle().showScoreboard

    override fun updateScoreboard() {
        val scoreboardView = tvScoreboard ?: return
        // on_call == -1 means the seat is off the mic
        if (micJson?.on_call == -1 || !isShowScoreboard()) {
            // INVISIBLE rather than GONE, so the cell keeps the same height as seats that show a
            // score.
            scoreboardView.visibility = View.INVISIBLE
            return
        }

        scoreboardView.visibility = View.VISIBLE
        scoreboardView.text = resolveCharmValueText()
    }

    override fun setPkResultAnimStatus(isShow: Boolean, isWin: Boolean) {
    }

    override fun getEmptyViewRId(): Int {
        // Seat type 1 is the boss seat
        return if (seatType == 1) {
            RoomResources.drawable.xlvs_hy_ic_boss_seat
        } else {
            super.getEmptyViewRId()
        }
    }

    override fun getLockViewRId(): Int {
        return if (seatType == 1) {
            RoomResources.drawable.xlvs_hy_ic_boss_seat_lock
        } else {
            super.getLockViewRId()
        }
    }

    override fun setMicUserIdentityInfo(text: String?, textColor: Int) {
    }

    override fun onDetachedFromWindow() {
        removeAnim()
        super.onDetachedFromWindow()
    }

    private fun applyStyle(style: GameModeMicPreviewItemStyle) {
        currentStyle = style
        setSize(style.avatarSizeDp)
        setMicOffSize(style.micOffSizeDp)
        setNickNameTextSize(style.nickTextSp)
        setNickNameMarginTop(style.nickMarginTopDp)
        // This reads the current flags and micJson, which can still be stale during
        // bindPreviewSeat until updateGameRoleIndicators runs.
        updatePreviewNickWidth(shouldShowGameHostIcon())
        setIsShowScoreboard(style.showScoreboard)
        setScoreboardMarginTop(style.scoreboardTopMarginDp)
        setScoreboardVisible(
            if (style.showScoreboard) View.INVISIBLE else View.GONE
        )
        updateMeasuredBounds(style)
        setHatSize(style.avatarSizeDp)
        // The hat offset scales with the avatar size: 48 gives -11.52 and -23.04, and 66 gives
        // -15.84 and -31.68.
        setHatTranslationX(-style.avatarSizeDp * 0.24f)
        setHatTranslationY(-style.avatarSizeDp * 0.48f)

        hideNonVoiceHeavyLayers()
    }

    private fun resolvedStyle(): GameModeMicPreviewItemStyle {
        return currentStyle ?: DEFAULT_STYLE
    }

    private fun resolveEmptySeatName(): String? {
        if (seatType == 1) {
            return context.getString(RoomResources.string.xlvs_hy_boss)
        }

        // Positions not listed return null, so showEmpty keeps the name set by the base class.
        return when (micJson?.pos) {
            1000 -> {
                if (micJson?.is_leave_host == true) {
                    context.getString(RoomResources.string.xlvs_hy_Owner)
                } else {
                    context.getString(RoomResources.string.xlvs_hy_Host)
                }
            }

            2000 -> context.getString(RoomResources.string.xlvs_hy_boss)
            3000 -> context.getString(RoomResources.string.no_guest)
            4000 -> context.getString(RoomResources.string.bidder)
            else -> null
        }
    }

    private fun updateGameRoleIndicators() {
        val showHostIcon = shouldShowGameHostIcon()
        gameHostView?.visibility = if (showHostIcon) View.VISIBLE else View.GONE
        gameReadyView?.visibility = if (shouldShowGameReadyIcon()) View.VISIBLE else View.GONE
        updatePreviewNickWidth(showHostIcon)
    }

    private fun shouldShowGameHostIcon(): Boolean {
        if (!currentGameCaptain) {
            return false
        }
        // Both icon checks need a mic, on_call other than -1 and a non-null member, so an empty or
        // off-mic seat never shows an icon.
        val mic = micJson
        return mic != null && mic.on_call != -1 && mic.member != null
    }

    private fun shouldShowGameReadyIcon(): Boolean {
        if (!currentGameReady) {
            return false
        }
        val mic = micJson
        return mic != null && mic.on_call != -1 && mic.member != null
    }

    private fun resolveCharmValueText(): String {
        // The first non-null value wins: new_score_board, then contribution, then scoreboard
        // converted to Double; if all are null, 0.0 is still formatted and shown.
        val charmValue = micJson?.new_score_board
            ?: micJson?.contribution
            ?: micJson?.scoreboard?.toDouble()
            ?: 0.0
        return NumberUtils.getTwoStepStr(charmValue)
    }

    private fun updateMeasuredBounds(style: GameModeMicPreviewItemStyle) {
        val avatarSize = DimensionUtil.dip2px(style.avatarSizeDp)
        // Sizes the anchor as a square matching the avatar. The top margin is applied only if its
        // params support margins, and requestLayout runs even if the anchor is missing.
        findViewById<View>(RoomResources.id.view_avatar_bounds_anchor)?.let { anchor ->
            anchor.layoutParams?.apply {
                width = avatarSize
                height = avatarSize
                if (this is ViewGroup.MarginLayoutParams) {
                    topMargin = DimensionUtil.dip2px(style.avatarTopMarginDp)
                }
            }
        }
        requestLayout()
    }

    private fun updatePreviewNickWidth(showGameHostIcon: Boolean) {
        val style = resolvedStyle()
        // Reserves room for the host icon and its end margin. For example, at 2 px per dp, 28 + 4
        // = 32 px comes off the cell width, and the result is clamped at 0.
        val iconWidth = if (showGameHostIcon) {
            GAME_HOST_ICON_SIZE_PX + GAME_HOST_ICON_MARGIN_END_PX
        } else {
            0
        }
        nickContainer?.let { container ->
            container.layoutParams?.width = (DimensionUtil.dip2px(style.cellWidthDp) - iconWidth).coerceAtLeast(0)
        }
        nickContainer?.requestLayout()
    }

    /**
     * Called from initView, applyStyle, updateData and showEmpty, so these layers stay hidden
     * after each refresh.
     */
    private fun hideNonVoiceHeavyLayers() {
        ivAuctionMicAnimView?.visibility = View.GONE
        ivEmptyFrame?.visibility = View.GONE
    }

    private companion object {
        /**
         * Same values as the collapsed style that GameModeMicPreviewLayoutSpecProvider builds with
         * the scoreboard off.
         */
        val DEFAULT_STYLE = GameModeMicPreviewItemStyle(
            48f,
            32f,
            12f,
            9f,
            0f,
            4f,
            2f,
            false,
            false,
        )

        /**
         * These pixel sizes are computed once, when the companion object is first used.
         */
        val GAME_HOST_ICON_SIZE_PX = DimensionUtil.dip2px(14f)
        val GAME_HOST_ICON_MARGIN_END_PX = DimensionUtil.dip2px(2f)
    }
}
