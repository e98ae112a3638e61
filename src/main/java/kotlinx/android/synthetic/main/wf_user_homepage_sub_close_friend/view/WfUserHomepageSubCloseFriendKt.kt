/*
 * Gives any View typed shortcuts to the same six widget ids as the Activity and Fragment
 * accessors. These search from the receiver view through KaceViewUtils.findViewById rather than
 * through findViewByIdCached. The package name differs by the .view suffix, so both sets can exist
 * side by side. Each read repeats the lookup, because the getters have no backing field.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_close_friend.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView

val View.clCloseFriend: ConstraintLayout
  @JvmName(name = "getClCloseFriend")
  public get() = KaceViewUtils.findViewById(this, R.id.clCloseFriend, ConstraintLayout::class.java)

val View.tv_intimacy_num: TextView
  @JvmName(name = "getTv_intimacy_num")
  public get() = KaceViewUtils.findViewById(this, R.id.tv_intimacy_num, TextView::class.java)

/**
 * This property is typed as RtlImageView, the same class the lookup asks for.
 */
val View.iv_intimacy_num: RtlImageView
  @JvmName(name = "getIv_intimacy_num")
  public get() = KaceViewUtils.findViewById(this, R.id.iv_intimacy_num, RtlImageView::class.java)

val View.intimacy_left: IntimacyView
  @JvmName(name = "getIntimacy_left")
  public get() = KaceViewUtils.findViewById(this, R.id.intimacy_left, IntimacyView::class.java)

val View.intimacy_center: IntimacyView
  @JvmName(name = "getIntimacy_center")
  public get() = KaceViewUtils.findViewById(this, R.id.intimacy_center, IntimacyView::class.java)

val View.intimacy_right: IntimacyView
  @JvmName(name = "getIntimacy_right")
  public get() = KaceViewUtils.findViewById(this, R.id.intimacy_right, IntimacyView::class.java)
