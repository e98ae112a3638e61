/*
 * Exposes four views of one layout as extension properties on any View. Each getter passes an R_2
 * id and the expected widget class to KaceViewUtils.findViewById, and repeats that call on every
 * read because nothing is stored.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_recommend_room_header.view

import android.view.View
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.base.R_2

public val View.fll_reviews: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.fll_reviews, LinearLayout::class.java)

/**
 * The class argument is AvatarView, so a change to the widget type in the layout needs the same
 * change here.
 */
public val View.anim_avatar: AvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

public val View.room_lottit: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, R_2.id.room_lottit, SafeLottieAnimationView::class.java)

public val View.tv_room_name: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_room_name, FakeBoldTextView::class.java)
