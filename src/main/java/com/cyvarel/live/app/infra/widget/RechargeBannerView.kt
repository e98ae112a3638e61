/*
 * Shows a banner of recharge promotion images. setData turns the configuration into a list of
 * typed RechargeParams and installs a new RechargeBannerAdapter on the banner in the inflated
 * layout.
 */
package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.pay.RechargeBannerAdapter
import com.cyvarel.live.app.databinding.ViewRechargeBannerBinding
import com.cyvarel.live.roomsdk.bean.pay.RechargeParams
import com.cyvarel.live.roomsdk.bean.pay.WcConfigJson

class RechargeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRechargeBannerBinding
    private lateinit var adapter: RechargeBannerAdapter

    init {
        // Inflating with this view as root attaches the layout, and binding to the returned view
        // gives access to its banner child.
        binding = ViewRechargeBannerBinding.bind(View.inflate(context,R.layout.view_recharge_banner,this))

    }

    /**
     * Entries keep a fixed order: the first-charge image as type 1, then the cumulative image as
     * type 2, with empty or null images skipped. For example, a config with only a cumulative
     * image gives one item of type 2. A null config or one with no images leaves the banner's
     * current adapter untouched.
     */
    fun setData(data: WcConfigJson?) {
        val datas = ArrayList<RechargeParams>()
      data?.let {
          if (!TextUtils.isEmpty(data.first_charge_image)){
              datas.add(RechargeParams(1,data.first_charge_image))
          }
          if (!TextUtils.isEmpty(data.cumulative_recharge_image)){
              datas.add(RechargeParams(2,data.cumulative_recharge_image))
          }
      }
        if (datas.size >0){
            adapter = RechargeBannerAdapter(datas)
            binding.banner.adapter = adapter
        }
    }


}
