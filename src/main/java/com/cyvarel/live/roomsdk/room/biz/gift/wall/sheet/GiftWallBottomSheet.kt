/*
 * Hosts a GiftWallView in a bottom sheet. show configures it with a tab list, a source tag and an
 * initial tab. While attached, the sheet listens on EventBus and closes itself when a
 * GiftWallRewardRequestEvent arrives. It unregisters when its view leaves the window.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.app.Activity
import android.widget.ImageView
import com.cyvarel.live.base.biz.chat.event.GiftWallRewardRequestEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.GiftWallView
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftWallBottomSheet(val activity: Activity) : BaseBottomSheet(activity) {
    companion object {
        /**
         * Source tags that callers pass as the from argument, which is forwarded to
         * GiftWallView.setFrom.
         */
        const val FROM_CHAT = "FROM_CHAT"
        const val FROM_LIVE_PERSONAL_INFO_CARD = "FROM_LIVE_PERSONAL_INFO_CARD"
    }

    override fun getLayoutResId() = RoomResources.layout.xlvs_hy_gift_wall_sheet

    init {
        findViewById<ImageView>(RoomResources.id.iv_back).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The isRegistered check lets show be called repeatedly, since EventBus throws when an already
     * registered subscriber registers again. tabId 2 selects index 1 and 3 selects index 2. Any
     * other value, including the default 1, selects index 0.
     */
    fun show(tabList: ArrayList<GiftWallTabBean>, tabId: Int = 1, from: String) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val view = findViewById<GiftWallView>(RoomResources.id.giftWallView)
        view.setFrom(from)
        view.updateTab(tabList)
        when (tabId) {
            2 -> view.select(1)
            3 -> view.select(2)
            else -> view.select(0)
        }
        super.showOption()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftWallRewardRequestEvent(event: GiftWallRewardRequestEvent) {
        dismiss(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
