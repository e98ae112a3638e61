/*
 * Lets code holding any View reach its tvMyPartyTitle TextView and rvMyParty SafeRecyclerView by
 * id, running a fresh KaceViewUtils.findViewById call on each read.
 */
package kotlinx.android.synthetic.main.wf_home_page_follow_my_party.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

public val View.tvMyPartyTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvMyPartyTitle, TextView::class.java)

public val View.rvMyParty: SafeRecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rvMyParty, SafeRecyclerView::class.java)
