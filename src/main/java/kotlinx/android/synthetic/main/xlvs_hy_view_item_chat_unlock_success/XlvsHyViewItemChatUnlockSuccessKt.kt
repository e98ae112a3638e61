/*
 * Gives an Activity or Fragment typed access to the avatar, label container and text views of the
 * unlock-success chat item layout. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls that object's findViewByIdCached with an R_2 id and the expected class. The private
 * getters make the same call on a receiver that already has that type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_unlock_success

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Private, so it can be reached only inside this file, and it needs no cast because the receiver
 * is already an AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.anim_avatar: AvatarView
    get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read, so any host must implement
 * it.
 */
public val Activity.anim_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

/**
 * The Fragment itself is cast and passed, not its activity, so the Fragment class must implement
 * AndroidExtensionsBase as well.
 */
public val Fragment.anim_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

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
