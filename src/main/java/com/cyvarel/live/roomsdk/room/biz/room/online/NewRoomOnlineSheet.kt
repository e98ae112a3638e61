/*
 * Shows a bottom sheet that lists a room's online users, with a second tab added for users in the
 * manager role. showOption hides the sheet from bad-boy users unless the subclass implements
 * IUnCheckBadBoy. It then works out the role: a host is a manager at once, and other users get
 * their role from an onlineListIsMaster request. initViewPager installs an adapter with one page,
 * or two pages for a manager, and links the TabLayout to it. The request is asynchronous, so the
 * sheet can be shown before its pages are filled in.
 */
package com.cyvarel.live.roomsdk.room.biz.room.online

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.isBadBoy
import com.cyvarel.live.roomsdk.room.R as RRS
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.online.api.busiapi.IUnCheckBadBoy
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

open class NewRoomOnlineSheet
@JvmOverloads
constructor(
    activity: Activity,
) : BaseBottomSheet(activity) {
    companion object {
        const val TAG = "NewRoomOnlineSheet"
        const val TAB_KEY = "tab_key"
        /**
         * Page count for a non-manager user: only the online-users tab.
         */
        const val NUM_NORMAL_ROLE = 1 //普通role
        const val NUM_MANAGER_ROLE = 2 //管理员又多一个角色

        /**
         * Both titles are resolved once, when the companion object is initialized; fragments
         * receive them under TAB_KEY, so checkIsManagerRole recognizes the second page by its
         * title.
         */
        val STR_TAB_0: String = getToLocalString(RRS.string.xlvs_hy_tab_online_users)
        val STR_TAB_1: String = getToLocalString(RRS.string.xlvs_hy_room_collect)

        fun checkIsManagerRole(str: String): Boolean {
            return str == STR_TAB_1
        }
    }

    override fun showOption(): Boolean {
        // BadBoy 用户不展示在线列表，实现 IUnCheckBadBoy 的弹窗跳过此检测
        if (this !is IUnCheckBadBoy) {
            val userInfo = AccountManager.getInstance().account.userInfo
            if (userInfo.isBadBoy) {
                HyLog.w(
                    TAG,
                    "BadBoy user detected (ID: ${AccountManager.getInstance().currentUserId}), hiding online list"
                    ,true
                )
                return false
            }
        }
        // A host is treated as a manager without a network call.
        if (RoomData.isHostV2()) {
            initViewPager(RoomData.isHostV2())
        } else {
            // If no lifecycle scope is available, no request is sent and initViewPager is not
            // called.
            getLifecycleCoroutineScope()?.launch {
                ApiServiceUtil.gLiveApi.onlineListIsMaster(RoomData.getRoomIdV3()).getResult()
                    .onSuccess {
                        initViewPager(it.IsMaster)
                    }
                    .onError {
                        // A failed request falls back to the single-tab, non-manager layout.
                        initViewPager(false)
                    }
            }
        }
        // This returns before the role request finishes, so the pager may fill in after the sheet
        // appears.
        return super.showOption()
    }

    private fun initViewPager(isManagerRole: Boolean) {
        // The adapter is set only when the current activity is a FragmentActivity.
        val activity = ActivityInstanceUtils.getCurrentActivity() as? FragmentActivity
        activity?.let {
            val viewPager2 = findViewById<ViewPager2>(RRS.id.online_list_view_pager2)
            viewPager2?.adapter = createFragmentStateAdapter(it, isManagerRole)
        }

        val tabLayout = findViewById<TabLayout>(RRS.id.online_list_tab_layout)
        val viewPager2 = findViewById<ViewPager2>(RRS.id.online_list_view_pager2)
        // Position 1 exists only when the adapter has two pages, that is, for a manager.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = STR_TAB_0
                }

                1 -> {
                    tab.text = STR_TAB_1
                }
            }
        }.attach()


    }

    private fun createFragmentStateAdapter(
        activity: FragmentActivity,
        isManagerRole: Boolean
    ): FragmentStateAdapter {
        return object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int {
                return if (isManagerRole) NUM_MANAGER_ROLE else NUM_NORMAL_ROLE
            }

            override fun createFragment(position: Int): Fragment {
                // Page 0 receives the caller's role; page 1 exists only for managers and is
                // created with true.
                val fragment =
                    if (position == 0) OnlineListFragment(isManagerRole)
                    else OnlineListFragment(true)
                val bundle = Bundle()
                // The tab title is passed as an argument so that the fragment can tell which tab
                // it is showing.
                bundle.putString(
                    TAB_KEY,
                    when (position) {
                        0 -> STR_TAB_0
                        else -> STR_TAB_1
                    }
                )
                fragment.arguments = bundle
                return fragment
            }

        }
    }

    override fun getLayoutResId(): Int? {
        return RRS.layout.xlvs_sheet_live_online2
    }

}
