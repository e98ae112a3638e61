/*
 * Gives an Activity or Fragment typed access to four views of a sheet layout: a View, a
 * FilletLinearLayout, a RecyclerView and a FilletTextView. Each view is resolved on every read
 * through a private AndroidExtensionsBase getter, which calls findViewByIdCached with the host, an
 * R_2 id and the expected class. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase, so they throw ClassCastException if the host does not implement it.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_secret_candidates

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * dim_view here has the same name as the dim_view properties in the other sheet packages. Which
 * one a caller gets depends on the package it imports.
 */
private val AndroidExtensionsBase.dim_view: View
    inline get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)
internal val Activity.dim_view: View
    inline get() = (this as AndroidExtensionsBase).dim_view
internal val Fragment.dim_view: View
    inline get() = (this as AndroidExtensionsBase).dim_view
private val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    inline get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)
internal val Activity.layout_sheet_dialog: FilletLinearLayout
    inline get() = (this as AndroidExtensionsBase).layout_sheet_dialog
internal val Fragment.layout_sheet_dialog: FilletLinearLayout
    inline get() = (this as AndroidExtensionsBase).layout_sheet_dialog
private val AndroidExtensionsBase.recyclerView: RecyclerView
    inline get() = findViewByIdCached(this, R_2.id.recyclerView, RecyclerView::class.java)
internal val Activity.recyclerView: RecyclerView
    inline get() = (this as AndroidExtensionsBase).recyclerView
internal val Fragment.recyclerView: RecyclerView
    inline get() = (this as AndroidExtensionsBase).recyclerView
private val AndroidExtensionsBase.tv_accept: FilletTextView
    inline get() = findViewByIdCached(this, R_2.id.tv_accept, FilletTextView::class.java)
internal val Activity.tv_accept: FilletTextView
    inline get() = (this as AndroidExtensionsBase).tv_accept
internal val Fragment.tv_accept: FilletTextView
    inline get() = (this as AndroidExtensionsBase).tv_accept
