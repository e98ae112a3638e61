/*
 * A headless fragment, added to a FragmentActivity under a fixed tag, drives the room floating
 * view from the host's lifecycle. On start and resume it attaches the floating view and a click
 * listener, unless the room activity is already showing, the user has not joined a room, or the
 * host class is in the filter set. On stop it detaches the view from hosts that are not filtered,
 * and on destroy it clears room dialogs. The companion registers a lifecycle hook and adds the
 * fragment to a host only when none is found under the tag.
 */
package com.cyvarel.live.roomsdk.room.infra.base

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.baseactivity.BaseActivityHook
import com.cyvarel.live.base.biz.baseactivity.BaseActivityHooks
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingMagnetView
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingView
import com.cyvarel.live.roomsdk.room.biz.floatingview.MagnetViewListener
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.RoomDialogUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity

/**
 * attach Fragment 到 Activity 上面，根据生命周期显示或移除房间悬浮窗。
 */
class RoomBaseActivityAttach : Fragment() {
    /**
     * Fully qualified class names of hosts where this fragment neither attaches nor detaches the
     * floating view; they are matched against the host's componentName.
     */
    private val floatingFilterSet: HashSet<String> =
        hashSetOf(LiveRoomActivity::class.java.name, MediaBrowseActivity::class.java.name)

    override fun onStart() {
        super.onStart()

        attachFloating()
    }

    override fun onResume() {
        super.onResume()

        // Attach runs again here because onResume can follow onPause without a new onStart, and
        // room state may have changed meanwhile.
        attachFloating()
        activity?.let { RoomInstance.getInstance().showBackstageDialogs(it) }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        // A missing activity or componentName falls back to an empty name, which matches no entry,
        // so the detach call still runs.
        if (!floatingFilterSet.contains(activity?.componentName?.className ?: "")) {
            FloatingView.get().detach(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        RoomDialogUtils.clear()
    }

    fun attachFloating() {
        // Any of the three conditions skips attaching.
        if (RoomInstance.getInstance().isShowActivity || !RoomInstance.getInstance().isJoin || floatingFilterSet.contains(
                activity?.componentName?.className ?: ""
            )
        ) {
            // The listener is cleared so that no click handler from an earlier attach stays
            // registered while the view is not shown here.
            FloatingView.get().listener(null)
            return
        }
        FloatingView.get()
            .attach(activity)
        FloatingView.get().listener(object : MagnetViewListener {
            override fun onRemove(magnetView: FloatingMagnetView?) {

            }

            override fun onClick(magnetView: FloatingMagnetView?) {
                // If the fragment is no longer attached to a host, a click does nothing.
                activity?.let {
                    val bundle = Bundle()
                    bundle.putString("tab", FloatingView.get().roomCurrentTab)
                    bundle.putBoolean("floating_view", true)
                    // Extras carry the floating view's current tab under "tab" and a floating_view
                    // flag set to true.
                    OpenRoomUtils.enterJoinedRoom(it, extras = bundle)
                }
            }
        })
    }

    companion object {
        /**
         * Lookup key that setupActivity uses to find an existing instance on the host.
         */
        private const val ATTACH_TAG = "AttachTag_RoomBaseActivityAttach"

        /**
         * 初始化 hook
         */
        @JvmStatic
        fun initBaseActivityHooks() {
            BaseActivityHooks.registerHook(object : BaseActivityHook {
                override fun onHook(source: LifecycleOwner) {
                    // Every hooked LifecycleOwner gets its own new observer instance.
                    source.lifecycle.addObserver(BaseActivityHookImpl())
                }
            })
        }

        /**
         * attach Room相关到 Activity
         */
        @JvmStatic
        fun setupActivity(activity: Activity?) {
            // Hosts that are not FragmentActivity are ignored, because adding the fragment needs
            // supportFragmentManager.
            if (activity == null || activity !is FragmentActivity) return
            if (activity.supportFragmentManager.findFragmentByTag(ATTACH_TAG) == null) {
                // commitAllowingStateLoss lets the add go through even after the host has saved
                // its state.
                activity.supportFragmentManager.beginTransaction()
                    .add(RoomBaseActivityAttach(), ATTACH_TAG)
                    .commitAllowingStateLoss()
            }
        }
    }
}
