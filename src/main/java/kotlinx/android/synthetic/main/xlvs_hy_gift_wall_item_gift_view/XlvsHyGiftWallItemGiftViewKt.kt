/*
 * Exposes seven views, from iv_bg to tvGiftValue, as typed properties on Activity and Fragment.
 * Each follows one pattern: a private AndroidExtensionsBase extension calls findViewByIdCached
 * with an R_2 id and the expected class, and the public Activity and Fragment properties cast
 * their receiver and delegate to it. Nothing is stored here, so every read goes back through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_item_gift_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Same id and type as iv_bg in xlvs_hy_gift_wall_item_gift_guide_view; only the import separates
 * the two.
 */
private val AndroidExtensionsBase.iv_bg: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.iv_bg, ShapeableImageView::class.java)
/**
 * The cast to AndroidExtensionsBase is unchecked, so reading from an Activity that does not
 * implement it throws ClassCastException; the Fragment properties share this rule.
 */
val Activity.iv_bg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_bg
val Fragment.iv_bg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_bg

private val AndroidExtensionsBase.iv_gift_series_gift_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_gift_series_gift_icon, ImageView::class.java)
val Activity.iv_gift_series_gift_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_series_gift_icon
val Fragment.iv_gift_series_gift_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_series_gift_icon

private val AndroidExtensionsBase.llGiftNameCount: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llGiftNameCount, LinearLayout::class.java)
val Activity.llGiftNameCount: LinearLayout
    get() = (this as AndroidExtensionsBase).llGiftNameCount
val Fragment.llGiftNameCount: LinearLayout
    get() = (this as AndroidExtensionsBase).llGiftNameCount

private val AndroidExtensionsBase.tvGiftName: TextView
    get() = findViewByIdCached(this, R_2.id.tvGiftName, TextView::class.java)
val Activity.tvGiftName: TextView
    get() = (this as AndroidExtensionsBase).tvGiftName
val Fragment.tvGiftName: TextView
    get() = (this as AndroidExtensionsBase).tvGiftName

private val AndroidExtensionsBase.tvGiftCount: TextView
    get() = findViewByIdCached(this, R_2.id.tvGiftCount, TextView::class.java)
val Activity.tvGiftCount: TextView
    get() = (this as AndroidExtensionsBase).tvGiftCount
val Fragment.tvGiftCount: TextView
    get() = (this as AndroidExtensionsBase).tvGiftCount

private val AndroidExtensionsBase.ivGold: ImageView
    get() = findViewByIdCached(this, R_2.id.ivGold, ImageView::class.java)
val Activity.ivGold: ImageView
    get() = (this as AndroidExtensionsBase).ivGold
val Fragment.ivGold: ImageView
    get() = (this as AndroidExtensionsBase).ivGold

/**
 * Adding another view means copying this trio: a private lookup plus Activity and Fragment
 * properties with the same name and class.
 */
private val AndroidExtensionsBase.tvGiftValue: TextView
    get() = findViewByIdCached(this, R_2.id.tvGiftValue, TextView::class.java)
val Activity.tvGiftValue: TextView
    get() = (this as AndroidExtensionsBase).tvGiftValue
val Fragment.tvGiftValue: TextView
    get() = (this as AndroidExtensionsBase).tvGiftValue
