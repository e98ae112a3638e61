/*
 * Feeds a chat banner carousel. A banner with a webview URL gets a web-page holder, and any other
 * banner gets an image holder. Image holders open the banner link with targetMid on click. They
 * also run a one-second countdown on the shared handler, and when it runs out the banner removes
 * itself from the data. Every created holder is kept in vhList so release can cancel pending ticks
 * and destroy web views. Call release when the carousel is discarded.
 */
package com.cyvarel.live.roomsdk.room.biz.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.util.report.lucky.LuckyEntryReporter
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.chat.ui.chat.banner.adapter.OnAdapterPageListener
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class ChatBannerAdapter(bannerList: List<LiveBannerJson>,
                             val targetMid: Long,
                             var from:String = "",var subFrom:String = "",
                             var pos:Int = -1) : BannerAdapter<LiveBannerJson, RecyclerView.ViewHolder>(bannerList), OnAdapterPageListener  {

    /**
     * Shared by all image holders for their countdown ticks, so release can clear every pending
     * tick with one call.
     */
    var mHandler = WeakHandler()
    /**
     * Keeps every holder ever created, recycled ones included, until release clears it.
     */
    private val vhList: MutableList<RecyclerView.ViewHolder> = ArrayList()

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_BANNER_WEB){
            // parent must be non-null, because the !! throws otherwise.
            val view = LayoutInflater.from(parent?.context!!).inflate(R_2.layout.xlvs_item_live_banner_web, parent, false)
            MlBannerWebHolder(view!!)
        } else {
            val view = LayoutInflater.from(parent?.context!!).inflate(R_2.layout.xlvs_hy_chat_item_banner, parent, false)
            MlBannerHolder(view!!)
        }.also { vhList.add(it as RecyclerView.ViewHolder) }

    }

    override fun getItemViewType(position: Int): Int {
        // The adapter position is first mapped through getRealPosition, so the view type follows
        // the banner data rather than the carousel slot.
        val entity = getData(getRealPosition(position))
        return when {
            // A null or empty webview URL falls back to the base adapter's view type.
            !entity.webview.isNullOrEmpty() -> VIEW_TYPE_BANNER_WEB
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: LiveBannerJson?, position: Int, size: Int) {
        if (holder is MlBannerHolder) {
            holder.bind(data)
        }

        if (holder is MlBannerWebHolder) {
            holder.bind(data)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        // Stops the running countdown so a recycled holder does not keep ticking for its old
        // banner.
        if (holder is MlBannerHolder) {
            holder.clearCountdown()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Only the first equal entry is removed, followed by a full refresh. A banner not in the list
     * is ignored.
     */
    fun removeData(data: LiveBannerJson) {
        val index = mDatas.indexOf(data)
        if (index < 0) return
        mDatas.removeAt(index)
        this.notifyDataSetChanged()
    }

    override fun release() {
        // Cancels all pending countdown ticks before destroying the web views.
        mHandler.removeCallbacksAndMessages(null)
        vhList.forEach {
            if (it is MlBannerWebHolder) {
                it.webView?.destroy()
            }
        }
        vhList.clear()
    }

    inner class MlBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

        val wiv_banner: WebImageView? = view.findViewById(R_2.id.wiv_banner)
        var tvLeftTime = view.findViewById<TextView>(R_2.id.tvLeftTime)
        /**
         * Seconds remaining, lowered by one on each tick.
         */
        var mLeftTime = 0
        var data: LiveBannerJson? = null

        init {
            view.setOnClickListener {
                // The link opens before the from check, so it opens even when from is empty.
                clickBannerAfterLogin()

                if (from.isNullOrEmpty()) return@setOnClickListener
                val params = HashMap<String, Any?>()
                if (data?.id != 0){
                    params["banner_id"] = data?.id
                }
                if (!subFrom.isNullOrEmpty()) {
                    params["from"] = subFrom
                }
                if (pos >= 0) {
                    params["position"] = pos
                }
            }
        }

        private fun clickBannerAfterLogin() {
            val extraMap = hashMapOf<String, Any>().apply {
                this["target_mid"] = targetMid
            }

            // The link and from go to the scheme router with an extras map carrying targetMid. The
            // entry click is then reported with the banner's activity id.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                itemView.context, data?.link, from, SchemeOpenUrlExtras(
                    extMap = extraMap
                )
            )
            LuckyEntryReporter.reportEntryClick(from, data?.activity_id)
        }

        internal var runnable: Runnable = object : Runnable {
            override fun run() {
                // The count is lowered before the check. For example, bind shows 3, the ticks show
                // 2 and 1, and the third tick reaches 0 and removes the banner.
                mLeftTime--
                if (mLeftTime > 0) {
                    tvLeftTime.text = NumberUtils.getCountdownString4(this@MlBannerHolder.getContext(), mLeftTime)
                    mHandler.postDelayed(this, 1000)
                }else{
                    // Removal happens only when data is set. removeData refreshes the whole list,
                    // which rebinds the remaining holders.
                    data?.run {
                        clearCountdown()
                        removeData(this)
                    }
                }
            }
        }

        fun bind(data: LiveBannerJson?) {
            // Cancels any tick left from a previous bind, so a reused holder never runs two
            // countdowns.
            clearCountdown()
            this.data = data
            val url = data?.cover
            wiv_banner?.setImageURI(url, null, true)
            data?.left_time.let{
                // A null or non-positive left_time hides the label and resets the count to 0.
                if ((data?.left_time ?:0) > 0) {
                    mLeftTime = data!!.left_time
                    tvLeftTime.visibility = View.VISIBLE
                    tvLeftTime.text = NumberUtils.getCountdownString4(this@MlBannerHolder.getContext(), mLeftTime)
                    // The first tick comes one second after bind, since the starting value is
                    // already on screen.
                    mHandler.postDelayed(runnable, 1000)
                }else{
                    mLeftTime = 0
                    tvLeftTime.text = ""
                    tvLeftTime.visibility = View.GONE
                }
            }

        }

        fun clearCountdown(){
            mHandler.removeCallbacks(runnable)
        }
    }

    /**
     * This class is not inner, so it cannot reach the adapter's handler. It only loads the
     * banner's web URL.
     */
    class MlBannerWebHolder(view: View) : RecyclerView.ViewHolder(view) {
        var webView:MlWebView? = null

        init {
            webView = view.findViewById(R_2.id.webView_banner)
        }

        fun bind(data: LiveBannerJson?) {
            if (data != null) {
                val localUrl = data.webview
                if (localUrl != null) {
                    // The URL gets header info from WfEnvApiImpl before loading. Null data or a
                    // null URL loads nothing.
                    webView?.loadUrl((WfEnvApiImpl.getUrlWithHeaderInfoOld(localUrl, this@MlBannerWebHolder.getContext())))
                }
            }
        }
    }

    companion object {
        /**
         * getItemViewType returns this for web banners, and onCreateHolder checks it to pick the
         * holder.
         */
        const val VIEW_TYPE_BANNER_WEB = 1
    }


}
