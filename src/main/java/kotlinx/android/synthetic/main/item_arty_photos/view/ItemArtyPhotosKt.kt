/*
 * Looks up wiv_album from any View receiver via KaceViewUtils.findViewById, without a receiver
 * cast.
 */
package kotlinx.android.synthetic.main.item_arty_photos.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.wiv_album: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.wiv_album, WebImageView::class.java)
