/*
 * Drives a banner carousel inside a dialog, choosing one of three layouts for each
 * DialogBannerJson by its banner_type. getItemViewType reads banner_type of the item at
 * getRealPosition(position), onCreateHolder inflates the matching layout and holder, and
 * onBindView hands the item to that holder's bind. Only BannerNorImageHolder reacts to clicks,
 * reading the item it last bound.
 */
package com.cyvarel.live.base.biz.home.sheet

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.other.DialogBannerJson
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class BannerForDialogAdapter(bannerList: List<DialogBannerJson>) :
    BannerAdapter<DialogBannerJson, RecyclerView.ViewHolder>(bannerList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerType_Wealth -> {
                // The parent!! means a null parent throws here, as in every branch below.
                val itemView = LayoutInflater.from(parent?.context!!)
                    .inflate(R_2.layout.xlvs_hy_item_banner_transfer_wealth, parent, false)
                BannerWealthHolder(itemView)
            }
            BannerType_Noble -> {
                val itemView = LayoutInflater.from(parent?.context!!)
                    .inflate(R_2.layout.xlvs_hy_item_banner_transfer_noble, parent, false)
                BannerNobleHolder(itemView)
            }
            // Types 3 and 4 share the plain picture layout and differ only in what
            // BannerNorImageHolder does on click.
            BannerType_Money, BannerType_Transfer_Detail -> {
                val itemView = LayoutInflater.from(parent?.context!!)
                    .inflate(R_2.layout.xlvs_hy_item_banner_transfer_nor_pic, parent, false)
                BannerNorImageHolder(itemView)
            }
            // Unknown types fall back to the wealth layout
            else -> {
                val itemView = LayoutInflater.from(parent?.context!!)
                    .inflate(R_2.layout.xlvs_hy_item_banner_transfer_wealth, parent, false)
                BannerWealthHolder(itemView)
            }
        }
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: DialogBannerJson?,
        position: Int,
        size: Int
    ) {
        // Each case matches a holder class that onCreateHolder creates, so every created holder
        // gets its data.
        when (holder) {
            is BannerWealthHolder -> {
                holder.bind(data)
            }
            is BannerNobleHolder -> {
                holder.bind(data)
            }
            is BannerNorImageHolder -> {
                holder.bind(data)
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // A null banner_type becomes 0, which matches no constant, so onCreateHolder's else branch
        // gives it the wealth layout.
        return getData(getRealPosition(position)).banner_type ?: 0
    }

    /**
     * Holds a two-sided view: the noble image and name on the left, the wealth image and name on
     * the right, with ivTurnTo between them.
     */
    class BannerWealthHolder(view: View) : RecyclerView.ViewHolder(view) {
        var wivLeft: WebImageView? = null
        var wivRight: WebImageView? = null
        var tvLeftName: TextView? = null
        var tvRightName: TextView? = null
        var ivTurnTo: ImageView? = null

        init {
            wivLeft = view.findViewById(R_2.id.wivLeft)
            wivRight = view.findViewById(R_2.id.wivRight)
            tvLeftName = view.findViewById(R_2.id.tvLeftName)
            tvRightName = view.findViewById(R_2.id.tvRightName)
            ivTurnTo = view.findViewById(R_2.id.ivTurnTo)
        }

        fun bind(data: DialogBannerJson?) {
            if (data == null) return

            // Both images load only when both URLs are non-empty. If either is empty, neither
            // image is loaded and ivTurnTo is hidden, while the two names below are still set.
            if (!TextUtils.isEmpty(data.hiya_wealth_pic_url) && !TextUtils.isEmpty(data.pi_wan_noble_pic_url)) {
                // The left side takes pi_wan_noble_pic_url and the right side hiya_wealth_pic_url.
                // The !! requires both WebImageViews to exist in the layout.
                WfGlide.load(wivLeft!!, url = data.pi_wan_noble_pic_url)
                WfGlide.load(wivRight!!, url = data.hiya_wealth_pic_url)
                ivTurnTo?.visibility = View.VISIBLE
            } else {
                ivTurnTo?.visibility = View.GONE
            }

            tvLeftName?.text = data.pi_wan_noble_name
            tvRightName?.text = data.hiya_wealth_name
        }
    }

    class BannerNobleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var wivImage: WebImageView? = null
        var tvName: TextView? = null

        init {
            wivImage = view.findViewById(R_2.id.wivImage)
            tvName = view.findViewById(R_2.id.tvName)
        }

        fun bind(data: DialogBannerJson?) {
            if (data == null) return

            // An empty hiya_noble_pic_url skips the image load, but the name is still set.
            if (!TextUtils.isEmpty(data.hiya_noble_pic_url)) {
                WfGlide.load(wivImage!!, url = data.hiya_noble_pic_url)
            }

            tvName?.text = data.hiya_noble_name
        }
    }

    class BannerNorImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var wivImage: WebImageView? = null
        /**
         * The last item passed to bind. The click listener is attached once in init and reads this
         * field on each click, so it acts on the current item after recycling.
         */
        var data: DialogBannerJson? = null

        init {
            wivImage = view.findViewById(R_2.id.wivImage)

            view.setOnClickListener {
                // For type 4, a click opens the activity_migration URL from the web URL config and
                // logs a click event. It then returns, so click_url is never used for this type.
                if (data?.banner_type == BannerType_Transfer_Detail) {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        view.context,
                        ConfigManager.getWebUrlConfigContentJson()?.activity_migration
                    )
                    view.context.liveEvent("click", "migration_detail_popup")
                    return@setOnClickListener
                }

                // For any other type, a click opens click_url only when it is non-null; otherwise
                // the click does nothing.
                if (data?.click_url != null) {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(itemView.context!!, data?.click_url)
                }
            }
        }

        fun bind(data: DialogBannerJson?) {
            if (data == null) return
            // The item is stored before the picture check, so clicks still work when picture_url
            // is empty.
            this.data = data
            if (!TextUtils.isEmpty(data.picture_url)) {
                WfGlide.load(wivImage!!, url = data.picture_url)
            }
        }
    }

    /**
     * These are the banner_type values onCreateHolder knows. Any other value, including 0, gets
     * the wealth layout.
     */
    companion object {
        const val BannerType_Wealth = 1
        const val BannerType_Noble = 2        //noble
        const val BannerType_Money = 3        //money
        const val BannerType_Transfer_Detail = 4      //migration_detail
    }
}
