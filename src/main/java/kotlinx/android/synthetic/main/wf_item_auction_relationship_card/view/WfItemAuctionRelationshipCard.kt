/*
 * Extension properties on View that look up each child of the auction relationship card by its
 * RoomResources id through KaceViewUtils.findViewById, passing the receiver as the view to search
 * from. The properties have no backing field, so every read makes a new lookup call. Code that
 * touches the same child many times in one pass can read it once into a local.
 */
package kotlinx.android.synthetic.main.wf_item_auction_relationship_card.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The receiver is passed as the search root, so call these on the card's own view and not on an
 * unrelated one.
 */
val View.auction_card_outer: FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_outer, FrameLayout::class.java)

val View.auction_card_inner: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_inner, ConstraintLayout::class.java)

val View.auction_card_duration_background: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_duration_background, View::class.java)

val View.auction_card_duration_icon: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_duration_icon, ImageView::class.java)

val View.auction_card_duration: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_duration, TextView::class.java)

val View.auction_card_tag: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_tag, ImageView::class.java)

/**
 * Typed as UserAvatarView, and that class is passed to the lookup, so callers get the avatar
 * widget's API without casting.
 */
val View.auction_card_left_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_left_avatar, UserAvatarView::class.java)

val View.auction_card_left_name: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_left_name, TextView::class.java)

val View.auction_card_level_icon: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_level_icon, ImageView::class.java)

val View.auction_card_title: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_title, TextView::class.java)

val View.auction_card_value: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_value, TextView::class.java)

/**
 * The right side mirrors the left avatar and name pair, under its own ids.
 */
val View.auction_card_right_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_right_avatar, UserAvatarView::class.java)

val View.auction_card_right_name: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_right_name, TextView::class.java)

val View.auction_card_more: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_more, ImageView::class.java)

/**
 * The lookup is repeated on each read here too, like every property above.
 */
val View.auction_card_top_marker: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_card_top_marker, ImageView::class.java)
