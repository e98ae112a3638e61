/*
 * Shows a bottom sheet that offers a room lock for 1 or 30 days, with prices read from
 * LiveConfig.room_lock. When the aristocracy_entrance flag is true, it also shows a promotional
 * line that links to the aristocracy page. Opening the sheet logs a show event tagged with from.
 * Each buy button logs a click event and calls roomBuyLock on the live room API, with the call
 * bound to the sheet's lifecycle. A status of 0 shows a toast and closes the sheet, while a status
 * of 1 sends the user to recharge. Clicks are throttled through FastClickUtils. When the host is
 * LiveSetActivity, a purchase refreshes the room detail and tapping the promotional line sets the
 * activity's isRefresh flag.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room_setting.LiveSetActivity

/**
 *房间锁

 * @from  1 设置菜单
 */
class LiveOpenLockSheet(activity: Activity, val from: Int) :
    BaseBottomSheet(activity), View.OnClickListener {


    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_live_open_lock
    }

    init {

        // The flag is compared with true because it may be null, and a null flag hides the
        // description.
        if (LiveConfig.getLiveConfig().aristocracy_entrance == true) {
            findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc).visibility = View.VISIBLE

            val buySvipPrivilege =
                activity.getString(R.string.xlvs_hy_enjoy_color_nickname_colorized_message_room_lock_and_other_super_privileges)
            val nickNameSvip = activity.getString(R.string.xlvs_hy_Open_aristocrats)
            // The prefix and the message are joined with a space. Only the prefix range, from 0 up
            // to nickNameSvip.length, gets ColorSpan, so only that part is coloured and carries
            // the span's click handler.
            val spannable = SpannableString("$nickNameSvip $buySvipPrivilege")
            spannable.setSpan(
                ColorSpan(ColorUtil.parseColor("#ECB95F")),
                0,
                nickNameSvip.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )


            // Fake bold is set on the view's paint, so it applies to the whole description, not
            // only to the prefix.
            findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc).paint.setFakeBoldText(true)
            findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc).text = spannable
        } else {
            findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc).visibility = View.GONE
        }

        findViewById<FakeBoldTextView>(R.id.tv_opne_lock_daya30).text =
            mActivity.getString(R.string.xlvs_hy_days, "30")

        // If room_lock is null, both price views keep their layout text. A missing "day1" or
        // "day30" key is formatted into the price string as an empty string.
        LiveConfig.getLiveConfig().room_lock?.let {
            findViewById<AutoResizeTextView>(R.id.tv_opne_lock_daya1_price).text =
                mActivity.getString(R.string.xlvs_hy_price_coins, it.optString("day1", ""))
            findViewById<AutoResizeTextView>(R.id.tv_opne_lock_daya30_price).text =
                mActivity.getString(R.string.xlvs_hy_price_coins, it.optString("day30", ""))
        }
        findViewById<FilletTextView>(R.id.tv_open_lock_buy1).setOnClickListener(this)
        findViewById<FilletTextView>(R.id.tv_open_lock_buy2).setOnClickListener(this)
        // The description view also has the sheet's own click handling, in addition to the
        // ColorSpan on its prefix.
        findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc).setOnClickListener(this)


        val params = HashMap<String, Any>()
        params["from"] = from
        // Logs a show event each time the sheet is built, carrying the from value.
        liveEvent(mActivity, "hiya_show", "roomlock_popup", params)

    }

    override fun onClick(v: View?) {
        // Every branch below is skipped when clicks come too close together.
        if (FastClickUtils.isNotFastClick()) {
            when (v) {
                findViewById<FilletTextView>(R.id.tv_open_lock_buy1) -> {
                    // Index 0 is the 1-day option and index 1 is the 30-day option.
                    roomBuyLock(0)
                }
                findViewById<FilletTextView>(R.id.tv_open_lock_buy2) -> {

                    roomBuyLock(1)
                }
                findViewById<UrlSpanTextView>(R.id.tv_open_lock_desc) -> {
                    if (LiveConfig.getLiveConfig().aristocracy_entrance == true) {
                        // Opens the page with the "lockroom_card" source, which is a different
                        // route from the one ColorSpan uses for the same URL.
                        OpenWalletUtils.openGuizu(
                            context,
                            LiveConfig.getLiveConfig().web_url_config
                                ?.aristocracy_url_level_3, "lockroom_card"
                        )
                        if (mActivity is LiveSetActivity) {
                            val liveSetActivity = mActivity as LiveSetActivity
                            // The flag is set only when this sheet is shown inside
                            // LiveSetActivity.
                            liveSetActivity.isRefresh = true
                        }
                    }

                }


            }
        }
    }

    /**
     * Maps kind to an analytics type (0 becomes 1, 1 becomes 30), logs a click event, and passes
     * kind unchanged to the API. For example, kind 1 with from 1 logs type 30 with page "setting"
     * and then requests roomBuyLock(1).
     */
    fun roomBuyLock(kind: Int) {
        val params = HashMap<String, Any>()
        when (kind) {
            0 -> {
                params["type"] = 1
            }

            1 -> {
                params["type"] = 30
            }
        }
        // A from value of 1 means the sheet was opened from the settings menu.
        if (from == 1) {
            params["page"] = "setting"
        } else if (kind == 2) {
            params["page"] = "chat"
        }
        liveEvent(context, "hiya_click", "roomlock", params)

        val life = ApiServiceUtil.gLiveRoomApi.roomBuyLock(kind)
            .compose(bindToLifecycle())
        life.mainThread().progressSubscribe(
            { it ->
                if (it != null && it.status == 0) {
                    ToastUtil.showLong(R.string.xlvs_hy_Successful_purchase)
                    dismiss()
                    if (mActivity is LiveSetActivity) {
                        // Room detail is refreshed only when the host activity is LiveSetActivity.
                        RoomHeartManager.getInstance().refreshDetail()
                    }
                } else if (it != null && it.status == 1) {


                    ToastUtil.showLong(mActivity.getString(R.string.xlvs_hy_Insufficient_balance))

                    // Sends the user to recharge with the source "other" and the recharge_num
                    // amount returned by the server.
                    OpenWalletUtils.openRechargeOrWallet(
                        context,
                        "other", it.recharge_num
                    )
                }

            },
            context
        )
    }

    /**
     * Colours the span with the given color and removes the underline. On click, it opens
     * aristocracy_url_level_3 through SchemeUtilsProxy, but only if the flag is still true at the
     * time of the click.
     */
    inner class ColorSpan(
        val color: Int,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (FastClickUtils.isNotFastClick()) {
                if (LiveConfig.getLiveConfig().aristocracy_entrance == true) {
                    SchemeUtilsProxy.getInstance()
                        .openActivityByUrl(context, LiveConfig.getLiveConfig().web_url_config
                            ?.aristocracy_url_level_3)
                }
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            // The superclass first applies the default link styling, and the two lines below then
            // override its underline and colour.
            super.updateDrawState(paint)
            paint.isUnderlineText = false
            paint.color = color
        }
    }


}
