/*
 * Handles the musician branch the same way as the light-up listener. Start and end are logged with
 * the gift and the helper's current request. On end, the helper's musician root view is removed
 * through ViewUtils.removeViewSafe, the helper's current message is marked as played, and a
 * MusicianAnimFinishEvent carrying msg is posted.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import com.cyvarel.live.base.biz.gift.musician.MusicianAnimFinishEvent
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

class GiftMsgMusicianAnimListener(private val msg: GiftMsgJson, private val helper: GiftMsgAnimHelper) : MusicianAnimView.OnAnimListener {

    override fun onAnimStart() {
        HyLog.i("animHandler", "giftTrace stage[giftAnimStart], branch[musician], ${RoomAnimDispatch.giftTraceDesc(msg)}, req[${RoomAnimDispatch.animReqTraceDesc(helper.curReq)}]", true)
    }

    override fun onAnimEnd() {
        HyLog.i("animHandler", "giftTrace stage[giftAnimEnd], branch[musician], ${RoomAnimDispatch.giftTraceDesc(msg)}, req[${RoomAnimDispatch.animReqTraceDesc(helper.curReq)}]", true)
        val musicianAnimView = helper.musicianAnimView
        ViewUtils.removeViewSafe(musicianAnimView?.rootView)
        // The event goes out last, after the view and the play state have been settled.
        helper.curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
        EventBus.getDefault().post(MusicianAnimFinishEvent(msg))
    }

}
