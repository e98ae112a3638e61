/*
 * Extension properties on View that each resolve one child of the close friend card layout by
 * passing the receiver, a fixed numeric id and the expected widget class to
 * KaceViewUtils.findViewById. The getters have no backing field, so every read repeats the lookup
 * on whatever View it is called on. Callers that read a property many times can keep the result in
 * a local instead.
 */
package kotlinx.android.synthetic.main.wf_view_user_homepage_close_friend_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView

val View.user_homepage_close_friend_card_background: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367590, ImageView::class.java)

val View.user_homepage_close_friend_card_title_background: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367597, ImageView::class.java)

val View.user_homepage_close_friend_card_title: TextView
    get() = KaceViewUtils.findViewById(this, 2131367596, TextView::class.java)

val View.user_homepage_close_friend_card_icon: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367594, ImageView::class.java)

val View.user_homepage_close_friend_card_empty_icon: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367591, ImageView::class.java)

/**
 * The avatar is the only child here typed as the app's UserAvatarView rather than a platform
 * widget, and that class is what gets passed with its id.
 */
val View.user_homepage_close_friend_card_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, 2131367589, UserAvatarView::class.java)

val View.user_homepage_close_friend_card_name: TextView
    get() = KaceViewUtils.findViewById(this, 2131367595, TextView::class.java)

val View.user_homepage_close_friend_card_empty_name: TextView
    get() = KaceViewUtils.findViewById(this, 2131367592, TextView::class.java)

val View.user_homepage_close_friend_card_frame: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367593, ImageView::class.java)

val View.user_homepage_close_friend_card_anim: ImageView
    get() = KaceViewUtils.findViewById(this, 2131367588, ImageView::class.java)
