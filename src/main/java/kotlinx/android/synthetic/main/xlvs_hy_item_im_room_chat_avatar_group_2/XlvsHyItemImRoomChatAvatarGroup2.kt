/*
 * Exposes the avatar ImageViews iv_avatar_1 and iv_avatar_2 as properties of Activity and
 * Fragment. Each public getter delegates to a private AndroidExtensionsBase property, which calls
 * findViewByIdCached with the matching R_2 id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat_avatar_group_2

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

private val AndroidExtensionsBase.iv_avatar_2: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.iv_avatar_2, ImageView::class.java)
    }

public val Activity.iv_avatar_2: ImageView
    get() {
        // The cast makes this call bind to the private AndroidExtensionsBase extension; an
        // Activity that does not implement that type throws ClassCastException here.
        return (this as AndroidExtensionsBase).iv_avatar_2
    }

public val Fragment.iv_avatar_2: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_avatar_2
    }

private val AndroidExtensionsBase.iv_avatar_1: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.iv_avatar_1, ImageView::class.java)
    }

public val Activity.iv_avatar_1: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_avatar_1
    }

public val Fragment.iv_avatar_1: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_avatar_1
    }
