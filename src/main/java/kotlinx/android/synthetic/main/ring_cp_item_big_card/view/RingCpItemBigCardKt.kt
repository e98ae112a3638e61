/*
 * Gives any View typed properties for the child views of the ring_cp_item_big_card layout. Each
 * getter passes the View, an integer id and the expected class to KaceViewUtils.findViewById, and
 * every read repeats that call. The ids match those of the Activity and Fragment accessors with
 * the same names.
 */
package kotlinx.android.synthetic.main.ring_cp_item_big_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView

/**
 * The receiver is the View being searched, and the class argument matches the declared
 * ConstraintLayout type.
 */
public val View.clRingCpRoot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this,
            2131362406, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.iv_bg_cover: ImageView
    get() = KaceViewUtils.findViewById(this,
            2131364086, ImageView::class.java)

public val View.hidden_style: ImageView
    get() = KaceViewUtils.findViewById(this,
            2131363455, ImageView::class.java)

public val View.grade: ImageView
    get() = KaceViewUtils.findViewById(this,
            2131363395, ImageView::class.java)

/**
 * This is the one accessor typed as RingEntranceLoopAnimView, so its class argument is that
 * widget's class.
 */
public val View.ringAnimView: RingEntranceLoopAnimView
    get() = KaceViewUtils.findViewById(this,
            2131365647, com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView::class.java)

public val View.ivLinkLeft: ImageView
    get() = KaceViewUtils.findViewById(this,
            2131363799, ImageView::class.java)

public val View.ivLinkRight: ImageView
    get() = KaceViewUtils.findViewById(this,
            2131363800, ImageView::class.java)

/**
 * The av_left and av_right accessors differ only in their adjacent ids, so swapping the ids swaps
 * the two avatars.
 */
public val View.av_left: UserAvatarView
    get() = KaceViewUtils.findViewById(this,
            2131362042, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

public val View.tv_name_left: TextView
    get() = KaceViewUtils.findViewById(this,
            2131367124, TextView::class.java)

public val View.av_right: UserAvatarView
    get() = KaceViewUtils.findViewById(this,
            2131362043, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

public val View.tv_name_right: TextView
    get() = KaceViewUtils.findViewById(this,
            2131367125, TextView::class.java)

/**
 * A new view in this layout needs its own accessor like this one, with its id and class.
 */
public val View.tv_relation: TextView
    get() = KaceViewUtils.findViewById(this,
            2131367237, TextView::class.java)
