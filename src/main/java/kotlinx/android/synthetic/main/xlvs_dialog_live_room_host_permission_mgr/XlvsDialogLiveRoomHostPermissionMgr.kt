/*
 * Exposes the permission-manager dialog's widgets as properties on Activity and Fragment, each
 * backed by AndroidExtensionsBase.findViewByIdCached. That call gets the owner twice, an R_2 id
 * and the expected widget class. Each widget id has three declarations: a private one on
 * AndroidExtensionsBase that calls the lookup directly, and public Activity and Fragment ones that
 * first cast the receiver to AndroidExtensionsBase. This file keeps no state, so any reuse of
 * views between reads depends on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_dialog_live_room_host_permission_mgr

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so only this file can use it. The receiver is already typed as AndroidExtensionsBase,
 * so no cast is needed, unlike the public Activity and Fragment getters that follow.
 */
private val AndroidExtensionsBase.iv_close: ImageView get() = this.findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java) 
/**
 * The cast requires the Activity to implement AndroidExtensionsBase; if it does not, reading this
 * property throws ClassCastException before any lookup happens. The cast object is both the call
 * target and the first argument.
 */
val Activity.iv_close: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)
/**
 * Same cast rule for a Fragment: the Fragment object itself, not a View, is handed to
 * findViewByIdCached, so the Fragment must implement AndroidExtensionsBase or the read throws
 * ClassCastException.
 */
val Fragment.iv_close: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)
private val AndroidExtensionsBase.dialog_title: FakeBoldTextView get() = this.findViewByIdCached(this, R_2.id.dialog_title, FakeBoldTextView::class.java) 
val Activity.dialog_title: FakeBoldTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dialog_title, FakeBoldTextView::class.java)
val Fragment.dialog_title: FakeBoldTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dialog_title, FakeBoldTextView::class.java)
private val AndroidExtensionsBase.cl_permission: ConstraintLayout get() = this.findViewByIdCached(this, R_2.id.cl_permission, ConstraintLayout::class.java) 
val Activity.cl_permission: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_permission, ConstraintLayout::class.java)
val Fragment.cl_permission: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_permission, ConstraintLayout::class.java)
private val AndroidExtensionsBase.cb_room_mgr: CheckBox get() = this.findViewByIdCached(this, R_2.id.cb_room_mgr, CheckBox::class.java) 
val Activity.cb_room_mgr: CheckBox get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cb_room_mgr, CheckBox::class.java)
val Fragment.cb_room_mgr: CheckBox get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cb_room_mgr, CheckBox::class.java)
private val AndroidExtensionsBase.tv_room_mgr: TextView get() = this.findViewByIdCached(this, R_2.id.tv_room_mgr, TextView::class.java) 
val Activity.tv_room_mgr: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_mgr, TextView::class.java)
val Fragment.tv_room_mgr: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_mgr, TextView::class.java)
private val AndroidExtensionsBase.cb_union_mgr: CheckBox get() = this.findViewByIdCached(this, R_2.id.cb_union_mgr, CheckBox::class.java) 
val Activity.cb_union_mgr: CheckBox get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cb_union_mgr, CheckBox::class.java)
val Fragment.cb_union_mgr: CheckBox get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cb_union_mgr, CheckBox::class.java)
private val AndroidExtensionsBase.tv_union_mgr: TextView get() = this.findViewByIdCached(this, R_2.id.tv_union_mgr, TextView::class.java) 
val Activity.tv_union_mgr: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_union_mgr, TextView::class.java)
val Fragment.tv_union_mgr: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_union_mgr, TextView::class.java)
/**
 * The class argument Button::class.java matches the declared property type. If the widget type in
 * the layout changes, the property type and the class argument here must both change, and so must
 * the Activity and Fragment versions below.
 */
private val AndroidExtensionsBase.ok: Button get() = this.findViewByIdCached(this, R_2.id.ok, Button::class.java) 
val Activity.ok: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ok, Button::class.java)
val Fragment.ok: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ok, Button::class.java)
