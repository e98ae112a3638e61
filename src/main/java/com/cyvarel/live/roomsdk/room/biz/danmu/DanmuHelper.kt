/*
 * Maps the room's bullet-comment mode codes to button icons and holds one instance's current mode.
 * The companion keeps five mode codes, a code-to-drawable map and one equality check per code. An
 * instance only stores currentMode, which clear() sets back to 0. Since 0 is none of the five
 * codes, every check returns false for a cleared instance.
 */
package com.cyvarel.live.roomsdk.room.biz.danmu

import com.cyvarel.live.roomsdk.room.R

class DanmuHelper {

    companion object {
        // 房间弹幕不可用
        const val DANMU_NOT_AVAILABLE = 203100

        // 房间弹幕可用
        const val DANMU_AVAILABLE_INIT = 203110

        // 房间弹幕
        const val DANMU_AVAILABLE_ROOM = 203120

        // 全服弹幕
        const val DANMU_AVAILABLE_FULL_SERVER = 203130

        // 弹幕霸屏
        const val DANMU_AVAILABLE_DOMINATING_THE_SCREEN = 203140

        @JvmField
        val danmuStatusMap = mapOf(
            DANMU_NOT_AVAILABLE to R.drawable.xlvs_hy_bullet_danmu_disable,
            DANMU_AVAILABLE_INIT to R.drawable.xlvs_hy_bullet_danmu_disable,
            DANMU_AVAILABLE_ROOM to R.drawable.xlvs_hy_privilege_danmu_room_icon_enable,
            DANMU_AVAILABLE_FULL_SERVER to R.drawable.xlvs_hy_privilege_danmu_full_server_icon_enable,
            DANMU_AVAILABLE_DOMINATING_THE_SCREEN to R.drawable.xlvs_hy_privilege_danmu_dominating_screen,
        )

        @JvmStatic
        fun isRoomDanmuMode(mode: Int): Boolean{
            return mode == DANMU_AVAILABLE_ROOM
        }

        fun isFullServerDanmuMode(mode: Int): Boolean{
            return mode == DANMU_AVAILABLE_FULL_SERVER
        }

        fun isDominatingTheScreenMode(mode: Int): Boolean{
            return mode == DANMU_AVAILABLE_DOMINATING_THE_SCREEN
        }

        fun isDanmuAvailableInitMode(mode: Int): Boolean{
            return mode == DANMU_AVAILABLE_INIT
        }

        fun isDanmuNotAvailableMode(mode: Int): Boolean{
            return mode == DANMU_NOT_AVAILABLE
        }
    }

    var currentMode: Int = 0

    fun clear(){
        resetDanmuMode()
    }

    private fun resetDanmuMode(){
        currentMode = 0
    }
}
