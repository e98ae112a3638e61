/*
 * Gives View receivers the wiv_banner WebImageView through KaceViewUtils.findViewById, resolving
 * the same R.id.wiv_banner as the other banner packages.
 */
package kotlinx.android.synthetic.main.item_live_banner_home_image.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.wiv_banner: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.wiv_banner, WebImageView::class.java)
