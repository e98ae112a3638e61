/*
 * Exposes nine views of one layout as properties on Activity and Fragment, each found by an id
 * from the room module's R_2. Every public property casts its receiver to AndroidExtensionsBase
 * and reads a private inline property. That private property passes the receiver, the id and the
 * expected view class to findViewByIdCached. Because the private properties are inline, each
 * public getter compiles straight to that lookup call. An Activity or Fragment that does not
 * implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_light_up_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * -----Cached lookups shared by Activity and Fragment-----
 */
private inline val AndroidExtensionsBase.cl_normal: ConstraintLayout
	get() = findViewByIdCached(this, R_2.id.cl_normal, ConstraintLayout::class.java)

/**
 * Each lookup hands findViewByIdCached a class literal along with the id, so the property's
 * declared type and that class argument are kept the same.
 */
private inline val AndroidExtensionsBase.tv_detail: TextView
	get() = findViewByIdCached(this, R_2.id.tv_detail, TextView::class.java)

private inline val AndroidExtensionsBase.iv_big: WebImageView
	get() = findViewByIdCached(this, R_2.id.iv_big, WebImageView::class.java)

private inline val AndroidExtensionsBase.tv_header_count: FilletTextView
	get() = findViewByIdCached(this, R_2.id.tv_header_count, FilletTextView::class.java)

/**
 * ivGold keeps its camelCase because every property name here mirrors its view id, R_2.id.ivGold
 * in this case.
 */
private inline val AndroidExtensionsBase.ivGold: ImageView
	get() = findViewByIdCached(this, R_2.id.ivGold, ImageView::class.java)

private inline val AndroidExtensionsBase.tv_gold_big: TextView
	get() = findViewByIdCached(this, R_2.id.tv_gold_big, TextView::class.java)

/**
 * hasl resolves to HorizontalAutoscrollLayout, a custom widget from the base biz package rather
 * than a framework view.
 */
private inline val AndroidExtensionsBase.hasl: HorizontalAutoscrollLayout
	get() = findViewByIdCached(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)

private inline val AndroidExtensionsBase.tv_name_big: TextView
	get() = findViewByIdCached(this, R_2.id.tv_name_big, TextView::class.java)

/**
 * recycler is the last id; each of the nine ids gets one private lookup, one Activity property and
 * one Fragment property.
 */
private inline val AndroidExtensionsBase.recycler: RecyclerView
	get() = findViewByIdCached(this, R_2.id.recycler, RecyclerView::class.java)

/**
 * -----Activity extensions-----
 */
val Activity.cl_normal: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_normal

/**
 * The getter does no work of its own, so the lookup belongs entirely to findViewByIdCached on the
 * cast receiver.
 */
val Activity.tv_detail: TextView
	get() = (this as AndroidExtensionsBase).tv_detail

val Activity.iv_big: WebImageView
	get() = (this as AndroidExtensionsBase).iv_big
val Activity.tv_header_count: FilletTextView
	get() = (this as AndroidExtensionsBase).tv_header_count

val Activity.ivGold: ImageView
	get() = (this as AndroidExtensionsBase).ivGold

val Activity.tv_gold_big: TextView
	get() = (this as AndroidExtensionsBase).tv_gold_big

val Activity.hasl: HorizontalAutoscrollLayout
	get() = (this as AndroidExtensionsBase).hasl

val Activity.tv_name_big: TextView
	get() = (this as AndroidExtensionsBase).tv_name_big

val Activity.recycler: RecyclerView
	get() = (this as AndroidExtensionsBase).recycler

/**
 * -----Fragment extensions-----
 */
val Fragment.cl_normal: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_normal

/**
 * Fragment getters pass the fragment itself, not its hosting activity, as the receiver of
 * findViewByIdCached.
 */
val Fragment.tv_detail: TextView
	get() = (this as AndroidExtensionsBase).tv_detail

val Fragment.iv_big: WebImageView
	get() = (this as AndroidExtensionsBase).iv_big

val Fragment.tv_header_count: FilletTextView
	get() = (this as AndroidExtensionsBase).tv_header_count

val Fragment.ivGold: ImageView
	get() = (this as AndroidExtensionsBase).ivGold

val Fragment.tv_gold_big: TextView
	get() = (this as AndroidExtensionsBase).tv_gold_big

val Fragment.hasl: HorizontalAutoscrollLayout
	get() = (this as AndroidExtensionsBase).hasl

val Fragment.tv_name_big: TextView
	get() = (this as AndroidExtensionsBase).tv_name_big

/**
 * No backing field exists in this file, so recycler is looked up through findViewByIdCached on
 * every access.
 */
val Fragment.recycler: RecyclerView
	get() = (this as AndroidExtensionsBase).recycler
