/*
 * Exposes the views of the intimacy layout as read-only extension properties on Activity and
 * Fragment, resolved by id through findViewByIdCached on AndroidExtensionsBase. Each view follows
 * one pattern: a private getter on AndroidExtensionsBase, plus public Activity and Fragment
 * getters that cast the receiver and call the lookup again with the same id and Class. Since every
 * getter is inline, each read performs a new lookup at the call site. The property names and
 * JvmNames follow the layout ids exactly.
 */
package kotlinx.android.synthetic.main.activity_intimacy

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Public inline getters cannot call this private one, so each of them spells out the same
 * findViewByIdCached call itself.
 */
private inline val AndroidExtensionsBase.iv_left: ImageView
  get() = findViewByIdCached(this, R.id.iv_left, ImageView::class.java)

public inline val Activity.iv_left: ImageView
  /**
   * From Java, this compiles to a static getIv_left that takes the activity as its argument.
   */
  @JvmName("getIv_left") get() {
    // The cast is checked only at run time, so an activity that does not implement
    // AndroidExtensionsBase compiles but throws ClassCastException on first read.
    val base = this as AndroidExtensionsBase
    // The same object goes in twice, as the receiver of the call and as its first argument.
    return base.findViewByIdCached(base, R.id.iv_left, ImageView::class.java)
  }

public inline val Fragment.iv_left: ImageView
  @JvmName("getIv_left") get() {
    // The Fragment is cast directly, so the Fragment subclass, not just its activity, must
    // implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_left, ImageView::class.java)
  }

/**
 * The Class literal and the declared type must change together, because the getter returns the
 * lookup result as that declared type.
 */
private inline val AndroidExtensionsBase.tv_title: FilletTextView
  get() = findViewByIdCached(this, R.id.tv_title, FilletTextView::class.java)

public inline val Activity.tv_title: FilletTextView
  @JvmName("getTv_title") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, FilletTextView::class.java)
  }

public inline val Fragment.tv_title: FilletTextView
  @JvmName("getTv_title") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, FilletTextView::class.java)
  }

private inline val AndroidExtensionsBase.iv_rule: ImageView
  get() = findViewByIdCached(this, R.id.iv_rule, ImageView::class.java)

public inline val Activity.iv_rule: ImageView
  @JvmName("getIv_rule") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_rule, ImageView::class.java)
  }

public inline val Fragment.iv_rule: ImageView
  @JvmName("getIv_rule") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_rule, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.iv_record: ImageView
  get() = findViewByIdCached(this, R.id.iv_record, ImageView::class.java)

/**
 * Each read inlines a fresh lookup, so code that reads a view many times in a loop can keep it in
 * a local val instead.
 */
public inline val Activity.iv_record: ImageView
  @JvmName("getIv_record") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_record, ImageView::class.java)
  }

public inline val Fragment.iv_record: ImageView
  @JvmName("getIv_record") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_record, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.iv_dot: ImageView
  get() = findViewByIdCached(this, R.id.iv_dot, ImageView::class.java)

public inline val Activity.iv_dot: ImageView
  @JvmName("getIv_dot") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_dot, ImageView::class.java)
  }

public inline val Fragment.iv_dot: ImageView
  @JvmName("getIv_dot") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_dot, ImageView::class.java)
  }

/**
 * The property name, the JvmName and R.id.ns all repeat the layout id, so a renamed id needs all
 * three updated together.
 */
private inline val AndroidExtensionsBase.ns: NestedScrollView
  get() = findViewByIdCached(this, R.id.ns, NestedScrollView::class.java)

public inline val Activity.ns: NestedScrollView
  @JvmName("getNs") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ns, NestedScrollView::class.java)
  }

public inline val Fragment.ns: NestedScrollView
  @JvmName("getNs") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ns, NestedScrollView::class.java)
  }

private inline val AndroidExtensionsBase.ll_ring_cp_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_ring_cp_container, LinearLayout::class.java)

public inline val Activity.ll_ring_cp_container: LinearLayout
  @JvmName("getLl_ring_cp_container") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_ring_cp_container, LinearLayout::class.java)
  }

public inline val Fragment.ll_ring_cp_container: LinearLayout
  @JvmName("getLl_ring_cp_container") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_ring_cp_container, LinearLayout::class.java)
  }

/**
 * ring_cp_recycler, limit_recycler and small_recycler share the RecyclerView type and differ only
 * in id, so a swapped R.id still compiles and returns the wrong list.
 */
private inline val AndroidExtensionsBase.ring_cp_recycler: RecyclerView
  get() = findViewByIdCached(this, R.id.ring_cp_recycler, RecyclerView::class.java)

public inline val Activity.ring_cp_recycler: RecyclerView
  @JvmName("getRing_cp_recycler") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ring_cp_recycler, RecyclerView::class.java)
  }

public inline val Fragment.ring_cp_recycler: RecyclerView
  @JvmName("getRing_cp_recycler") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ring_cp_recycler, RecyclerView::class.java)
  }

private inline val AndroidExtensionsBase.limit_recycler: RecyclerView
  get() = findViewByIdCached(this, R.id.limit_recycler, RecyclerView::class.java)

public inline val Activity.limit_recycler: RecyclerView
  @JvmName("getLimit_recycler") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.limit_recycler, RecyclerView::class.java)
  }

public inline val Fragment.limit_recycler: RecyclerView
  @JvmName("getLimit_recycler") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.limit_recycler, RecyclerView::class.java)
  }

private inline val AndroidExtensionsBase.ll_limit_more: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_limit_more, LinearLayout::class.java)

public inline val Activity.ll_limit_more: LinearLayout
  @JvmName("getLl_limit_more") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_limit_more, LinearLayout::class.java)
  }

public inline val Fragment.ll_limit_more: LinearLayout
  @JvmName("getLl_limit_more") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_limit_more, LinearLayout::class.java)
  }

/**
 * tv_limit_more is typed as a plain TextView, while tv_title and tv_invite use FilletTextView;
 * each getter's type follows its Class literal.
 */
private inline val AndroidExtensionsBase.tv_limit_more: TextView
  get() = findViewByIdCached(this, R.id.tv_limit_more, TextView::class.java)

public inline val Activity.tv_limit_more: TextView
  @JvmName("getTv_limit_more") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_limit_more, TextView::class.java)
  }

public inline val Fragment.tv_limit_more: TextView
  @JvmName("getTv_limit_more") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_limit_more, TextView::class.java)
  }

/**
 * iv_limit_more and ll_limit_more use separate ids, so each is looked up on its own even though
 * they share a name stem.
 */
private inline val AndroidExtensionsBase.iv_limit_more: ImageView
  get() = findViewByIdCached(this, R.id.iv_limit_more, ImageView::class.java)

public inline val Activity.iv_limit_more: ImageView
  @JvmName("getIv_limit_more") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_limit_more, ImageView::class.java)
  }

public inline val Fragment.iv_limit_more: ImageView
  @JvmName("getIv_limit_more") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_limit_more, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.small_recycler: RecyclerView
  get() = findViewByIdCached(this, R.id.small_recycler, RecyclerView::class.java)

public inline val Activity.small_recycler: RecyclerView
  @JvmName("getSmall_recycler") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.small_recycler, RecyclerView::class.java)
  }

public inline val Fragment.small_recycler: RecyclerView
  @JvmName("getSmall_recycler") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.small_recycler, RecyclerView::class.java)
  }

private inline val AndroidExtensionsBase.tv_invite: FilletTextView
  get() = findViewByIdCached(this, R.id.tv_invite, FilletTextView::class.java)

/**
 * Any Activity is accepted as a receiver at compile time, so the AndroidExtensionsBase requirement
 * is enforced only by the cast when the property is read.
 */
public inline val Activity.tv_invite: FilletTextView
  @JvmName("getTv_invite") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_invite, FilletTextView::class.java)
  }

public inline val Fragment.tv_invite: FilletTextView
  /**
   * As with every Fragment getter here, the cast applies to the Fragment itself, so a Fragment
   * that does not implement AndroidExtensionsBase fails here with ClassCastException.
   */
  @JvmName("getTv_invite") get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_invite, FilletTextView::class.java)
  }
