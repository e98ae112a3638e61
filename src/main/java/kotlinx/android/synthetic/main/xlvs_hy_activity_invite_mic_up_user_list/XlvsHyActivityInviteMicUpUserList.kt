/*
 * Exposes the invite-mic-up user list screen's root layout, title bar, search field with clear
 * icon, refresh container and empty view as properties on Activity and Fragment. Each view has one
 * private inline getter on AndroidExtensionsBase that calls findViewByIdCached with an R_2 id and
 * a class. Two public getters then cast their receiver to AndroidExtensionsBase and forward to
 * that getter. Because the private getter is inline, its lookup is copied into both public
 * getters.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_invite_mic_up_user_list

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.layout_root get() = findViewByIdCached(this, R_2.id.layout_root, ConstraintLayout::class.java)

val Activity.layout_root get() = (this as AndroidExtensionsBase).layout_root

/**
 * A Fragment receiver is cast the same way, so the Fragment itself must implement
 * AndroidExtensionsBase, or access throws ClassCastException.
 */
val Fragment.layout_root get() = (this as AndroidExtensionsBase).layout_root

private inline val AndroidExtensionsBase.titleView get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

val Activity.titleView get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.et_search get() = findViewByIdCached(this, R_2.id.et_search, EditText::class.java)

val Activity.et_search get() = (this as AndroidExtensionsBase).et_search

val Fragment.et_search get() = (this as AndroidExtensionsBase).et_search

/**
 * iv_clear is just an ImageView found by id; nothing here connects it to et_search, so clearing
 * the field has to be wired by the caller.
 */
private inline val AndroidExtensionsBase.iv_clear get() = findViewByIdCached(this, R_2.id.iv_clear, ImageView::class.java)

val Activity.iv_clear get() = (this as AndroidExtensionsBase).iv_clear

val Fragment.iv_clear get() = (this as AndroidExtensionsBase).iv_clear

/**
 * Declared as the project's BaseSmartRefreshLayout, so callers receive that type directly without
 * casting.
 */
private inline val AndroidExtensionsBase.refreshLayout get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLayout::class.java)

val Activity.refreshLayout get() = (this as AndroidExtensionsBase).refreshLayout

val Fragment.refreshLayout get() = (this as AndroidExtensionsBase).refreshLayout

private inline val AndroidExtensionsBase.empty_view get() = findViewByIdCached(this, R_2.id.empty_view, EmptyView::class.java)

val Activity.empty_view get() = (this as AndroidExtensionsBase).empty_view

val Fragment.empty_view get() = (this as AndroidExtensionsBase).empty_view
