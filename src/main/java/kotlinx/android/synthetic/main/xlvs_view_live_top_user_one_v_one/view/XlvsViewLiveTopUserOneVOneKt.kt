/*
 * Gives any View typed access to the same layout's children. Each getter calls
 * KaceViewUtils.findViewById on that view with an id from the room module's R_2.id and the
 * expected class. No AndroidExtensionsBase cast is involved, so these getters work on any view
 * that holds these children.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_top_user_one_v_one.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.`ll_top_title`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.`ll_top_title`, LinearLayout::class.java)

public val View.`tv_title`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.`tv_title`, TextView::class.java)

public val View.`iv_live_report`: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.`iv_live_report`, ImageView::class.java)

public val View.`iv_live_settings`: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.`iv_live_settings`, ImageView::class.java)

public val View.`iv_live_close`: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.`iv_live_close`, ImageView::class.java)
