/*
 * Reaches the same limited-more text and arrow from a View receiver. Each read calls
 * KaceViewUtils.findViewById with the id and the expected class.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_limited_more.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.limited_more_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.limited_more_text, TextView::class.java)

public inline val View.limited_more_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.limited_more_arrow, ImageView::class.java)
