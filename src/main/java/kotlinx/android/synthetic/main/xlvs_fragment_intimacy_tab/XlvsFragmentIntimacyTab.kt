/*
 * Gives activities and fragments typed property access to the views of one layout, each found by
 * its resource ID. For every view, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, the view's R.id value and the expected view class. A
 * public Activity getter and a public Fragment getter each cast their receiver to
 * AndroidExtensionsBase and read that private getter. No value is kept in this file, so every
 * property read runs findViewByIdCached again. The receiver must implement AndroidExtensionsBase,
 * or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_intimacy_tab

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Because this getter is inline, its lookup call is copied into both public getters below, so the
 * Activity and Fragment versions pass the same ID and class without an extra call layer.
 */
private inline val AndroidExtensionsBase.ns: NestedScrollView
inline get() = findViewByIdCached(this, R.id.ns, NestedScrollView::class.java)

/**
 * The `as` cast is not a safe cast: an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException here rather than yielding null.
 */
public val Activity.ns: NestedScrollView
get() = (this as AndroidExtensionsBase).ns

/**
 * The cast is applied to the Fragment object itself, not to its host activity or root view, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
public val Fragment.ns: NestedScrollView
get() = (this as AndroidExtensionsBase).ns

/**
 * The declared TextView type and the class argument must agree with the view declared under this
 * ID in the layout; changing the widget there means changing both here.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
inline get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
get() = (this as AndroidExtensionsBase).tv_title

/**
 * The same pattern of one private lookup and two public casting getters repeats for every view
 * below, differing only in name, ID and class.
 */
private inline val AndroidExtensionsBase.iv_rule: ImageView
inline get() = findViewByIdCached(this, R.id.iv_rule, ImageView::class.java)

public val Activity.iv_rule: ImageView
get() = (this as AndroidExtensionsBase).iv_rule

public val Fragment.iv_rule: ImageView
get() = (this as AndroidExtensionsBase).iv_rule

/**
 * FilletLinearLayout is the project's own widget type, so both the property type and the class
 * argument must stay in step with the tag used in the layout.
 */
private inline val AndroidExtensionsBase.ll_invite: FilletLinearLayout
inline get() = findViewByIdCached(this, R.id.ll_invite, FilletLinearLayout::class.java)

public val Activity.ll_invite: FilletLinearLayout
get() = (this as AndroidExtensionsBase).ll_invite

public val Fragment.ll_invite: FilletLinearLayout
get() = (this as AndroidExtensionsBase).ll_invite

private inline val AndroidExtensionsBase.tv_invite: TextView
inline get() = findViewByIdCached(this, R.id.tv_invite, TextView::class.java)

public val Activity.tv_invite: TextView
get() = (this as AndroidExtensionsBase).tv_invite

public val Fragment.tv_invite: TextView
get() = (this as AndroidExtensionsBase).tv_invite

private inline val AndroidExtensionsBase.iv_record: ImageView
inline get() = findViewByIdCached(this, R.id.iv_record, ImageView::class.java)

public val Activity.iv_record: ImageView
get() = (this as AndroidExtensionsBase).iv_record

public val Fragment.iv_record: ImageView
get() = (this as AndroidExtensionsBase).iv_record

private inline val AndroidExtensionsBase.iv_rank: ImageView
inline get() = findViewByIdCached(this, R.id.iv_rank, ImageView::class.java)

public val Activity.iv_rank: ImageView
get() = (this as AndroidExtensionsBase).iv_rank

public val Fragment.iv_rank: ImageView
get() = (this as AndroidExtensionsBase).iv_rank

private inline val AndroidExtensionsBase.iv_dot: ImageView
inline get() = findViewByIdCached(this, R.id.iv_dot, ImageView::class.java)

public val Activity.iv_dot: ImageView
get() = (this as AndroidExtensionsBase).iv_dot

public val Fragment.iv_dot: ImageView
get() = (this as AndroidExtensionsBase).iv_dot

private inline val AndroidExtensionsBase.iv_rank_banner: ImageView
inline get() = findViewByIdCached(this, R.id.iv_rank_banner, ImageView::class.java)

public val Activity.iv_rank_banner: ImageView
get() = (this as AndroidExtensionsBase).iv_rank_banner

public val Fragment.iv_rank_banner: ImageView
get() = (this as AndroidExtensionsBase).iv_rank_banner

/**
 * These getters only return the RecyclerView; this file sets no adapter or layout manager on it.
 */
private inline val AndroidExtensionsBase.limit_recycler: RecyclerView
inline get() = findViewByIdCached(this, R.id.limit_recycler, RecyclerView::class.java)

public val Activity.limit_recycler: RecyclerView
get() = (this as AndroidExtensionsBase).limit_recycler

public val Fragment.limit_recycler: RecyclerView
get() = (this as AndroidExtensionsBase).limit_recycler

/**
 * The limit group and the plain more group use separate IDs, and each getter reads only its own
 * ID, so renaming an ID in the layout requires changing only the getters that name it.
 */
private inline val AndroidExtensionsBase.ll_limit_more: LinearLayout
inline get() = findViewByIdCached(this, R.id.ll_limit_more, LinearLayout::class.java)

public val Activity.ll_limit_more: LinearLayout
get() = (this as AndroidExtensionsBase).ll_limit_more

public val Fragment.ll_limit_more: LinearLayout
get() = (this as AndroidExtensionsBase).ll_limit_more

private inline val AndroidExtensionsBase.tv_limit_more: TextView
inline get() = findViewByIdCached(this, R.id.tv_limit_more, TextView::class.java)

public val Activity.tv_limit_more: TextView
get() = (this as AndroidExtensionsBase).tv_limit_more

public val Fragment.tv_limit_more: TextView
get() = (this as AndroidExtensionsBase).tv_limit_more

private inline val AndroidExtensionsBase.iv_limit_more: ImageView
inline get() = findViewByIdCached(this, R.id.iv_limit_more, ImageView::class.java)

public val Activity.iv_limit_more: ImageView
get() = (this as AndroidExtensionsBase).iv_limit_more

public val Fragment.iv_limit_more: ImageView
get() = (this as AndroidExtensionsBase).iv_limit_more

/**
 * This second RecyclerView has its own ID, so reading it never returns the view behind
 * limit_recycler.
 */
private inline val AndroidExtensionsBase.small_recycler: RecyclerView
inline get() = findViewByIdCached(this, R.id.small_recycler, RecyclerView::class.java)

public val Activity.small_recycler: RecyclerView
get() = (this as AndroidExtensionsBase).small_recycler

public val Fragment.small_recycler: RecyclerView
get() = (this as AndroidExtensionsBase).small_recycler

private inline val AndroidExtensionsBase.ll_more: LinearLayout
inline get() = findViewByIdCached(this, R.id.ll_more, LinearLayout::class.java)

public val Activity.ll_more: LinearLayout
get() = (this as AndroidExtensionsBase).ll_more

public val Fragment.ll_more: LinearLayout
get() = (this as AndroidExtensionsBase).ll_more

private inline val AndroidExtensionsBase.tv_more: TextView
inline get() = findViewByIdCached(this, R.id.tv_more, TextView::class.java)

public val Activity.tv_more: TextView
get() = (this as AndroidExtensionsBase).tv_more

public val Fragment.tv_more: TextView
get() = (this as AndroidExtensionsBase).tv_more

private inline val AndroidExtensionsBase.iv_more: ImageView
inline get() = findViewByIdCached(this, R.id.iv_more, ImageView::class.java)

public val Activity.iv_more: ImageView
get() = (this as AndroidExtensionsBase).iv_more

public val Fragment.iv_more: ImageView
get() = (this as AndroidExtensionsBase).iv_more

/**
 * Adding a view to this layout means adding a matching trio like this one: a private inline lookup
 * plus public Activity and Fragment getters.
 */
private inline val AndroidExtensionsBase.fl_loadmore: FrameLayout
inline get() = findViewByIdCached(this, R.id.fl_loadmore, FrameLayout::class.java)

public val Activity.fl_loadmore: FrameLayout
get() = (this as AndroidExtensionsBase).fl_loadmore

/**
 * As with every Fragment getter here, reading this property still goes through findViewByIdCached
 * on each access.
 */
public val Fragment.fl_loadmore: FrameLayout
get() = (this as AndroidExtensionsBase).fl_loadmore
