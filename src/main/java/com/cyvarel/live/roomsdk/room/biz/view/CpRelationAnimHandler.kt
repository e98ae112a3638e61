/*
 * Turns a CP relation build push into a universal PAG animation queued on RoomAnimDispatch under
 * type 148. It first rejects, with a logged warning, any payload missing the animation URL or
 * pag_ext_info. It also rejects a payload where any of the first five image URLs is blank or any
 * of the first four text values is null. Text index 1 gets both nicknames put in its placeholders,
 * each passed to UnicodeTextEllipsizer with limit 8, and its max_length cleared. The other texts
 * keep max_length only when it is positive.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.gift.PagTextBean
import com.cyvarel.live.roomsdk.bean.room.AnimUniversalActivityMsgJson
import com.cyvarel.live.roomsdk.bean.room.CpRelationBuildAnimationPushData
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.util.android.UnicodeTextEllipsizer
import com.cyvarel.live.util.log.HyLog

private data object CpRelationAnimHandler : (CpRelationBuildAnimationPushData) -> Unit {
    override fun invoke(msgJson: CpRelationBuildAnimationPushData) {
        val pagExt = msgJson.pag_ext_info
        val animUrl = msgJson.animation_url
        // Because of getOrNull, a list shorter than five images or four texts counts as incomplete
        // instead of throwing.
        if (animUrl.isNullOrBlank() || pagExt == null ||
            (0..4).any { index -> pagExt.img?.getOrNull(index)?.url.isNullOrBlank() } ||
            (0..3).any { index -> pagExt.text?.getOrNull(index)?.text == null }
        ) {
            HyLog.w("BaseLiveContentView", "CP relation animation: drop incomplete PAG payload", true)
            return
        }

        val replacer = "\\$\\{(LEFT_NICKNAME|RIGHT_NICKNAME)\\}".toRegex()
        val left = UnicodeTextEllipsizer.ellipsize(msgJson.left_nickname, 8)
        val right = UnicodeTextEllipsizer.ellipsize(msgJson.right_nickname, 8)
        val updatedTexts = pagExt.text?.mapIndexed { index, textBean ->
            if (index == 1) {
                textBean.copy(
                    text = textBean.text?.replace(replacer) { match ->
                        if (match.groupValues[1] == "LEFT_NICKNAME") left else right
                    },
                    max_length = null
                )
            } else {
                // For example, max_length 0 or -1 becomes null, while 12 stays 12.
                textBean.copy(max_length = textBean.max_length?.takeIf { it > 0 })
            }
        }

        RoomAnimDispatch.enqueueMsg(
            148,
            AnimUniversalActivityMsgJson(msgJson.animation_url, 4, pag_ext_info = pagExt.copy(text = updatedTexts))
        )
    }
}
