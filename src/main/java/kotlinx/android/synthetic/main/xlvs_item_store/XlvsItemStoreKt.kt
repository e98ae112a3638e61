/*
 * Gives Activity and Fragment receivers typed access to the views of a store item layout, using
 * one pattern throughout. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with an id from RoomResources.id and the view class. A pair of public getters
 * casts the receiver and delegates to it. The file itself declares no state. Receivers must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_item_store

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.rcl_store_icon: RatioConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.rcl_store_icon, RatioConstraintLayout::class.java)

/**
 * Without the cast, this.rcl_store_icon would resolve back to this Activity getter and recurse;
 * the cast makes the compiler choose the private AndroidExtensionsBase one.
 */
val Activity.rcl_store_icon: RatioConstraintLayout
    get() = (this as AndroidExtensionsBase).rcl_store_icon

val Fragment.rcl_store_icon: RatioConstraintLayout
    get() = (this as AndroidExtensionsBase).rcl_store_icon

private inline val AndroidExtensionsBase.iv_store_icon: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_store_icon, WebImageView::class.java)

val Activity.iv_store_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_store_icon

val Fragment.iv_store_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_store_icon

private inline val AndroidExtensionsBase.tv_store_name: AutoResizeTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_store_name, AutoResizeTextView::class.java)

val Activity.tv_store_name: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).tv_store_name

val Fragment.tv_store_name: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).tv_store_name

private inline val AndroidExtensionsBase.ll_price: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_price, LinearLayout::class.java)

val Activity.ll_price: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_price

val Fragment.ll_price: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_price

private inline val AndroidExtensionsBase.ivGold: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGold, ImageView::class.java)

val Activity.ivGold: ImageView
    get() = (this as AndroidExtensionsBase).ivGold

val Fragment.ivGold: ImageView
    get() = (this as AndroidExtensionsBase).ivGold

/**
 * tv_price is a plain TextView in this layout, whereas the shop item View property of the same
 * name is an AutoResizeTextView; the two live in different packages, so imports decide which is
 * used.
 */
private inline val AndroidExtensionsBase.tv_price: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_price, TextView::class.java)

val Activity.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

val Fragment.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

/**
 * tv_send and tv_buy use the same RoomResources ids and FilletTextView type as the shop item View
 * properties, so code written against one layout's names reads the same against the other.
 */
private inline val AndroidExtensionsBase.tv_send: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_send, FilletTextView::class.java)

val Activity.tv_send: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_send

val Fragment.tv_send: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_send

private inline val AndroidExtensionsBase.tv_buy: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_buy, FilletTextView::class.java)

val Activity.tv_buy: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_buy

val Fragment.tv_buy: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_buy
