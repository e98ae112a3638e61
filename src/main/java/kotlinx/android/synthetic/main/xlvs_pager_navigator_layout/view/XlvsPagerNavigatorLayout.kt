/*
 * Gives any View the pager navigator lookups for the scroll view and the title and indicator
 * containers. Each getter passes the receiver, a room module R_2 id and the view class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_pager_navigator_layout.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.scroll_view: android.widget.HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R_2.id.scroll_view, HorizontalScrollView::class.java)

public val View.title_container: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.title_container, LinearLayout::class.java)

public val View.indicator_container: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.indicator_container, LinearLayout::class.java)
