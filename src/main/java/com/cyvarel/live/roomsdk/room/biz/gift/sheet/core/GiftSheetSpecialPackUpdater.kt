/*
 * Restores the remembered gift selection inside the lucky-bag tabs, then passes the new lucky-bag
 * data to the sheet. The record's tab id and gift index locate the gift. If it is found, its id
 * and object become GiftBizHelper's wanted selection; otherwise both are reset to -1 and null.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.GiftSelectRecordData

/**
 * 更新身上特殊礼物
 */
internal class GiftSheetSpecialPackUpdater(
    private val giftSelectRecordData: GiftSelectRecordData?,
    private val sheet: GiftSheet
) : (GiftUserJson?) -> Unit {
    override fun invoke(giftUserJson: GiftUserJson?) {
        giftSelectRecordData?.let { selectData ->
            var findGift = false
            giftUserJson?.lucky_bag?.let { luckyList ->
                for (i in luckyList.indices) {
                    val tabData = luckyList[i]
                    // The loop does not stop on a match, so if several tabs share the id, the last
                    // one with a valid index wins.
                    if (tabData.tab_id == selectData.tabId) {
                        val tabRawGiftList = tabData.list
                        tabRawGiftList?.let {
                            // The index must fall inside the tab's list; index 3 in a two-item
                            // list leaves the gift not found.
                            if (it.size > selectData.giftIndex) {
                                val gift = it[selectData.giftIndex]
                                GiftBizHelper.wantSelectGiftId = gift.id.toInt()
                                GiftBizHelper.wantSelectGift = gift
                                findGift = true
                            }
                        }
                    }
                }
            }
            if (!findGift) {
                GiftBizHelper.wantSelectGiftId = -1
                GiftBizHelper.wantSelectGift = null
            }
        } ?: run {
            GiftBizHelper.wantSelectGiftId = -1
            GiftBizHelper.wantSelectGift = null
        }

        // 更新身上特殊礼物背包的数据
        sheet.updateLuckyTabData(giftUserJson?.lucky_bag)
    }
}
