/*
 * Looks up eight child views by extension property on View: each getter passes its receiver, an
 * R_2.id constant and the expected class to KaceViewUtils.findViewById and returns the result
 * typed as that class. Nothing is stored here, so every read calls KaceViewUtils again. Some
 * names, such as tv_title, are also declared in other packages, so importing this package
 * alongside one of those makes the shared names ambiguous.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_diamond_to_gold.view

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

/** Synthetic Kotlin properties applied to the View type **/


val android.view.View.dim_view: android.view.View
    get() {
      // The class argument and the declared property type must name the same class; changing one
      // without the other would return a type the caller does not expect.
      return KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
    }

val android.view.View.layout_sheet_dialog: android.widget.FrameLayout
    get() {
      return KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FrameLayout::class.java)
    }

val android.view.View.tv_title: android.widget.TextView
    get() {
      return KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)
    }

val android.view.View.dialog_msg: android.widget.TextView
    get() {
      return KaceViewUtils.findViewById(this, R_2.id.dialog_msg, TextView::class.java)
    }

val android.view.View.layout_auto_exchange: androidx.constraintlayout.widget.ConstraintLayout
    get() {
      return KaceViewUtils.findViewById(this, R_2.id.layout_auto_exchange, ConstraintLayout::class.java)
    }

val android.view.View.cb_auto_exchange: android.widget.CheckBox
    get() {
      // layout_auto_exchange and cb_auto_exchange resolve separate R_2.id constants, so reading
      // one never yields the other.
      return KaceViewUtils.findViewById(this, R_2.id.cb_auto_exchange, CheckBox::class.java)
    }

val android.view.View.dialog_confirm: android.widget.TextView
    get() {
      return KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, TextView::class.java)
    }

val android.view.View.dialog_cancel: android.widget.TextView
    get() {
      return KaceViewUtils.findViewById(this, R_2.id.dialog_cancel, TextView::class.java)
    }
