/*
 * Maps each child view id of one room-card layout to a typed extension property on
 * android.view.View, so code holding the card's root view can read a child as, for example,
 * itemView.tvTitle. Every getter passes its receiver, an id from R_2 and the expected class to
 * KaceViewUtils.findViewById, and returns that result. The getters store nothing themselves, so
 * each read calls the lookup again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_room_card_play_together.view

/**
 * View resolvers for the xlvs_hy_item_home_room_card_play_together layout, usable on any View.
 */
val android.view.View.iv_cover: com.cyvarel.live.base.biz.widget.AvatarView
get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.AvatarView>(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_cover, com.cyvarel.live.base.biz.widget.AvatarView::class.java)
val android.view.View.ivGender: android.widget.ImageView
get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivGender, android.widget.ImageView::class.java)
/**
 * Each getter passes the view type twice, once as the type argument and once as the Class object,
 * so both must be kept the same when a property's type is changed.
 */
val android.view.View.iv_lottie: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.SafeLottieAnimationView>(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_lottie, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java)
val android.view.View.ivBgIcon: android.widget.ImageView
get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivBgIcon, android.widget.ImageView::class.java)
/**
 * tvTitle is declared as FakeBoldTextView rather than a plain TextView, so callers get that
 * subclass's API without casting.
 */
val android.view.View.tvTitle: com.cyvarel.live.base.biz.widget.FakeBoldTextView
get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.FakeBoldTextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tvTitle, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
val android.view.View.ivRoomTypeIcon: android.widget.ImageView
get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.room.R_2.id.ivRoomTypeIcon, android.widget.ImageView::class.java)
val android.view.View.tv_room_tag: android.widget.TextView
get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_room_tag, android.widget.TextView::class.java)
val android.view.View.tv_room_status: android.widget.TextView
get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_room_status, android.widget.TextView::class.java)
/**
 * No properties for avatarNightMask or roomTagNightMask are declared here; only the _sdk file
 * provides those.
 */
val android.view.View.tv_member_count: android.widget.TextView
get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_member_count, android.widget.TextView::class.java)
