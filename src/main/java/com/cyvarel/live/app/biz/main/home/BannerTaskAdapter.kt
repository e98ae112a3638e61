/*
 * Feeds a banner carousel with user banner items and picks a row layout from each item's type
 * field. Type 6 gives a tappable image that opens the feed activity scheme. Type 7 gives a task
 * icon with a count badge that opens the mission page. Any other value gives a plain row.
 * getItemViewType reads the type, onCreateHolder switches on it, and onBindView passes the item
 * only to the image and task holders. Clicks on both tappable holders open a scheme URL taken from
 * LiveConfig at tap time, then log a click event tagged with the entry point.
 */
package com.cyvarel.live.app.biz.main.home

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.roomsdk.bean.other.UserBannerJson
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

import org.json.JSONObject

class BannerTaskAdapter(bannerList: MutableList<UserBannerJson>) :
    BannerAdapter<UserBannerJson, RecyclerView.ViewHolder>(bannerList) {

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The checks run in order, so types 6 and 7 each get their own layout and every other type
        // falls through to the plain holder.
        if(viewType == 6){
            return BannerImageHolder(
                LayoutInflater.from(parent?.context!!).inflate(R.layout.feed_banner_layout, parent, false)
            )
        }
        if(viewType == 7){
            return BannerTaskHolder(
                LayoutInflater.from(parent?.context!!).inflate(R.layout.task_banner_layout, parent, false)
            )
        }
        // Fallback row for unknown types; onBindView never binds it, so it shows only its inflated
        // layout.
        return BannerHolder(
            LayoutInflater.from(parent?.context!!).inflate(2131558629, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        // The adapter position goes through getRealPosition before lookup, and the item's own type
        // field becomes the view type that onCreateHolder switches on.
        val data = getData(getRealPosition(position))
        return data.type
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: UserBannerJson?,
        position: Int,
        size: Int
    ) {
        if (holder is BannerImageHolder) {
            holder.bind(data)
        }
        if(holder is BannerTaskHolder){
            holder.bind(data)
        }
    }

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var data: UserBannerJson? = null

        init {
            itemView.setOnClickListener {
            }
        }

        fun bind(data: UserBannerJson?) {
            this.data = data
        }
    }

    class BannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var data: UserBannerJson? = null
        var wiv_banner: WebImageView?

        init {
            wiv_banner = view.findViewById(R.id.wiv_banner)
            // Each click builds a fresh extras JSON with from=feed_icon, opens the feed activity
            // scheme from the current LiveConfig, then logs a click event with the same tag.
            view.setOnClickListener {
                val json = JSONObject()
                json.put("from", "feed_icon")
                SchemeUtils.openActivityBySchemeUrl(
                    itemView.context!!,
                    alterUrl = LiveConfig.getLiveConfig().feed_activity?.scheme,
                    from = "feed_icon",
                    schemeOpenUrlExtras = SchemeOpenUrlExtras(
                        otherInfoJson = json
                    ),
                )
                liveEvent(
                    itemView.context!!,
                    action = "click",
                    operationType = "feed_icon",
                    data = HashMap<String, String>().apply {
                        put("from", "feed_icon")
                    }
                )
            }
        }

        fun bind(data: UserBannerJson?) {
            wiv_banner!!.load(0, url = data?.icon)
        }
    }

    class BannerTaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        var data: UserBannerJson? = null
        var wiv_banner: WebImageView?
        var tv_task_count: TextView?
        init {
            wiv_banner = view.findViewById(R.id.wiv_banner)
            tv_task_count = view.findViewById(R.id.tv_task_count)
            // Unlike in the image holder, this extras JSON is built once per holder, and every
            // click on that holder reuses it.
            val json = JSONObject()
            json.put("from", "homepage")
            view.setOnClickListener {
                SchemeUtils.openActivityBySchemeUrl(
                    view.context,
                    alterUrl = LiveConfig.getLiveConfig().web_url_config?.user_mission_url,
                    schemeOpenUrlExtras = SchemeOpenUrlExtras(
                        otherInfoJson = json
                    ),
                )
                liveEvent(
                    itemView.context!!,
                    action = "click",
                    operationType = "user_task_homepage"
                )
            }
        }

        fun bind(data: UserBannerJson?) {
            // Elvis binds tighter than ==, so a null item or null count is read as zero. A count
            // of 0 hides the badge and shows the static icon. A count of 3 shows "3" and loads the
            // dynamic icon.
            if(data?.count ?: 0 == 0){
                tv_task_count!!.visibility = View.INVISIBLE
                wiv_banner!!.setImageResource(R.drawable.bg_main_task_icon_static)
            }else{
                tv_task_count!!.visibility = View.VISIBLE
                tv_task_count!!.setText("${data?.count}")
                wiv_banner!!.load(R.drawable.bg_main_task_icon_dynamic, null)
            }
        }
    }
}
