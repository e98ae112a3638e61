/*
 * Finds the same avatar id as the Activity and Fragment accessors, but under any View, with a
 * fresh lookup each read.
 */
package kotlinx.android.synthetic.main.layout_likes_summery_user_avatar.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView

public val View.user_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, 2131367576, UserAvatarView::class.java)
