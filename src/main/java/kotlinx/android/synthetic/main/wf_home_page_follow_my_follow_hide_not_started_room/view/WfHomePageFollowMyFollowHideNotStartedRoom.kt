/*
 * View extension returning the R_2.id.tvMyPartyTitle child as a TextView via
 * KaceViewUtils.findViewById; each inlined read performs its own lookup.
 */
package kotlinx.android.synthetic.main.wf_home_page_follow_my_follow_hide_not_started_room.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.tvMyPartyTitle: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tvMyPartyTitle,
            android.widget.TextView::class.java)
