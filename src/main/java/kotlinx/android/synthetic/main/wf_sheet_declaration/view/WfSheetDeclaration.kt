/*
 * Gives any View typed properties for thirteen widget ids from RoomResources. Each property is a
 * getter that passes its receiver, one id and the expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored here, so every read makes a fresh call.
 */
package kotlinx.android.synthetic.main.wf_sheet_declaration.view

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Because the getter is inline, its body is copied into each call site. Reading root_layout twice
 * therefore makes two lookup calls, so keep a local variable when the same view is used
 * repeatedly.
 */
public inline val View.root_layout: FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.root_layout, FrameLayout::class.java)

public inline val View.layout_content: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_content, FilletConstraintLayout::class.java)

/**
 * The wf_sheet_entertainment_order_first package also declares a tv_title with the same id. A file
 * that imports both by name needs an alias to tell them apart.
 */
public inline val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_title, TextView::class.java)

public inline val View.iv_close: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_close, AppCompatImageView::class.java)

public inline val View.tv_send: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_send, FilletTextView::class.java)

public inline val View.iv_declaration_input_bg: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_declaration_input_bg, ImageView::class.java)

/**
 * If the layout widget for this id changes class, change this property type and the class literal
 * together so they keep matching.
 */
public inline val View.et_declaration_input: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, RoomResources.id.et_declaration_input, AppCompatEditText::class.java)

public inline val View.inputLength: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.inputLength, TextView::class.java)

public inline val View.tv_target_title: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_target_title, TextView::class.java)

public inline val View.cb_declaration_agree: CheckBox
    get() = KaceViewUtils.findViewById(this, RoomResources.id.cb_declaration_agree, CheckBox::class.java)

public inline val View.tv_target_user: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_target_user, TextView::class.java)

public inline val View.layout_target_id_input: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_target_id_input, FilletConstraintLayout::class.java)

/**
 * New widgets follow the same one-line pattern: the property type, the RoomResources id and the
 * class literal, all for the same widget.
 */
public inline val View.et_target_id_input: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, RoomResources.id.et_target_id_input, AppCompatEditText::class.java)
