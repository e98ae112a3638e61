/*
 * Extension properties on any View fetch the banner item's child views by their R_2 ids through
 * KaceViewUtils.findViewById, passing the expected widget class. Because these are getters, each
 * read repeats the lookup call, so code that reads a view often can hold it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.wiv_banner: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_banner, ImageView::class.java)

public val View.game_countdown_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.game_countdown_container, LinearLayout::class.java)

public val View.game_countdown_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.game_countdown_text, TextView::class.java)

public val View.tvLeftTime: StrokeTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvLeftTime, StrokeTextView::class.java)
