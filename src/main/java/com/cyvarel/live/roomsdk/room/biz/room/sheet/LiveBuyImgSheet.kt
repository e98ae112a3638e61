/*
 * Builds a bottom sheet that sells the picture-sending privilege and shows two priced offers from
 * the goods list in the passed config. The init block fills in the title, day labels and coin
 * prices, wires up click handling and logs a show event. onClick sends the two buy buttons to
 * buyImg with the chosen offer's id, and sends the description line to the aristocracy page.
 * buyImg calls the purchase API off the main thread, then either confirms and dismisses or sends
 * the user to recharge. The aristocracy entrance flag from LiveConfig is checked when the text is
 * built and again on every tap.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.props.GuizuConfigDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import rx.schedulers.Schedulers

class LiveBuyImgSheet(activity: Activity, val guizuConfigDataJson: GuizuConfigDataJson) :
    BaseBottomSheet(activity), View.OnClickListener {

    init {
        // Only an explicit true shows the upsell line; a null or false flag hides it.
        if (LiveConfig.getLiveConfig().aristocracy_entrance == true) {
            findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc)!!.visibility = View.VISIBLE
            val enjoyText =
                activity.getString(R.string.xlvs_hy_enjoy_color_nickname_picture)
            val openText = activity.getString(R.string.xlvs_hy_Open_aristocrats)
            // The offer text comes first, then a space, then the perk text. The span covers only
            // the offer part, so a 5-character offer text gets the gold color on indexes 0 to 4.
            val spanText = SpannableString("$openText $enjoyText")
            spanText.setSpan(
                ColorSpan(ColorUtil.parseColor("#ECB95F")),
                0,
                openText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc)!!.paint.setFakeBoldText(true)
            findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc)!!.text = spanText



        } else {
            findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc)!!.visibility = View.GONE
        }
        findViewById<FakeBoldTextView>(R.id.tv_title)!!.text = resources.getString(R.string.xlvs_hy_Send_Pictures)

        findViewById<FilletImageView>(R.id.iv_title_img)!!
            .setImageResource(R.drawable.xlvs_hy_ic_img_buy_title)
        // Expects send_img_goods to be non-null with at least two entries: index 0 backs the first
        // buy button and index 1 the second. Exactly one day uses the singular string; any other
        // count goes through the days format, so 7 yields the days text filled with 7.
        if (guizuConfigDataJson.send_img_goods!![0].day == 1)
            findViewById<FakeBoldTextView>(R.id.tv_day1_time)!!.text = mActivity.getString(R.string.xlvs_hy_One_day)
        else
            findViewById<FakeBoldTextView>(R.id.tv_day1_time)!!.text = mActivity.getString(R.string.xlvs_hy_days, guizuConfigDataJson.send_img_goods?.get(0)?.day.toString())

        // The second offer has no one-day case and always goes through the days format.
        findViewById<FakeBoldTextView>(R.id.tv_opne_lock_daya30)!!.text = mActivity.getString(R.string.xlvs_hy_days, guizuConfigDataJson.send_img_goods?.get(1)?.day.toString())

        findViewById<AutoResizeTextView>(R.id.tv_opne_lock_daya1_price)!!.text =
            mActivity.getString(R.string.xlvs_hy_price_coins, guizuConfigDataJson.send_img_goods?.get(0)?.price)

        findViewById<AutoResizeTextView>(R.id.tv_opne_lock_daya30_price)!!.text =
            mActivity.getString(R.string.xlvs_hy_price_coins, guizuConfigDataJson.send_img_goods?.get(1)?.price)

        findViewById<FilletTextView>(R.id.tv_open_lock_buy1)!!.setOnClickListener(this)
        findViewById<FilletTextView>(R.id.tv_open_lock_buy2)!!.setOnClickListener(this)
        findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc)!!.setOnClickListener(this)
        // Fires once each time a sheet is constructed.
        liveEvent(mActivity, "hiya_show", "picture_popup")
    }

    /**
     * This is the layout that the findViewById calls in init resolve against; those calls use !!,
     * so every id they look up must exist in it.
     */
    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_live_open_lock
    }

    override fun onClick(v: View?) {
        // Drops taps that come too soon after the previous one, so a double tap cannot start two
        // purchases.
        if (FastClickUtils.isNotFastClick()) {
            if (v == findViewById<FilletTextView>(R.id.tv_open_lock_buy1)) {
                // A missing id falls back to 0, which is still sent to the API. The analytics
                // "type" field carries the offer's price, not its id.
                buyImg(guizuConfigDataJson.send_img_goods?.get(0)?.id ?: 0)
                val map = HashMap<String, Any?>()
                map["type"] = guizuConfigDataJson.send_img_goods?.get(0)?.price
                liveEvent(mActivity, "click_buy_btn", "picture_popup", map)
            } else if (v == findViewById<FilletTextView>(R.id.tv_open_lock_buy2)) {
                buyImg(guizuConfigDataJson.send_img_goods?.get(1)?.id ?: 0)
                val map = HashMap<String, Any?>()
                map["type"] = guizuConfigDataJson.send_img_goods?.get(1)?.price
                liveEvent(mActivity, "click_buy_btn", "picture_popup", map)
            } else if (v == findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc)) {
                // Re-checks the flag at tap time, so the page never opens while the entrance is
                // off.
                if (LiveConfig.getLiveConfig().aristocracy_entrance != true) {
                    return
                }
                OpenWalletUtils.openGuizu(context, LiveConfig.getLiveConfig().web_url_config?.aristocracy_url_level_4, "send_picture")
            }
        }
    }
    /**
     * The lint suppression covers the subscription result, which is not kept.
     */
    @SuppressLint("CheckResult")
    fun buyImg(goodsId: Int) {
        // bindToLifecycle ties the request to the sheet's lifecycle. The call runs on the io
        // scheduler and its result is handled on the main thread, so the toast and dismiss run on
        // the UI thread.
        ApiServiceUtil.gLiveApi.liveBuyImg(goodsId)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .progressSubscribe({
                // Status 0 is success: confirm and close. Status 1 is insufficient balance: the
                // sheet stays open and recharge opens with recharge_num from the response. Any
                // other status or a null response leaves the sheet as it is, with no message.
                if (it?.status == 0) {
                    ToastUtil.showLong(R.string.xlvs_hy_Successful_purchase)
                    dismiss()
                }else if(it?.status == 1){
                    ToastUtil.showLong(mActivity.getString(R.string.xlvs_hy_Insufficient_balance))
                    OpenWalletUtils.openRechargeOrWallet(context!!, "other", it.recharge_num)

                }
            }, context)
    }

    /**
     * Clickable span that tints the offer text and opens the aristocracy page by URL. It is inner
     * so it can reach the sheet's context.
     */
    inner class ColorSpan(val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (FastClickUtils.isNotFastClick()) {
                if (LiveConfig.getLiveConfig().aristocracy_entrance != true) {
                    return
                }
                SchemeUtilsProxy.getInstance().openActivityByUrl(this@LiveBuyImgSheet.context!!, LiveConfig.getLiveConfig().web_url_config?.aristocracy_url_level_4)

            }
        }


        /**
         * Keeps the parent styling, then removes the underline and replaces the link color with
         * the span's own color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = color
        }
    }
}
