/*
 * A bottom sheet that pages through the gold, silver and bronze guard tiers, with one adapter
 * fragment per page. Actions raised inside a page come back through a listener and go to the
 * sheet's handlers. Apply and cancel go to RoomHeartManager. Opening a guard fetches guard status
 * first, then opens a MicGuardOpenedSheet. A room-change listener is registered during
 * construction and removed in dismiss. Room detail updates and page switches both refresh the
 * visible page's list.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.app.Activity
import android.view.animation.Animation

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.R as RoomR
import com.cyvarel.live.roomsdk.room.biz.mic.guard.adapter.MicUserApplyVpAdapter
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

import kotlinx.android.synthetic.main.xlvs_sheet_mic_apply.view.*
import kotlinx.coroutines.launch

/**
 * pos is sent as the mic position when applying and defaults to -1. type picks the first page
 * shown, and any value other than the three tiers opens page 0.
 */
class MicUserApplyVpSheet(val activity: Activity, val pos: Int = -1, val source: String? = null,
                          var type: String? = "gold",
                          val successCallBack: (() -> Unit)? = null) : BaseBottomSheet(activity) {

    //权益页卡类型
    private var pageType: String? = null
    /**
     * Titles are built in gold, silver, bronze order, so each index lines up with the tag mapping
     * below.
     */
    private var titles: Array<String>? = null
    private var adapter: MicUserApplyVpAdapter? = null

    /**
     * Refreshes only the page currently on screen whenever the room detail changes.
     */
    private val onRoomChangedListener = object : BaseRoomInstance.OnRoomChangedListener {
        override fun updateDetail(newsDetailJson: RoomDetailJson) {
            super.updateDetail(newsDetailJson)
            updateDataToSelectPage(viewpager.currentItem)
        }
    }

    /**
     * Maps a page index to its tier string, the reverse of the selection in
     * initViewPagerByRequest; any index outside 0..2, such as 3, gives null.
     */
    val tag = {type: Int ->
        when(type) {
            0 -> "gold"
            1 -> "silver"
            2 -> "bronze"
            else -> null
        }
    }

    init {
        RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)
        initViewPagerByRequest()

        // This runs after currentItem has been set from type, so type "silver" selects page 1 and
        // gives pageType "silver".
        viewpager.let {
            pageType = tag(it.currentItem) ?: pageType
        }
    }

    private fun initViewPagerByRequest() {
        val tabs = arrayListOf<TabJson>()
        titles = arrayOf(
                context.getString(RoomR.string.xlvs_mic_name_golden_guard),
                context.getString(RoomR.string.xlvs_mic_name_silver_guard),
                context.getString(RoomR.string.xlvs_mic_name_bronze_guard))
        titles?.forEachIndexed { index, it ->
            tabs.add(TabJson(index, it, null))
        }

        // With three pages, a limit of 3 keeps every tier's page retained while switching.
        viewpager.offscreenPageLimit = 3
        // The current activity must be an AppCompatActivity, otherwise this cast throws while the
        // sheet is being built.
        val activity = ActivityInstanceUtils.getCurrentActivity() as AppCompatActivity
        adapter = MicUserApplyVpAdapter(activity.supportFragmentManager, tabs)
                .apply {
                    // Routes each fragment action back to the sheet's private handlers below.
                    onGuardApplyActionListener = object: OnGuardApplyActionListener {
                        override fun cancelApplyUpMic(type: String) {
                            this@MicUserApplyVpSheet.cancelApplyUpMic(type)
                        }

                        override fun applyUpMic(type: String) {
                            this@MicUserApplyVpSheet.applyUpMic(type)
                        }

                        override fun gotoOpenGuard(type: String, isRenew: Boolean) {
                            this@MicUserApplyVpSheet.gotoOpenGuard(type, isRenew)
                        }
                    }
                }
        viewpager.adapter = adapter
        tab_layout.setUnSelectTextSize(16f)
        tab_layout.setupWithViewPager(viewpager)

        // The page is set before the change listener is added, so the first selection does not
        // trigger onPageSelected.
        viewpager.currentItem = when(type) {
            "gold" -> 0
            "silver" -> 1
            "bronze" -> 2
            else -> 0
        }

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // An unknown position returns early and leaves both pageType and the page
                // unrefreshed.
                pageType = tag(position) ?: return
                updateDataToSelectPage(position)
            }
        })
    }

    private fun updateDataToSelectPage(pos: Int) {
        // Only pages that are MicGuardUserApplyListFragment get refreshed; other fragment types
        // are skipped by the safe cast.
        adapter?.fragments?.get(pos)?.let {
            (it as? MicGuardUserApplyListFragment)?.updateListBySelectTab()
        }
    }

    private fun cancelApplyUpMic(type: String) {
        // Cancelling sends position -1 with action "cancel" and reloads room detail in the
        // callback. The sheet closes right away without waiting for the reply.
        RoomHeartManager.getInstance().applyUpMicByGuard(type, -1, "cancel") {
            RoomHeartManager.getInstance().refreshDetail()
        }
        dismiss()
    }

    private fun applyUpMic(type: String) {
        // Applying sends the constructor's pos, and the same detail refresh follows.
        RoomHeartManager.getInstance().applyUpMicByGuard(type, pos, "apply") {
            RoomHeartManager.getInstance().refreshDetail()
        }
        dismiss()
    }


    //打开守护
    private fun gotoOpenGuard(type: String, isRenew: Boolean) {
        val anchor = RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member
        // Guard status is only requested when an anchor is on the mic; otherwise a hint toast is
        // shown.
        if (anchor == null) {
            ToastUtil.showShort(RoomR.string.xlvs_hint_anchor_nobody)
            return
        }
        // If no lifecycle scope is available, nothing is launched.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gLiveRoomApi.guardStatus(null, RoomData.hostMemberJson?.id, RoomData.roomIdV3)
                    .getResult().onSuccess {
                // Each tier type in the status list maps to 1, so the next sheet can tell which
                // tiers are already open.
                val map = hashMapOf<String, Int>()
                it?.list?.forEach {
                    map[it.type] = 1
                }
                MicGuardOpenedSheet(activity, type, map).showOption()
                // The sheet closes only on success; on error it stays open and shows the message.
                dismiss()
            }.onError {
                ToastUtil.showShort(it)
            }
        }
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        // The parent dismiss runs first. A failure while unregistering is only printed, so it
        // cannot interrupt the dismissal.
        try {
            RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        } catch (e :Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutResId() = RoomR.layout.xlvs_sheet_mic_apply
}
