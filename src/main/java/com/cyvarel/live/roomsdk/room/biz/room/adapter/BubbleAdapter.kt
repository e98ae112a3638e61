/*
 * Shows a list of bubble privileges. Each row shows the expiry, price, currency icon and preview
 * image, plus send and buy buttons whose visibility and margins depend on isShowBuy. All clicks in
 * a row go to one listener in Holder. Send passes the bound item to sendClick; buy logs two
 * analytics events and asks for confirmation before calling buy; any other tap on the row previews
 * the item. buy sends the purchase request and branches on the returned status to a success
 * refresh, a top-up path chosen by currency type, a sign-in path, or a generic failure toast.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.other.StatusJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager

/**
 * sendClick and previewClick may be null; a send tap then does nothing, while a preview tap still
 * logs its analytics event.
 */
class BubbleAdapter(
    context: Context?,
    val isShowBuy: Int = 0,
    val sendClick: ((PrivilegeJson) -> Unit)? = null,
    val previewClick: ((PrivilegeJson) -> Unit)? = null,
) : HeaderAdapter<PrivilegeJson>(context) {
    /**
     * Only one row type exists, so getViewType returns this for every position.
     */
    private val TYPE_ITEM = 0
    /**
     * Pixel margins are computed on first use. The larger one centres a lone button; the smaller
     * one spaces two buttons side by side.
     */
    val dp31 by lazyFast { UIUtil.dpToPx(31f) }
    val dp6 by lazyFast { UIUtil.dpToPx(6f) }

    /**
     * viewType is ignored; every row inflates the same layout.
     */
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PrivilegeJson> {
        return Holder(parent, R_2.layout.xlvs_item_props)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<PrivilegeJson>?, position: Int) {
        holder?.bind(mDataList.get(position), position)
    }

    override fun getViewType(position: Int): Int {
        return TYPE_ITEM
    }

    inner class Holder(parent: ViewGroup, layoutResId: Int) : BaseViewHolder<PrivilegeJson>(parent, layoutResId), View.OnClickListener {
        /**
         * This is the item from the latest bind. It is null before the first bind or after binding
         * a null item, and onClick then ignores all taps.
         */
        var mItem: PrivilegeJson? = null

        /**
         * Listeners are attached once per holder, not per bind. One listener serves the row and
         * both buttons, and onClick tells them apart by the view passed in.
         */
        init {
            itemView.setOnClickListener(this)
            itemView.findViewById<View>(R_2.id.tv_send).setOnClickListener(this)
            itemView.findViewById<View>(R_2.id.tv_buy).setOnClickListener(this)
        }

        override fun bind(item: PrivilegeJson?, position: Int) {
            mItem = item
            // A null item only clears mItem; the views keep whatever the previous bind put in
            // them.
            if (item == null) {
                return
            }
            itemView.findViewById<FilletLabelTextView>(R_2.id.tv_time)
                .text = TimeFactory.getTimeDesOnlyDay(itemView.context, item.expire_duration ?: 0L, " ")
            itemView.findViewById<AutoResizeTextView>(R_2.id.tv_price).text = (item.cost ?: 0L).toString()
            CurrencyWorker.setGoldIcon(itemView.findViewById<ImageView>(R_2.id.iv_currency))
            itemView.findViewById<WebImageView>(R_2.id.win_live_bullet).setImageURI(item.equip_url)
            // These are the views' own LayoutParams objects, changed in place below. In cases 1
            // and 2 only the visible button's margins are written; the hidden one keeps its old
            // values.
            var layoutParamsSend: ViewGroup.MarginLayoutParams = itemView.findViewById<View>(R_2.id.tv_send).layoutParams as ViewGroup.MarginLayoutParams
            var layoutParamsBuy: ViewGroup.MarginLayoutParams = itemView.findViewById<View>(R_2.id.tv_buy).layoutParams as ViewGroup.MarginLayoutParams
            itemView.findViewById<FilletTextView>(R_2.id.tv_buy).text = itemView.resources.getString(R_2.string.xlvs_hy_Buy)
            // 1: buy only, 2: send only, otherwise both buttons
            when (isShowBuy) {
                1 -> {
                    itemView.findViewById<View>(R_2.id.tv_buy).visibility = View.VISIBLE
                    itemView.findViewById<View>(R_2.id.tv_send).visibility = View.GONE
                    layoutParamsBuy.marginStart = dp31
                    layoutParamsBuy.marginEnd = dp31
                }

                2 -> {
                    itemView.findViewById<View>(R_2.id.tv_buy).visibility = View.GONE
                    itemView.findViewById<View>(R_2.id.tv_send).visibility = View.VISIBLE
                    layoutParamsSend.marginStart = dp31
                    layoutParamsSend.marginEnd = dp31
                }

                else -> {
                    itemView.findViewById<View>(R_2.id.tv_buy).visibility = View.VISIBLE
                    itemView.findViewById<View>(R_2.id.tv_send).visibility = View.VISIBLE
                    layoutParamsSend.marginStart = dp6
                    layoutParamsSend.marginEnd = dp6
                    layoutParamsBuy.marginStart = dp6
                    layoutParamsBuy.marginEnd = dp6
                }
            }
            // A buy_currency of 2 shows the gold-bean icon. Any other value, including null, keeps
            // the gold icon. The same value is later sent to buy as the currency type.
            when (item.buy_currency) {
                2 -> itemView.findViewById<ImageView>(R_2.id.iv_currency).setImageResource(R_2.drawable.xlvs_hy_ic_gold_bean)
                else -> CurrencyWorker.setGoldIcon(itemView.findViewById<ImageView>(R_2.id.iv_currency))
            }
            // Changing margins on existing LayoutParams has no effect until a layout pass, so both
            // buttons request one after every bind.
            itemView.findViewById<View>(R_2.id.tv_send).requestLayout()
            itemView.findViewById<View>(R_2.id.tv_buy).requestLayout()
        }

        override fun onClick(v: View?) {
            // Taps are dropped when no item is bound or when FastClickUtils reports a repeat tap
            // too soon after the last one.
            if (mItem != null && FastClickUtils.isNotFastClick()) {
                // v is compared against the button views found on each click. A tap on itemView
                // itself matches neither button and falls to the else branch.
                when (v) {
                    itemView.findViewById<FilletTextView>(R_2.id.tv_send) -> {
                        mItem?.let { sendClick?.invoke(it) }
                    }

                    itemView.findViewById<FilletTextView>(R_2.id.tv_buy) -> {
                        mItem?.run {
                            // def is replaced with a new map after the first event, so the second
                            // event carries only type and way, not goods or privilege_id.
                            var def = HashMap<String, Any?>()
                            def["goods"] = "bubble"
                            def["way"] = "buy"
                            def["privilege_id"] = this.privilege_id
                            mContext.liveEvent("store_buy", "hiya_goods", def)

                            def = HashMap()
                            def["type"] = "bubble"
                            def["way"] = "buy"
                            mContext.liveEvent("show_popup", "dress", def)

                            // The dialog cannot be dismissed by tapping outside it, and Cancel
                            // does nothing more.
                            NormalAlertDialog.Builder(mContext)
                                .setCancelable(false)
                                .setMessage(mContext.getString(R_2.string.xlvs_hy_are_you_sure_buy))
                                .setCancel(R_2.string.xlvs_hy_cancel, null)
                                .setConfirm(R_2.string.xlvs_hy_Confirm, {
                                    // mItem is read when Confirm is pressed, not when the dialog
                                    // opens. If the holder is rebound in between, the newly bound
                                    // item is bought.
                                    this@BubbleAdapter.buy(mItem!!, mItem?.buy_currency)
                                })
                                .build()
                                ?.show()
                        }
                    }

                    else -> {
                        // A privilege_id of 0 stops the preview branch early: no preview callback
                        // and no analytics event.
                        if (mItem?.privilege_id == 0L) {
                            return
                        }
                        // If mItem is null here, the method returns before logging the preview
                        // event.
                        previewClick?.invoke(mItem ?: return)

                        val def = HashMap<String, Any?>()
                        def["type"] = "bubble"
                        def["name"] = mItem?.dmk_bubble?.name
                        mContext.liveEvent("equip_preview", "dress", def)
                    }
                }
            }
        }
    }

    /**
     * Results are handled on the main thread, and only the success callback of progressSubscribe
     * is given. Status 1: toast and refresh the room detail. Status 2: insufficient funds, handled
     * by currency_type. Status 3: beans not enough. Any other status: generic failure toast.
     */
    fun buy(item: PrivilegeJson, currency_type: Int?) {
        ApiServiceUtil.gLiveApi.liveEquipBuy(item.privilege_id, currency_type).mainThread().progressSubscribe({ json: StatusJson ->
            when (json.status) {
                1 -> {
                    ToastUtil.showShort(R_2.string.xlvs_hy_purchase_worn)
                    RoomHeartManager.getInstance().refreshDetail()
                }

                2 -> {
                    // currency_type 1 leads to a dialog that opens user_mission_url. Any other
                    // type, including null, shows a toast and opens recharge or wallet with the
                    // server's recharge_num.
                    when (currency_type) {
                        1 -> {
                            NormalAlertDialog.Builder(mContext)
                                .setCancelable(false)
                                .setMessage(mContext.getString(R_2.string.xlvs_hy_Insufficient_gems))
                                .setConfirm(R_2.string.xlvs_hy_Go_to, {
                                    SchemeUtilsProxy.getInstance().openActivityByUrl(
                                        mContext,
                                        LiveConfig.liveConfig.web_url_config?.user_mission_url
                                    )
                                })
                                .build()
                                ?.show()
                        }
                        else -> {
                            ToastUtil.showShort(mContext.getString(R_2.string.xlvs_hy_Insufficient_balance))
                            OpenWalletUtils.openRechargeOrWallet(
                                mContext,
                                "other",
                                json.recharge_num
                            )
                        }
                    }
                }
                3 -> {
                    ToastUtil.showShort(mContext.getString(R_2.string.xlvs_hy_buy_fail_bean_not_enough))
                    // If signin_index is not configured, only the toast is shown.
                    ConfigManager.webUrlConfigContentJson?.signin_index?.let {
                        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(mContext, it)
                    }
                }
                else -> {
                    ToastUtil.showShort(mContext.getString(R_2.string.xlvs_hy_buy_fail))
                }
            }
        })
    }

}
