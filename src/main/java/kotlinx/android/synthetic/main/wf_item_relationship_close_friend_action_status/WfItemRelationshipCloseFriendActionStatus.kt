/*
 * Gives an Activity or Fragment typed access to the two views of the close-friend action status
 * row. Each view has one private inline getter on AndroidExtensionsBase that passes the receiver,
 * an R_2 id and a class to findViewByIdCached. The public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and call that getter.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_close_friend_action_status

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.close_friend_action_status_text: TextView
	get()  = findViewByIdCached(this, R_2.id.close_friend_action_status_text, TextView::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
public val Activity.close_friend_action_status_text: TextView
	get()  = (this as AndroidExtensionsBase).close_friend_action_status_text

public val Fragment.close_friend_action_status_text: TextView
	get()  = (this as AndroidExtensionsBase).close_friend_action_status_text

private inline val AndroidExtensionsBase.close_friend_action_status_arrow: ImageView
	get()  = findViewByIdCached(this, R_2.id.close_friend_action_status_arrow, ImageView::class.java)

public val Activity.close_friend_action_status_arrow: ImageView
	get()  = (this as AndroidExtensionsBase).close_friend_action_status_arrow

public val Fragment.close_friend_action_status_arrow: ImageView
	get()  = (this as AndroidExtensionsBase).close_friend_action_status_arrow
