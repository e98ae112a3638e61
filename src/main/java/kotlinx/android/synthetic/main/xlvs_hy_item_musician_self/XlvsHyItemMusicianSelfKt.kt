/*
 * Gives Activity and Fragment receivers typed access to the views of the musician self item,
 * taking ids from the R_2 of com.cyvarel.live.roomsdk.base instead of literal numbers. Each public
 * property casts its receiver to AndroidExtensionsBase, so a host that does not implement it
 * throws ClassCastException when read. A private inline property then calls findViewByIdCached
 * with the receiver, the id and the class. Other layouts declare the same names, such as tv_name,
 * so the import chosen decides which id is read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_musician_self

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * These ids come from the roomsdk.base R_2, not from the roomsdk.room R_2 used by the game-over
 * item views.
 */
private inline val AndroidExtensionsBase.cl_parent: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_parent, ConstraintLayout::class.java)

val Activity.cl_parent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_parent

val Fragment.cl_parent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_parent

private inline val AndroidExtensionsBase.iv_gift: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_gift, WebImageView::class.java)

val Activity.iv_gift: WebImageView
    get() = (this as AndroidExtensionsBase).iv_gift

val Fragment.iv_gift: WebImageView
    get() = (this as AndroidExtensionsBase).iv_gift

private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_money: TextView
    get() = findViewByIdCached(this, R_2.id.tv_money, TextView::class.java)

val Activity.tv_money: TextView
    get() = (this as AndroidExtensionsBase).tv_money

val Fragment.tv_money: TextView
    get() = (this as AndroidExtensionsBase).tv_money

private inline val AndroidExtensionsBase.iv_coin: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_coin, ImageView::class.java)

val Activity.iv_coin: ImageView
    get() = (this as AndroidExtensionsBase).iv_coin

val Fragment.iv_coin: ImageView
    get() = (this as AndroidExtensionsBase).iv_coin

/**
 * Typed as FilletTextView, so reads return that widget class rather than a plain TextView.
 */
private inline val AndroidExtensionsBase.tv_count: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_count, FilletTextView::class.java)

val Activity.tv_count: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_count

val Fragment.tv_count: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_count
