/*
 * Lets any View fetch its tvSectionTitle TextView through KaceViewUtils.findViewById, searching
 * from that view.
 */
package kotlinx.android.synthetic.main.wf_item_friend_playing_header.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.tvSectionTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSectionTitle, TextView::class.java)
