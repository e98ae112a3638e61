/*
 * Exposes the views of the choose-room layout as typed extension properties on Activity and
 * Fragment, keyed by R_2 ids. Each view has a private inline property on AndroidExtensionsBase
 * that calls findViewByIdCached with the receiver, the id and the expected class. It also has
 * public Activity and Fragment properties that cast their receiver to AndroidExtensionsBase and
 * delegate to that inline property. The receiving Activity or Fragment must implement
 * AndroidExtensionsBase, or the first read fails.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_choose_room

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * Private and inline, so this lookup body is copied into the two public accessors below. The class
 * argument tells findViewByIdCached which view type to hand back as ConstraintLayout.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)
/**
 * The `as` cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase. Only the receiver type differs from the Fragment variant; both share one
 * lookup.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView
/**
 * Same delegation for fragments: the Fragment object itself, not its root view, is passed on as
 * the lookup receiver.
 */
public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView
private inline val AndroidExtensionsBase.titleView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.titleView, ConstraintLayout::class.java)
public val Activity.titleView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).titleView
public val Fragment.titleView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).titleView
private inline val AndroidExtensionsBase.ivBack: ImageView
    get() = findViewByIdCached(this, R_2.id.ivBack, ImageView::class.java)
public val Activity.ivBack: ImageView
    get() = (this as AndroidExtensionsBase).ivBack
public val Fragment.ivBack: ImageView
    get() = (this as AndroidExtensionsBase).ivBack
private inline val AndroidExtensionsBase.tvCancel: TextView
    get() = findViewByIdCached(this, R_2.id.tvCancel, TextView::class.java)
public val Activity.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).tvCancel
public val Fragment.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).tvCancel
/**
 * Typed as FakeBoldTextView rather than TextView, so callers reach that widget's own members
 * without a further cast.
 */
private inline val AndroidExtensionsBase.title: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.title, FakeBoldTextView::class.java)
public val Activity.title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).title
public val Fragment.title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).title
private inline val AndroidExtensionsBase.layout_global_search_room: LinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_global_search_room, LinearLayout::class.java)
public val Activity.layout_global_search_room: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_global_search_room
public val Fragment.layout_global_search_room: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_global_search_room
/**
 * Returns the CleanableEditText subtype, matching the class literal passed to the lookup.
 */
private inline val AndroidExtensionsBase.et_global_search_room: CleanableEditText
    get() = findViewByIdCached(this, R_2.id.et_global_search_room, CleanableEditText::class.java)
public val Activity.et_global_search_room: CleanableEditText
    get() = (this as AndroidExtensionsBase).et_global_search_room
public val Fragment.et_global_search_room: CleanableEditText
    get() = (this as AndroidExtensionsBase).et_global_search_room
private inline val AndroidExtensionsBase.rv_global_search_result: SafeRecyclerView
    get() = findViewByIdCached(this, R_2.id.rv_global_search_result, SafeRecyclerView::class.java)
public val Activity.rv_global_search_result: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rv_global_search_result
public val Fragment.rv_global_search_result: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rv_global_search_result
/**
 * In every entry the class literal matches the declared property type. Changing one without the
 * other makes the property promise a type the lookup was not asked for.
 */
private inline val AndroidExtensionsBase.empty_view: EmptyView
    get() = findViewByIdCached(this, R_2.id.empty_view, EmptyView::class.java)
public val Activity.empty_view: EmptyView
    get() = (this as AndroidExtensionsBase).empty_view
public val Fragment.empty_view: EmptyView
    get() = (this as AndroidExtensionsBase).empty_view
