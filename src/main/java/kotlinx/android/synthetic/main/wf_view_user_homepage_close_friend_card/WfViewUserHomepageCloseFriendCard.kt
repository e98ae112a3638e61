/*
 * Exposes the views of the user homepage close-friend card as extension properties on Activity and
 * Fragment. Each read takes two steps: a public accessor casts its receiver to
 * AndroidExtensionsBase and reads the matching private property. That private property then calls
 * findViewByIdCached with the receiver, an id from com.cyvarel.live.R and the expected class. The
 * file keeps no state of its own, so any reuse of looked-up views depends on the receiver and
 * findViewByIdCached. The same ten views appear as in the relationship card accessors, under a
 * user_homepage_ prefix.
 */
package kotlinx.android.synthetic.main.wf_view_user_homepage_close_friend_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.UserAvatarView

/**
 * Only this private form performs the lookup, through findViewByIdCached on the
 * AndroidExtensionsBase receiver with ids from com.cyvarel.live.R. The public Activity and Fragment
 * accessors route through it, so a change to the id or view type is made in one place.
 */
private val AndroidExtensionsBase.user_homepage_close_friend_card_background: ImageView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_background, android.widget.ImageView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of any accessor here, so only
 * hosts implementing it may use these properties.
 */
val Activity.user_homepage_close_friend_card_background: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_background
/**
 * The cast applies to the Fragment object itself, so the Fragment class, not its host Activity,
 * must implement AndroidExtensionsBase.
 */
val Fragment.user_homepage_close_friend_card_background: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_background
private val AndroidExtensionsBase.user_homepage_close_friend_card_title_background: ImageView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_title_background, android.widget.ImageView::class.java)

/**
 * The private form and the public accessors share one name. Inside each public getter, Kotlin
 * resolves the call by the cast's static type, AndroidExtensionsBase, so it picks the private
 * property instead of recursing into the Activity or Fragment one.
 */
val Activity.user_homepage_close_friend_card_title_background: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_title_background
val Fragment.user_homepage_close_friend_card_title_background: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_title_background
private val AndroidExtensionsBase.user_homepage_close_friend_card_title: TextView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_title, android.widget.TextView::class.java)

val Activity.user_homepage_close_friend_card_title: TextView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_title
val Fragment.user_homepage_close_friend_card_title: TextView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_title
private val AndroidExtensionsBase.user_homepage_close_friend_card_icon: ImageView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_icon, android.widget.ImageView::class.java)

val Activity.user_homepage_close_friend_card_icon: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_icon
val Fragment.user_homepage_close_friend_card_icon: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_icon
private val AndroidExtensionsBase.user_homepage_close_friend_card_empty_icon: ImageView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_empty_icon, android.widget.ImageView::class.java)

val Activity.user_homepage_close_friend_card_empty_icon: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_empty_icon
val Fragment.user_homepage_close_friend_card_empty_icon: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_empty_icon
/**
 * The avatar is the only view typed UserAvatarView. The class passed and the declared type must
 * agree, and the layout must declare that widget for this id.
 */
private val AndroidExtensionsBase.user_homepage_close_friend_card_avatar: UserAvatarView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_avatar, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

val Activity.user_homepage_close_friend_card_avatar: UserAvatarView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_avatar
val Fragment.user_homepage_close_friend_card_avatar: UserAvatarView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_avatar
private val AndroidExtensionsBase.user_homepage_close_friend_card_name: TextView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_name, android.widget.TextView::class.java)

val Activity.user_homepage_close_friend_card_name: TextView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_name
val Fragment.user_homepage_close_friend_card_name: TextView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_name
private val AndroidExtensionsBase.user_homepage_close_friend_card_empty_name: TextView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_empty_name, android.widget.TextView::class.java)

val Activity.user_homepage_close_friend_card_empty_name: TextView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_empty_name
val Fragment.user_homepage_close_friend_card_empty_name: TextView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_empty_name
private val AndroidExtensionsBase.user_homepage_close_friend_card_frame: ImageView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_frame, android.widget.ImageView::class.java)

val Activity.user_homepage_close_friend_card_frame: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_frame
val Fragment.user_homepage_close_friend_card_frame: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_frame
/**
 * Every read of a public accessor repeats the cast and calls findViewByIdCached again. Holding the
 * returned view in a local avoids repeating both when a method uses it several times.
 */
private val AndroidExtensionsBase.user_homepage_close_friend_card_anim: ImageView get() = findViewByIdCached(this, com.cyvarel.live.R.id.user_homepage_close_friend_card_anim, android.widget.ImageView::class.java)

val Activity.user_homepage_close_friend_card_anim: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_anim
val Fragment.user_homepage_close_friend_card_anim: ImageView get() = (this as AndroidExtensionsBase).user_homepage_close_friend_card_anim
