/*
 * Hosts the gift wall screen for one target user. On view creation it reads its arguments and
 * requests the gift wall counts. When they arrive, it builds two tab labels that carry the totals
 * and only then sets up the pager and its tab strip. The page-change callback and the navigator's
 * title views share titleViewList, which is filled as titles are created and indexed by page
 * position when a page is selected. If the request fails, a toast is shown and the pager is never
 * set up.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.wall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.bindMagicIndicatorToViewpager
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean
import com.cyvarel.live.roomsdk.room.databinding.WfGiftWallFragmentBinding

import rx.schedulers.Schedulers

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.CommonPagerTitleView

class GiftWallFragment2 : BaseFragment() {
    /**
     * The user whose gift wall is shown; passed to the request and to every page.
     */
    private var targetId = 0L

    /**
     * Index of the page shown first once the pager is built.
     */
    private var subType = 0

    private var fromChat = false

    var titleViewList=ArrayList<CommonPagerTitleView>()

    lateinit var binding: WfGiftWallFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        binding = WfGiftWallFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so the current user id is used only when
        // there are no arguments at all.
        targetId = arguments?.getLong(KEY_TARGET_ID) ?: AccountManager.getInstance().currentUserId
        subType = arguments?.getInt(KEY_SUB_TAB) ?: 0
        fromChat = arguments?.getBoolean(KEY_FROM_CHAT) ?: false
        tryFetchReceiveGiftCount()
    }

    private fun initViewPager(tabList: ArrayList<GiftWallTabBean>) {
        val adapter = GiftWallAdapter2(this, targetId, fromChat)
        binding.viewpager.adapter = adapter
        // -1 is ViewPager2's default limit, leaving off-screen pages to the RecyclerView's own
        // caching.
        binding.viewpager.offscreenPageLimit = -1

        // Marks only the title at the new position as selected; titleViewList must already hold an
        // entry for that position, which the navigator adds when it creates its titles.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                titleViewList.forEach {
                    it.isSelected=false
                }
                titleViewList[position].isSelected = true
            }
        })

        val navigator = CommonNavigator(context)
        navigator.adapter = commonNavigatorAdapter(tabList)
        binding.tabLayout.navigator = navigator
        bindMagicIndicatorToViewpager(binding.viewpager, binding.tabLayout)
        // Passing false jumps with no animation, so subType 1 opens directly on the second tab.
        binding.viewpager.setCurrentItem(subType, false)
    }


    /**
     * The title count follows tabList, which the fetch fills with two entries to match the pager's
     * two pages.
     */
    private fun commonNavigatorAdapter(tabList:ArrayList<GiftWallTabBean>): CommonNavigatorAdapter =
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(
                context: Context,
                index: Int,
            ): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                titleView.setContentView(RoomResources.layout.xlvs_hy_gift_wall_tab_indecator)
                val tvTitle =
                    titleView.findViewById<TextView>(RoomResources.id.tv_gift_wall_indicator_title)
                tvTitle.text = tabList[index].tab
                titleView.onPagerTitleChangeListener = onPagerTitleChangeListener(tvTitle)
                // Tapping a title moves the pager to that index, which in turn fires
                // onPageSelected.
                titleView.setOnClickListener { binding.viewpager.setCurrentItem(index) }
                // The view is stored at its own index so that onPageSelected can reach it by page
                // position.
                titleViewList.add(index, titleView)
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Colour int 0 is fully transparent, so the line indicator draws nothing visible.
                indicator.setColors(0)
                return indicator
            }
        }

    /**
     * The title colour switches only on full selection or deselection; onLeave and onEnter are
     * empty, so nothing blends during a swipe.
     */
    fun onPagerTitleChangeListener(tvTitle: TextView): CommonPagerTitleView.OnPagerTitleChangeListener =
        object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                tvTitle.setTextColor(
                    resources.getColor(
                        RoomResources.color.xlvs_font_grey_100
                    )
                )
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTitle.setTextColor(
                    resources.getColor(
                        RoomResources.color.xlvs_font_grey_60
                    )
                )
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        }

    /**
     * The request runs on the io scheduler and delivers on the main thread. It is bound to this
     * fragment's lifecycle, so the result is not delivered once that event has passed.
     */
    private fun tryFetchReceiveGiftCount() {
        ApiServiceUtil.gLiveApi
            .getGiftWallList(targetId, 1, 1, 1)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(this))
            .subscribe( {
                val tabList=ArrayList<GiftWallTabBean>()
                // With received_gift_total 5, for example, the first label reads as the "obtained"
                // string followed by " 5".
                tabList.add(GiftWallTabBean(0,getString(RoomResources.string.obtained) +" ${it?.received_gift_total}"))
                tabList.add(GiftWallTabBean(1,getString(RoomResources.string.collectible)+" ${it?.can_receive_gift_total}"))

                // The pager is built only here, after the counts are known, because the tab labels
                // depend on them.
                initViewPager(tabList)
            }, {
                ToastUtil.showShort(it)
            })
    }

    companion object {

        const val KEY_TARGET_ID = "target_id"

        const val KEY_SUB_TAB = "sub_tab"

        const val KEY_FROM_CHAT = "from_chat"

        /**
         * Packs the three values under the keys that onViewCreated reads back.
         */
        fun newInstance(
            targetId: Long,
            subTab: Int,
            fromChat: Boolean
        ): GiftWallFragment2 =
            GiftWallFragment2().apply {
                arguments = Bundle().apply {
                    putLong(KEY_TARGET_ID, targetId)
                    putInt(KEY_SUB_TAB, subTab)
                    putBoolean(KEY_FROM_CHAT, fromChat)
                }
            }
    }

}
