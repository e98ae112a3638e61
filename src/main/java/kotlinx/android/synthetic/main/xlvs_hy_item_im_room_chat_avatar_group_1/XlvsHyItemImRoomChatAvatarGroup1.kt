/*
 * Exposes the iv_avatar_1 ImageView of the avatar group layout to an Activity or Fragment by
 * casting the receiver to AndroidExtensionsBase and calling findViewByIdCached. A receiver without
 * that interface throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat_avatar_group_1

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase.

private val AndroidExtensionsBase.iv_avatar_1: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_avatar_1, ImageView::class.java)

val Activity.iv_avatar_1: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.iv_avatar_1, ImageView::class.java) }

val Fragment.iv_avatar_1: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.iv_avatar_1, ImageView::class.java) }
