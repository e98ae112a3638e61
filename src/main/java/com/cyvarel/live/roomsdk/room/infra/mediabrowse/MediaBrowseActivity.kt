/*
 * Full-screen activity that browses a list of ImageJson, starting at a chosen index. It supplies
 * its layout and ignores page selection; open is the entry point.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.RoomResources

class MediaBrowseActivity : BaseMediaBrowseActivity() {

	override fun getLayoutResId(): Int {
		return RoomResources.layout.xlvs_hy_activity_media_browse
	}

	override fun onPagerPageSelected(position: Int) {

	}

	companion object {
		/**
		 * Extras "list" and "position" carry the images and the start index. A non-Activity
		 * context needs FLAG_ACTIVITY_NEW_TASK, and only an Activity caller gets its transition
		 * animation suppressed.
		 */
		fun open(context: Context, list: ArrayList<ImageJson>, position: Int = 0) {
			val intent = Intent(context, MediaBrowseActivity::class.java)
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
