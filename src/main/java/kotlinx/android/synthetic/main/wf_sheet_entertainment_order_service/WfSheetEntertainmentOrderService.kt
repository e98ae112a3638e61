/*
 * Gives Activities and Fragments typed access to the views of one layout, with ids taken from
 * RoomResources.id rather than numeric literals. Each view id is declared three times: a private
 * property on AndroidExtensionsBase, and public ones on Activity and Fragment. All three call
 * findViewByIdCached with the receiver, the id and the expected class. The public forms cast the
 * receiver to AndroidExtensionsBase first, so the Activity or Fragment must implement that type or
 * the read throws ClassCastException. The declared class must match the view's type in the layout.
 */
package kotlinx.android.synthetic.main.wf_sheet_entertainment_order_service

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Private receiver form, so outside this file only the Activity and Fragment forms are visible;
 * here the receiver already is the lookup host and no cast is involved.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)
/**
 * The unchecked cast is what links an Activity to findViewByIdCached, so an Activity that does not
 * implement AndroidExtensionsBase fails here at runtime rather than at compile time.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)
/**
 * Fragment variant, bound by the same cast rule as the Activity form above.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

/**
 * Declared as plain View, so callers get no widget-specific API for this background view without a
 * cast of their own.
 */
private val AndroidExtensionsBase.view_navigation_bar_background: View
    get() = findViewByIdCached(this, RoomResources.id.view_navigation_bar_background, View::class.java)
val Activity.view_navigation_bar_background: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.view_navigation_bar_background, View::class.java)
val Fragment.view_navigation_bar_background: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.view_navigation_bar_background, View::class.java)

/**
 * Typed as ScrollView here, while the View extension of the same name in the migration guide
 * package returns FrameLayout; which one a caller gets depends on its import and receiver, and
 * each must match its own layout.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: ScrollView
    get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ScrollView::class.java)
val Activity.layout_sheet_dialog: ScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ScrollView::class.java)
val Fragment.layout_sheet_dialog: ScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ScrollView::class.java)

/**
 * This and the following ids repeat the same three-receiver pattern; adding a view means adding
 * all three declarations with the same id and class so Activity and Fragment callers stay in step.
 */
private val AndroidExtensionsBase.summary_row: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.summary_row, LinearLayout::class.java)
val Activity.summary_row: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.summary_row, LinearLayout::class.java)
val Fragment.summary_row: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.summary_row, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_summary: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_summary, TextView::class.java)
val Activity.tv_summary: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_summary, TextView::class.java)
val Fragment.tv_summary: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_summary, TextView::class.java)

private val AndroidExtensionsBase.tv_prompt: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_prompt, TextView::class.java)
val Activity.tv_prompt: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_prompt, TextView::class.java)
val Fragment.tv_prompt: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_prompt, TextView::class.java)

private val AndroidExtensionsBase.service_rows: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.service_rows, LinearLayout::class.java)
val Activity.service_rows: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.service_rows, LinearLayout::class.java)
val Fragment.service_rows: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.service_rows, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_chat: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_chat, TextView::class.java)
val Activity.tv_chat: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_chat, TextView::class.java)
val Fragment.tv_chat: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_chat, TextView::class.java)

private val AndroidExtensionsBase.iv_sheet_header: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_sheet_header, ImageView::class.java)
val Activity.iv_sheet_header: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_sheet_header, ImageView::class.java)
val Fragment.iv_sheet_header: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_sheet_header, ImageView::class.java)

/**
 * Resolved as WebImageView, so the wiv_avatar element in the layout must be that widget type for
 * the typed lookup to hold.
 */
private val AndroidExtensionsBase.wiv_avatar: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.wiv_avatar, WebImageView::class.java)
val Activity.wiv_avatar: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.wiv_avatar, WebImageView::class.java)
val Fragment.wiv_avatar: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.wiv_avatar, WebImageView::class.java)

private val AndroidExtensionsBase.tv_follow: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_follow, TextView::class.java)
val Activity.tv_follow: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_follow, TextView::class.java)
val Fragment.tv_follow: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_follow, TextView::class.java)

private val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_name, TextView::class.java)
val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_name, TextView::class.java)
val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_name, TextView::class.java)

/**
 * Like the others, its id comes from RoomResources.id, so renaming the view in the layout means
 * renaming it here in all three declarations.
 */
private val AndroidExtensionsBase.tv_rating: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_rating, TextView::class.java)
val Activity.tv_rating: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_rating, TextView::class.java)
val Fragment.tv_rating: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_rating, TextView::class.java)
