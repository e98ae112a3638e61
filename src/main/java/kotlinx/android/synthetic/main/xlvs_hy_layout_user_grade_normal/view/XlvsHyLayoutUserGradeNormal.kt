/*
 * Gives any View typed getters for the children of a user-grade layout. Each getter passes an id
 * from the room package's R_2 and the expected widget class to KaceViewUtils.findViewById, and
 * runs that lookup again on every access. The ids form four cards: item1 wealth, item2 charm,
 * item3 noble and item4 vip. Each card has an icon, a FakeBoldTextView label and a StrokeTextView
 * class text. The noble and vip cards also have a title and a "new" text. Nothing is stored
 * between calls.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_grade_normal.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The noble card container. The file lists the cards in the order 3, 4, 1, 2, so the item number,
 * not its place here, says which card a getter belongs to.
 */
public val View.user_grade_item3: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.user_grade_item3, FilletConstraintLayout::class.java)

/**
 * The title and "new" getters exist only for the noble and vip cards. The wealth and charm cards
 * have no such ids.
 */
public val View.tvNoblePrivilegeTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNoblePrivilegeTitle, FakeBoldTextView::class.java)

public val View.tvNobleNew: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNobleNew, FakeBoldTextView::class.java)

public val View.iv_noble_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_noble_icon, ImageView::class.java)

public val View.tv_noble: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_noble, FakeBoldTextView::class.java)

/**
 * The class text is a StrokeTextView, while the other text views in each card are
 * FakeBoldTextView. Code that reads one through the other's type will not compile.
 */
public val View.tv_noble_class: StrokeTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_noble_class, StrokeTextView::class.java)

/**
 * The vip card container, which has the same set of children as the noble card above.
 */
public val View.user_grade_item4: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.user_grade_item4, FilletConstraintLayout::class.java)

public val View.tvVipTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvVipTitle, FakeBoldTextView::class.java)

public val View.tvVipNew: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvVipNew, FakeBoldTextView::class.java)

public val View.iv_vip_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_vip_icon, ImageView::class.java)

public val View.tv_vip: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_vip, FakeBoldTextView::class.java)

public val View.tv_vip_class: StrokeTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_vip_class, StrokeTextView::class.java)

/**
 * The wealth card, item1, has only an icon, a label and a class text.
 */
public val View.user_grade_item1: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.user_grade_item1, FilletConstraintLayout::class.java)

public val View.iv_wealth_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_wealth_icon, ImageView::class.java)

public val View.tv_wealth: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_wealth, FakeBoldTextView::class.java)

public val View.tv_wealth_class: StrokeTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_wealth_class, StrokeTextView::class.java)

/**
 * The charm card, item2, has the same three children as the wealth card.
 */
public val View.user_grade_item2: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.user_grade_item2, FilletConstraintLayout::class.java)

public val View.iv_charm_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_charm_icon, ImageView::class.java)

public val View.tv_charm: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_charm, FakeBoldTextView::class.java)

public val View.tv_charm_class: StrokeTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_charm_class, StrokeTextView::class.java)
