/*
 * Extension properties on android.view.View that find the child views of one layout by id. Each
 * getter passes the receiver view, an id from R_2.id and the expected class to
 * KaceViewUtils.findViewById, and returns the result typed as that class.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet_indicator_desc.view

val android.view.View.`layoutBottomTitle`: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.layoutBottomTitle, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.view.View.`ivTitleStarLeft`: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivTitleStarLeft, android.widget.ImageView::class.java)

val android.view.View.`tvPageBottomTitle`: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.tvPageBottomTitle, android.widget.TextView::class.java)

val android.view.View.`ivTitleStarRight`: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivTitleStarRight, android.widget.ImageView::class.java)

val android.view.View.`ivPageBottomCoin`: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivPageBottomCoin, android.widget.ImageView::class.java)

/**
 * This property has no backing field, so each read of tvPageBottomPrice runs the lookup again.
 * Callers that read it often can keep the result in a local variable.
 */
val android.view.View.`tvPageBottomPrice`: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.tvPageBottomPrice, android.widget.TextView::class.java)
