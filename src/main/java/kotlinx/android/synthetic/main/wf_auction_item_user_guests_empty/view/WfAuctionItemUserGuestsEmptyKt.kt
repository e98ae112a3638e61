/*
 * Gives any View a clNobleItemRoot property that searches that view through
 * KaceViewUtils.findViewById, with no AndroidExtensionsBase cast needed.
 */
package kotlinx.android.synthetic.main.wf_auction_item_user_guests_empty.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.clNobleItemRoot: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clNobleItemRoot, ConstraintLayout::class.java)
