/*
 * Shows mic applications split into three pages in a ViewPager, with three text tabs above it kept
 * in sync. initView reads the tab labels in golden, silver, bronze order to build the TabJson list
 * for the adapter, so page index, tab_id and tab view all share one numbering. Tab taps and page
 * swipes both end in updateTab, which repaints the highlight; a page change also tells that page's
 * fragment to refresh its list. An EventBus handler rewrites the tab labels with applicant counts.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.bean.room.MicApply
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.apply.MicApplyListFragment
import com.cyvarel.live.roomsdk.room.biz.mic.guard.adapter.MicGuardApplyListAdapter
import com.cyvarel.live.roomsdk.room.databinding.XlvsFragmentMicGuardApplyListBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MicGuardApplyListFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every later access goes through ?., so
     * calls made while no view exists do nothing.
     */
    private var binding: XlvsFragmentMicGuardApplyListBinding? = null
    /**
     * Tab views in page order: index 0 is golden, 1 silver, 2 bronze. updateTab looks tabs up here
     * by page position.
     */
    private val tabs: MutableList<FilletTextView?> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsFragmentMicGuardApplyListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // Cleared first so a view recreated after onDestroyView does not append a second set of
        // three and shift the indexes.
        tabs.clear()
        tabs.add(binding?.tvTabGolden)
        tabs.add(binding?.tvTabSilver)
        tabs.add(binding?.tvTabBronz)
        val tabList = ArrayList<TabJson>()
        for ((i, text) in tabs.withIndex()) {
            val txt = text?.text.toString().trim()
            // tab_id is the loop index, so the first tab (golden) becomes tab_id 0.
            tabList.add(TabJson(tab_id = i, name = txt, list = null))
        }

        binding?.tvTabSilver?.setOnClickListener { select(1) }
        binding?.tvTabGolden?.setOnClickListener { select(0) }
        binding?.tvTabBronz?.setOnClickListener { select(2) }
        binding?.viewpagerContainer?.apply {
            adapter = MicGuardApplyListAdapter(childFragmentManager, tabList)
            // With three pages, a limit of 2 keeps both neighbours of any page alive, so all three
            // pages stay created.
            offscreenPageLimit = 2
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateTab(type = position)
                    // Both casts assume the pager's adapter is a MicGuardApplyListAdapter and
                    // every page is a MicApplyListFragment; anything else throws
                    // ClassCastException.
                    val frag = (adapter as MicGuardApplyListAdapter).fragments[position]
                    (frag as MicApplyListFragment).updateListBySelectTab()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // On a fresh pager already at item 0, ViewPager does not dispatch onPageSelected, so
            // the first tab is highlighted explicitly on the next line.
            setCurrentItem(0)
            updateTab(type = 0)
        }
    }

    /**
     * Highlights the tab at once; if the pager actually moves, onPageSelected repaints it again
     * and refreshes that page. Tapping the tab that is already selected only repaints it.
     */
    private fun select(pos: Int) {
        updateTab(type = pos)
        binding?.viewpagerContainer?.setCurrentItem(pos)

    }

    /**
     * Runs on the main thread because it sets view text. Each entry whose type is "gold", "silver"
     * or "bronze" sets the matching label to its name plus the count in brackets, e.g. 3
     * applicants gives "name(3)". Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuardMicApplyChangeEvent(micApply: List<MicApply>) {
        micApply.forEach { mic ->
            when (mic.type) {
                "gold" -> {
                    binding?.tvTabGolden?.text =
                        context?.getString(RoomResources.string.xlvs_mic_name_golden_guard) + "(${mic.mic_apply_cnt})"
                }
                "silver" -> {
                    binding?.tvTabSilver?.text =
                        context?.getString(RoomResources.string.xlvs_mic_name_silver_guard) + "(${mic.mic_apply_cnt})"
                }
                "bronze" -> {
                    binding?.tvTabBronz?.text =
                        context?.getString(RoomResources.string.xlvs_mic_name_bronze_guard) + "(${mic.mic_apply_cnt})"
                }
            }
        }
    }


    /**
     * Resets all three tabs to the unselected fill and text colours, then paints only the tab at
     * index type as selected. The size check makes an index of 3 or more leave every tab
     * unselected.
     */
    private fun updateTab(type: Int) {
        binding?.tvTabGolden?.filletViewModel?.setFillColor(resources.getColor(RoomResources.color.xlvs_background_2))
        binding?.tvTabSilver?.filletViewModel?.setFillColor(resources.getColor(RoomResources.color.xlvs_background_2))
        binding?.tvTabBronz?.filletViewModel?.setFillColor(resources.getColor(RoomResources.color.xlvs_background_2))

        binding?.tvTabGolden?.setTextColor(resources.getColor(RoomResources.color.xlvs_font_grey_60))
        binding?.tvTabSilver?.setTextColor(resources.getColor(RoomResources.color.xlvs_font_grey_60))
        binding?.tvTabBronz?.setTextColor(resources.getColor(RoomResources.color.xlvs_font_grey_60))
        if (type < tabs.size) {
            tabs[type]?.filletViewModel?.setFillColor(resources.getColor(RoomResources.color.xlvs_main_disable))
            tabs[type]?.setTextColor(resources.getColor(RoomResources.color.xlvs_font_grey_100))
        }
    }

    companion object {

        /**
         * Takes no arguments; the fragment needs no bundle.
         */
        fun newInstance(): MicGuardApplyListFragment {
            return MicGuardApplyListFragment()
        }
    }

}
