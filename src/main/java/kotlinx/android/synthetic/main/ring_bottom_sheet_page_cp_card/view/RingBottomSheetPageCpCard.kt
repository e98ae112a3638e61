/*
 * Extension properties on android.view.View for the same card layout's views, for code that holds
 * the card's view rather than its Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an id from R_2.id and the expected class. No
 * AndroidExtensionsBase cast is involved, so any View can be the receiver.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet_page_cp_card.view

val android.view.View.`cardCp`: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.cardCp, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.view.View.`ivCpBg`: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivCpBg, android.widget.ImageView::class.java)

/**
 * Unlike the Activity and Fragment forms, this uses KaceViewUtils.findViewById rather than
 * findViewByIdCached, and passes the receiver view directly.
 */
val android.view.View.`avatarLeft`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.avatarLeft, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

val android.view.View.`avatarRight`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.avatarRight, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

val android.view.View.`ringAnimView`: com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ringAnimView, com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView::class.java)

val android.view.View.`ivLinkLeft`: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivLinkLeft, android.widget.ImageView::class.java)

val android.view.View.`ivLinkRight`: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivLinkRight, android.widget.ImageView::class.java)

val android.view.View.`tvNickLeft`: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.tvNickLeft, android.widget.TextView::class.java)

/**
 * Like the other properties here, this one has no backing field, so each read runs the lookup
 * again on the receiver.
 */
val android.view.View.`tvNickRight`: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.tvNickRight, android.widget.TextView::class.java)
