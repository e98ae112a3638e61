/*
 * Builds one page of a live-banner carousel. createView inflates the layout given by getLayoutId,
 * finds the banner image and makes a click open the item's link as a scheme URL. onBind stores the
 * item and shows its cover. The click handler reads mItem when tapped, so it follows the most
 * recently bound item.
 */
package com.cyvarel.live.app.biz.main.home

import com.cyvarel.live.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.infra.widget.mzbanner.holder.MZViewHolder
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson

open class BannerViewHolder<T> : MZViewHolder<LiveBannerJson> {
    var wiv_banner: WebImageView? = null
    var mItem: LiveBannerJson? = null

    override fun createView(context: Context?): View? {
        val rootView: View? =
            LayoutInflater.from(context).inflate(getLayoutId(), null)
        wiv_banner = rootView?.findViewById(R.id.wiv_banner)
        wiv_banner?.setOnClickListener {
            SchemeUtils.openActivityBySchemeUrl(
                context!!,
                alterUrl = mItem?.link,
                from = "banner"
            )
        }
        return rootView
    }

    override fun onBind(
        context: Context?,
        position: Int,
        data: LiveBannerJson?
    ) {
        mItem = data

        val url = data?.cover
        wiv_banner?.setImageURI(url)
    }

    /**
     * Subclasses can override this to change the layout; it must contain wiv_banner, or the image
     * and its click handler stay unset.
     */
    open fun getLayoutId(): Int = R.layout.home_banner_item
}
