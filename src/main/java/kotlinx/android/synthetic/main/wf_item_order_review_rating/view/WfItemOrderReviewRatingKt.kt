/*
 * Reads the rating item's star icon and label from a given View by id, with a fresh
 * KaceViewUtils.findViewById call on every access.
 */
package kotlinx.android.synthetic.main.wf_item_order_review_rating.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_star: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_star, ImageView::class.java)

public val View.tv_label: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_label, TextView::class.java)
