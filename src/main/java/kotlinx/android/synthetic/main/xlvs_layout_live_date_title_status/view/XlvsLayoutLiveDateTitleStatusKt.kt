/*
 * Offers the same five widget names as the Activity and Fragment variant, but on any View. Each
 * read calls KaceViewUtils.findViewById with the receiver, one R_2.id and the widget class. There
 * is no cast and no AndroidExtensionsBase requirement. Which package is imported decides whether
 * the receiver is a View or an Activity or Fragment host.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_date_title_status.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateStatusView

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_date_mode_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_date_mode_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.iv_date_help_info: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_date_help_info, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_time: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_time, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_add_time: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_add_time, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.view_live_date_status: LiveDateStatusView
    get() = KaceViewUtils.findViewById(this, R_2.id.view_live_date_status, LiveDateStatusView::class.java)
