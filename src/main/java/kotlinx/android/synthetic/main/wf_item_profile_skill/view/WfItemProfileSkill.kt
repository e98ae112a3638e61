/*
 * Exposes the views of a skill row as read-only properties on any View, so row code can reach the
 * icon, name, description, price and action views by name instead of by id. Each getter is
 * computed, with no backing field. On every access it calls KaceViewUtils.findViewById with the
 * receiver, an R_2 id and the expected class.
 */
package kotlinx.android.synthetic.main.wf_item_profile_skill.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.skill_icon: WebImageView
	get()  = KaceViewUtils.findViewById(this, R_2.id.skill_icon, WebImageView::class.java)

public val View.skill_name: TextView
	get()  = KaceViewUtils.findViewById(this, R_2.id.skill_name, TextView::class.java)

public val View.skill_description_icon: ImageView
	get()  = KaceViewUtils.findViewById(this, R_2.id.skill_description_icon, ImageView::class.java)

public val View.skill_description: TextView
	get()  = KaceViewUtils.findViewById(this, R_2.id.skill_description, TextView::class.java)

public val View.skill_price: TextView
	get()  = KaceViewUtils.findViewById(this, R_2.id.skill_price, TextView::class.java)

public val View.skill_action: TextView
	get()  = KaceViewUtils.findViewById(this, R_2.id.skill_action, TextView::class.java)
