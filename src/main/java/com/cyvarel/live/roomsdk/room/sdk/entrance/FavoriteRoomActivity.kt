/*
 * Shows favorite rooms as a non-full-screen page: a KindFragment in mode 0 fills the container,
 * and a back arrow is in the layout. Unlike CollectRoomActivity, the kind id is taken from
 * TabData.collect_kind_id as it stands, with no fallback when it is 0. start launches the page and
 * does nothing when given a null context.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.cyvarel.live.base.biz.account.INotShowTransferDialog
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.entrance.KindFragment
import com.cyvarel.live.roomsdk.room.infra.utils.TabData

class FavoriteRoomActivity : BaseActivity(), INotShowTransferDialog {
    companion object {
        const val TAG = "FavoriteRoomActivity"

        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, FavoriteRoomActivity::class.java)
                // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment is placed after super.onCreate, so the container id from the layout in
        // getLayoutResId must be present by then for replace to find it.
        super.onCreate(savedInstanceState)
        val fragment =
            KindFragment.newInstance(0, TabData.collect_kind_id)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container_view, fragment)
        fragmentTransaction.commit()
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_hy_activity_favorite_room

    override fun initView() {
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            // Going through onBackPressedDispatcher lets any registered back callbacks handle the
            // press before the activity falls back to finishing.
            this.onBackPressedDispatcher.onBackPressed()
        }
    }

}
