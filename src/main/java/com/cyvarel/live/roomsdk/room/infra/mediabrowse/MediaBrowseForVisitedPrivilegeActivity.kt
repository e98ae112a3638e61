package com.cyvarel.live.roomsdk.room.infra.mediabrowse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.me.view.WeeklyCardPrivilegeOpenView

/**
 * Browses the photos of a user's gallery from the visitor list. Photos the viewer may not see
 * yet come blurred, and while one of them is shown the weekly-card privilege entry sits below it.
 */
class MediaBrowseForVisitedPrivilegeActivity : BaseMediaBrowseActivity() {

    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_hy_activity_media_browse_for_visited_privilege
    }

    override fun onPagerPageSelected(position: Int) {
        val blurred = list.getOrNull(position)?.showBlur == true
        findViewById<WeeklyCardPrivilegeOpenView>(RoomResources.id.weeklyCardPrivilegeOpenView)?.visibility =
            if (blurred) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        findViewById<WeeklyCardPrivilegeOpenView>(RoomResources.id.weeklyCardPrivilegeOpenView)?.onResume()
    }

    companion object {
        fun open(context: Context, list: ArrayList<ImageJson>, position: Int = 0) {
            val intent = Intent(context, MediaBrowseForVisitedPrivilegeActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            intent.putExtra("position", position)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(0, 0)
        }
    }
}
