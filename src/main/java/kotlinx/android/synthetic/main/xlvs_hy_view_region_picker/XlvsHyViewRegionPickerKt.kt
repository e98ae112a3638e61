/*
 * Gives activities and fragments typed access to the region picker's views: status spacer, title
 * bar, search box parts, region list, empty view, side index and its indicator. Each id is looked
 * up in a private inline getter on AndroidExtensionsBase, and the public Activity and Fragment
 * pairs cast their receiver to that type and delegate, so a host that does not implement it fails
 * the read with ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_region_picker

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.regionpicker.RegionSideIndexView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Typed as plain View, so callers get no subclass API through this property.
 */
private inline val AndroidExtensionsBase.statusSpacer: View
    get() = findViewByIdCached(this, R_2.id.statusSpacer, View::class.java)

val Activity.statusSpacer: View
    get() = (this as AndroidExtensionsBase).statusSpacer

/**
 * The Fragment and Activity versions share a name, and Kotlin picks one by the static receiver
 * type, so a call inside a Fragment resolves to this version.
 */
val Fragment.statusSpacer: View
    get() = (this as AndroidExtensionsBase).statusSpacer

/**
 * Inlining copies this id and class into both public getters below, so each pair always looks up
 * the same view.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.searchContainer: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.searchContainer, ConstraintLayout::class.java)

val Activity.searchContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).searchContainer

val Fragment.searchContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).searchContainer

private inline val AndroidExtensionsBase.ivSearch: ImageView
    get() = findViewByIdCached(this, R_2.id.ivSearch, ImageView::class.java)

val Activity.ivSearch: ImageView
    get() = (this as AndroidExtensionsBase).ivSearch

val Fragment.ivSearch: ImageView
    get() = (this as AndroidExtensionsBase).ivSearch

/**
 * As an EditText, the search field is read and changed directly by callers; this getter holds no
 * listener or state.
 */
private inline val AndroidExtensionsBase.etSearch: EditText
    get() = findViewByIdCached(this, R_2.id.etSearch, EditText::class.java)

val Activity.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

val Fragment.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

private inline val AndroidExtensionsBase.ivClear: ImageView
    get() = findViewByIdCached(this, R_2.id.ivClear, ImageView::class.java)

val Activity.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

val Fragment.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

/**
 * Typed as the base RecyclerView, so only its standard API is reachable through this property.
 */
private inline val AndroidExtensionsBase.regionRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R_2.id.regionRecyclerView, RecyclerView::class.java)

val Activity.regionRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).regionRecyclerView

val Fragment.regionRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).regionRecyclerView

private inline val AndroidExtensionsBase.emptyView: EmptyView
    get() = findViewByIdCached(this, R_2.id.emptyView, EmptyView::class.java)

val Activity.emptyView: EmptyView
    get() = (this as AndroidExtensionsBase).emptyView

val Fragment.emptyView: EmptyView
    get() = (this as AndroidExtensionsBase).emptyView

private inline val AndroidExtensionsBase.sideIndexView: RegionSideIndexView
    get() = findViewByIdCached(this, R_2.id.sideIndexView, RegionSideIndexView::class.java)

val Activity.sideIndexView: RegionSideIndexView
    get() = (this as AndroidExtensionsBase).sideIndexView

val Fragment.sideIndexView: RegionSideIndexView
    get() = (this as AndroidExtensionsBase).sideIndexView

private inline val AndroidExtensionsBase.tvIndexIndicator: TextView
    get() = findViewByIdCached(this, R_2.id.tvIndexIndicator, TextView::class.java)

val Activity.tvIndexIndicator: TextView
    get() = (this as AndroidExtensionsBase).tvIndexIndicator

/**
 * Like every property here, this one has no backing field; each read calls findViewByIdCached
 * again, and any reuse of an earlier result depends on that helper.
 */
val Fragment.tvIndexIndicator: TextView
    get() = (this as AndroidExtensionsBase).tvIndexIndicator
