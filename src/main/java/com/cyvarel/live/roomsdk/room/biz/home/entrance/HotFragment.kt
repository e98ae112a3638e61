/*
 * Creates the hot room list Fragment, storing the tab id, kind id and kind name as its arguments
 * and reporting "we_hot" as its source.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Bundle

/**
 * 熱門
 */
class HotFragment : BottomTabRoomSubBaseListFragment() {
    companion object {
        /** 创建 Fragment
         * @param kindName 栏目名
         * @param kindId 栏目id
         * @param tabId 二级类目id
         * */
        fun newInstance(tabId: Int?, kindId: Int?, kindName: String?): HotFragment {
            return HotFragment().apply {
                val bundle = Bundle()
                // A null tab id or kind id is stored as 0.
                bundle.putInt("tab_id", tabId ?: 0)
                bundle.putInt("kind_id", kindId ?: 0)
                bundle.putString("kind_name", kindName)
                arguments = bundle
            }
        }
    }

    override val from: String
        get() = "we_hot"
}
