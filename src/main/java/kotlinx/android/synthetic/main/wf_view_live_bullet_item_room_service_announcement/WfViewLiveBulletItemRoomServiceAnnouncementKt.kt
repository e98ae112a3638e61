/*
 * Lets an Activity or Fragment reach the views of the room service announcement bullet item by id.
 * For each view, a private AndroidExtensionsBase property calls findViewByIdCached with the
 * receiver, an id from R_2.id and the expected class. Public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase before delegating to it. The getters hold no state of
 * their own and need no call order.
 */
package kotlinx.android.synthetic.main.wf_view_live_bullet_item_room_service_announcement

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private so callers go through the Activity or Fragment getters; only those two receiver types
 * are exposed in this file.
 */
private val AndroidExtensionsBase.tv_service_announcement_content: TextView
    get() = findViewByIdCached(this, R_2.id.tv_service_announcement_content, TextView::class.java)

val Activity.tv_service_announcement_content: TextView
    get() = (this as AndroidExtensionsBase).tv_service_announcement_content

/**
 * A Fragment receiver must itself implement AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException before any lookup happens.
 */
val Fragment.tv_service_announcement_content: TextView
    get() = (this as AndroidExtensionsBase).tv_service_announcement_content

private val AndroidExtensionsBase.ll_service_announcement_action: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_service_announcement_action, LinearLayout::class.java)

val Activity.ll_service_announcement_action: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_service_announcement_action

val Fragment.ll_service_announcement_action: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_service_announcement_action

private val AndroidExtensionsBase.tv_service_announcement_action: TextView
    get() = findViewByIdCached(this, R_2.id.tv_service_announcement_action, TextView::class.java)

val Activity.tv_service_announcement_action: TextView
    get() = (this as AndroidExtensionsBase).tv_service_announcement_action

val Fragment.tv_service_announcement_action: TextView
    get() = (this as AndroidExtensionsBase).tv_service_announcement_action

private val AndroidExtensionsBase.iv_service_announcement_action_arrow: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_service_announcement_action_arrow, ImageView::class.java)

val Activity.iv_service_announcement_action_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_service_announcement_action_arrow

val Fragment.iv_service_announcement_action_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_service_announcement_action_arrow
