/*
 * Resolves view_first_charge as a WebImageView under any View receiver, via
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_live_banner_first_charge.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.view_first_charge: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_first_charge, WebImageView::class.java)
