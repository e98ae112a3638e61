/*
 * Exposes the same two status-row views as properties on any View. Each access calls
 * KaceViewUtils.findViewById on the receiver again and keeps no field of its own.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_close_friend_action_status.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.close_friend_action_status_text: TextView
	get()  = KaceViewUtils.findViewById(this, R_2.id.close_friend_action_status_text, TextView::class.java)

public val View.close_friend_action_status_arrow: ImageView
	get()  = KaceViewUtils.findViewById(this, R_2.id.close_friend_action_status_arrow, ImageView::class.java)
