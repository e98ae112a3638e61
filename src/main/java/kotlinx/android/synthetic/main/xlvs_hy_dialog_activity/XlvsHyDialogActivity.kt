/*
 * Exposes four dialog views to Activities and Fragments: dim_view, layout_sheet_dialog, wiv_cover
 * and iv_close. For each view, a private getter on AndroidExtensionsBase calls findViewByIdCached
 * with the room module's R_2 id and the expected class. The public Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase and reuse that getter, so each view's lookup is
 * written once.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_activity

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * dim_view is typed as plain View, so callers get only View methods from it.
 */
private val AndroidExtensionsBase.dim_view: android.view.View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

val Activity.dim_view: android.view.View
  get() = (this as AndroidExtensionsBase).dim_view

val Fragment.dim_view: android.view.View
  get() = (this as AndroidExtensionsBase).dim_view

private val AndroidExtensionsBase.layout_sheet_dialog: android.widget.FrameLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FrameLayout::class.java)

val Activity.layout_sheet_dialog: android.widget.FrameLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: android.widget.FrameLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * wiv_cover is typed as WebImageView rather than ImageView, and its class argument matches that
 * type.
 */
private val AndroidExtensionsBase.wiv_cover: com.cyvarel.live.base.biz.widget.WebImageView
  get() = findViewByIdCached(this, R_2.id.wiv_cover, WebImageView::class.java)

val Activity.wiv_cover: com.cyvarel.live.base.biz.widget.WebImageView
  get() = (this as AndroidExtensionsBase).wiv_cover

val Fragment.wiv_cover: com.cyvarel.live.base.biz.widget.WebImageView
  get() = (this as AndroidExtensionsBase).wiv_cover

private val AndroidExtensionsBase.iv_close: android.widget.ImageView
  get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

/**
 * Both public iv_close getters throw ClassCastException when their receiver does not implement
 * AndroidExtensionsBase.
 */
val Activity.iv_close: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).iv_close

val Fragment.iv_close: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).iv_close
