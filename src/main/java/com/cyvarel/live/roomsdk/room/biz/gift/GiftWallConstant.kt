/*
 * Defines the gift wall tab ids, the source markers, and three builders that fill a caller's list
 * with exactly three GiftWallTabBean entries. Each builder takes a different data source: profile
 * gift data, a member record, or a live-room gift user. Each one clears the list and adds the tabs
 * in the order obtained, collectable, series, so a tab's index is its tab_id minus one. Tab labels
 * are formatted through the current activity; when there is none, the label stays null. The
 * builders differ in their source marker, in whether null entries are filtered out, and in whether
 * the member is attached.
 */
package com.cyvarel.live.roomsdk.room.biz.gift

import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftDataGiftsJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallCollectableBean
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallObtainedBean
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallSeriesBean
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean

/**
 * These ids are stored on the beans as tab_id and compared by the checkIs helpers below.
 */
const val TAB_OBTAINED = 1
const val TAB_COLLECTABLE = 2
const val TAB_SERIES_GIFT = 3

const val GIFT_TYPE_SERIES = 1005

/**
 * Stored as from on every bean. The profile builders use FROM_PERSONAL_PAGE and the live-room
 * builder uses FROM_PERSONAL_CARD.
 */
const val FROM_PERSONAL_PAGE = "from_personal_page"
const val FROM_PERSONAL_CARD = "from_personal_card" // 直播间

/**
 * These are exact comparisons, so any other id, such as 0, matches none of the three.
 */
fun checkIsObtainedTab(tabId: Int) = tabId == TAB_OBTAINED
fun checkIsCollectableTab(tabId: Int) = tabId == TAB_COLLECTABLE
fun checkIsSeriesTab(tabId: Int) = tabId == TAB_SERIES_GIFT

/**
 * Passes the source lists through unchanged, with no null filtering, and does not set member.
 */
fun makeGiftWallJson(list: ArrayList<GiftWallTabBean>, giftDataGiftsJson: GiftDataGiftsJson) {
    val obtainedBean = GiftWallTabBean().apply {
        tab_id = TAB_OBTAINED
        from = FROM_PERSONAL_PAGE
        tab =
            ActivityInstanceUtils.getCurrentActivity()?.getString(R.string.xlvs_gift_wall_gained, giftDataGiftsJson.received_gift_total)
        obtained = GiftWallObtainedBean(
            gift_total = giftDataGiftsJson.gift_total,
            received_gift_total = giftDataGiftsJson.received_gift_total,
            obtainedList = giftDataGiftsJson.gifts
        )
    }
    val collectableBean = GiftWallTabBean().apply {
        tab_id = TAB_COLLECTABLE
        from = FROM_PERSONAL_PAGE
        tab = ActivityInstanceUtils.getCurrentActivity()?.getString(
            R.string.xlvs_gift_wall_collectable,
            giftDataGiftsJson.can_receive_gift_total
        )
        collectable = GiftWallCollectableBean(
            can_receive_gift_total = giftDataGiftsJson.can_receive_gift_total,
            collectableList = giftDataGiftsJson.can_receive_gifts
        )
    }
    val seriesBean = GiftWallTabBean().apply {
        tab_id = TAB_SERIES_GIFT
        from = FROM_PERSONAL_PAGE
        tab = ActivityInstanceUtils.getCurrentActivity()?.getString(
            R.string.xlvs_gift_wall_illustrated,
            "${giftDataGiftsJson.received_gift_series_total}/${giftDataGiftsJson.gift_series_total}"
        )
        series = GiftWallSeriesBean(
            giftDataGiftsJson.received_gift_series_total,
            giftDataGiftsJson.gift_series_total,
            giftDataGiftsJson.gift_series
        )
    }
    // The list is cleared only after all three beans are built, and the caller's list object is
    // reused in place.
    list.clear()
    list.add(obtainedBean)
    list.add(collectableBean)
    list.add(seriesBean)
}

/**
 * Attaches the member to each of the three beans and removes null entries from its lists.
 */
fun makeGiftWallJson(list: ArrayList<GiftWallTabBean>, member: MemberJson) {
    val obtainedBean = GiftWallTabBean().apply {
        this.member = member
        tab_id = TAB_OBTAINED
        from = FROM_PERSONAL_PAGE
        tab = ActivityInstanceUtils.getCurrentActivity()?.getString(
                R.string.xlvs_gift_wall_gained,
                member.received_gift_total
            )
        obtained = GiftWallObtainedBean(
                gift_total = member.gift_total,
                received_gift_total = member.received_gift_total,
                obtainedList = member.gifts?.filterNotNull()
            )
    }
    val collectableBean = GiftWallTabBean().apply {
            tab_id = TAB_COLLECTABLE
            from = FROM_PERSONAL_PAGE
            this.member = member
            tab = ActivityInstanceUtils.getCurrentActivity()?.getString(
                R.string.xlvs_gift_wall_collectable,
                member.can_receive_gift_total
            )
            collectable = GiftWallCollectableBean(
                can_receive_gift_total = member.can_receive_gift_total,
                collectableList = member.can_receive_gifts?.filterNotNull()
            )
        }
    val seriesBean = GiftWallTabBean().apply {
            tab_id = TAB_SERIES_GIFT
            from = FROM_PERSONAL_PAGE
            this.member = member
            tab = ActivityInstanceUtils.getCurrentActivity()?.getString(
                R.string.xlvs_gift_wall_illustrated,
                "${member.received_gift_series_total}/${member.gift_series_total}"
            )
            series = GiftWallSeriesBean(
                member.received_gift_series_total,
                member.gift_series_total,
                member.gift_series?.filterNotNull()
            )
        }
    list.clear()
    list.add(obtainedBean)
    list.add(collectableBean)
    list.add(seriesBean)
}

/**
 * Fills the same three tabs for a live-room user and marks them FROM_PERSONAL_CARD. The obtained
 * list comes from recv_gifts, and no member is attached.
 */
fun makeGiftWallJsonForLiveRoom(
    list: ArrayList<GiftWallTabBean>,
    liveUser: GiftUserJson
) {
    val obtainedBean = GiftWallTabBean().apply {
        tab_id = TAB_OBTAINED
        from = FROM_PERSONAL_CARD
        tab = ActivityInstanceUtils.getCurrentActivity()?.getString(
            R.string.xlvs_gift_wall_gained,
            liveUser.received_gift_total
        )
        obtained = GiftWallObtainedBean(
            gift_total = liveUser.gift_total,
            received_gift_total = liveUser.received_gift_total,
            obtainedList = liveUser.recv_gifts
        )
    }
    val collectableBean = GiftWallTabBean().apply {
        tab_id = TAB_COLLECTABLE
        from = FROM_PERSONAL_CARD
        tab = ActivityInstanceUtils.getCurrentActivity()?.getString(
            R.string.xlvs_gift_wall_collectable,
            liveUser.can_receive_gift_total
        )
        collectable = GiftWallCollectableBean(
            can_receive_gift_total = liveUser.can_receive_gift_total,
            collectableList = liveUser.can_receive_gifts
        )
    }
    val seriesBean = GiftWallTabBean().apply {
        tab_id = TAB_SERIES_GIFT
        from = FROM_PERSONAL_CARD
        tab = ActivityInstanceUtils.getCurrentActivity()?.getString(
            R.string.xlvs_gift_wall_illustrated,
            "${liveUser.received_gift_series_total}/${liveUser.gift_series_total}"
        )
        series = GiftWallSeriesBean(
            liveUser.received_gift_series_total,
            liveUser.gift_series_total,
            liveUser.gift_series
        )
    }
    // The order matches the other builders, so index lookups by tab_id minus one still hold.
    list.clear()
    list.add(obtainedBean)
    list.add(collectableBean)
    list.add(seriesBean)
}
