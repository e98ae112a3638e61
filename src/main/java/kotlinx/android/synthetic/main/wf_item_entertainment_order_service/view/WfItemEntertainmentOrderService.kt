/*
 * Gives any View typed access to the same four item views. Each getter passes the view as the
 * search root, an R_2 id and the expected class to KaceViewUtils.findViewById, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_item_entertainment_order_service.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.wiv_service_icon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_service_icon, WebImageView::class.java)

public val View.tv_service_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_name, TextView::class.java)

public val View.tv_service_price: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_price, TextView::class.java)

public val View.tv_service_original_price: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_original_price, TextView::class.java)
