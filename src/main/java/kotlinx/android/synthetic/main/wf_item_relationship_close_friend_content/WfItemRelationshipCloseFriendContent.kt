/*
 * Lets an Activity or Fragment read the close-friend content background and primary action views
 * by name. Lookups go through private inline getters on AndroidExtensionsBase, which pass the
 * receiver, an R_2 id and the wanted class to findViewByIdCached. Because those getters are
 * private and inline, they are only used by, and folded into, the public getters of this file.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_close_friend_content

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The background is typed as a plain View, so callers get only View methods for it without a cast.
 */
private inline val AndroidExtensionsBase.close_friend_content_background: View
	get()  = findViewByIdCached(this, R_2.id.close_friend_content_background, View::class.java)

/**
 * Synthetic extension for R_2.id.close_friend_content_background.
 */
public val Activity.close_friend_content_background: View
	get()  = (this as AndroidExtensionsBase).close_friend_content_background

/**
 * Synthetic extension for R_2.id.close_friend_content_background.
 */
public val Fragment.close_friend_content_background: View
	get()  = (this as AndroidExtensionsBase).close_friend_content_background

private inline val AndroidExtensionsBase.close_friend_primary_action: TextView
	get()  = findViewByIdCached(this, R_2.id.close_friend_primary_action, TextView::class.java)

/**
 * Synthetic extension for R_2.id.close_friend_primary_action.
 */
public val Activity.close_friend_primary_action: TextView
	get()  = (this as AndroidExtensionsBase).close_friend_primary_action

/**
 * Synthetic extension for R_2.id.close_friend_primary_action.
 */
public val Fragment.close_friend_primary_action: TextView
	get()  = (this as AndroidExtensionsBase).close_friend_primary_action
