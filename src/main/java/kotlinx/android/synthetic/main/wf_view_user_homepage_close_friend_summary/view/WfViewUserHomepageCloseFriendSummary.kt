/*
 * View-receiver counterparts of the summary properties, resolving the background and the three
 * card slots through KaceViewUtils.findViewById with the same numeric ids as the Activity and
 * Fragment getters. They work on any view holding these children, without needing an
 * AndroidExtensionsBase owner.
 */
package kotlinx.android.synthetic.main.wf_view_user_homepage_close_friend_summary.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.me.UserHomepageCloseFriendCardView

val View.user_homepage_close_friend_background: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367587, ImageView::class.java)

val View.user_homepage_close_friend_first: UserHomepageCloseFriendCardView
    get() = KaceViewUtils.findViewById(this, 2131367598, UserHomepageCloseFriendCardView::class.java)

val View.user_homepage_close_friend_second: UserHomepageCloseFriendCardView
    get() = KaceViewUtils.findViewById(this, 2131367599, UserHomepageCloseFriendCardView::class.java)

val View.user_homepage_close_friend_third: UserHomepageCloseFriendCardView
    get() = KaceViewUtils.findViewById(this, 2131367600, UserHomepageCloseFriendCardView::class.java)
