/*
 * Exposes the spy-result layout's eight views as typed properties on Activity and Fragment, so
 * screen code needs no lookup calls of its own. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it, passing the same object, an R_2 id and
 * the class that matches the property's type. That cast is the one precondition: an Activity or
 * Fragment that does not implement AndroidExtensionsBase throws ClassCastException when a property
 * is read. The getters keep nothing themselves, so whatever is stored between reads is up to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_spy_result_1

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.spy.view.SpyResultGroupView

/**
 * Same lookup with AndroidExtensionsBase as the receiver, so no cast is involved and the implicit
 * this is both call target and first argument.
 */
private val AndroidExtensionsBase.layout_container: CardView
  get() = findViewByIdCached(this, R_2.id.layout_container, CardView::class.java)

/**
 * The let block names the cast receiver base so it can be both the call target and the first
 * argument of findViewByIdCached.
 */
public val Activity.layout_container: CardView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_container, CardView::class.java) }

/**
 * The cast applies to the Fragment object itself, not its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase.
 */
public val Fragment.layout_container: CardView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_container, CardView::class.java) }

private val AndroidExtensionsBase.iv_result_bg: View
  get() = findViewByIdCached(this, R_2.id.iv_result_bg, View::class.java)

/**
 * Declared and looked up as plain View, so callers must narrow the type themselves to use anything
 * more specific.
 */
public val Activity.iv_result_bg: View
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.iv_result_bg, View::class.java) }

public val Fragment.iv_result_bg: View
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.iv_result_bg, View::class.java) }

private val AndroidExtensionsBase.layout_group: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layout_group, ConstraintLayout::class.java)

public val Activity.layout_group: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_group, ConstraintLayout::class.java) }

public val Fragment.layout_group: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_group, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.layout_group_1: SpyResultGroupView
  get() = findViewByIdCached(this, R_2.id.layout_group_1, SpyResultGroupView::class.java)

/**
 * layout_group_1 and layout_group_2 share the SpyResultGroupView type and differ only in the R_2
 * id they pass.
 */
public val Activity.layout_group_1: SpyResultGroupView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_group_1, SpyResultGroupView::class.java) }

public val Fragment.layout_group_1: SpyResultGroupView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_group_1, SpyResultGroupView::class.java) }

private val AndroidExtensionsBase.layout_group_2: SpyResultGroupView
  get() = findViewByIdCached(this, R_2.id.layout_group_2, SpyResultGroupView::class.java)

public val Activity.layout_group_2: SpyResultGroupView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_group_2, SpyResultGroupView::class.java) }

public val Fragment.layout_group_2: SpyResultGroupView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_group_2, SpyResultGroupView::class.java) }

private val AndroidExtensionsBase.iv_close: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

/**
 * Same name as View.iv_close in the view subpackage and in the search-music package; which one
 * applies depends on the receiver type and the import.
 */
public val Activity.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.iv_close, ImageView::class.java) }

public val Fragment.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.iv_close, ImageView::class.java) }

private val AndroidExtensionsBase.tv_play_again: TextView
  get() = findViewByIdCached(this, R_2.id.tv_play_again, TextView::class.java)

public val Activity.tv_play_again: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.tv_play_again, TextView::class.java) }

public val Fragment.tv_play_again: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.tv_play_again, TextView::class.java) }

private val AndroidExtensionsBase.view_line: View
  get() = findViewByIdCached(this, R_2.id.view_line, View::class.java)

/**
 * Like the other View-typed getter here, it passes View::class.java, so the lookup asks for no
 * narrower class.
 */
public val Activity.view_line: View
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.view_line, View::class.java) }

public val Fragment.view_line: View
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.view_line, View::class.java) }

private val AndroidExtensionsBase.iv_result: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_result, ImageView::class.java)

public val Activity.iv_result: ImageView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.iv_result, ImageView::class.java) }

public val Fragment.iv_result: ImageView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.iv_result, ImageView::class.java) }
