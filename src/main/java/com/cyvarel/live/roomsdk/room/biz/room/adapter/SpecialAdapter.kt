/*
 * Shows RelationCardsJson items as store cards in a HeaderAdapter list, with every row bound by
 * the inner Holder. Binding fills in the icon, name, price, gold icon and name color, and shows
 * either the buy button or the send button depending on the item type. A tap on either button logs
 * a "store_buy" event and then passes the item to sendClick. A tap anywhere else on the row posts
 * a ClickStoreEvent on the default EventBus and logs a preview event. Holder keeps the last bound
 * item in mItem, which onClick reads, so taps before binding or after a null bind do nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsDataJson
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickStoreEvent
import org.greenrobot.eventbus.EventBus

/**
 * sendClick is optional and receives the row's item when send or buy is tapped; when it is null,
 * those taps only log the event.
 */
@Deprecated("没用到了")
class SpecialAdapter(
    context: Context,
    val sendClick: ((RelationCardsJson) -> Unit)? = null
) : HeaderAdapter<RelationCardsJson>(context) {

    var relationCardsDataJson: RelationCardsDataJson? = null

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RelationCardsJson?> {
        // Every position uses the same layout and Holder, and the cast adapts Holder's type
        // parameter to the nullable one the base class expects.
        return Holder(parent, R.layout.xlvs_item_store) as BaseViewHolder<RelationCardsJson?>
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RelationCardsJson?>?, position: Int) {
        // Binds the element at the same index of mDataList, so position must lie within mDataList.
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // There is one view type, and onCreateAdapterViewHolder ignores viewType anyway.
        return 0
    }

    inner class Holder(parent: ViewGroup, layoutRes: Int) :
        BaseViewHolder<RelationCardsJson>(parent, layoutRes), View.OnClickListener {

        /**
         * The last item passed to bind, read by onClick; it is null until the first bind.
         */
        var mItem: RelationCardsJson? = null

        init {
            // The row and both buttons share this listener, and onClick tells them apart by
            // comparing the clicked view.
            itemView.setOnClickListener(this)
            KaceViewUtils.findViewById(itemView, R.id.tv_send, FilletTextView::class.java).setOnClickListener(this)
            KaceViewUtils.findViewById(itemView, R.id.tv_buy, FilletTextView::class.java).setOnClickListener(this)
        }

        override fun bind(item: RelationCardsJson?, position: Int) {
            // mItem is assigned before the null check, so binding null clears it and later taps
            // become no-ops.
            mItem = item
            item ?: return
            KaceViewUtils.findViewById(itemView, R.id.iv_store_icon, WebImageView::class.java)
                .setImageURI(item.icon)
            KaceViewUtils.findViewById(itemView, R.id.tv_store_name, AutoResizeTextView::class.java).text =
                item.name ?: ""
            KaceViewUtils.findViewById(itemView, R.id.tv_price, TextView::class.java).text =
                (item.price ?: 0).toString()
            CurrencyWorker.setGoldIcon(KaceViewUtils.findViewById(itemView, R.id.ivGold, ImageView::class.java))
            KaceViewUtils.findViewById(itemView, R.id.tv_store_name, AutoResizeTextView::class.java).setTextColor(
                ColorUtil.parseColor(
                    item.font_color,
                    ContextCompat.getColor(mContext, R.color.xlvs_font_grey_100)
                )
            )

            // Type 100 or 101 shows only buy, and any other type, including null, shows only send.
            // Both branches set both buttons because recycled holders keep the previous row's
            // visibility.
            if (item.type != 100 && item.type != 101) {
                KaceViewUtils.findViewById(itemView, R.id.tv_buy, FilletTextView::class.java).visibility = View.GONE
                KaceViewUtils.findViewById(itemView, R.id.tv_send, FilletTextView::class.java).visibility = View.VISIBLE
            } else {
                KaceViewUtils.findViewById(itemView, R.id.tv_buy, FilletTextView::class.java).visibility = View.VISIBLE
                KaceViewUtils.findViewById(itemView, R.id.tv_send, FilletTextView::class.java).visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            mItem ?: return
            // When FastClickUtils reports a too-rapid click, the tap is dropped before any
            // logging.
            if (!FastClickUtils.isNotFastClick()) {
                return
            }
            // Send and buy take the same path, so the "way" field is "buy" for both.
            if (v == KaceViewUtils.findViewById(itemView, R.id.tv_send, FilletTextView::class.java) ||
                v == KaceViewUtils.findViewById(itemView, R.id.tv_buy, FilletTextView::class.java)
            ) {
                val map = HashMap<String, Any?>()
                map["goods"] = "special"
                map["type"] = mItem?.id
                map["way"] = "buy"
                liveEvent(mContext, "store_buy", "hiya_goods", map)

                //发送
                sendClick?.invoke(mItem!!)
            } else {
                // Reached for taps on the row itself, outside the two buttons.
                EventBus.getDefault().post(ClickStoreEvent(mItem))
                val map = HashMap<String, Any?>()
                map["type"] = "relation_card"
                map["name"] = mItem?.name
                liveEvent(mContext, "equip_preview", "dress", map)
            }
        }
    }
}
