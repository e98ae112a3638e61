/*
 * Logs gift-trace lines for the start, end and error of a big gift animation, and marks the
 * helper's current animation message as playing or finished through RoomAnimConstant. An error is
 * logged and then routed through the same end handling, so a failed animation still gets its end
 * mark.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.util.log.HyLog

class BigAnimListener(private val giftMsg: GiftMsgJson, private val helper: GiftMsgAnimHelper) : DefaultUniAnimListener() {
	override fun onAnimStart() {
		HyLog.i(
				"animHandler",
				"giftTrace stage[giftAnimStart], branch[big], ${RoomAnimDispatch.giftTraceDesc(giftMsg)}, " +
						"req[${RoomAnimDispatch.animReqTraceDesc(helper.curReq)}]", true
		)
		// curAnimMsg is read from the helper when the callback fires, not captured at
		// construction; when it is null nothing is marked.
		helper.curAnimMsg?.let { RoomAnimConstant.markAnimPlaying(it) }
	}

	override fun onAnimEnd() {
		HyLog.d("animHandler", "HandlerGift, ${RoomAnimConstant.getTimestampIdentifyDesc(helper.curReq)}", true)
		HyLog.i(
				"animHandler",
				"giftTrace stage[giftAnimEnd], branch[big], ${RoomAnimDispatch.giftTraceDesc(giftMsg)}, " +
						"req[${RoomAnimDispatch.animReqTraceDesc(helper.curReq)}]", true
		)
		helper.curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
	}

	override fun onError(msg: String?) {
		HyLog.d("animHandler", "GiftMsgAnimCoreHelper , onError $msg", true)
		HyLog.i(
				"animHandler",
				"giftTrace stage[giftAnimError], branch[big], error[$msg], req[${RoomAnimDispatch.animReqTraceDesc(helper.curReq)}]",
				true
		)
		onAnimEnd()
	}
}
