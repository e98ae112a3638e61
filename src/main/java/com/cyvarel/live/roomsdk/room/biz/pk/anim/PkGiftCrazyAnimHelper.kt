/*
 * Shows the PK carnival effect for the current room. It stores the latest carnival message, and
 * when asked it resolves this room's level, may post a public-screen message, and may run a
 * full-screen falling animation with a carnival dialog. It works in two steps: onCarnivalMsg only
 * stores, and tryShowCrazyGiftAnim plays. The FallingView is created and added to rootView once,
 * then reused. When it stops, onAnimEnd clears the state and posts PkFallingAnimEndEvent.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.anim

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkCrazyGiftJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.pk.anim.carnival.FallingAdapter
import com.cyvarel.live.roomsdk.room.biz.pk.anim.carnival.FallingView
import com.cyvarel.live.roomsdk.room.biz.pk.anim.carnival.RoomCrossPkCarnivalDialogFragment
import com.cyvarel.live.roomsdk.room.biz.pk.event.PkFallingAnimEndEvent
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import org.greenrobot.eventbus.EventBus

class PkGiftCrazyAnimHelper(var rootView: ViewGroup) {

    private var mCarnivalGiftJson: RoomCrossPkCrazyGiftJson? = null

    private var fallingView: FallingView? = null

    var mShowIng = false

    /**
     * Resolution goes from the room_level entry for the current room id, to its level_id, to the
     * matching level_info entry. The first match wins at each step, and any missing link ends
     * silently.
     */
    private fun showCrazyGiftAnim(carnivalGiftJson: RoomCrossPkCrazyGiftJson?) {
        carnivalGiftJson?.let { carnivalGiftJson ->
            // 根据当前房间ID，获取对应等级id
            val levelId = carnivalGiftJson.room_level?.firstOrNull { it.room_id == RoomData.getRoomIdV3() }

            levelId?.let { roomLevel ->
                // 根据levelId获取对应等级信息
                val levelInfo = carnivalGiftJson.level_info?.firstOrNull { it.level_id == roomLevel.level_id }
                levelInfo?.let { levelJson ->
                    // 是否展示公屏消息
                    if (levelJson.show_public_msg == true && !levelJson.gift_list.isNullOrEmpty()) {
                        // 展示公屏消息
                        val msg = MsgJson()
                        msg.type = -6
                        msg.msg = carnivalGiftJson.title?.msg
                        // The whole level object travels with the message as ext.
                        msg.ext = levelJson
                        LiveMsgManager.addMsg(msg)
                    }

                    if (levelJson.show_crazy_anim == true) {
                        mShowIng = true

                        // Built only on the first show, with an adapter fed the items 0 to 14;
                        // later shows reuse the same view and adapter.
                        if (fallingView == null) {
                            val generateView = FallingView(rootView.context)
                            fallingView = generateView
                            rootView.addView(generateView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                            fallingView?.setAdapter(FallingAdapter().apply {
                                val list = mutableListOf<Int>()
                                for (i in 0 until 15) {
                                    list.add(i)
                                }
                                setData(list)
                            })
                        }

                        // The listener is replaced on each show, so only the latest one reports
                        // the stop.
                        fallingView?.setOnFallingListener(object: FallingView.OnFallingListener {
                            override fun onStart() {
                            }

                            override fun onStop() {
                                onAnimEnd()
                            }
                        })

                        fallingView?.startFalling()

                        // The dialog is shown alongside the falling view; its lifetime is not tied
                        // to onAnimEnd.
                        showDialogFragment(RoomCrossPkCarnivalDialogFragment(levelJson, carnivalGiftJson.title?.msg))
                    }
                }
            }
        }
    }

    /**
     * A dialog is shown only when the current activity is LiveRoomActivity or LiveRoomActivity2
     * and it casts to BaseLiveRoomActivity; otherwise fm is null and nothing happens.
     */
    private fun showDialogFragment(dialog: DialogFragment) {
        when (val currentActivity = ActivityInstanceUtils.getCurrentActivity()) {
            is LiveRoomActivity, is LiveRoomActivity2 -> {
                val fm = (currentActivity as? BaseLiveRoomActivity)?.supportFragmentManager
                fm?.apply {
                    dialog.show(fm, "")
                }
            }
        }
    }

    private fun onAnimEnd() {
        mShowIng = false
        mCarnivalGiftJson = null
        EventBus.getDefault().post(PkFallingAnimEndEvent())
    }

    fun isShowIng() = mShowIng

    /**
     * Clears state without stopping the falling view or posting PkFallingAnimEndEvent.
     */
    fun release() {
        mCarnivalGiftJson = null
        mShowIng = false
    }

    /**
     * Stores the message without showing anything, replacing any message not yet shown.
     */
    fun onCarnivalMsg(carnivalGiftJson: RoomCrossPkCrazyGiftJson) {
        this.mCarnivalGiftJson = carnivalGiftJson
    }

    fun tryShowCrazyGiftAnim() {
        mCarnivalGiftJson?.let { showCrazyGiftAnim(it) }
    }

}
