/*
 * Billiards variant of GameMicrophoneView. It defaults gameType to 10002, which picks the
 * billiards empty-seat drawable, and supplies its own billiards microphone layout.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.game

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * @desc  游戏麦位View
 *
 */
class GameBilliardsMicrophoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, gameType: Int = 10002
) : GameMicrophoneView(context, attrs, defStyleAttr, gameType) {

    /**
     * A caller can still pass another gameType through the overloads; only the layout stays fixed
     * to billiards.
     */
    override fun getLayoutResId() = RoomResources.layout.xlvs_layout_microphone_billiards

}
