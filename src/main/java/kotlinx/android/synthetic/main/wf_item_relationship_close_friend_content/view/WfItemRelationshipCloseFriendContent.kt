/*
 * Provides View-receiver versions of the close-friend content lookups. Each access calls
 * KaceViewUtils.findViewById on the receiver and keeps no field here.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_close_friend_content.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.close_friend_content_background: View
	get()  = KaceViewUtils.findViewById(this, R_2.id.close_friend_content_background, View::class.java)

public val View.close_friend_primary_action: TextView
	get()  = KaceViewUtils.findViewById(this, R_2.id.close_friend_primary_action, TextView::class.java)
