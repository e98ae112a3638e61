/*
 * Exposes the views of one card as extension properties on any View, so callers write
 * root.tvOption1 instead of looking children up by hand. Every getter passes its receiver, an id
 * from R_2.id and the expected class to KaceViewUtils.findViewById, and returns the result typed
 * as that class. The receiver should be the card view or an ancestor that holds these ids. The
 * properties keep no state and need no order of calls.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_female_match_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This getter has no backing field, so each read runs the lookup again; code that touches the same
 * view often can keep the result in a local.
 */
public val View.cardRoot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cardRoot, ConstraintLayout::class.java)

public val View.ivCardBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCardBg, ImageView::class.java)

public val View.ivCardType: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCardType, ImageView::class.java)

public val View.ivTitle: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivTitle, ImageView::class.java)

/**
 * This is the first of four option groups. Each group n, from 1 to 4, has a FilletConstraintLayout
 * container plus a play image, an icon and a label whose names end in n, so code for one option
 * carries over to another by changing the digit.
 */
public val View.llOption1: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llOption1, FilletConstraintLayout::class.java)

public val View.ivOptionPlay1: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOptionPlay1, ImageView::class.java)

public val View.ivOptionIcon1: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOptionIcon1, ImageView::class.java)

public val View.tvOption1: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOption1, TextView::class.java)

public val View.llOption2: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llOption2, FilletConstraintLayout::class.java)

public val View.ivOptionPlay2: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOptionPlay2, ImageView::class.java)

public val View.ivOptionIcon2: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOptionIcon2, ImageView::class.java)

public val View.tvOption2: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOption2, TextView::class.java)

public val View.llOption3: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llOption3, FilletConstraintLayout::class.java)

public val View.ivOptionPlay3: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOptionPlay3, ImageView::class.java)

public val View.ivOptionIcon3: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOptionIcon3, ImageView::class.java)

public val View.tvOption3: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOption3, TextView::class.java)

public val View.llOption4: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llOption4, FilletConstraintLayout::class.java)

public val View.ivOptionPlay4: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOptionPlay4, ImageView::class.java)

public val View.ivOptionIcon4: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOptionIcon4, ImageView::class.java)

public val View.tvOption4: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOption4, TextView::class.java)

/**
 * This is a single action label for the whole card, outside the four option groups.
 */
public val View.tvAction: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAction, TextView::class.java)
