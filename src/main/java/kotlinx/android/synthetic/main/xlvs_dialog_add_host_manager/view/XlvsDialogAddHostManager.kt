/*
 * Gives any View typed getters for the child widgets of the add-host-manager dialog layout. Each
 * getter passes the receiver, an R_2 id and the expected widget class to
 * KaceViewUtils.findViewById. The properties have no backing fields and keep no state, so each
 * read runs the lookup again, and reading the same property twice calls it twice. Unlike the
 * permission-mgr view getters, this set also has edit_input and tv_permission_title.
 */
package kotlinx.android.synthetic.main.xlvs_dialog_add_host_manager.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.iv_close: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java) 
val View.dialog_title: FakeBoldTextView get() = KaceViewUtils.findViewById(this, R_2.id.dialog_title, FakeBoldTextView::class.java) 
val View.edit_input: EditText get() = KaceViewUtils.findViewById(this, R_2.id.edit_input, EditText::class.java) 
val View.cl_permission: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.cl_permission, ConstraintLayout::class.java) 
val View.tv_permission_title: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_permission_title, TextView::class.java) 
val View.cb_room_mgr: CheckBox get() = KaceViewUtils.findViewById(this, R_2.id.cb_room_mgr, CheckBox::class.java) 
val View.tv_room_mgr: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_mgr, TextView::class.java) 
val View.cb_union_mgr: CheckBox get() = KaceViewUtils.findViewById(this, R_2.id.cb_union_mgr, CheckBox::class.java) 
val View.tv_union_mgr: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_union_mgr, TextView::class.java) 
val View.ok: Button get() = KaceViewUtils.findViewById(this, R_2.id.ok, Button::class.java)
