/*
 * Exposes an AvatarView and a WebImageView as properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads through a private getter, which
 * calls findViewByIdCached with an R_2.id field from the chat module.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_item_avatar

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.chat.R_2

private val AndroidExtensionsBase.anim_avatar: AvatarView
  get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

public val Fragment.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

private val AndroidExtensionsBase.wiv_avatar_ext: WebImageView
  get() = findViewByIdCached(this, R_2.id.wiv_avatar_ext, WebImageView::class.java)

public val Activity.wiv_avatar_ext: WebImageView
  get() = (this as AndroidExtensionsBase).wiv_avatar_ext

public val Fragment.wiv_avatar_ext: WebImageView
  get() = (this as AndroidExtensionsBase).wiv_avatar_ext
