/*
 * Shows one user's ring, gift-guide and gift-wall pages as tabs in a pager, opened through start
 * with a page type, sub-tab and target user id in the intent. initView reads those extras and asks
 * ContentRegionHelper whether the ring page is shown. It then builds the adapter and the tab list
 * from that same flag, so tab indexes and pager positions line up. The requested type becomes a
 * pager index, and each page change swaps the header background through pageChangeCallback. The
 * title's right button opens the rule page for the current page.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.parent

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfParentGiftWallGuideActivityBinding

class GiftWallGuideParentActivity : BaseActivity() {

    companion object {

        const val TYPE_KEY = "type"
        const val SUB_TYPE_KEY = "subType"
        const val TARGET_ID_KEY = "targetId"

        const val TYPE_RING = 0
        const val TYPE_GIFT_WALL = 1
        const val TYPE_GIFT_GUIDE = 2

        /**
         * subType reaches the gift pages as subTab; targetId defaults to null, and initView then
         * falls back to the current account's id.
         */
        fun start(
            context: Context, type: Int, targetId: Long? = null, subType: Int = 0
        ) {
            val intent = Intent(context, GiftWallGuideParentActivity::class.java)
            intent.putExtra(TYPE_KEY, type)
            intent.putExtra(SUB_TYPE_KEY, subType)
            intent.putExtra(TARGET_ID_KEY, targetId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: WfParentGiftWallGuideActivityBinding
    private var mGftWallGuideParentVPAdapter: GiftWallGuideParentVPAdapter? = null
    /**
     * Defaults to TYPE_GIFT_WALL, the same fallback used when the intent carries no type.
     */
    var type: Int = TYPE_GIFT_WALL
    var subTab: Int = 0
    var targetId: Long = 0
    private var showRingTab = true

    override fun getLayoutResId(): Int = RoomResources.layout.wf_parent_gift_wall_guide_activity

    override fun initView() {
        type = intent.getIntExtra(TYPE_KEY, TYPE_GIFT_WALL)
        subTab = intent.getIntExtra(SUB_TYPE_KEY, 0)
        targetId =
            intent.getLongExtra(TARGET_ID_KEY, AccountManager.getInstance().currentUserId)
        // This is read once here, and the adapter size, tab indexes, offscreen limit and target
        // page all derive from this one value, which keeps them consistent.
        showRingTab = ContentRegionHelper.shouldShowRingWallV2()

        binding = WfParentGiftWallGuideActivityBinding.bind(findViewById(RoomResources.id.rootView))
        if (targetId.isMySelf()) {
            binding.titleView.setTitleMsg(RoomResources.string.asset_center.toLocalString)
        } else {
            binding.titleView.setTitleMsg(RoomResources.string.ta_asset_center.toLocalString)
        }
        mGftWallGuideParentVPAdapter = GiftWallGuideParentVPAdapter(this, targetId, subTab, showRingTab = showRingTab)
        binding.viewPager.adapter = mGftWallGuideParentVPAdapter
        // This is the page count minus one, so every page stays created: 3 pages give limit 2, and
        // 2 pages give limit 1.
        binding.viewPager.offscreenPageLimit = if (showRingTab) 2 else 1

        val tabs = ArrayList<TabJson>()
        if (showRingTab) {
            tabs.add(
                TabJson(
                    GiftWallGuideParentVPAdapter.PAGE_RING,
                    RoomResources.string.tab_token.toLocalString,
                    null
                )
            )
        }
        // Tab indexes must match adapter positions: with the ring tab, gift gallery is 1 and gift
        // wall is 2; without it, they are 0 and 1.
        tabs.add(
            TabJson(
                if (showRingTab) 1 else 0,
                getString(RoomResources.string.gift_gallery),
                null
            )
        )
        tabs.add(
            TabJson(
                if (showRingTab) 2 else 1,
                getString(RoomResources.string.gift_wall),
                null
            )
        )
        binding.tabLayout.bind(binding.viewPager, tabs)

        // The callback is registered before the initial setCurrentItem, so it can observe that
        // selection.
        initListener()

        // Pager index of the requested page; the ring tab shifts the other pages by one.
        var targetPagerIndex = when (type) {
            TYPE_RING -> 0
            TYPE_GIFT_GUIDE -> {
                if (showRingTab) 1 else 0
            }
            else -> {
                // Covers TYPE_GIFT_WALL and any unrecognised type, landing on the last page.
                if (showRingTab) 2 else 1
            }
        }
        binding.viewPager.setCurrentItem(targetPagerIndex, false)
        // Called directly because selecting position 0, already the current item, fires no
        // selection callback.
        updateTopBg(targetPagerIndex)
    }

    private fun initListener() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.titleView.setRightClickListener {
            val currentPager = binding.viewPager.currentItem
            // The position is mapped to a page type rather than compared directly, because
            // positions shift when the ring tab is hidden; a null or non-ring type uses the
            // gift-series rule.
            val pageType = mGftWallGuideParentVPAdapter?.getPageType(currentPager)
            val ruleUrl = when (pageType) {
                GiftWallGuideParentVPAdapter.PAGE_RING -> ConfigManager.webUrlConfigContentJson?.ring_wall_rule
                else -> ConfigManager.webUrlConfigContentJson?.gift_series_rule
            }
            // ruleUrl is null when no web config is loaded, and it is passed on unchanged.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, ruleUrl)
        }
    }

    private fun updateTopBg(pagePosition: Int) {
        val pageType = mGftWallGuideParentVPAdapter?.getPageType(pagePosition)
        val bgRes = when (pageType) {
            GiftWallGuideParentVPAdapter.PAGE_RING -> RoomResources.drawable.xlvs_bg_ring_wall_bg
            else -> RoomResources.drawable.xlvs_bg_gift_wall_bg
        }
        binding.ivIllustratedGuideCenter.setImageResource(bgRes)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateTopBg(position)
        }
    }

    override fun onDestroy() {
        // Unregistered before super so the callback no longer runs once the activity is torn down.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
}
