package com.cyvarel.live.roomsdk.room.biz.gift.sheet.event

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

/**
 * 编辑自己的心愿时点击了确定按钮，只处理这一个 Tab 上的逻辑
 */
class EditMyWishConfirmEvent(
        val giftJson: GiftJson? = null,
        val wishNum: Int = 1,
        val tabId: Int = -1)
