/*
 * Shows cross-PK broadcast messages as banner pages, one string per page. onCreateHolder inflates
 * the item layout into a BroadCastHolder, and onBindView hands that page's string to the holder,
 * which renders it as HTML.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

@Suppress("DEPRECATION")
class RoomCrossPkBroadcastAdapter(var viewPager: ViewPager2, bannerList: MutableList<String>? = null) :
    BannerAdapter<String, RecyclerView.ViewHolder>(bannerList) {
    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The parent must not be null. A null parent throws at the !! before any inflation. The
        // view is inflated without attaching so the banner can add it.
        val view = LayoutInflater.from(parent?.context!!).inflate(RoomResources.layout.xlvs_hy_item_room_cross_pk_broadcast, parent, false)
        return BroadCastHolder(view)
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        (holder as? BroadCastHolder)?.bind(data)
    }

    inner class BroadCastHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvBroadCastMsg = view.findViewById<TextView>(RoomResources.id.tvBroadCastMsg)

        fun bind(data: String?) {
            // The single-argument fromHtml is deprecated, which is why the class suppresses
            // deprecation. Markup inside the message is interpreted, so "<b>x</b>" shows a bold x.
            tvBroadCastMsg.text = Html.fromHtml(data)
        }
    }
}
