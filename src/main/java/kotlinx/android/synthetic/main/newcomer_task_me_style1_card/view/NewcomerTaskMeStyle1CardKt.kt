/*
 * Offers the same four card views as nullable extension properties on any View receiver. Each read
 * calls KaceViewUtils.findViewById with the receiver, an R_2 id and the class, instead of going
 * through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.newcomer_task_me_style1_card.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.newcomer_task_me_style1_card_root: ConstraintLayout?
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_card_root, ConstraintLayout::class.java)

/**
 * The header and both items are typed as plain View, matching the Activity and Fragment variants.
 */
public val View.newcomer_task_me_card_header: View?
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_card_header, View::class.java)

public val View.newcomer_task_me_style1_item_first: View?
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_item_first, View::class.java)

public val View.newcomer_task_me_style1_item_second: View?
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_me_style1_item_second, View::class.java)
