/*
 * Exposes the gift item layout's iv_gift on any View through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wish_entry_view_gift_item.view

import android.widget.ImageView

val android.view.View.`iv_gift`: ImageView
    get() {
        return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R_2.id.iv_gift, ImageView::class.java)
    }
