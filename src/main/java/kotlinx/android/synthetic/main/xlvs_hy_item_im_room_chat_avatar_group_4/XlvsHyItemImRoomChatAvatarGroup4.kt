/*
 * Gives Activity and Fragment properties for four avatar ImageViews, iv_avatar_1 through
 * iv_avatar_4. They are declared in the order 2, 4, 3, 1, which has no effect because each
 * property stands alone. Every public getter casts its receiver to AndroidExtensionsBase so that
 * the call binds to the private same-named extension. That extension passes the base itself, the
 * R_2 id and the ImageView class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_im_room_chat_avatar_group_4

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
        return (this as AndroidExtensionsBase).iv_avatar_2
    }

public val Fragment.iv_avatar_2: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_avatar_2
    }

private val AndroidExtensionsBase.iv_avatar_4: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.iv_avatar_4, ImageView::class.java)
    }

/**
 * Requires the Activity to implement AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException before any lookup runs.
 */
public val Activity.iv_avatar_4: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_avatar_4
    }

public val Fragment.iv_avatar_4: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_avatar_4
    }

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
        return (this as AndroidExtensionsBase).iv_avatar_3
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
