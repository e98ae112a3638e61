/*
 * Shows a user's gift wall as a page inside a user detail screen. newInstance stores the user id
 * in the arguments. On the first onResume the fragment reads that id back and asks
 * AccountInfoCache for gift data or member info, depending on UserProfileOptWorker for the current
 * user. It builds tab beans into a shared list and hands the list to the GiftWallView in its
 * binding, and showTab later moves that view to a page.
 */
package com.cyvarel.live.roomsdk.room.biz.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.home.UserProfileOptWorker
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean
import com.cyvarel.live.roomsdk.room.biz.me.AccountInfoCache
import com.cyvarel.live.roomsdk.room.biz.me.api.IUserDetailTabFragment
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyGiftWallFragmentBinding
import com.cyvarel.live.util.log.HyLog

class GiftWallFragment : BaseFragment(), View.OnClickListener, IUserDetailTabFragment {
    companion object {
        const val TAG = "GiftWallFragment"
        const val KEY_ID = "id"
        const val SHOW_TAB_ID = "show_tab_id"

        fun newInstance(id: Long) = GiftWallFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_ID, id)
            }
        }
    }

    /**
     * Created once and reused by every cache callback, so each updateTab call receives this same
     * list instance.
     */
    private val giftWallTabList by lazyFast { arrayListOf<GiftWallTabBean>() }

    private var binding: XlvsHyGiftWallFragmentBinding? = null

    /**
     * Cleared right after the request is sent, not when data arrives, so a null result is not
     * requested again on later resumes.
     */
    private var isFirstVisibleToUser = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsHyGiftWallFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        HyLog.d(TAG, "onResume")
        if (isFirstVisibleToUser) {
            // Null only when arguments is null; a bundle that lacks KEY_ID yields 0.
            val id = arguments?.getLong(KEY_ID)
            if (UserProfileOptWorker.available(AccountManager.getInstance().currentUserId)) {
                AccountInfoCache.getGiftCache(id) gift@{ giftDataGifts ->
                    if (giftDataGifts == null) return@gift
                    makeGiftWallJson(giftWallTabList, giftDataGifts)
                    // binding is nulled in onDestroyView, so a callback that lands after the view
                    // is gone updates nothing.
                    binding?.giftWallView?.updateTab(giftWallTabList)
                }
            } else {
                AccountInfoCache.getMemberInfoPriorityCache(id) member@{
                    if (it == null) return@member
                    makeGiftWallJson(giftWallTabList, it)
                    binding?.giftWallView?.updateTab(giftWallTabList)
                }
            }
            isFirstVisibleToUser = false
        }
    }

    override fun setMemberInfo(memberInfo: MemberJson?) {
        // We don't need memberInfo here.
    }

    override fun onPause() {
        super.onPause()
        HyLog.d(TAG, "onPause")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onClick(v: View?) {}

    /**
     * Maps tab ids to zero-based pages: 2 selects page 1, 3 selects page 2, and 1 or any other
     * value selects page 0; it does nothing while binding is null.
     */
    fun showTab(tabId: Int = 1) {
        when (tabId) {
            2 -> binding?.giftWallView?.select(1)
            3 -> binding?.giftWallView?.select(2)
            else -> binding?.giftWallView?.select(0)
        }
    }
}
