/*
 * Gives typed access to the child views of the relationship close-friend card as extension
 * properties on View. Each getter passes its receiver, an id from R_2 and the expected view class
 * to KaceViewUtils.findViewById and returns that result. The receiver must therefore be a view
 * whose hierarchy holds these ids. No state is kept here, and every read of a property calls the
 * lookup again.
 */
package kotlinx.android.synthetic.main.wf_view_relationship_close_friend_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The declared type is non-null, so callers get no null case to handle. The class argument must
 * agree with the widget the layout declares for this id.
 */
val View.close_friend_card_background: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_background, android.widget.ImageView::class.java)
val View.close_friend_card_title_background: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_title_background, android.widget.ImageView::class.java)
val View.close_friend_card_title: TextView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_title, android.widget.TextView::class.java)
val View.close_friend_card_icon: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_icon, android.widget.ImageView::class.java)
val View.close_friend_card_empty_icon: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_empty_icon, android.widget.ImageView::class.java)
/**
 * Ids here come from R_2, while the homepage card accessors use com.cyvarel.live.R.
 */
val View.close_friend_card_avatar: UserAvatarView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_avatar, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)
val View.close_friend_card_name: TextView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_name, android.widget.TextView::class.java)
val View.close_friend_card_empty_name: TextView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_empty_name, android.widget.TextView::class.java)
val View.close_friend_card_frame: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_frame, android.widget.ImageView::class.java)
/**
 * The names match the homepage card accessors minus the user_homepage_ prefix, so a view added to
 * one card is usually mirrored in the other.
 */
val View.close_friend_card_anim: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.close_friend_card_anim, android.widget.ImageView::class.java)
