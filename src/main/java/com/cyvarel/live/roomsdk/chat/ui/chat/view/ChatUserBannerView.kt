/*
 * Shows a paged banner of room items with an optional close button, and logs a "show" event the
 * first time each item is selected. `setBannerData` either hides the banner or rebuilds its
 * adapter, attaches the page listener only once, and hands over the new list. Whether the banner
 * and the close button appear, and what closing does, is decided by a swappable
 * `BannerCloseStrategy`. `onDestroy` releases the current adapter proxy.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.room.BannerItemJson
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewChatUserBannerBinding
import com.cyvarel.live.roomsdk.chat.ui.chat.banner.adapter.ChatBannerAdapterProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.banner.adapter.OnAdapterPageListener
import com.cyvarel.live.roomsdk.chat.ui.chat.banner.strategy.BannerCloseStrategy
import com.cyvarel.live.roomsdk.chat.ui.chat.banner.strategy.NormalBannerCloseStrategy
import com.cyvarel.live.util.widget.banner.indicator.Indicator
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener

class ChatUserBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = XlvsHyViewChatUserBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting this to null hides the banner and the close button on the next `setBannerData` call.
     */
    var bannerCloseStrategy : BannerCloseStrategy? = NormalBannerCloseStrategy()

    private var mnAdapterPageListener: OnAdapterPageListener? = null

    /**
     * The banner keeps its listeners across calls, so this flag stops repeated data updates from
     * stacking duplicate listeners and logging duplicate events.
     */
    private var pageChangeListenerAdded = false

    fun setBannerData(bannerItemJson: BannerItemJson?, targetMid: Long, enterFrom: String) {
        val banners = bannerItemJson?.banners
        val strategy = bannerCloseStrategy
        // The banner is hidden if there is no data, no items, no strategy, or the strategy refuses
        // to show it.
        if (bannerItemJson == null || banners.isNullOrEmpty() || strategy == null || !strategy.isShow()) {
            binding.banner?.visibility = View.INVISIBLE
        } else {
            val banner = binding.banner
            banner.visibility = View.VISIBLE
            // The previous proxy is released before a new one is made, so only the newest adapter
            // stays live.
            mnAdapterPageListener?.release()
            mnAdapterPageListener = ChatBannerAdapterProxy(mutableListOf(), targetMid, enterFrom).apply {
                banner.setAdapter(this.impl)
            }
            if (!pageChangeListenerAdded) {
                pageChangeListenerAdded = true
                banner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // The listener reads `banner.adapter` when each event happens, so it
                        // always sees the adapter from the latest call. The range check skips
                        // positions outside `realCount`.
                        if (position in 0 until banner.adapter.realCount) {
                            // This cast assumes every banner item is a `LiveBannerJson`; any other
                            // type throws here.
                            val data = banner.adapter.getData(position) as LiveBannerJson
                            // `isShown` lives on the item itself, so each item is logged once for
                            // as long as that object is reused. `banner_id` is left out when the
                            // id is 0.
                            if (!data.isShown) {
                                val map = HashMap<String, Any>()
                                if (data.id != 0) {
                                    map["banner_id"] = data.id
                                }
                                reportEvent(banner.context, "show", "home_page", map)
                                data.isShown = true
                            }
                        }
                    }

                })
            }

            banner.setIndicator(binding.indicator as Indicator, false)

            banner.setDataNoLimit(bannerItemJson.banners)
        }

        binding.ivClose?.run {
            // The close button needs `enable_close == 1` and a strategy that allows showing.
            // Clicking it hands `flBanner` to the strategy, which decides how to close.
            if (bannerItemJson != null && bannerItemJson.enable_close == 1 && bannerCloseStrategy?.isShow() == true) {
                visibility = View.VISIBLE
                setOnClickListener {
                    bannerCloseStrategy?.onClose(binding.flBanner)
                }
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    fun onDestroy() {
        mnAdapterPageListener?.release()
    }

}
