/*
 * Gives an Activity or Fragment typed access to the views of the ring CP relation bullet item.
 * Each view has one private property on AndroidExtensionsBase that calls findViewByIdCached with
 * the receiver, an id from R_2.id and the expected class. Two public wrappers cast their Activity
 * or Fragment receiver to AndroidExtensionsBase and read that private property, so both host kinds
 * share one lookup path.
 */
package kotlinx.android.synthetic.main.wf_view_live_bullet_item_ring_cp_relation_build

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.include_cp_relation_avatar: View
    get() = findViewByIdCached(this, R_2.id.include_cp_relation_avatar, View::class.java)

/**
 * The cast is unchecked at compile time: an Activity that does not implement AndroidExtensionsBase
 * makes this getter throw ClassCastException on first read.
 */
val Activity.include_cp_relation_avatar: View
    get() = (this as AndroidExtensionsBase).include_cp_relation_avatar

val Fragment.include_cp_relation_avatar: View
    get() = (this as AndroidExtensionsBase).include_cp_relation_avatar

private val AndroidExtensionsBase.tv_cp_relation_message: UrlSpanTextView
    get() = findViewByIdCached(this, R_2.id.tv_cp_relation_message, UrlSpanTextView::class.java)

val Activity.tv_cp_relation_message: UrlSpanTextView
    get() = (this as AndroidExtensionsBase).tv_cp_relation_message

val Fragment.tv_cp_relation_message: UrlSpanTextView
    get() = (this as AndroidExtensionsBase).tv_cp_relation_message

private val AndroidExtensionsBase.iv_cp_relation_ring: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_cp_relation_ring, ImageView::class.java)

val Activity.iv_cp_relation_ring: ImageView
    get() = (this as AndroidExtensionsBase).iv_cp_relation_ring

val Fragment.iv_cp_relation_ring: ImageView
    get() = (this as AndroidExtensionsBase).iv_cp_relation_ring

private val AndroidExtensionsBase.iv_cp_relation_sparkle: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_cp_relation_sparkle, ImageView::class.java)

val Activity.iv_cp_relation_sparkle: ImageView
    get() = (this as AndroidExtensionsBase).iv_cp_relation_sparkle

val Fragment.iv_cp_relation_sparkle: ImageView
    get() = (this as AndroidExtensionsBase).iv_cp_relation_sparkle
