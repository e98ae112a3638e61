/*
 * Gives Activity and Fragment receivers typed access to the game-selection sheet's views:
 * dim_view, the sheet container, a top background, a header icon, the title, the game_mall_entry
 * row, a question icon and the game RecyclerView. Each id has one private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the id and the expected class. It also
 * has two public getters that cast the receiver to AndroidExtensionsBase and delegate to that
 * getter, so the lookup body is inlined into both. Any receiver read through these properties must
 * therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_leisure_game_select

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so only the Activity and Fragment getters just below call it; inline copies this lookup
 * into each of them.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * A Fragment must itself implement AndroidExtensionsBase, or the cast fails with
 * ClassCastException on the first read.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Bound as FilletConstraintLayout here, unlike the music-effect sheet, which types
 * layout_sheet_dialog as FilletLinearLayout; the class passed in must match the view actually
 * inflated.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.view_top_bg: ImageView
    get() = findViewByIdCached(this, R_2.id.view_top_bg, ImageView::class.java)

val Activity.view_top_bg: ImageView
    get() = (this as AndroidExtensionsBase).view_top_bg

val Fragment.view_top_bg: ImageView
    get() = (this as AndroidExtensionsBase).view_top_bg

private inline val AndroidExtensionsBase.fl_header_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.fl_header_icon, ImageView::class.java)

val Activity.fl_header_icon: ImageView
    get() = (this as AndroidExtensionsBase).fl_header_icon

val Fragment.fl_header_icon: ImageView
    get() = (this as AndroidExtensionsBase).fl_header_icon

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.game_mall_entry: LinearLayout
    get() = findViewByIdCached(this, R_2.id.game_mall_entry, LinearLayout::class.java)

val Activity.game_mall_entry: LinearLayout
    get() = (this as AndroidExtensionsBase).game_mall_entry

val Fragment.game_mall_entry: LinearLayout
    get() = (this as AndroidExtensionsBase).game_mall_entry

private inline val AndroidExtensionsBase.iv_question: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_question, ImageView::class.java)

val Activity.iv_question: ImageView
    get() = (this as AndroidExtensionsBase).iv_question

val Fragment.iv_question: ImageView
    get() = (this as AndroidExtensionsBase).iv_question

/**
 * Only the RecyclerView itself is returned; setting an adapter or layout manager on it is up to
 * the caller.
 */
private inline val AndroidExtensionsBase.rv_game_select: RecyclerView
    get() = findViewByIdCached(this, R_2.id.rv_game_select, RecyclerView::class.java)

val Activity.rv_game_select: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_game_select

/**
 * Follows the same cast-and-delegate pattern as every other Fragment getter in this file.
 */
val Fragment.rv_game_select: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_game_select
