/*
 * Extension properties on View that look up two children by their R_2 ids, each read calling
 * KaceViewUtils.findViewById with the receiver and the declared class; the title accessor is
 * internal, so it is visible only inside this module.
 */
package kotlinx.android.synthetic.main.wf_item_pair_bond_wall_card.view

import android.view.View

import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondWallTitleTextView

public val View.pair_bond_title_center: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.pair_bond_title_center, Guideline::class.java)

internal val View.pair_bond_wall_title: BondWallTitleTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.pair_bond_wall_title, BondWallTitleTextView::class.java)
