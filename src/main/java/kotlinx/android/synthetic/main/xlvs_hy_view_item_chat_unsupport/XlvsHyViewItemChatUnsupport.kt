/*
 * Gives Fragments and Activities typed access to two views. A private AndroidExtensionsBase
 * extension calls findViewByIdCached with an R_2 id and a class. Each public property casts its
 * receiver to AndroidExtensionsBase and delegates to that extension.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_unsupport

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.tv_txt: TextView
  get() = findViewByIdCached(this, R_2.id.tv_txt, TextView::class.java)

/**
 * The cast throws ClassCastException when the Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.tv_txt: TextView
  get() = (this as AndroidExtensionsBase).tv_txt

public val Activity.tv_txt: TextView
  get() = (this as AndroidExtensionsBase).tv_txt

private inline val AndroidExtensionsBase.anim_avatar: AvatarView
  get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

public val Fragment.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

public val Activity.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar
