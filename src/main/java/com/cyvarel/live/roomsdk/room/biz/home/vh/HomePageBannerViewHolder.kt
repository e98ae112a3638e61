/*
 * Shows a carousel of banner items inside one list row and reports clicks and page changes. The
 * init block builds the adapter once over an empty list and wires the page listener and indicator.
 * After that, bind swaps in the row's banner list and sets the night overlay. When tracking is
 * enabled, an ActivityBannerTrackManager receives selected items, scroll states, clicks and
 * image-link rewrites, and onRecycled clears its current banner. create inflates the binding and
 * builds the holder.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.biz.home.ActivityBannerTrackManager
import com.cyvarel.live.roomsdk.room.biz.home.HomePlayTogetherNightResources
import com.cyvarel.live.roomsdk.room.biz.home.MlBannerAdapter
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemHomeBannerBinding
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener
import java.util.HashSet

class HomePageBannerViewHolder(
    val binding: XlvsHyItemHomeBannerBinding,
    val from: String,
    val lifecycleOwner: LifecycleOwner? = null,
    enableActivityTracking: Boolean = false,
    hostVisibleProvider: () -> Boolean = { true },
    reportedActivityBannerKeys: MutableSet<String> = HashSet(),
) : BaseViewHolder<RoomListViewData>(binding.root) {
    // Set only in bind, so reading it before the first bind throws
    // UninitializedPropertyAccessException.
    lateinit var mItem: ArrayList<LiveBannerJson>
    // Null unless tracking is enabled, so every tracker call below uses ?. and becomes a no-op.
    // Its from is fixed to "homepage" whatever the from parameter is.
    private val activityBannerTracker: ActivityBannerTrackManager? =
        if (enableActivityTracking) {
            ActivityBannerTrackManager(
                context = binding.root.context,
                bannerView = binding.banner,
                from = "homepage",
                hostVisibleProvider = hostVisibleProvider,
                lifecycleOwner = lifecycleOwner,
                reportedKeys = reportedActivityBannerKeys,
            )
        } else {
            null
        }

    init {
        val banner = binding.banner

        // 初始化banner
        banner.addBannerLifecycleObserver(lifecycleOwner)
        // Placeholder list for the adapter; the real items arrive through setDatas in bind.
        val list = arrayListOf<LiveBannerJson>()
        with(binding.banner) {
            // The click report adds the "from" key only when from is not empty. With an empty
            // from, the event goes out with an empty map.
            val adapter =
                MlBannerAdapter(
                    list,
                    "we_homepage_banner",
                    from,
                    clickCallback = {
                        val map = hashMapOf<String, String>()
                        if (from.isNotEmpty()) map["from"] = from
                        reportEvent(
                            context,
                            "click",
                            "channel_tab_banner",
                            map,
                        )
                    },
                    activityBannerClickCallback = { item -> activityBannerTracker?.reportClick(item) },
                    imageClickLinkTransformer = activityBannerTracker?.let { tracker ->
                        tracker::transformImageClickLink
                    },
                )
            setAdapter(adapter)
            addOnPageChangeListener(
                object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) = Unit

                    // With realCount 3, position 2 yields the item at index 2, while positions 3
                    // or -1 yield null. The tracker is then told that no banner is selected. The
                    // as? cast also gives null if the stored data is not a LiveBannerJson.
                    override fun onPageSelected(position: Int) {
                        val bannerAdapter = this@with.adapter
                        // Only real pages (not loop copies) map to a banner item
                        val item =
                            if (position >= 0 && position < bannerAdapter.realCount) {
                                bannerAdapter.getData(position) as? LiveBannerJson
                            } else {
                                null
                            }
                        activityBannerTracker?.onBannerSelected(item)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        activityBannerTracker?.onScrollStateChanged(state)
                    }
                },
            )
            setIndicator(CircleIndicator(context))
        }
    }

    override fun bind(
        item: RoomListViewData,
        position: Int,
    ) {
        // The row's data must be an ArrayList of LiveBannerJson; any other runtime type throws
        // ClassCastException here.
        mItem = item.data as ArrayList<LiveBannerJson>
        binding.banner.setDatas(mItem)
        // Reapplied on every bind, so a recycled holder shows the night mode that is current when
        // it is bound.
        setDarkMode()
    }

    // Meant to be called when the list recycles this holder, so the tracker drops the banner it
    // was following. Without tracking it does nothing.
    fun onRecycled() {
        activityBannerTracker?.clearCurrentBanner()
    }

    private fun setDarkMode() {
        if (HomePlayTogetherNightResources.nightMode) {
            binding.bannerNightMask.visibility = View.VISIBLE
        } else {
            binding.bannerNightMask.visibility = View.GONE
        }
    }

    // The layout params are changed in place and must be MarginLayoutParams, or the cast throws.
    fun setMarginHorizontal(leftMargin: Int, rightMargin: Int) {
        (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = leftMargin
        (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = rightMargin
    }

    companion object {
        fun create(
            parent: ViewGroup,
            from: String,
            lifecycleOwner: LifecycleOwner? = null,
            enableActivityTracking: Boolean = false,
            hostVisibleProvider: () -> Boolean = { true },
            reportedActivityBannerKeys: MutableSet<String> = HashSet(),
        ): HomePageBannerViewHolder {
            // attachToRoot is false: the parent only supplies layout params, and the list attaches
            // the view itself.
            val binding = XlvsHyItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomePageBannerViewHolder(
                binding = binding,
                from = from,
                lifecycleOwner = lifecycleOwner,
                enableActivityTracking = enableActivityTracking,
                hostVisibleProvider = hostVisibleProvider,
                reportedActivityBannerKeys = reportedActivityBannerKeys,
            )
        }
    }
}
