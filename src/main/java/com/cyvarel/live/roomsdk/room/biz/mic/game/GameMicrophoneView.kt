/*
 * Adds two game overlays to MicrophoneView: a prepare badge pinned to the avatar's top-end corner,
 * and a lord icon at the start of the nickname container. initView creates both hidden, and
 * callers later toggle them with prepare and showLord. gameType only picks the empty-seat
 * drawable, and the avatar extension switch is disabled.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView
import com.xl.basic.coreutils.android.DimensionUtil

/**
 * @desc  游戏麦位View
 *
 */
open class GameMicrophoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, var gameType: Int = 10001
) : MicrophoneView(context, attrs, defStyleAttr) {

    /**
     * Both overlay views stay null until initView runs, so the safe calls make showLord and
     * prepare do nothing before that.
     */
    private var ivLord: ImageView? = null

    private var ivPrepare: ImageView? = null

    override fun initView() {
        initPrepare()
        initLord()
    }

    private fun initPrepare(){
        ivPrepare = ImageView(context)
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // These constraints only position the badge if anim_avatar is a child of the same
        // ConstraintLayout.
        params.endToEnd = RoomResources.id.anim_avatar
        params.topToTop = RoomResources.id.anim_avatar
        ivPrepare?.layoutParams = params
        addView(ivPrepare)
        ivPrepare?.setImageResource(RoomResources.drawable.xlvs_hy_ic_game_prepare)
        // Starts hidden, so the badge appears only after a later prepare(true).
        prepare(false)
    }

    private fun initLord(){
        ivLord = ImageView(context)
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        ivLord?.layoutParams = params
        ivLord?.setImageResource(RoomResources.drawable.xlvs_hy_ic_game_lord)
        ivLord?.setPadding(0, 0, DimensionUtil.dip2px(2f),0)
        // If nickContainer is null, the icon is never attached and showLord has no visible effect.
        ivLord?.let { nickContainer?.addStartExtLayout(it) }
        nickContainer?.setStartExtLayoutVisibility(View.GONE)
    }

    fun showLord(isShow: Boolean) {
        // Visibility is switched on the container's start extension area rather than on ivLord
        // itself.
        nickContainer?.setStartExtLayoutVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    fun prepare(isPrepare: Boolean){
        ivPrepare?.visibility = if (isPrepare) View.VISIBLE else View.GONE
    }

    override fun getEmptyViewRId(): Int {
        // Example: gameType 10002 gives the billiards seat, while 10001 and any unknown value fall
        // back to the ludo seat.
        return when(gameType){
            10001 -> RoomResources.drawable.xlvs_hy_ic_live_mic_god_seat_ludo
            10002 -> RoomResources.drawable.xlvs_hy_ic_live_mic_god_seat_billiards
            else -> RoomResources.drawable.xlvs_hy_ic_live_mic_god_seat_ludo
        }
    }

    override fun isShowAvatarExtSwitch() = false
}
