/*
 * Gives any View a wiv_banner getter that looks the child up by R.id.wiv_banner through
 * KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.item_live_room_banner.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.wiv_banner: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.wiv_banner, WebImageView::class.java)
