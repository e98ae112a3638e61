/*
 * Exposes a UserAvatarView on Activity and Fragment receivers through one private
 * AndroidExtensionsBase extension, which calls findViewByIdCached with a fixed id.
 */
package kotlinx.android.synthetic.main.layout_likes_summery_user_avatar

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase
private inline val AndroidExtensionsBase.user_avatar: UserAvatarView
    get() = findViewByIdCached(this, 2131367576, UserAvatarView::class.java)

/**
 * After the cast the static type is AndroidExtensionsBase, so this resolves to the private
 * property rather than calling itself.
 */
public val Activity.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar

public val Fragment.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar
