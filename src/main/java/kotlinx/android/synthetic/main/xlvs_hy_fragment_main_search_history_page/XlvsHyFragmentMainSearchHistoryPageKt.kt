/*
 * Gives an Activity or a Fragment direct access to the views of one layout. Each view has three
 * properties: a public one on Activity, a public one on Fragment and a private one on
 * AndroidExtensionsBase. All three pass the same numeric id and widget class to
 * findViewByIdCached. The public getters cast the receiver to AndroidExtensionsBase and pass that
 * object both as the receiver and as the first argument. The ids match those in the View-based
 * file for this layout, so a change to one id must be made in both files.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_main_search_history_page

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

private val AndroidExtensionsBase.rootView: NestedScrollView
  get() = this.findViewByIdCached(this, 2131365699, NestedScrollView::class.java)

public val Activity.rootView: NestedScrollView
  get() = let {
  // The as cast is checked at run time: an Activity that does not implement AndroidExtensionsBase
  // makes this getter throw ClassCastException.
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131365699, NestedScrollView::class.java)
}

/**
 * The Fragment form follows the same rule: a Fragment not implementing AndroidExtensionsBase fails
 * at the cast.
 */
public val Fragment.rootView: NestedScrollView
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131365699, NestedScrollView::class.java)
}

/**
 * Each id appears three times in this file, and all copies must stay equal or the accessors would
 * reach different views.
 */
private val AndroidExtensionsBase.cl_history_area: ConstraintLayout
  get() = this.findViewByIdCached(this, 2131362479, ConstraintLayout::class.java)

public val Activity.cl_history_area: ConstraintLayout
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131362479, ConstraintLayout::class.java)
}

public val Fragment.cl_history_area: ConstraintLayout
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131362479, ConstraintLayout::class.java)
}

private val AndroidExtensionsBase.tv_title_desc: AppCompatTextView
  get() = this.findViewByIdCached(this, 2131367420, AppCompatTextView::class.java)

public val Activity.tv_title_desc: AppCompatTextView
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131367420, AppCompatTextView::class.java)
}

public val Fragment.tv_title_desc: AppCompatTextView
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131367420, AppCompatTextView::class.java)
}

private val AndroidExtensionsBase.tvDelete: TextView
  get() = this.findViewByIdCached(this, 2131366234, TextView::class.java)

public val Activity.tvDelete: TextView
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131366234, TextView::class.java)
}

public val Fragment.tvDelete: TextView
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131366234, TextView::class.java)
}

/**
 * The property type and the class argument must name the same widget, FlowLayout here, in all
 * three accessors and in the View file.
 */
private val AndroidExtensionsBase.rvSelectTagList: FlowLayout
  get() = this.findViewByIdCached(this, 2131365728, FlowLayout::class.java)

public val Activity.rvSelectTagList: FlowLayout
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131365728, FlowLayout::class.java)
}

public val Fragment.rvSelectTagList: FlowLayout
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131365728, FlowLayout::class.java)
}

private val AndroidExtensionsBase.rv_recommend: SafeRecyclerView
  get() = this.findViewByIdCached(this, 2131365751, SafeRecyclerView::class.java)

public val Activity.rv_recommend: SafeRecyclerView
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131365751, SafeRecyclerView::class.java)
}

/**
 * The cast fails with ClassCastException for a Fragment that is not an AndroidExtensionsBase, as
 * with the Activity form.
 */
public val Fragment.rv_recommend: SafeRecyclerView
  get() = let {
  val base = this as AndroidExtensionsBase
  base.findViewByIdCached(base, 2131365751, SafeRecyclerView::class.java)
}
