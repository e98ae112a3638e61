/*
 * Provides the same seven views of the quick-room-recommend dialog as nullable properties on any
 * View, for code that holds the inflated dialog view rather than an Activity or Fragment. Each
 * getter passes its receiver, an R_2 id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_quick_room_recommend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomCardView

/**
 * These getters have no receiver cast that could fail, unlike the Activity and Fragment forms. A
 * view that cannot be found still comes back as null.
 */
val View.clTitle: ConstraintLayout ? get() {
    return KaceViewUtils.findViewById(this, R_2.id.clTitle, ConstraintLayout::class.java)
}

val View.tvTitle: FakeBoldTextView ? get() {
    return KaceViewUtils.findViewById(this, R_2.id.tvTitle, FakeBoldTextView::class.java)
}

val View.ivClose: ImageView ? get() {
    return KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)
}

val View.roomCardView1: HomeRoomCardView ? get() {
    return KaceViewUtils.findViewById(this, R_2.id.roomCardView1, HomeRoomCardView::class.java)
}

val View.roomCardView2: HomeRoomCardView ? get() {
    return KaceViewUtils.findViewById(this, R_2.id.roomCardView2, HomeRoomCardView::class.java)
}

val View.dialog_cancel: TextView ? get() {
    return KaceViewUtils.findViewById(this, R_2.id.dialog_cancel, TextView::class.java)
}

val View.dialog_confirm: TextView ? get() {
    return KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, TextView::class.java)
}
