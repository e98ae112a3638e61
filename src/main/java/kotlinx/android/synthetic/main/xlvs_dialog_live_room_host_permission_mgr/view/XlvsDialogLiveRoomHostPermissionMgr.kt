/*
 * Gives any View typed getters for the permission-mgr dialog's widgets through
 * KaceViewUtils.findViewById, running a new lookup on every read with no caching in this file.
 * These property names repeat those in the add-host-manager view package. A file that imports both
 * packages' getters therefore gets ambiguous references and must import only one or alias them.
 */
package kotlinx.android.synthetic.main.xlvs_dialog_live_room_host_permission_mgr.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.iv_close: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java) 
val View.dialog_title: FakeBoldTextView get() = KaceViewUtils.findViewById(this, R_2.id.dialog_title, FakeBoldTextView::class.java) 
val View.cl_permission: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.cl_permission, ConstraintLayout::class.java) 
val View.cb_room_mgr: CheckBox get() = KaceViewUtils.findViewById(this, R_2.id.cb_room_mgr, CheckBox::class.java) 
val View.tv_room_mgr: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_mgr, TextView::class.java) 
val View.cb_union_mgr: CheckBox get() = KaceViewUtils.findViewById(this, R_2.id.cb_union_mgr, CheckBox::class.java) 
val View.tv_union_mgr: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_union_mgr, TextView::class.java) 
val View.ok: Button get() = KaceViewUtils.findViewById(this, R_2.id.ok, Button::class.java)
