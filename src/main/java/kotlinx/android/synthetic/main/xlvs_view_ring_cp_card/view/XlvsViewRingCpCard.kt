/*
 * Gives any View typed properties for the child views of the ring CP card, each found by its R_2
 * id and requested as a given class. None of the getters has a backing field, so every read calls
 * KaceViewUtils.findViewById on the receiver again. Callers that use a view many times can keep it
 * in a local.
 */
package kotlinx.android.synthetic.main.xlvs_view_ring_cp_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Asks for a ShapeableImageView rather than a plain ImageView, so callers get its shape API
 * without a cast.
 */
public val View.ivRingCpBg: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivRingCpBg, ShapeableImageView::class.java)

public val View.hidden_style: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.hidden_style, ImageView::class.java)

public val View.grade: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.grade, ImageView::class.java)

/**
 * Typed as RingEntranceLoopAnimView, the same class the mic line layout exposes as ring_anim_view.
 */
public val View.iv_center: RingEntranceLoopAnimView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_center, RingEntranceLoopAnimView::class.java)

public val View.ivLinkLeft: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivLinkLeft, ImageView::class.java)

public val View.ivLinkRight: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivLinkRight, ImageView::class.java)

public val View.tv_relation: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_relation, TextView::class.java)

/**
 * The two sides mirror each other: av_left and tv_name_left pair with av_right and tv_name_right.
 */
public val View.av_left: UserAvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.av_left, UserAvatarView::class.java)

public val View.tv_name_left: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_name_left, TextView::class.java)

public val View.av_right: UserAvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.av_right, UserAvatarView::class.java)

public val View.tv_name_right: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_name_right, TextView::class.java)
