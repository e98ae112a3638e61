/*
 * Exposes each view of the xlvs_hy_dialog_sign_up layout as a read-only extension property on any
 * View, so dialog code can write root.tvSignUp instead of looking up ids by hand. Every getter
 * passes its receiver, an id constant from RoomResources.id and the expected class to
 * KaceViewUtils.findViewById, and returns the result as the declared type. Nothing is stored here,
 * so each property read makes a new call, and callers that use a view often can keep it in a
 * local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_sign_up.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpItemView
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpSuperGiftsItemView

/**
 * View lookups for the xlvs_hy_dialog_sign_up layout.
 */

val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.rootView, ConstraintLayout::class.java)

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

val View.clTopTitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.clTopTitle, ConstraintLayout::class.java)

val View.tvTitleSub: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvTitleSub, TextView::class.java)

val View.layout_sheet_dialog_content: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog_content, FilletConstraintLayout::class.java)

/**
 * Days 1 to 6 are all typed SignUpItemView, and in each getter the declared type and the class
 * argument name the same class, which decides what type the lookup returns.
 */
val View.itemViewDay1: SignUpItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.itemViewDay1, SignUpItemView::class.java)

val View.itemViewDay2: SignUpItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.itemViewDay2, SignUpItemView::class.java)

val View.itemViewDay3: SignUpItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.itemViewDay3, SignUpItemView::class.java)

val View.itemViewDay4: SignUpItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.itemViewDay4, SignUpItemView::class.java)

val View.itemViewDay5: SignUpItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.itemViewDay5, SignUpItemView::class.java)

val View.itemViewDay6: SignUpItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.itemViewDay6, SignUpItemView::class.java)

/**
 * Unlike days 1 to 6, day 7 is typed SignUpSuperGiftsItemView, so if the layout changes this
 * view's class, the declared type and the class argument must change together.
 */
val View.itemViewDay7: SignUpSuperGiftsItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.itemViewDay7, SignUpSuperGiftsItemView::class.java)

val View.tvNotifyNextDay: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvNotifyNextDay, TextView::class.java)

val View.ivNotifyNextDaySwitcher: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivNotifyNextDaySwitcher, ImageView::class.java)

val View.tvSignUp: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvSignUp, TextView::class.java)

val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_close, ImageView::class.java)
