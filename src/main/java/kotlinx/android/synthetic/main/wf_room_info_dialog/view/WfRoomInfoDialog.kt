/*
 * Gives typed access to the views of one layout through extension properties on View, each
 * resolving an R_2.id constant with KaceViewUtils.findViewById and a class that matches the
 * property's declared type. The properties share no state and need no call order, but none has a
 * backing field, so every read repeats the search from the receiver. A bind pass that reads many
 * of them does one lookup per read. Changing a view's type in the layout means editing both the
 * class argument and the declared type, or the two disagree.
 */
package kotlinx.android.synthetic.main.wf_room_info_dialog.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.family.FamilyRoomInfoCardView
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * Typed as FrameLayout, so callers can use its layout params and child handling without a cast.
 */
val View.flRoomInfoRootView: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flRoomInfoRootView, FrameLayout::class.java)

/**
 * The snake_case name is kept as it stands. The property is typed as plain View.
 */
val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * Typed as the custom FilletConstraintLayout, so any member it adds beyond ConstraintLayout is
 * reachable without a cast.
 */
val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.ivRoomCover: FilletImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomCover, FilletImageView::class.java)

val View.clBasicInfoArea: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clBasicInfoArea, ConstraintLayout::class.java)

val View.tvRoomName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomName, TextView::class.java)

val View.tvTemplateName: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTemplateName, FilletTextView::class.java)

val View.tvRoomId: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomId, FilletTextView::class.java)

val View.ivRoomEdit: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomEdit, ImageView::class.java)

val View.ivMoreInfo: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivMoreInfo, ImageView::class.java)

val View.viewGap1: View
    get() = KaceViewUtils.findViewById(this, R_2.id.viewGap1, View::class.java)

/**
 * Resolved as FamilyRoomInfoCardView, a custom view from the base biz family package, so its own
 * methods can be called directly.
 */
val View.family_info_view: FamilyRoomInfoCardView
    get() = KaceViewUtils.findViewById(this, R_2.id.family_info_view, FamilyRoomInfoCardView::class.java)

val View.viewGap2: View
    get() = KaceViewUtils.findViewById(this, R_2.id.viewGap2, View::class.java)

val View.clSettledInInfo: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clSettledInInfo, ConstraintLayout::class.java)

val View.tvSettledInMemberTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSettledInMemberTitle, TextView::class.java)

val View.iv_right: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_right, ImageView::class.java)

/**
 * Typed as SafeRecyclerView rather than RecyclerView. Callers that set an adapter or layout
 * manager work against that subclass.
 */
val View.rvSettleInMember: SafeRecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rvSettleInMember, SafeRecyclerView::class.java)

val View.clRoomAnnouncement: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clRoomAnnouncement, ConstraintLayout::class.java)

val View.tvRoomAnnouncement: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomAnnouncement, TextView::class.java)

/**
 * Resolved as RtlEditText from the base biz widget package rather than a plain EditText.
 */
val View.etAnnouncementDesc: RtlEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.etAnnouncementDesc, RtlEditText::class.java)

val View.clActionArea: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clActionArea, ConstraintLayout::class.java)

/**
 * Typed as plain View. Its name and type give it no behavior of its own here.
 */
val View.viewCenter: View
    get() = KaceViewUtils.findViewById(this, R_2.id.viewCenter, View::class.java)

val View.tvFollowRoom: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvFollowRoom, TextView::class.java)

val View.tvSettleInRoom: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSettleInRoom, TextView::class.java)

/**
 * The last of the TextView lookups in this layout, resolved the same way as tvFollowRoom and
 * tvSettleInRoom.
 */
val View.tvFlexibleAction: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvFlexibleAction, TextView::class.java)
