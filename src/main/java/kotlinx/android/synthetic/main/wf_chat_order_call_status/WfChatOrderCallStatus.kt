/*
 * Typed accessors for four order-call-status views on Activity and Fragment receivers: an
 * AvatarView, a ConstraintLayout, an AppCompatImageView and a TextView. Each view follows the same
 * pattern. A private inline property on AndroidExtensionsBase calls findViewByIdCached with the
 * R_2 id and the expected class. Then an Activity getter and a Fragment getter cast their receiver
 * to AndroidExtensionsBase and read that property. The self variant in its own package declares
 * the same four names, so only one of the two may be imported unqualified in a single file.
 */
package kotlinx.android.synthetic.main.wf_chat_order_call_status

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Private and inline, so the body is copied into the two public getters below and is not callable
 * from elsewhere.
 */
private inline val AndroidExtensionsBase.anim_avatar: AvatarView
    get() {
        return findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)
    }

/**
 * The hard cast makes this getter usable only on Activities that implement AndroidExtensionsBase.
 * Any other Activity fails with ClassCastException.
 */
val Activity.anim_avatar: AvatarView
    get() {
        return (this as AndroidExtensionsBase).anim_avatar
    }

/**
 * Same cast rule as the Activity getter, applied to Fragments.
 */
val Fragment.anim_avatar: AvatarView
    get() {
        return (this as AndroidExtensionsBase).anim_avatar
    }

private inline val AndroidExtensionsBase.ll_content: ConstraintLayout
    get() {
        return findViewByIdCached(this, R_2.id.ll_content, ConstraintLayout::class.java)
    }

val Activity.ll_content: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).ll_content
    }

val Fragment.ll_content: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).ll_content
    }

/**
 * The class argument must match the declared AppCompatImageView type, because the result is
 * returned without any further check.
 */
private inline val AndroidExtensionsBase.wiv_image: AppCompatImageView
    get() {
        return findViewByIdCached(this, R_2.id.wiv_image, AppCompatImageView::class.java)
    }

val Activity.wiv_image: AppCompatImageView
    get() {
        return (this as AndroidExtensionsBase).wiv_image
    }

val Fragment.wiv_image: AppCompatImageView
    get() {
        return (this as AndroidExtensionsBase).wiv_image
    }

private inline val AndroidExtensionsBase.tv_text: TextView
    get() {
        return findViewByIdCached(this, R_2.id.tv_text, TextView::class.java)
    }

val Activity.tv_text: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_text
    }

val Fragment.tv_text: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_text
    }
