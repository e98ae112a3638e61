/*
 * Exposes the views of an add-host-manager dialog layout as nullable properties, resolved by the
 * named ids in R_2.id. Each view has three variants: a private one on AndroidExtensionsBase that
 * calls findViewByIdCached directly, and public Activity and Fragment ones that first cast the
 * receiver to AndroidExtensionsBase and then make the same call. The receiver is passed both as
 * the call target and as the first argument. No state is kept in this file itself, so any reuse of
 * results depends on findViewByIdCached.
 */
@file:JvmName("XlvsDialogAddHostManagerKt")

package kotlinx.android.synthetic.main.xlvs_dialog_add_host_manager

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * No cast is needed here because the receiver already has the AndroidExtensionsBase type. Being
 * private, it can only be reached from inside this file.
 */
private val AndroidExtensionsBase.iv_close: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

/**
 * The unchecked `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so reading iv_close on a plain Activity fails before any lookup is made.
 */
public val Activity.iv_close: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

/**
 * Fragment is the androidx class and the same cast rule applies. The fragment itself, not its host
 * activity, is the receiver handed to findViewByIdCached.
 */
public val Fragment.iv_close: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

/**
 * The expected class is the project widget FakeBoldTextView, so the lookup asks for that type
 * rather than a plain TextView.
 */
private val AndroidExtensionsBase.dialog_title: FakeBoldTextView?
    get() = findViewByIdCached(this, R_2.id.dialog_title, FakeBoldTextView::class.java)

public val Activity.dialog_title: FakeBoldTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dialog_title, FakeBoldTextView::class.java)

public val Fragment.dialog_title: FakeBoldTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dialog_title, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.edit_input: EditText?
    get() = findViewByIdCached(this, R_2.id.edit_input, EditText::class.java)

public val Activity.edit_input: EditText?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.edit_input, EditText::class.java)

public val Fragment.edit_input: EditText?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.edit_input, EditText::class.java)

/**
 * From here down, every view repeats the same private, Activity and Fragment triple, with only the
 * id and class changing. Adding a view therefore means adding all three variants.
 */
private val AndroidExtensionsBase.cl_permission: ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.cl_permission, ConstraintLayout::class.java)

public val Activity.cl_permission: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_permission, ConstraintLayout::class.java)

public val Fragment.cl_permission: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_permission, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tv_permission_title: TextView?
    get() = findViewByIdCached(this, R_2.id.tv_permission_title, TextView::class.java)

public val Activity.tv_permission_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_permission_title, TextView::class.java)

public val Fragment.tv_permission_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_permission_title, TextView::class.java)

/**
 * The property returns the CheckBox itself, not its checked state, so callers query or set
 * isChecked on the result.
 */
private val AndroidExtensionsBase.cb_room_mgr: CheckBox?
    get() = findViewByIdCached(this, R_2.id.cb_room_mgr, CheckBox::class.java)

public val Activity.cb_room_mgr: CheckBox?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cb_room_mgr, CheckBox::class.java)

public val Fragment.cb_room_mgr: CheckBox?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cb_room_mgr, CheckBox::class.java)

private val AndroidExtensionsBase.tv_room_mgr: TextView?
    get() = findViewByIdCached(this, R_2.id.tv_room_mgr, TextView::class.java)

public val Activity.tv_room_mgr: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_mgr, TextView::class.java)

public val Fragment.tv_room_mgr: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_mgr, TextView::class.java)

private val AndroidExtensionsBase.cb_union_mgr: CheckBox?
    get() = findViewByIdCached(this, R_2.id.cb_union_mgr, CheckBox::class.java)

public val Activity.cb_union_mgr: CheckBox?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cb_union_mgr, CheckBox::class.java)

public val Fragment.cb_union_mgr: CheckBox?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cb_union_mgr, CheckBox::class.java)

private val AndroidExtensionsBase.tv_union_mgr: TextView?
    get() = findViewByIdCached(this, R_2.id.tv_union_mgr, TextView::class.java)

public val Activity.tv_union_mgr: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_union_mgr, TextView::class.java)

public val Fragment.tv_union_mgr: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_union_mgr, TextView::class.java)

/**
 * Declared as Button, so Button is the class passed to the lookup. A caller wanting a subtype must
 * cast the nullable result itself.
 */
private val AndroidExtensionsBase.ok: Button?
    get() = findViewByIdCached(this, R_2.id.ok, Button::class.java)

public val Activity.ok: Button?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ok, Button::class.java)

/**
 * Like every getter here, this calls findViewByIdCached on each access, so code reading it
 * repeatedly can keep the result in a local.
 */
public val Fragment.ok: Button?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ok, Button::class.java)
