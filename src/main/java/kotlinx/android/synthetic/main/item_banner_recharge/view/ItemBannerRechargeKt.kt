/*
 * View-receiver form of iv, resolved by KaceViewUtils.findViewById from the receiver with
 * WebImageView as the expected class.
 */
package kotlinx.android.synthetic.main.item_banner_recharge.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.iv: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv, WebImageView::class.java)
