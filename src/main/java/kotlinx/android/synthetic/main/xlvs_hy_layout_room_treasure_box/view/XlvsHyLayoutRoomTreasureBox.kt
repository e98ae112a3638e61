/*
 * Offers the same seven treasure box views as properties on any View, for code that holds an
 * inflated layout rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the RoomResources id and the expected class.
 * Nothing is stored in this file, so the call runs again on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_room_treasure_box.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress

/**
 * This property shares its name with the Activity and Fragment rootView in the sibling package, so
 * the import decides which one a call site gets.
 */
val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.rootView, ConstraintLayout::class.java)

val View.clBgBox: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.clBgBox, FilletConstraintLayout::class.java)

val View.circleProgressView: CircleProgress
    get() = KaceViewUtils.findViewById(this, RoomResources.id.circleProgressView, CircleProgress::class.java)

val View.ivTreasureBox: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivTreasureBox, ImageView::class.java)

val View.ivLottieReceiveEnable: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivLottieReceiveEnable, SafeLottieAnimationView::class.java)

val View.ivLottieTaskFinish: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivLottieTaskFinish, SafeLottieAnimationView::class.java)

val View.tvReceiveEnable: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvReceiveEnable, TextView::class.java)
