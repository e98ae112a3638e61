/*
 * Resolves the views of the room service play sheet for hosts that are an Activity or a Fragment.
 * Each view id has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the host, the R_2.id and the expected class. Two public getters cast the Activity or
 * Fragment to AndroidExtensionsBase and delegate to that getter. Any lookup state therefore lives
 * in the host object behind that interface, not in this file. A host that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.wf_sheet_room_service_play

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Kept private and inline, so the cached lookup can only be reached through the Activity and
 * Fragment getters below, and the findViewByIdCached call is placed directly into each of them.
 */
private inline val AndroidExtensionsBase.dim_view: View
	get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The cast compiles for any Activity but fails at runtime with ClassCastException unless the
 * concrete class implements AndroidExtensionsBase.
 */
public val Activity.dim_view: View
	get() = (this as AndroidExtensionsBase).dim_view

/**
 * Same contract for Fragment hosts: the Fragment itself, not its Activity, must implement
 * AndroidExtensionsBase, because this is what gets cast.
 */
public val Fragment.dim_view: View
	get() = (this as AndroidExtensionsBase).dim_view

/**
 * Uses the same R_2.id.layout_sheet_dialog id as the View-based background preview properties, but
 * goes through findViewByIdCached on the host rather than KaceViewUtils on a View receiver.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
	get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tv_service_play_title: TextView
	get() = findViewByIdCached(this, R_2.id.tv_service_play_title, TextView::class.java)

public val Activity.tv_service_play_title: TextView
	get() = (this as AndroidExtensionsBase).tv_service_play_title

public val Fragment.tv_service_play_title: TextView
	get() = (this as AndroidExtensionsBase).tv_service_play_title

private inline val AndroidExtensionsBase.iv_service_play_close: ImageView
	get() = findViewByIdCached(this, R_2.id.iv_service_play_close, ImageView::class.java)

public val Activity.iv_service_play_close: ImageView
	get() = (this as AndroidExtensionsBase).iv_service_play_close

public val Fragment.iv_service_play_close: ImageView
	get() = (this as AndroidExtensionsBase).iv_service_play_close

private inline val AndroidExtensionsBase.layout_service_play_body: LinearLayout
	get() = findViewByIdCached(this, R_2.id.layout_service_play_body, LinearLayout::class.java)

public val Activity.layout_service_play_body: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_service_play_body

public val Fragment.layout_service_play_body: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_service_play_body

private inline val AndroidExtensionsBase.layout_service_play_desc_container: FrameLayout
	get() = findViewByIdCached(this, R_2.id.layout_service_play_desc_container, FrameLayout::class.java)

public val Activity.layout_service_play_desc_container: FrameLayout
	get() = (this as AndroidExtensionsBase).layout_service_play_desc_container

public val Fragment.layout_service_play_desc_container: FrameLayout
	get() = (this as AndroidExtensionsBase).layout_service_play_desc_container

private inline val AndroidExtensionsBase.tv_service_play_desc: TextView
	get() = findViewByIdCached(this, R_2.id.tv_service_play_desc, TextView::class.java)

public val Activity.tv_service_play_desc: TextView
	get() = (this as AndroidExtensionsBase).tv_service_play_desc

public val Fragment.tv_service_play_desc: TextView
	get() = (this as AndroidExtensionsBase).tv_service_play_desc

/**
 * view_service_play_desc_top_fade and view_service_play_desc_bottom_fade are separate plain View
 * properties; nothing here links their state to tv_service_play_desc or its container.
 */
private inline val AndroidExtensionsBase.view_service_play_desc_top_fade: View
	get() = findViewByIdCached(this, R_2.id.view_service_play_desc_top_fade, View::class.java)

public val Activity.view_service_play_desc_top_fade: View
	get() = (this as AndroidExtensionsBase).view_service_play_desc_top_fade

public val Fragment.view_service_play_desc_top_fade: View
	get() = (this as AndroidExtensionsBase).view_service_play_desc_top_fade

private inline val AndroidExtensionsBase.view_service_play_desc_bottom_fade: View
	get() = findViewByIdCached(this, R_2.id.view_service_play_desc_bottom_fade, View::class.java)

public val Activity.view_service_play_desc_bottom_fade: View
	get() = (this as AndroidExtensionsBase).view_service_play_desc_bottom_fade

public val Fragment.view_service_play_desc_bottom_fade: View
	get() = (this as AndroidExtensionsBase).view_service_play_desc_bottom_fade

/**
 * Typed as MaxHeightScrollView from the base widget package, so the class argument and the
 * property type must stay in step if the layout element changes.
 */
private inline val AndroidExtensionsBase.sv_service_order_list: MaxHeightScrollView
	get() = findViewByIdCached(this, R_2.id.sv_service_order_list, MaxHeightScrollView::class.java)

public val Activity.sv_service_order_list: MaxHeightScrollView
	get() = (this as AndroidExtensionsBase).sv_service_order_list

public val Fragment.sv_service_order_list: MaxHeightScrollView
	get() = (this as AndroidExtensionsBase).sv_service_order_list

private inline val AndroidExtensionsBase.layout_service_order_card: LinearLayout
	get() = findViewByIdCached(this, R_2.id.layout_service_order_card, LinearLayout::class.java)

public val Activity.layout_service_order_card: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_service_order_card

public val Fragment.layout_service_order_card: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_service_order_card

/**
 * ll_service_order_list is a distinct id from sv_service_order_list and layout_service_order_card;
 * each getter resolves only its own id.
 */
private inline val AndroidExtensionsBase.ll_service_order_list: LinearLayout
	get() = findViewByIdCached(this, R_2.id.ll_service_order_list, LinearLayout::class.java)

public val Activity.ll_service_order_list: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_service_order_list

public val Fragment.ll_service_order_list: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_service_order_list

/**
 * layout_service_play_empty, iv_service_play_empty and tv_service_play_empty are exposed
 * individually, so a caller can reach the container or either child without going through the
 * other.
 */
private inline val AndroidExtensionsBase.layout_service_play_empty: LinearLayout
	get() = findViewByIdCached(this, R_2.id.layout_service_play_empty, LinearLayout::class.java)

public val Activity.layout_service_play_empty: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_service_play_empty

public val Fragment.layout_service_play_empty: LinearLayout
	get() = (this as AndroidExtensionsBase).layout_service_play_empty

private inline val AndroidExtensionsBase.iv_service_play_empty: ImageView
	get() = findViewByIdCached(this, R_2.id.iv_service_play_empty, ImageView::class.java)

public val Activity.iv_service_play_empty: ImageView
	get() = (this as AndroidExtensionsBase).iv_service_play_empty

public val Fragment.iv_service_play_empty: ImageView
	get() = (this as AndroidExtensionsBase).iv_service_play_empty

private inline val AndroidExtensionsBase.tv_service_play_empty: TextView
	get() = findViewByIdCached(this, R_2.id.tv_service_play_empty, TextView::class.java)

public val Activity.tv_service_play_empty: TextView
	get() = (this as AndroidExtensionsBase).tv_service_play_empty

public val Fragment.tv_service_play_empty: TextView
	get() = (this as AndroidExtensionsBase).tv_service_play_empty

/**
 * tv_service_play_edit is the last view exposed. Adding an id means adding a private inline getter
 * plus both the Activity and Fragment getters, so the two host kinds stay in step.
 */
private inline val AndroidExtensionsBase.tv_service_play_edit: TextView
	get() = findViewByIdCached(this, R_2.id.tv_service_play_edit, TextView::class.java)

public val Activity.tv_service_play_edit: TextView
	get() = (this as AndroidExtensionsBase).tv_service_play_edit

public val Fragment.tv_service_play_edit: TextView
	get() = (this as AndroidExtensionsBase).tv_service_play_edit
