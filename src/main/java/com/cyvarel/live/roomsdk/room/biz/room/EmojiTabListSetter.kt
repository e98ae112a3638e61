/*
 * Stores the emoji tab list from received emoji data in LiveConfig, replacing any list set before.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.bean.room.EmojiDataJson

internal object EmojiTabListSetter : Function1<EmojiDataJson, Unit> {
    override fun invoke(json: EmojiDataJson) {
        LiveConfig.emojiList = json.emoji_tab_list
    }
}
