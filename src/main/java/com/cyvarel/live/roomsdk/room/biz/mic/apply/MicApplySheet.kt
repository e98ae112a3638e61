/*
 * Bottom sheet of mic-request tabs. Construction builds either a queue tab (index 0) and an order
 * tab (index 1), or, in the game template, a single order tab, and binds a ViewPager adapter to a
 * HomeTabLayout. While it is registered with EventBus, MicApplyListCount events relabel the queue
 * tab with the count. Registration happens in showOption and removal in dismiss.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.apply

import android.app.Activity
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter.MicApplySheetPagerAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.MicApplyListCount
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MicApplySheet(
    val activity: Activity
) : BaseBottomSheet(activity) {

    /**
     * Tabs are built once, at construction, so a later template change does not rebuild them.
     */
    init {
        initViewPagerByRequest()
    }

    override fun getLayoutResId() = RoomResources.layout.xlvs_sheet_mic_apply

    private fun initViewPagerByRequest() {
        if (RoomData.isGameTemplate()) {
            initVpByGame()
            return
        }
        val tabList = arrayListOf<TabJson>(
            TabJson(
                0,
                context.getString(RoomResources.string.xlvs_mic_tab_queue),
                null
            )
        ).apply {
            add(
                TabJson(
                    1,
                    context.getString(RoomResources.string.xlvs_mic_tab_order),
                    null
                )
            )
        }
        // A limit of 2 keeps both pages alive while the user switches between the two tabs.
        findViewById<ViewPager>(RoomResources.id.viewpager).offscreenPageLimit = 2
        // The fragment manager comes from the current foreground activity rather than the activity
        // field. The cast fails if that activity is not an AppCompatActivity.
        findViewById<ViewPager>(RoomResources.id.viewpager)
            .adapter = MicApplySheetPagerAdapter(
            (ActivityInstanceUtils.getCurrentActivity() as AppCompatActivity)
                .supportFragmentManager, tabList
        )
        findViewById<HomeTabLayout>(RoomResources.id.tab_layout).setUnSelectTextSize(16f)
        findViewById<HomeTabLayout>(RoomResources.id.tab_layout)
            .setupWithViewPager(findViewById(RoomResources.id.viewpager))
        findViewById<ViewPager>(RoomResources.id.viewpager).currentItem = 0
    }

    /**
     * The game layout has one tab, the order list with id 0, and keeps the default offscreen
     * limit.
     */
    private fun initVpByGame() {
        val tabList = arrayListOf<TabJson>(
            TabJson(
                0,
                context.getString(RoomResources.string.xlvs_mic_tab_order),
                null
            )
        )
        findViewById<ViewPager>(RoomResources.id.viewpager)
            .adapter = MicApplySheetPagerAdapter(
            (ActivityInstanceUtils.getCurrentActivity() as AppCompatActivity)
                .supportFragmentManager, tabList
        )
        findViewById<HomeTabLayout>(RoomResources.id.tab_layout).setUnSelectTextSize(16f)
        findViewById<HomeTabLayout>(RoomResources.id.tab_layout)
            .setupWithViewPager(findViewById(RoomResources.id.viewpager))
        findViewById<ViewPager>(RoomResources.id.viewpager).currentItem = 0
    }

    private fun updateTabTitle(applyCount: Int) {
        // The single-tab game layout has no queue tab to relabel.
        if ((findViewById<ViewPager>(RoomResources.id.viewpager).adapter?.count ?: 0) < 2) return
        // For an applyCount of 3, tab 0 reads as the queue title followed by "(3)".
        findViewById<HomeTabLayout>(RoomResources.id.tab_layout).updateTabTitle(
            0,
            context.getString(RoomResources.string.xlvs_mic_tab_queue) + "($applyCount)"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicApplyChangeEvent(event: MicApplyListCount) {
        updateTabTitle(event.applyCount)
    }

    /**
     * The isRegistered check avoids registering twice when the sheet is shown again, which
     * EventBus rejects with an exception.
     */
    override fun showOption(): Boolean {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.showOption()
    }

    /**
     * Unregistering after the parent dismiss stops count events from relabelling the hidden sheet.
     * The check skips objects that were never registered.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
