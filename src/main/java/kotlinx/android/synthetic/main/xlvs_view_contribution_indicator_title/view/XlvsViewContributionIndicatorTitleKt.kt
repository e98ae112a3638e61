/*
 * View-receiver counterpart of the title accessor, which searches under the given view through
 * KaceViewUtils rather than through an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.xlvs_view_contribution_indicator_title.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.MarqueeTextView

public val View.title: MarqueeTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.title, MarqueeTextView::class.java)
