/*
 * Exposes the universal text item's three views on any View. Each getter passes its receiver, an
 * R_2 id and the expected class to KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_universal_text.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.roomsdk.room.R_2

val View.tv_msg: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_msg, TextView::class.java)
val View.tv_tag: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_tag, TextView::class.java)
val View.flow: FlowLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.flow, FlowLayout::class.java)
