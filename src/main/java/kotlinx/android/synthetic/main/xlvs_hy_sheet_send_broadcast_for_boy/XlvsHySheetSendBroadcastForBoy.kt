/*
 * Gives Activities and Fragments typed accessors for the views of a broadcast sheet layout. Each
 * view has three functions: a private inline one on AndroidExtensionsBase that calls the
 * receiver's findViewByIdCached with itself, an id from RoomResources.id and the expected class,
 * and public Activity and Fragment wrappers that cast their receiver to AndroidExtensionsBase and
 * delegate to it. Any lookup state belongs to the receiver rather than to this file, and no call
 * order is imposed here.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_send_broadcast_for_boy

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The receiver is passed twice, as the object called and as the first argument, and the class
 * argument fixes the returned type, so it must match the widget declared in the layout.
 */
private inline fun AndroidExtensionsBase.getRootView(): ConstraintLayout = this.findViewByIdCached(this, RoomResources.id.rootView, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here, before any lookup happens.
 */
public fun Activity.getRootView(): ConstraintLayout = (this as AndroidExtensionsBase).getRootView()

/**
 * Same precondition as the Activity form: the Fragment itself must implement
 * AndroidExtensionsBase, and the Fragment is what gets handed to findViewByIdCached.
 */
public fun Fragment.getRootView(): ConstraintLayout = (this as AndroidExtensionsBase).getRootView()

private inline fun AndroidExtensionsBase.getDim_view(): View = this.findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

public fun Activity.getDim_view(): View = (this as AndroidExtensionsBase).getDim_view()

public fun Fragment.getDim_view(): View = (this as AndroidExtensionsBase).getDim_view()

private inline fun AndroidExtensionsBase.getLayout_sheet_dialog(): FilletConstraintLayout = this.findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public fun Activity.getLayout_sheet_dialog(): FilletConstraintLayout = (this as AndroidExtensionsBase).getLayout_sheet_dialog()

public fun Fragment.getLayout_sheet_dialog(): FilletConstraintLayout = (this as AndroidExtensionsBase).getLayout_sheet_dialog()

/**
 * The tvTitle id is also fetched as a plain TextView by the View accessors above, but here it is
 * requested as FakeBoldTextView, so this layout must declare that widget class under the id.
 */
private inline fun AndroidExtensionsBase.getTvTitle(): FakeBoldTextView = this.findViewByIdCached(this, RoomResources.id.tvTitle, FakeBoldTextView::class.java)

public fun Activity.getTvTitle(): FakeBoldTextView = (this as AndroidExtensionsBase).getTvTitle()

public fun Fragment.getTvTitle(): FakeBoldTextView = (this as AndroidExtensionsBase).getTvTitle()

private inline fun AndroidExtensionsBase.getIvHelp(): ImageView = this.findViewByIdCached(this, RoomResources.id.ivHelp, ImageView::class.java)

public fun Activity.getIvHelp(): ImageView = (this as AndroidExtensionsBase).getIvHelp()

public fun Fragment.getIvHelp(): ImageView = (this as AndroidExtensionsBase).getIvHelp()

private inline fun AndroidExtensionsBase.getVDividerLine(): View = this.findViewByIdCached(this, RoomResources.id.vDividerLine, View::class.java)

public fun Activity.getVDividerLine(): View = (this as AndroidExtensionsBase).getVDividerLine()

public fun Fragment.getVDividerLine(): View = (this as AndroidExtensionsBase).getVDividerLine()

private inline fun AndroidExtensionsBase.getFclEdit(): FilletConstraintLayout = this.findViewByIdCached(this, RoomResources.id.fclEdit, FilletConstraintLayout::class.java)

public fun Activity.getFclEdit(): FilletConstraintLayout = (this as AndroidExtensionsBase).getFclEdit()

public fun Fragment.getFclEdit(): FilletConstraintLayout = (this as AndroidExtensionsBase).getFclEdit()

/**
 * Returns the EditText itself, so callers read and change its text directly, and nothing here
 * links it to tvInputCount, which is fetched by its own accessor.
 */
private inline fun AndroidExtensionsBase.getEtText(): EditText = this.findViewByIdCached(this, RoomResources.id.etText, EditText::class.java)

public fun Activity.getEtText(): EditText = (this as AndroidExtensionsBase).getEtText()

public fun Fragment.getEtText(): EditText = (this as AndroidExtensionsBase).getEtText()

private inline fun AndroidExtensionsBase.getTvSwitch(): TextView = this.findViewByIdCached(this, RoomResources.id.tvSwitch, TextView::class.java)

public fun Activity.getTvSwitch(): TextView = (this as AndroidExtensionsBase).getTvSwitch()

public fun Fragment.getTvSwitch(): TextView = (this as AndroidExtensionsBase).getTvSwitch()

private inline fun AndroidExtensionsBase.getTvInputCount(): TextView = this.findViewByIdCached(this, RoomResources.id.tvInputCount, TextView::class.java)

public fun Activity.getTvInputCount(): TextView = (this as AndroidExtensionsBase).getTvInputCount()

public fun Fragment.getTvInputCount(): TextView = (this as AndroidExtensionsBase).getTvInputCount()

private inline fun AndroidExtensionsBase.getTvBroadCastHint(): TextView = this.findViewByIdCached(this, RoomResources.id.tvBroadCastHint, TextView::class.java)

public fun Activity.getTvBroadCastHint(): TextView = (this as AndroidExtensionsBase).getTvBroadCastHint()

public fun Fragment.getTvBroadCastHint(): TextView = (this as AndroidExtensionsBase).getTvBroadCastHint()

/**
 * As with every accessor in this file, the FilletTextView class argument and the declared return
 * type must be changed together if the widget in the layout changes.
 */
private inline fun AndroidExtensionsBase.getTvPublish(): FilletTextView = this.findViewByIdCached(this, RoomResources.id.tvPublish, FilletTextView::class.java)

public fun Activity.getTvPublish(): FilletTextView = (this as AndroidExtensionsBase).getTvPublish()

public fun Fragment.getTvPublish(): FilletTextView = (this as AndroidExtensionsBase).getTvPublish()
