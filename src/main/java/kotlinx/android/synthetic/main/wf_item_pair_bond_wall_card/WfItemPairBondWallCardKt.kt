/*
 * Gives Activities and Fragments typed access to the bond wall card's title guideline and its
 * BondWallTitleTextView. Each view is fetched once per read through a private
 * AndroidExtensionsBase getter calling findViewByIdCached, and the public or internal wrappers
 * cast the host to AndroidExtensionsBase before delegating.
 */
package kotlinx.android.synthetic.main.wf_item_pair_bond_wall_card

import android.app.Activity

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondWallTitleTextView

private val AndroidExtensionsBase.pair_bond_title_center: Guideline
    get() = findViewByIdCached(this, R_2.id.pair_bond_title_center, androidx.constraintlayout.widget.Guideline::class.java)

public val Activity.pair_bond_title_center: Guideline
    get() = (this as AndroidExtensionsBase).pair_bond_title_center

public val Fragment.pair_bond_title_center: Guideline
    get() = (this as AndroidExtensionsBase).pair_bond_title_center

private val AndroidExtensionsBase.pair_bond_wall_title: BondWallTitleTextView
    get() = findViewByIdCached(this, R_2.id.pair_bond_wall_title, com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondWallTitleTextView::class.java)

/**
 * Unlike the guideline accessors this is internal, so only code in the same module can read the
 * bond wall title from an Activity or Fragment.
 */
internal val Activity.pair_bond_wall_title: BondWallTitleTextView
    get() = (this as AndroidExtensionsBase).pair_bond_wall_title

internal val Fragment.pair_bond_wall_title: BondWallTitleTextView
    get() = (this as AndroidExtensionsBase).pair_bond_wall_title
