/*
 * Mirrors the tab item's six children as extension properties on any View rather than on an
 * Activity or Fragment, so no AndroidExtensionsBase cast is involved. Each getter calls
 * KaceViewUtils.findViewById on the receiver with an app resource id and a class token, and keeps
 * no field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.tab_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.iv_lottie_tab: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.iv_lottie_tab, SafeLottieAnimationView::class.java)

public val View.iv_tab_icon: ImageView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.iv_tab_icon, ImageView::class.java)

public val View.tab_title: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.tab_title, TextView::class.java)

/**
 * Returns a plain View, and the class token is View itself.
 */
public val View.view_badge_center: View
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.view_badge_center, View::class.java)

public val View.tv_red_msg: FilletTextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.tv_red_msg, FilletTextView::class.java)

public val View.tv_badge: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.tv_badge, TextView::class.java)
