/*
 * Exposes the common user list item's avatar, name, gender, user id and chat button as properties
 * on an Activity or androidx Fragment. Each child has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, a room module R_2 id and
 * the widget class. Two public getters then cast the Activity or Fragment to AndroidExtensionsBase
 * and delegate to that getter. Because the base getter is private, only the Activity and Fragment
 * forms can be used outside this file.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_common_user_list

import android.app.Activity
import android.widget.TextView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.userAvatarView: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.userAvatarView, UserAvatarView::class.java)
/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such hosts can read these properties; the Fragment getters below follow the same rule.
 */
val Activity.userAvatarView: UserAvatarView
    get() = (this as AndroidExtensionsBase).userAvatarView
val androidx.fragment.app.Fragment.userAvatarView: UserAvatarView
    get() = (this as AndroidExtensionsBase).userAvatarView

private inline val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, R_2.id.tvName, TextView::class.java)
val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName
val androidx.fragment.app.Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

private inline val AndroidExtensionsBase.userGenderView: UserGenderView
    get() = findViewByIdCached(this, R_2.id.userGenderView, UserGenderView::class.java)
val Activity.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView
val androidx.fragment.app.Fragment.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView

private inline val AndroidExtensionsBase.tvUserId: TextView
    get() = findViewByIdCached(this, R_2.id.tvUserId, TextView::class.java)
val Activity.tvUserId: TextView
    get() = (this as AndroidExtensionsBase).tvUserId
val androidx.fragment.app.Fragment.tvUserId: TextView
    get() = (this as AndroidExtensionsBase).tvUserId

private inline val AndroidExtensionsBase.tvGoChat: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tvGoChat, FilletTextView::class.java)
val Activity.tvGoChat: FilletTextView
    get() = (this as AndroidExtensionsBase).tvGoChat
val androidx.fragment.app.Fragment.tvGoChat: FilletTextView
    get() = (this as AndroidExtensionsBase).tvGoChat
