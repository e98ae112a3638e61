/*
 * Gives any View a getter for the bond status TextView, which is looked up by id through
 * KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.wf_item_bond_status.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.bond_status_text: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_status_text, TextView::class.java)
    }
