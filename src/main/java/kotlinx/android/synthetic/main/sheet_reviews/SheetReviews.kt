/*
 * Provides typed accessors for the reviews sheet's widgets on Activities and Fragments. For each
 * id, a private inline AndroidExtensionsBase getter calls findViewByIdCached, and public Activity
 * and Fragment getters cast the receiver and forward to it. No property stores a value, so each
 * read repeats the call.
 */
package kotlinx.android.synthetic.main.sheet_reviews

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * dim_view and layout_sheet_dialog reuse names, receivers and types from the research package.
 * Importing both packages' properties into one file makes calls to these names ambiguous.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

val  Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val  Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    get() = findViewByIdCached(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

val  Activity.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val  Fragment.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tv_reviews_title: TextView
    get() = findViewByIdCached(this, R.id.tv_reviews_title, TextView::class.java)

val  Activity.tv_reviews_title: TextView
    get() = (this as AndroidExtensionsBase).tv_reviews_title

val  Fragment.tv_reviews_title: TextView
    get() = (this as AndroidExtensionsBase).tv_reviews_title

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

val  Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

/**
 * In the Fragment variant the cast applies to the Fragment itself, not its hosting Activity, so
 * the Fragment class must implement AndroidExtensionsBase.
 */
val  Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.tv_i_know: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_i_know, FilletTextView::class.java)

val  Activity.tv_i_know: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_i_know

val  Fragment.tv_i_know: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_i_know
