/*
 * Offers the same two ids as extension properties on any View. The search runs under the receiver
 * view through KaceViewUtils rather than through the AndroidExtensionsBase route.
 */
package kotlinx.android.synthetic.main.dialog_live_banner.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.wiv_cover: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.wiv_cover, WebImageView::class.java)

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)
