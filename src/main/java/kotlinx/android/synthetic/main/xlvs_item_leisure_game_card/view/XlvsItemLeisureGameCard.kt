/*
 * Offers the same leisure game card child views as the Activity and Fragment package, but as
 * properties of any View. Every getter passes the receiver, an R_2 id and the widget class to
 * KaceViewUtils.findViewById on each read. Import this package or its parent to choose which
 * receiver a name like tv_name resolves against.
 */
package kotlinx.android.synthetic.main.xlvs_item_leisure_game_card.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.fl_icon_bg: FrameLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.fl_icon_bg, FrameLayout::class.java)

public val View.wiv_cover: FilletWebImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.wiv_cover, FilletWebImageView::class.java)

public val View.tv_icon_label: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_icon_label, TextView::class.java)

public val View.tv_game_label: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_game_label, TextView::class.java)

public val View.tv_name: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)

public val View.tv_desc: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_desc, TextView::class.java)
