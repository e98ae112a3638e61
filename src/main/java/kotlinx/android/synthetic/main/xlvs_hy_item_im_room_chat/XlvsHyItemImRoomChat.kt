/*
 * Extension properties that give an Activity or Fragment direct access to the views of the room
 * chat item layout. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, an R_2 ID and the expected class, so the host's own
 * implementation decides how views are found. The cast is not checked at compile time: a receiver
 * that does not implement AndroidExtensionsBase throws ClassCastException on first access. The
 * .view package offers the same names with a View receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.RoomChatAvatarGroupView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase.

private val AndroidExtensionsBase.view_live_bg: View
    get() = findViewByIdCached(this, R_2.id.view_live_bg, View::class.java)

/**
 * The let passes the cast receiver both as the object called and as the first argument of
 * findViewByIdCached.
 */
val Activity.view_live_bg: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.view_live_bg, View::class.java) }

/**
 * A Fragment goes through the same cast, so the Fragment class must implement
 * AndroidExtensionsBase as well.
 */
val Fragment.view_live_bg: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.view_live_bg, View::class.java) }

private val AndroidExtensionsBase.room_chat_group_view: RoomChatAvatarGroupView
    get() = findViewByIdCached(this, R_2.id.room_chat_group_view, RoomChatAvatarGroupView::class.java)

/**
 * The requested class must match the view's real type, since the result is returned as
 * RoomChatAvatarGroupView.
 */
val Activity.room_chat_group_view: RoomChatAvatarGroupView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.room_chat_group_view, RoomChatAvatarGroupView::class.java) }

val Fragment.room_chat_group_view: RoomChatAvatarGroupView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.room_chat_group_view, RoomChatAvatarGroupView::class.java) }

private val AndroidExtensionsBase.lottie_anim_live: SafeLottieAnimationView
    get() = findViewByIdCached(this, R_2.id.lottie_anim_live, SafeLottieAnimationView::class.java)

val Activity.lottie_anim_live: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.lottie_anim_live, SafeLottieAnimationView::class.java) }

val Fragment.lottie_anim_live: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.lottie_anim_live, SafeLottieAnimationView::class.java) }

private val AndroidExtensionsBase.tv_room_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_room_name, TextView::class.java)

val Activity.tv_room_name: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tv_room_name, TextView::class.java) }

val Fragment.tv_room_name: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tv_room_name, TextView::class.java) }
