/*
 * View-rooted getter for the relationship empty-state text, using the room module's R_2 id and
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_item_all_relationship_empty_state.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.relationship_empty_state_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_empty_state_text, TextView::class.java)
