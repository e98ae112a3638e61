/*
 * Exposes three child views of a bond display ring item as extension properties on View. Each
 * getter passes the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById on
 * every read, and keeps no result of its own.
 */
package kotlinx.android.synthetic.main.wf_item_bond_display_ring.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.bond_display_ring_item_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_ring_item_content, ConstraintLayout::class.java)

val View.bond_display_ring_item_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_ring_item_icon, ImageView::class.java)

val View.bond_display_ring_item_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_display_ring_item_name, TextView::class.java)
