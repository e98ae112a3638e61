/*
 * Lets any View read the gift item's four child views by id. None of the getters has a backing
 * field, so every read calls KaceViewUtils.findViewById again rather than reusing an earlier
 * result.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_relation_gift.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.view_selected
    get() = KaceViewUtils.findViewById(this, R_2.id.view_selected, View::class.java)

val View.iv_gift
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift, ImageView::class.java)

val View.tv_gift_name
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_gift_name, TextView::class.java)

val View.tv_gift_price
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_gift_price, TextView::class.java)
