/*
 * Exposes the child views of one layout as read-only extension properties on android.view.View, so
 * code holding the parent view can write parent.tvAuctionTitle instead of looking the view up by
 * hand. Every getter makes the same call, KaceViewUtils.findViewById, with three arguments: the
 * receiver view, an id from the room module's R_2.id, and the Class of the declared property type.
 * Kotlin extension properties have no backing field, so nothing is stored and each read repeats
 * the lookup. The properties share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_auction_result_mic_parent.view

/**
 * The type argument and the Class argument both name ImageView. Every property in this file keeps
 * those two in step, and both must be changed together if a declared type changes.
 */
val android.view.View.`ivAuctionInProgressBackground`:android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.ImageView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`ivAuctionInProgressBackground`, android.widget.ImageView::class.java)

/**
 * Declared as AuctionHostMicroPhoneView from the auction package, so callers get that type's
 * members without a cast of their own.
 */
val android.view.View.`auctionHost`:com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHostMicroPhoneView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHostMicroPhoneView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`auctionHost`, com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHostMicroPhoneView::class.java)

/**
 * Reading this twice runs the lookup twice. A caller that sets the title and also changes its
 * style can hold the TextView in a local.
 */
val android.view.View.`tvAuctionTitle`:android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.TextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`tvAuctionTitle`, android.widget.TextView::class.java)

/**
 * ivAuctionRule is typed RtlImageView from the base widget package, not android.widget.ImageView,
 * even though its name starts with iv like the ImageView property above.
 */
val android.view.View.`ivAuctionRule`:com.cyvarel.live.base.biz.widget.RtlImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.RtlImageView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`ivAuctionRule`, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

/**
 * The property name and the id name are the same only because both are written out; renaming the
 * property leaves R_2.id.liveDataTitleStatusView unchanged.
 */
val android.view.View.`liveDataTitleStatusView`:com.cyvarel.live.roomsdk.room.biz.mic.auction.LiveAuctionProgressStatusView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.roomsdk.room.biz.mic.auction.LiveAuctionProgressStatusView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`liveDataTitleStatusView`, com.cyvarel.live.roomsdk.room.biz.mic.auction.LiveAuctionProgressStatusView::class.java)

/**
 * fllAuctionGuestList and fllAuctionRank share the FilletLinearLayout type but pass different ids,
 * so each resolves to its own view.
 */
val android.view.View.`fllAuctionGuestList`:com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`fllAuctionGuestList`, com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

val android.view.View.`tvAuctionGuestListTitle`:android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.TextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`tvAuctionGuestListTitle`, android.widget.TextView::class.java)

val android.view.View.`tvDots`:com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.fillet.FilletTextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`tvDots`, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

val android.view.View.`fllAuctionRank`:com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`fllAuctionRank`, com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

val android.view.View.`tvAuctionRecipient`:android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.TextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`tvAuctionRecipient`, android.widget.TextView::class.java)

/**
 * Despite the iv prefix, the declared type is AuctionResultRelationView, and that type is what
 * findViewById is asked for.
 */
val android.view.View.`ivAuctionRelationView`:com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionResultRelationView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionResultRelationView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`ivAuctionRelationView`, com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionResultRelationView::class.java)

/**
 * The seller and buyer properties both return AuctionMicroPhoneView2 and differ only in the id
 * they pass.
 */
val android.view.View.`ivAuctionSellerMicroPhone`:com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`ivAuctionSellerMicroPhone`, com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2::class.java)

val android.view.View.`ivAuctionBuyerMicroPhone`:com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2
    get() = com.cytavel.kace.KaceViewUtils.findViewById<com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`ivAuctionBuyerMicroPhone`, com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2::class.java)

/**
 * tvAuctionSendBlessings and tvAuctionEnd are both plain TextViews, each found by its own id.
 */
val android.view.View.`tvAuctionSendBlessings`:android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.TextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`tvAuctionSendBlessings`, android.widget.TextView::class.java)

val android.view.View.`tvAuctionEnd`:android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.TextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`tvAuctionEnd`, android.widget.TextView::class.java)

/**
 * This is the only snake-case name in this file. The getter passes R_2.id.layout_mic_line_1 by
 * that exact name, so the id field must carry the same spelling for this file to compile.
 */
val android.view.View.`layout_mic_line_1`:android.widget.LinearLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById<android.widget.LinearLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`layout_mic_line_1`, android.widget.LinearLayout::class.java)
