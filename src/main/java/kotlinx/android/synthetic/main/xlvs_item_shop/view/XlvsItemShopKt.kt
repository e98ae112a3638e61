/*
 * Exposes the shop item layout's child views as extension properties on any View, each passing the
 * receiver, an id from RoomResources.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_item_shop.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * A getter body runs on every read, so repeated reads repeat the lookup; hold the result in a
 * local when binding several fields.
 */
val View.tv_time: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_time, TextView::class.java)

val View.wiv_cover: WebImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.wiv_cover, WebImageView::class.java)

val View.tv_comming_soon: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_comming_soon, TextView::class.java)

val View.ll_price: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_price, LinearLayout::class.java)

val View.iv_currency: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_currency, ImageView::class.java)

/**
 * Typed as AutoResizeTextView here, unlike the store layout's tv_price; the imported package
 * decides which a caller gets.
 */
val View.tv_price: AutoResizeTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_price, AutoResizeTextView::class.java)

val View.tv_send: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_send, FilletTextView::class.java)

val View.tv_buy: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_buy, FilletTextView::class.java)
