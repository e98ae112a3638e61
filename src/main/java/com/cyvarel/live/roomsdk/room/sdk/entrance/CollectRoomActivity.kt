/*
 * Opens a screen for collected rooms that holds a single KindFragment. The fragment uses mode 2
 * and the kind id from TabData, with a built-in default when that id is 0. open starts the screen
 * from either an Activity or a plain context.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.entrance.KindFragment
import com.cyvarel.live.roomsdk.room.infra.utils.TabData

/**
 * 收藏房间的Activity
 */
class CollectRoomActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_collect_room
    }

    override fun initView() {
        addCollectFragment()
    }

    private fun addCollectFragment() {
        // Example: if TabData.collect_kind_id is 0, kindId becomes 100008; if it is 42, kindId
        // stays 42.
        val kindId = if (TabData.collect_kind_id == 0) KIND_ID_DEFAULT_COLLECT else TabData.collect_kind_id
        val fragment = KindFragment.newInstance(2, kindId)
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace makes this fragment the only one in the container.
        fragmentTransaction.replace(R.id.fragment_container_view, fragment)
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.commit()
    }

    companion object {
        private const val KIND_ID_DEFAULT_COLLECT = 100008

        fun open(context: Context, from: String? = null) {
            val intent = Intent(context, CollectRoomActivity::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
