/*
 * Lets an Activity or Fragment reach the bond status TextView directly. Both public getters cast
 * the receiver to AndroidExtensionsBase and then call its findViewByIdCached with the R_2 id. A
 * receiver that does not implement that type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_item_bond_status

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.bond_status_text: TextView
    get() {
        return findViewByIdCached(this, R_2.id.bond_status_text, TextView::class.java)
    }

val Activity.bond_status_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.bond_status_text, TextView::class.java)
    }

val Fragment.bond_status_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.bond_status_text, TextView::class.java)
    }
