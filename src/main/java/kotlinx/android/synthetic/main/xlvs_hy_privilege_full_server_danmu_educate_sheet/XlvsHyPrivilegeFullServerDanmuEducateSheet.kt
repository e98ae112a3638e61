/*
 * Gives Activity and Fragment receivers typed access to seven views of an educate sheet dialog
 * layout, from dim_view to tv_confirm. For each id, a private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the id from R_2.id and the expected class.
 * Public Activity and Fragment wrappers cast the receiver to AndroidExtensionsBase and delegate to
 * that getter. Compared with the consume sheet bindings, this set adds two images and a title but
 * has no tv_cancel or line.
 */
package kotlinx.android.synthetic.main.xlvs_hy_privilege_full_server_danmu_educate_sheet

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase throws ClassCastException here on first
 * read. This name also exists as Activity.dim_view in the consume sheet package, so importing both
 * needs an alias or a qualified name.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val Activity.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * The property type and the class argument are both ShapeableImageView, from the Material
 * Components library. If the layout switches this view to another image class, both must change
 * together.
 */
private inline val AndroidExtensionsBase.iv_educate_example_img: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.iv_educate_example_img, ShapeableImageView::class.java)

val Activity.iv_educate_example_img: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_educate_example_img

val Fragment.iv_educate_example_img: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_educate_example_img

/**
 * This is typed as the project's WebImageView rather than a plain ImageView. Code using it gets
 * that widget's own API, not only the ImageView methods.
 */
private inline val AndroidExtensionsBase.img_guild_stroke: WebImageView
    get() = findViewByIdCached(this, R_2.id.img_guild_stroke, WebImageView::class.java)

val Activity.img_guild_stroke: WebImageView
    get() = (this as AndroidExtensionsBase).img_guild_stroke

val Fragment.img_guild_stroke: WebImageView
    get() = (this as AndroidExtensionsBase).img_guild_stroke

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R_2.id.tv_desc, TextView::class.java)

val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

/**
 * tv_confirm is the only action view this sheet exposes. There is no tv_cancel counterpart as in
 * the consume sheet.
 */
private inline val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.tv_confirm, TextView::class.java)

val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm
