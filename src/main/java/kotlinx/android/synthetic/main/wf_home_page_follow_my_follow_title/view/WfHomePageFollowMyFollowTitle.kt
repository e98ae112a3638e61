/*
 * Gives any View a tvMyPartyTitle property that looks up its child with id tvMyPartyTitle as a
 * TextView.
 */
package kotlinx.android.synthetic.main.wf_home_page_follow_my_follow_title.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.tvMyPartyTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvMyPartyTitle, TextView::class.java)
