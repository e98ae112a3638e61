/*
 * Small floating player with a rotating album image that stays shown while music plays or is
 * paused and hides when idle. A tap on the album area reports a click event and opens the music
 * list sheet. A detail popup can be built once and anchored below the album container, and onPause
 * or dismissPopDetailPlayer close it. On resume, visibility is recomputed from
 * checkFloatMusicPlayVisible instead of the handler state alone.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler.Companion.MUSIC_STATE_IDLE
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler.Companion.MUSIC_STATE_PAUSING
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler.Companion.MUSIC_STATE_PLAYING
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LiveMusicListSheet
import com.cyvarel.live.roomsdk.room.infra.utils.NorAnimUtils

class FloatMusicPlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseMusicPlayView(context, attrs, FROM_FLOAT_MUSIC) {

    /**
     * Both are looked up in init, so the layout from getResId must contain these ids.
     */
    var ivFloatAlbum: View
    var clFloatAlbum: View


    override fun getResId() = R.layout.xlvs_hy_layout_music_float_play_top

    override fun onVolumeSeekStart() {
    }

    override fun onVolumeSeekEnd() {
    }

    /**
     * The base class handles its own clicks first; only the two album views lead to the analytics
     * event and the list sheet.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == ivFloatAlbum || v == clFloatAlbum) {
            reportEvent(context, "click", "small_hang_btn")
            LiveMusicListSheet.showData(context)
        }
    }

    var popPlayerWindow: PopupWindow? = null
    var popPlayerView: FloatMusicPlayerPopView? = null
    /**
     * The window and its content view are created once and reused; every call sets size and a
     * transparent background again, then shows the popup below clFloatAlbum.
     */
    private fun showFloatPlayerDetailPopView() {
        if (popPlayerWindow == null) {
            popPlayerWindow = PopupWindow(context)
        }
        if (popPlayerView == null) {
            popPlayerView = FloatMusicPlayerPopView(context)
        }
        popPlayerWindow?.run {
            contentView = popPlayerView
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(resources.getDrawable(android.R.color.transparent))
            showAsDropDown(clFloatAlbum)
        }
    }

    /**
     * Unlike the bottom bar, idle only hides this view; nothing is cleared.
     */
    override fun updateViewByPlayState() {
        val state = mMusicHandler.getPlayingState()
        if (state == MUSIC_STATE_PLAYING) {
            NorAnimUtils.animRotateSelfInfinite(context, ivFloatAlbum)
            visibility = View.VISIBLE
        } else {
            ivFloatAlbum.clearAnimation()
            if (state == MUSIC_STATE_IDLE) {
                visibility = View.GONE
            } else if (state == MUSIC_STATE_PAUSING) {
                visibility = View.VISIBLE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ivFloatAlbum.clearAnimation()
    }

    init {
        ivFloatAlbum = findViewById(R.id.ivFloatAlbum)
        clFloatAlbum = findViewById(R.id.clFloatAlbum)
        // Only the container is registered here, so a tap on it reaches onClick above.
        clFloatAlbum.setOnClickListener(this)
    }

    /**
     * This replaces whatever updateViewByPlayState last set. For example, if the user left the mic
     * while music was paused, the view is hidden here even though the state is not idle.
     */
    override fun onResume() {
        super.onResume()
        if (checkFloatMusicPlayVisible()) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Called from the placeholder's onPause; the popup is closed but the view itself is left as it
     * is.
     */
    fun onPause() {
        dismissPopDetailPlayer()
    }

    fun dismissPopDetailPlayer() {
        popPlayerWindow?.dismiss()
    }

}
