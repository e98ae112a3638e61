/*
 * Maps the seven views of the relationship empty card to properties on Activity and Fragment.
 * Every view follows one pattern: a private inline getter on AndroidExtensionsBase passes the
 * receiver, an R_2 id and the expected class to findViewByIdCached. The public Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase before calling that getter. Both
 * public forms of a view therefore share one lookup path. An Activity or Fragment that does not
 * implement AndroidExtensionsBase fails with ClassCastException the first time any of these
 * properties is read.
 */
package kotlinx.android.synthetic.main.wf_item_relationship_empty_card

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Returned as FrameLayout, so callers can add or remove children on the card root without casting.
 */
private inline val AndroidExtensionsBase.relationship_empty_card: FrameLayout
	get()  = findViewByIdCached(this, R_2.id.relationship_empty_card, FrameLayout::class.java)

public val Activity.relationship_empty_card: FrameLayout
	get()  = (this as AndroidExtensionsBase).relationship_empty_card

public val Fragment.relationship_empty_card: FrameLayout
	get()  = (this as AndroidExtensionsBase).relationship_empty_card

private inline val AndroidExtensionsBase.relationship_empty_background: ImageView
	get()  = findViewByIdCached(this, R_2.id.relationship_empty_background, ImageView::class.java)

public val Activity.relationship_empty_background: ImageView
	get()  = (this as AndroidExtensionsBase).relationship_empty_background

public val Fragment.relationship_empty_background: ImageView
	get()  = (this as AndroidExtensionsBase).relationship_empty_background

/**
 * Typed LinearLayout, so callers can manage children and orientation of the content container
 * without a cast.
 */
private inline val AndroidExtensionsBase.relationship_empty_content: LinearLayout
	get()  = findViewByIdCached(this, R_2.id.relationship_empty_content, LinearLayout::class.java)

public val Activity.relationship_empty_content: LinearLayout
	get()  = (this as AndroidExtensionsBase).relationship_empty_content

public val Fragment.relationship_empty_content: LinearLayout
	get()  = (this as AndroidExtensionsBase).relationship_empty_content

/**
 * Typed as the app's UserAvatarView rather than a plain ImageView, so the property exposes that
 * widget's own API directly.
 */
private inline val AndroidExtensionsBase.relationship_empty_avatar: UserAvatarView
	get()  = findViewByIdCached(this, R_2.id.relationship_empty_avatar, UserAvatarView::class.java)

public val Activity.relationship_empty_avatar: UserAvatarView
	get()  = (this as AndroidExtensionsBase).relationship_empty_avatar

public val Fragment.relationship_empty_avatar: UserAvatarView
	get()  = (this as AndroidExtensionsBase).relationship_empty_avatar

private inline val AndroidExtensionsBase.relationship_empty_name: TextView
	get()  = findViewByIdCached(this, R_2.id.relationship_empty_name, TextView::class.java)

public val Activity.relationship_empty_name: TextView
	get()  = (this as AndroidExtensionsBase).relationship_empty_name

public val Fragment.relationship_empty_name: TextView
	get()  = (this as AndroidExtensionsBase).relationship_empty_name

private inline val AndroidExtensionsBase.relationship_empty_message: TextView
	get()  = findViewByIdCached(this, R_2.id.relationship_empty_message, TextView::class.java)

public val Activity.relationship_empty_message: TextView
	get()  = (this as AndroidExtensionsBase).relationship_empty_message

public val Fragment.relationship_empty_message: TextView
	get()  = (this as AndroidExtensionsBase).relationship_empty_message

/**
 * Kept separate from relationship_empty_name: the two have distinct ids and getters, so setting
 * one TextView never changes the other.
 */
private inline val AndroidExtensionsBase.relationship_empty_placeholder_name: TextView
	get()  = findViewByIdCached(this, R_2.id.relationship_empty_placeholder_name, TextView::class.java)

public val Activity.relationship_empty_placeholder_name: TextView
	get()  = (this as AndroidExtensionsBase).relationship_empty_placeholder_name

public val Fragment.relationship_empty_placeholder_name: TextView
	get()  = (this as AndroidExtensionsBase).relationship_empty_placeholder_name
