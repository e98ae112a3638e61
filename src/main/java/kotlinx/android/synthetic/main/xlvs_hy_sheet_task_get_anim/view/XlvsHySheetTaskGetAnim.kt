/*
 * Lets any View reach its iv_lottie_anim and tv_count children by R_2 id through
 * KaceViewUtils.findViewById, with no cast and no base type required.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_task_get_anim.view

import android.view.View
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

/**
 * There is no backing field, so each read repeats the lookup.
 */
public val View.iv_lottie_anim: SafeLottieAnimationView
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this,
      com.cyvarel.live.roomsdk.chat.R_2.id.iv_lottie_anim, SafeLottieAnimationView::class.java)

public val View.tv_count: TextView
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this,
      com.cyvarel.live.roomsdk.chat.R_2.id.tv_count, TextView::class.java)
