/*
 * Drives a banner of RechargeParams entries. Each page inflates one image item and shows the
 * entry's url as its picture. Tapping the image opens a configured web page chosen by the entry's
 * type.
 */
package com.cyvarel.live.app.biz.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.pay.RechargeParams
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class RechargeBannerAdapter(datas: MutableList<RechargeParams>) :
    BannerAdapter<RechargeParams, ViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // parent is asserted non-null, so a null parent throws here instead of inflating.
        val context = parent?.context!!
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.xlvs_hy_item_payment_activity_banner, parent, false)
        return PaymentActivityBannerViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: RechargeParams?, position: Int, size: Int) {
        // The cast assumes every holder came from onCreateHolder; any other holder type would
        // throw ClassCastException.
        val vh = holder as PaymentActivityBannerViewHolder
        vh.setData(data = data)
    }

    inner class PaymentActivityBannerViewHolder(view: View) : ViewHolder(view) {
        private var iv: WebImageView? = null
        private var mData: RechargeParams? = null

        init {
            // The listener is set once per holder, so it must read mData at tap time rather than
            // capture an entry here.
            iv = view.findViewById(R.id.iv)
            iv?.setOnClickListener {
                // 跳转url
                val url = when (mData?.type) {
                    // Type 1 picks recharge_first and type 2 picks recharge_cumulative. Any other
                    // type, a null entry or a missing config gives a null url, which is still
                    // passed on.
                    1 -> ConfigManager.webUrlConfigContentJson?.recharge_first
                    2 -> ConfigManager.webUrlConfigContentJson?.recharge_cumulative
                    else -> null
                }
                SchemeUtilsProxy.getInstance().openActivityByUrl(view.context, url)
            }
        }

        fun setData(data: RechargeParams?) {
            // Storing the entry lets the single click listener from init follow each rebind of
            // this recycled holder.
            mData = data
            iv?.setImagePath(data?.url)
        }
    }
}
