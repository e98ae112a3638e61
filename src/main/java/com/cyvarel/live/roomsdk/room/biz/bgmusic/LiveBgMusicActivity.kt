/*
 * Hosts the background music settings screen. onCreate sets the layout and wires the back button
 * through the cached view lookup that the AndroidExtensionsImpl delegate supplies. The companion's
 * open() starts the screen from any Context and then logs a show event that records the
 * caller-supplied source.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.HideSoftKeyboardUtil

class LiveBgMusicActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    var newDownloadedSongList: MutableList<Song> = arrayListOf();
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RoomResources.layout.xlvs_hy_activity_live_bg_music)
        // The soft keyboard is hidden after back handling is dispatched, so the hide call still
        // runs when that dispatch finishes this activity.
        findViewByIdCached(this, RoomResources.id.iv_back, AppCompatImageView::class.java).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            HideSoftKeyboardUtil.hideSoftKeyboard(this)
        }
    }


    companion object {

        fun open(context: Context, from: String = "") {
            val targetIntent = Intent(context, LiveBgMusicActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application context,
            // requires FLAG_ACTIVITY_NEW_TASK because there is no existing task to join.
            if (context !is Activity) {
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(targetIntent)
            // The event is logged only after startActivity returns, and from is an empty string
            // when the caller does not pass one.
            liveEvent(context, "hiya_show", "setting_page", hashMapOf("from" to from))
        }
    }
}
