/*
 * Shows a tabbed gift guide for one target user. Once the view exists, it reads the target id,
 * start tab and chat flag from its arguments and requests the guide counts on the io scheduler.
 * Only a successful reply builds the three tab titles and wires the pager, indicator and title
 * selection together. Pages come from GiftGuideAdapter and titles from the fetched counts, so the
 * two are matched only by index. titleViewList is shared by the title factory and the page
 * callback that highlights the current title.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.guide

import android.content.Context
import android.graphics.Color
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
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.bindMagicIndicatorToViewpager
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean
import com.cyvarel.live.roomsdk.room.databinding.WfGiftGuideFragmentBinding

import rx.schedulers.Schedulers

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.CommonPagerTitleView

class GiftGuideFragment : BaseFragment() {

    companion object {
        const val KEY_TARGET_ID = "target_id"
        const val KEY_SUB_TAB = "sub_tab"
        const val KEY_FROM_CHAT = "from_chat"

        /**
         * subTab becomes the index of the first selected page, not the code that the adapter gives
         * each page.
         */
        fun newInstance(targetId: Long, subTab: Int, fromChat: Boolean): GiftGuideFragment {
            val bundle = Bundle()
            bundle.putLong(KEY_TARGET_ID, targetId)
            bundle.putInt(KEY_SUB_TAB, subTab)
            bundle.putBoolean(KEY_FROM_CHAT, fromChat)
            return GiftGuideFragment().also { it.arguments = bundle }
        }
    }

    private var subType: Int = 0
    private var targetId: Long = 0
    private var fromChat: Boolean = false

    /**
     * getTitleView fills this at each title's index, and the page callback reads it to clear every
     * title and then select the one at the new position.
     */
    internal val titleViewList = arrayListOf<CommonPagerTitleView>()

    lateinit var binding: WfGiftGuideFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WfGiftGuideFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only missing arguments fall back to the signed-in user; a bundle that lacks the key
        // yields 0 instead. The fetch below reads targetId, so it must be set first.
        targetId = arguments?.getLong(KEY_TARGET_ID) ?: AccountManager.getInstance().currentUserId
        subType = arguments?.getInt(KEY_SUB_TAB) ?: 0
        fromChat = arguments?.getBoolean(KEY_FROM_CHAT) ?: false

        // The pager is built only on this request's success path, so a failed request sets no
        // adapter or tabs.
        tryFetchReceiveGiftCount()
    }

    private fun initViewPager(tabList: ArrayList<GiftWallTabBean>) {
        val adapter = GiftGuideAdapter(this, targetId, fromChat)
        binding.viewpager.adapter = adapter
        // -1 is ViewPager2's default value, so no extra offscreen pages are requested.
        binding.viewpager.offscreenPageLimit = -1

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (commonTitle in titleViewList) {
                    commonTitle.isSelected = false
                }
                titleViewList[position].isSelected = true
            }
        })

        // The navigator creates one title per tab entry while the adapter always reports three
        // pages, so both counts must match for titles and pages to line up.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = commonNavigatorAdapter(tabList)
        binding.tabLayout.navigator = commonNavigator
        bindMagicIndicatorToViewpager(binding.viewpager, binding.tabLayout)
        // Jumps without animation; a subType of 0 opens the first page, whose adapter code is 3.
        binding.viewpager.setCurrentItem(subType, false)
    }

    private fun commonNavigatorAdapter(tabList: ArrayList<GiftWallTabBean>) = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabList.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val commonTitle = CommonPagerTitleView(context!!)
            commonTitle.setContentView(R.layout.xlvs_hy_gift_wall_tab_indecator)
            val tvTitle = commonTitle.findViewById<TextView>(R.id.tv_gift_wall_indicator_title)
            tvTitle.text = tabList[index].tab

            commonTitle.onPagerTitleChangeListener = onPagerTitleChangeListener(tvTitle)
            // Tapping a title moves the pager, and the pager then fires onPageSelected to update
            // the selection state.
            commonTitle.setOnClickListener { binding.viewpager.setCurrentItem(index) }
            titleViewList.add(index, commonTitle)
            return commonTitle
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            // A transparent line hides the indicator, so only the title text colour shows which
            // tab is selected.
            linePagerIndicator.setColors(Color.TRANSPARENT)
            return linePagerIndicator
        }
    }

    /**
     * The colour switches at once on select and deselect, because enter and leave progress is
     * ignored.
     */
    internal fun onPagerTitleChangeListener(tvTitle: TextView) = object : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            tvTitle.setTextColor(resources.getColor(R.color.xlvs_font_grey_100))
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            tvTitle.setTextColor(resources.getColor(R.color.xlvs_font_grey_60))
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

        }
    }

    private fun tryFetchReceiveGiftCount() {
        // The request uses fixed arguments 1, 1, 1, and only the two series counts in the reply
        // are used.
        ApiServiceUtil.gLiveApi.getGiftGuideList(targetId, 1, 1, 1)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(this))
                .subscribe({
                    // The first label has no count, the second adds received_gift_series and the
                    // third adds can_receive_gift_series; a null reply prints the counts as
                    // "null".
                    val tabList = arrayListOf<GiftWallTabBean>()
                    tabList.add(GiftWallTabBean(0,
                            "${getString(R.string.limited_activity)}"))
                    tabList.add(GiftWallTabBean(0,
                            "${getString(R.string.obtained)} ${it?.received_gift_series}"))
                    tabList.add(GiftWallTabBean(1,
                            "${getString(R.string.collectible)} ${it?.can_receive_gift_series}"))

                    initViewPager(tabList)

                }, {
                    ToastUtil.showShort(it)
                })
    }

}
