/*
 * Builds the chat banner adapter by reflection, so this module holds no compile-time reference to
 * its class. Callers use impl as the adapter and call release on the proxy.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.banner.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

/**
 * ChatBannerAdapter
 * 代理类
 */
class ChatBannerAdapterProxy(
    bannerList: List<LiveBannerJson>,
    val targetMid: Long,
    var from: String = "",
    var subFrom: String = "",
    var pos: Int? = -1
) : OnAdapterPageListener {

    /**
     * Built during construction from the arguments' values at that moment. A missing class or
     * constructor makes the proxy's own constructor throw.
     */
    val impl: BannerAdapter<LiveBannerJson, RecyclerView.ViewHolder> =
        Class.forName("com.cyvarel.live.roomsdk.room.biz.chat.ChatBannerAdapter")
            .getDeclaredConstructor(
                List::class.java,
                Long::class.java,
                String::class.java,
                String::class.java,
                Int::class.java
            )
            .newInstance(bannerList, targetMid, from, subFrom, pos) as BannerAdapter<LiveBannerJson, RecyclerView.ViewHolder>

    override fun release() {
        // If the adapter does not implement OnAdapterPageListener, nothing is forwarded and
        // release does nothing.
        if (impl is OnAdapterPageListener) {
            impl.release()
        }
    }
}
