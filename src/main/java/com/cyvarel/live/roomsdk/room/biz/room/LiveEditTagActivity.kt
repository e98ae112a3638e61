/*
 * Shows the theme list from LiveConfig and marks the entries the current room already has. The
 * room's theme ids are collected, and each configured entry's select flag is set by id match
 * before the list goes to the adapter. With no room data, initView returns early and nothing is
 * shown.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartPreloadingLayout
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.adapter.RoomTagAdapter

class LiveEditTagActivity : BaseActivity() {
    lateinit var adapter: RoomTagAdapter
    override fun initView() {
        val roomJson = RoomInstance.getInstance().roomJson ?: return
        val list = LiveConfig.getLiveConfig().theme_list
        val liveList = roomJson.theme_list
        // With no room themes, the select flags keep whatever values the shared config list
        // already holds, rather than being cleared.
        if (liveList?.isNotEmpty() == true) {
            val temp = arrayListOf<Int>()
            liveList.forEach {
                temp.add(it.id)
            }
            // Mark the configured tags that the room already uses
            list?.forEach {
                it.select = temp.contains(it.id)
            }
        }
        adapter = RoomTagAdapter(this)
        findViewById<BaseSmartPreloadingLayout>(R.id.refreshlayout).setAdapter(adapter)
        adapter.setData(list)
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_edit_live_tag
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, LiveEditTagActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
