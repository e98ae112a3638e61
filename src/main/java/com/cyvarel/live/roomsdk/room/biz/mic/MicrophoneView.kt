/*
 * Draws a regular mic seat on top of BaseMicrophoneView and adds a PK score label, a win or lose
 * result animation, the empty and locked seat images, and a user identity label. updateData
 * refreshes the base first and then, when micJson is present, the scoreboard, the PK score and the
 * result animation, in that order. isShowPkResultAnim and isPkWin keep the last values passed to
 * setPkResultAnimStatus, so each refresh reapplies them. The same stored flag blocks showRoomTrick
 * while a result animation is showing.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneBinding
import com.xl.basic.coreutils.android.DimensionUtil

/**
 * Description:常规麦位
 */
open class MicrophoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var seatType: Int = 0
) : BaseMicrophoneView(context, attrs, defStyleAttr) {

    /**
     * bind(this) looks up the children of this view, so the views from the layout must already be
     * present when this field is initialised.
     */
    protected val binding: XlvsLayoutMicrophoneBinding = XlvsLayoutMicrophoneBinding.bind(this)

    override fun getLayoutResId(): Int = RoomResources.layout.xlvs_layout_microphone

    override fun updateData() {
        super.updateData()
        // While the first-frame deferral is active, only the base update runs.
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            return
        }
        if (micJson == null) return
        updateScoreboard()
        updatePk()
        // Reapplies the stored flags so a data refresh keeps the result animation in step with the
        // new seat data.
        setPkResultAnimStatus(isShowPkResultAnim, isPkWin)
    }

    private var isShowPkResultAnim = false
    private var isPkWin = false

    fun updatePk() {
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            // INVISIBLE rather than GONE keeps the label's space, so the seat does not shift when
            // the label comes back.
            binding.tvScoreboard.visibility = View.INVISIBLE
            return
        }
        // Outside PK the label falls back to the regular scoreboard.
        if (!RoomData.isPk()) {
            updateScoreboard()
            return
        }

        binding.tvScoreboard.apply {
            // A seat with pos 1000 never shows a PK score.
            when (micJson?.pos) {
                1000 -> {
                    visibility = View.INVISIBLE
                }
                else -> {
                    visibility = View.VISIBLE
                    // An occupied seat shows pk_score formatted by getTwoStepStr, and a missing
                    // score counts as 0. An empty seat shows the literal "0".
                    text = if (micJson?.member != null) {
                        NumberUtils.getTwoStepStr((micJson?.pk_score ?: 0L).toDouble())
                    } else {
                        "0"
                    }
                }
            }
        }
    }

    override fun showEmpty() {
        super.showEmpty()
        // pos 2000 only hides the avatar. Other seats pick an image by seatType, and a seatType
        // other than 0 or 1 sets no image.
        when (micJson?.pos) {
            2000 -> {
                showLottieEmpty()
            }
            else -> {
                when (seatType) {
                    1 -> {
                        // 未占用
                        if (micJson?.is_blocked == true) {
                            setImageResource(RoomResources.drawable.xlvs_hy_ic_boss_seat_lock)
                        } else {
                            setImageResource(RoomResources.drawable.xlvs_hy_ic_boss_seat, false)
                            binding.nickContainer.setDefaultSeatName(context.getString(RoomResources.string.xlvs_hy_boss))
                        }

                    }
                    0 -> {
                        // 未占用
                        if (micJson?.is_blocked == true) {
                            setImageResource(getLockViewRId())
                        } else {
                            setImageResource(getEmptyViewRId())
                        }
                    }
                }
            }
        }
        // Every empty seat drops the result animation, whichever branch ran above.
        binding.ivPkResultAnim.visibility = View.GONE
    }

    fun showLottieEmpty() {
        avatar_view?.visibility = View.INVISIBLE
    }

    override fun setSize(dp: Float) {
        super.setSize(dp)
        // The leaving view is resized to the same square as the seat. The layout params are
        // changed in place.
        val dip2px: Int = DimensionUtil.dip2px(dp)
        val layoutParams = binding.leavingView.layoutParams
        layoutParams.width = dip2px
        layoutParams.height = dip2px
    }

    override fun setPkResultAnimStatus(isShow: Boolean, isWin: Boolean) {
        // Both flags are stored before any check, so updateData and showRoomTrick see them even
        // when nothing is shown.
        this.isShowPkResultAnim = isShow
        this.isPkWin = isWin
        if (!isShow) {
            binding.ivPkResultAnim.visibility = View.GONE
            return
        }
        // The animation is only shown for a member id above 0, so an empty seat or a missing
        // member is skipped.
        if ((micJson?.member?.id ?: 0L) > 0L) {
            binding.ivPkResultAnim.apply {
                visibility = View.VISIBLE
                // Hides any trick so it does not overlap the result animation. showRoomTrick then
                // stays blocked until the flag is cleared.
                hideRoomTrickView()
                WfGlide.load(
                    this,
                    if (isWin) {
                        RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_mic_anim_win
                    } else {
                        RoomResources.drawable.xlvs_hy_live_cross_room_pk_result_mic_anim_lose
                    }
                )
            }
        }
    }

    override fun showRoomTrick(roomTrickJson: RoomTrickJson?) {
        // pk结果动画播放时，不显示trick
        if (isShowPkResultAnim) return
        super.showRoomTrick(roomTrickJson)
    }

    override fun setMicUserIdentityInfo(text: String?, textColor: Int) {
        // A null or empty text removes the label from the layout.
        if (text.isNullOrEmpty()) {
            binding.tvMicUserName.visibility = View.GONE
        } else {
            binding.tvMicUserName.apply {
                visibility = View.VISIBLE
                setText(text)
                setTextColor(textColor)
            }
        }
    }
}
