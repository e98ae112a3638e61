/*
 * Sends call-up and invite requests for the current room, and shows the game share sheet whose
 * buttons trigger them. Each request runs in a coroutine from getLifecycleCoroutineScope, so
 * nothing is sent when that scope is null. A response counts as success only when it is non-null
 * and its error_code is 0; any other response toasts its message, and an error toasts the error.
 * In openShare, the invite action sends a convene invite, match calls requestCallUp and then shows
 * the one-time match tips, and standalone quick-starts the game.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import com.cyvarel.live.base.biz.game.GameApi
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.game.LiveGameManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.GameMatchTipsSheet
import com.cyvarel.live.roomsdk.room.biz.game.GameShareSheet
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room_setting.RoomSettingSp
import kotlinx.coroutines.launch

object RoomShareManager {

    /**
     * These are values for inviteType in requestInvite; openShare only ever passes
     * INVITE_TYPE_CONVENE.
     */
    const val INVITE_TYPE_INITIATIVE = 1 // 主动邀请
    const val INVITE_TYPE_CONVENE = 2 // 认领召集者
    const val INVITE_TYPE_FANS = 3 // 邀请粉丝

    /**
     * The callback runs only on success, after the success toast; openShare uses it to show the
     * match tips.
     */
    fun requestCallUp(callback: (() -> Unit)? = null) {
        getLifecycleCoroutineScope()?.launch {
            val result = GameApi().setRoomCallUp(RoomData.roomIdV3).getResult()
            result.onSuccess {
                if (it != null && it.error_code == 0) {
                    // With no current activity, the text passed to the toast is null.
                    ToastUtil.showShort(ActivityInstanceUtils.getCurrentActivity()?.getString(RoomResources.string.xlvs_tips_match_success))
                    callback?.invoke()
                } else {
                    ToastUtil.showShort(it?.message)
                }
            }.onError {
                ToastUtil.showShort(it)
            }
        }
    }

    /**
     * Room id, template and title are read when the request is built, so they reflect the room at
     * the moment of the call; mids defaults to null.
     */
    fun requestInvite(inviteType: Int?, mids: List<Long>? = null) {
        getLifecycleCoroutineScope()?.launch {
            val result = GameApi().inviteUsers(
                inviteType,
                mids,
                RoomData.roomIdV3,
                RoomData.roomTemplate,
                RoomInstance.instance.roomDetailJson?.room_info?.title,
            ).getResult()
            result.onSuccess {
                if (it != null && it.error_code == 0) {
                    // The analytics event needs an Activity receiver, so it is skipped when no
                    // activity is current, and a successful invite then shows nothing.
                    ActivityInstanceUtils.getCurrentActivity()?.apply {
                        val map = hashMapOf<String, Any?>()
                        map["mid"] = AccountManager.getInstance().currentUserId
                        this.reportEvent(
                            "click",
                            "invite_button",
                            map
                        )
                    }
                } else {
                    ToastUtil.showShort(it?.message)
                }
            }.onError {
                ToastUtil.showShort(it)
            }
        }
    }

    /**
     * Shows the tips at most once while the stored flag stays set: if the flag is false, the sheet
     * opens and the flag is saved as true.
     */
    fun showMathTips(activity: Activity) {
        if (!RoomSettingSp.getGameMatchTipsShowFlag()) {
            GameMatchTipsSheet(activity).showOption()
            RoomSettingSp.saveGameMatchTipsShowFlag(true)
        }
    }

    /**
     * gameType is used only by the standalone action.
     */
    fun openShare(activity: Activity, gameType: Int) {
        GameShareSheet(
            activity,
            object : GameShareSheet.OnShareCallBack {
                override fun invite() {
                    requestInvite(INVITE_TYPE_CONVENE)
                }

                override fun match() {
                    requestCallUp {
                        showMathTips(activity)
                    }
                }

                override fun standalone() {
                    LiveGameManager.quickStartGame(RoomData.roomIdV3, gameType, null, true) {
                        ToastUtil.showShort(activity.getString(RoomResources.string.xlvs_single_matching_tips))
                    }
                }

            }
        ).showOption()
    }
}
