/*
 * Gives Activity and Fragment properties for three avatar ImageViews, iv_avatar_1 through
 * iv_avatar_3, in the same pattern as the two-avatar group. Each id has a private
 * AndroidExtensionsBase getter that calls findViewByIdCached. Public Activity and Fragment getters
 * cast to that base and reuse it, so each id's lookup is written once.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat_avatar_group_3

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

private val AndroidExtensionsBase.iv_avatar_3: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.iv_avatar_3, ImageView::class.java)
    }

public val Activity.iv_avatar_3: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_avatar_3
    }

public val Fragment.iv_avatar_3: ImageView
    get() {
        // Fragments carry the same precondition as activities: the cast throws ClassCastException
        // unless the Fragment subclass implements AndroidExtensionsBase.
        return (this as AndroidExtensionsBase).iv_avatar_3
    }

private val AndroidExtensionsBase.iv_avatar_2: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.iv_avatar_2, ImageView::class.java)
    }

public val Activity.iv_avatar_2: ImageView
    get() {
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
