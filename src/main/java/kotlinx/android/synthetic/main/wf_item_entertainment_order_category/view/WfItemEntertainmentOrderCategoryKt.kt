/*
 * Gives any View getters for the category WebImageView and the category TextView. Each is found by
 * its R_2 id through KaceViewUtils.findViewById and returned as the requested class.
 */
package kotlinx.android.synthetic.main.wf_item_entertainment_order_category.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

val View.wiv_category: WebImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.wiv_category, WebImageView::class.java)
    }

val View.tv_category: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_category, TextView::class.java)
    }
