/*
 * Fills a panel describing the prizes that a gift's light-up draw can win. The first product is
 * shown large, with its cost and win count, and the rest go to a horizontal list. Tapping the
 * detail text opens the configured web page with the stored tab and gift ids. An animated view is
 * started in init, stopped on detach and restarted on the next attach.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.lightup.LightUpProductJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.LightUpDetaiAdapter
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLightUpDetailBinding

/**
 * @Description:
 * 点亮抽奖 点亮商品 的详情提示
 */
class TipsLightUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Both are stored by setData before any data check, so the detail link works even when the
     * product list is empty.
     */
    private var giftId: Long? = null
    private var curTabId: Int? = null

    private lateinit var binding: XlvsHyViewLightUpDetailBinding
    private lateinit var mAdapter: LightUpDetaiAdapter

    init {
        binding = XlvsHyViewLightUpDetailBinding.bind(
            inflate(
                context,
                R.layout.xlvs_hy_view_light_up_detail,
                this
            )
        )
        binding.tvDetail.setOnClickListener(this)
        mAdapter = LightUpDetaiAdapter(context)
        // Nested scrolling is off so the horizontal list doesn't take scroll gestures from its
        // parent.
        binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = mAdapter
        binding.recycler.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recycler.isNestedScrollingEnabled = false
        // Started here, stopped in onDetachedFromWindow and started again in onAttachedToWindow.
        binding.hasl.autoStart()
    }

    /**
     * Makes onAttachedToWindow restart the animation only after a detach has stopped it, because
     * init already started it for the first attach.
     */
    private var stoppedOnDetach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (stoppedOnDetach) {
            stoppedOnDetach = false
            binding.hasl.autoStart()
        }
    }

    override fun onClick(v: View?) {
        // Nothing opens until setData has stored a gift id.
        if (v == binding.tvDetail) {
            giftId?.let {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    context,
                    ConfigManager.webUrlConfigContentJson?.wishing_lamp, null,
                    SchemeOpenUrlExtras(null, null, null, null, null, null, curTabId, it)
                )
            }
        }
    }

    fun setData(data: LightUpProductJson?, giftId: Long, tabId: Int, giftName: String?) {
        this.giftId = giftId
        this.curTabId = tabId
        // An empty or null list clears every field so nothing from an earlier product remains.
        if (data?.product_list.isNullOrEmpty()) {
            mAdapter.setData(null)
            binding.ivBig.setImagePath(null)
            binding.tvGoldBig.text = ""
            binding.tvHeaderCount.visibility = GONE
            binding.tvNameBig.text = ""
            return
        }
        val bigProduct: LightUpProductJson.Product? = data?.product_list?.get(0)

        binding.ivBig.setImagePath(bigProduct?.product_icon)

        // 最大中奖次数文案，少于2次时不显示
        val count = if ((bigProduct?.max_win_num ?: 0) < 2) {
            val sb = StringBuilder()
            sb.toString()
        } else {
            val mDrawNum = bigProduct?.max_win_num ?: 0
            "${LanguageHelper.getInstance().getLanguageCount(mDrawNum)}"
        }

        //消耗的金币
        binding.tvGoldBig.text = "${bigProduct?.product_cost}"
        CurrencyWorker.setGoldIcon(binding.ivGold)

        // 头部次数显示
        if ((bigProduct?.max_win_num ?: 0) < 2) {
            binding.tvHeaderCount.visibility = GONE
        } else {
            binding.tvHeaderCount.visibility = VISIBLE
            binding.tvHeaderCount.text = "${LanguageHelper.getInstance().getLanguageCount(bigProduct?.max_win_num ?: 0)}"
        }

        // In right-to-left layouts the count comes before the name, otherwise after it.
        val customGiftName = if (RtlUtils.isRtl()) {
                "$count" + "${bigProduct?.product_name}"
        } else {
            "${bigProduct?.product_name}" +"$count"
        }

        val welfareContent = context.getString(
            R.string.xlvs_tips_have_chance_draw_gifts1,
            giftName, "$customGiftName"
        )

        val spString = SpannableString(welfareContent)
        // Colors the last customGiftName.length characters, which requires the format string to
        // end with that argument.
        spString.setSpan(
            ForegroundColorSpan(R.color.xlvs_main_normal.toLocalColor),
            spString.length - customGiftName.length, spString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvNameBig.text = spString

        // The size falls back to 0 before the comparison, so a null list goes to the else branch.
        if (data?.product_list?.size ?: 0 > 1) {
            // Removes the big product from the caller's list itself, so passing the same object
            // again would make the next product the big one.
            data?.product_list?.removeAt(0)
            mAdapter.setData(data?.product_list)
        } else {
            mAdapter.setData(null)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears animation and stops the animated view, then records the stop so the next attach
        // can restart it.
        clearAnimation()
        binding.hasl.autoStop()
        stoppedOnDetach = true
    }

}
