/*
 * Builds a bottom sheet with two tabs over a view pager. During construction it binds the content
 * view and builds a two-entry TabJson list. That same list goes to both RoomHostTabAdapter and the
 * tab strip, so tab titles and pages stay in the same order.
 */
package com.cyvarel.live.roomsdk.room.biz.room.online

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetRoomHostTabBinding

class RoomHostTabSheet(activity: Activity) :BaseBottomSheet(activity) {

    /**
     * This runs on first access, which is inside init. So it looks up rtContent in rootView while
     * the sheet is still being constructed.
     */
    val binding: XlvsSheetRoomHostTabBinding? by lazyFast {
        XlvsSheetRoomHostTabBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    var mAdapter: RoomHostTabAdapter?=null
    init {
        binding?.apply {
            val tabJson = ArrayList<TabJson>()
            // The first tab is created with id 3 and the second with id 0. Their order in this
            // list sets their display order.
            tabJson.add(TabJson(3, context.getString(R_2.string.xlvs_hy_room_host_manager_tab_real),null))
            tabJson.add(TabJson(0, context.getString(R_2.string.xlvs_hy_room_host_manager_tab_normal),null))
            // This cast throws ClassCastException if the Activity passed in is not a
            // FragmentActivity.
            mAdapter = RoomHostTabAdapter(activity as FragmentActivity,tabJson)
            viewPager.adapter = mAdapter
            tabLayout.bind(viewPager, tabJson)
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_sheet_room_host_tab
    }

}
