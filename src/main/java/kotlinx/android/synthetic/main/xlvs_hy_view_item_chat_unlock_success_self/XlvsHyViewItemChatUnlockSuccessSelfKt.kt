/*
 * Gives an Activity or Fragment typed access to the views of this unlock-success item: a resend
 * icon, a progress animation, the label container, the text and the avatar. Each public getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with an R_2 id and the
 * expected class. Each private twin makes that call directly on a receiver that already has that
 * type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_unlock_success_self

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Like every getter here, it has no backing field, so each read of resend repeats the
 * findViewByIdCached call instead of returning a stored view.
 */
private val AndroidExtensionsBase.resend: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.resend, AppCompatImageView::class.java)

public val Activity.resend: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.resend, AppCompatImageView::class.java)

public val Fragment.resend: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.resend, AppCompatImageView::class.java)

/**
 * The class literal passed here is SafeLottieAnimationView. If R_2.id.progress is moved to another
 * widget type, the property type and this literal must change with it.
 */
private val AndroidExtensionsBase.progress: SafeLottieAnimationView
    get() = findViewByIdCached(this, R_2.id.progress, SafeLottieAnimationView::class.java)

public val Activity.progress: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.progress, SafeLottieAnimationView::class.java)

public val Fragment.progress: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.progress, SafeLottieAnimationView::class.java)

/**
 * ll_content, content and anim_avatar reuse the names and ids of the unlock_success package.
 * Importing both packages for the same receiver type makes these references ambiguous, so a caller
 * should import from one package or use an alias.
 */
private val AndroidExtensionsBase.ll_content: FilletLabelLinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_content, FilletLabelLinearLayout::class.java)

public val Activity.ll_content: FilletLabelLinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ll_content, FilletLabelLinearLayout::class.java)

public val Fragment.ll_content: FilletLabelLinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ll_content, FilletLabelLinearLayout::class.java)

private val AndroidExtensionsBase.content: TextView
    get() = findViewByIdCached(this, R_2.id.content, TextView::class.java)

public val Activity.content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.content, TextView::class.java)

public val Fragment.content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.content, TextView::class.java)

private val AndroidExtensionsBase.anim_avatar: AvatarView
    get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

public val Activity.anim_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

/**
 * The Fragment itself is cast, so a Fragment that does not implement AndroidExtensionsBase fails
 * with ClassCastException on the first read.
 */
public val Fragment.anim_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)
