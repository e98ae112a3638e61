/*
 * Gives any View typed properties for the player item layout's child views, for code that has a
 * view but no Activity or Fragment host. Each getter passes the receiver view, the R.id value and
 * the expected class to KaceViewUtils.findViewById on every access. No AndroidExtensionsBase cast
 * is involved.
 */
package kotlinx.android.synthetic.main.xlvs_view_tab_me_player_item.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.pg03012.R
import com.cyvarel.live.util.widget.banner.Banner

val View.fccLayout: FilletLabelConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.fccLayout, FilletLabelConstraintLayout::class.java)


val View.iv_icon: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, WebImageView::class.java)


val View.iv_icon2: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon2, WebImageView::class.java)


/**
 * As with the host variant, the class literal has no type arguments, so the result is a
 * star-projected Banner.
 */
val View.banner: Banner<*, *>
    get() = KaceViewUtils.findViewById(this, R.id.banner, Banner::class.java)


val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)


val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)
