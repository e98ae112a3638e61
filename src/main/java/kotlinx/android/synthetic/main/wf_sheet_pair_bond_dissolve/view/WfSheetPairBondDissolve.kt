/*
 * Offers the same five pair bond dissolve views as extension properties on a plain View, for code
 * that holds an inflated view instead of an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the resource id and widget class on every access, and it needs
 * no AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.wf_sheet_pair_bond_dissolve.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

val View.pair_bond_display_setting_action: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.pair_bond_display_setting_action, TextView::class.java)

val View.pair_bond_dissolve_action: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.pair_bond_dissolve_action, TextView::class.java)

val View.pair_bond_dissolve_cancel: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.pair_bond_dissolve_cancel, TextView::class.java)
