/*
 * Gives any View the same five tab item properties, each read calling KaceViewUtils.findViewById
 * with the receiver view, an id from com.cyvarel.live.base.biz.R and the expected class. No
 * AndroidExtensionsBase cast is involved, so these apply to any View rather than only to hosts.
 */
package kotlinx.android.synthetic.main.wf_tab_item_optimized.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Nothing is stored between reads; each access repeats the lookup.
 */
public val View.iv_lottie_tab: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.iv_lottie_tab, SafeLottieAnimationView::class.java)

public val View.iv_tab_icon: ImageView
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.iv_tab_icon, ImageView::class.java)

public val View.tv_red_msg: FilletTextView
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.tv_red_msg, FilletTextView::class.java)

public val View.tv_badge: TextView
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.tv_badge, TextView::class.java)

public val View.tab_title: TextView
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.tab_title, TextView::class.java)
