/*
 * Reacts to one gift message's light-up animation. Start and end are logged with the gift and the
 * helper's current request. On end, the helper's light-up root view is removed, the helper's
 * current message is marked as played, and a LightUpAnimFinishEvent for msg is posted. The rise
 * and big-stage callbacks do nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import com.cyvarel.live.base.biz.gift.lightup.LightUpAnimFinishEvent
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

class GiftMsgBottomAnimListener(private val msg: GiftMsgJson, private val helper: GiftMsgAnimHelper) : LightUpAnimView.OnAnimListener {

    override fun onAnimRiseFinish() {
    }

    override fun onBigAnimFinish() {
    }

    override fun onAnimStart() {
        HyLog.i("animHandler", "giftTrace stage[giftAnimStart], branch[bottom], ${RoomAnimDispatch.giftTraceDesc(msg)}, req[${RoomAnimDispatch.animReqTraceDesc(helper.curReq)}]", true)
    }

    override fun onAnimEnd() {
        HyLog.i("animHandler", "giftTrace stage[giftAnimEnd], branch[bottom], ${RoomAnimDispatch.giftTraceDesc(msg)}, req[${RoomAnimDispatch.animReqTraceDesc(helper.curReq)}]", true)
        val animLightUpView = helper.animLightUpView
        ViewUtils.removeViewSafe(animLightUpView?.rootView)
        // Marks the helper's current message rather than msg, and is skipped when that message is
        // null.
        helper.curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
        EventBus.getDefault().post(LightUpAnimFinishEvent(msg))

    }

}
