/*
 * Gives code that holds an inflated view named access to the children of one popup layout, through
 * extension properties on View. Each property is a getter with no backing field, so every read
 * calls KaceViewUtils.findViewById with the receiver, an id from R_2 and the expected class. The
 * result is declared non-null in every case. The receiver should be a view whose subtree holds
 * these ids, such as the popup's root. No state is kept here, so the properties can be read in any
 * order.
 */
package kotlinx.android.synthetic.main.wf_dialog_enter_room_popup_style6.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class literal matches each property's declared type. If a view's type changes in the layout,
 * the declared type and the class argument here must change together.
 */
val View.rtContent: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)
/**
 * Typed as plain View, so only View members are reachable through it. Another dim_view, with
 * Activity and Fragment receivers, is declared in a different package, and the import decides
 * which one a caller gets.
 */
val View.dim_view: View get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
val View.layoutSheetDialog: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.layoutSheetDialog, ConstraintLayout::class.java)
val View.ivDialogBg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivDialogBg, ImageView::class.java)
val View.ivClose: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)
/**
 * Typed as Guideline, so callers can move it through that class's own setters instead of generic
 * layout params.
 */
val View.coverTopGuide: Guideline get() = KaceViewUtils.findViewById(this, R_2.id.coverTopGuide, Guideline::class.java)
val View.ivRoomCover: ShapeableImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomCover, ShapeableImageView::class.java)
val View.roomTagContainer: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.roomTagContainer, ConstraintLayout::class.java)
val View.ivRoomTagBg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomTagBg, ImageView::class.java)
val View.tvRoomTag: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomTag, TextView::class.java)
val View.avatarGroup: LinearLayout get() = KaceViewUtils.findViewById(this, R_2.id.avatarGroup, LinearLayout::class.java)
/**
 * The four avatar properties differ only in id. Each read does its own lookup, so touching all
 * four slots costs four lookups every time.
 */
val View.avatar1: UserAvatarView get() = KaceViewUtils.findViewById(this, R_2.id.avatar1, UserAvatarView::class.java)
val View.avatar2: UserAvatarView get() = KaceViewUtils.findViewById(this, R_2.id.avatar2, UserAvatarView::class.java)
val View.avatar3: UserAvatarView get() = KaceViewUtils.findViewById(this, R_2.id.avatar3, UserAvatarView::class.java)
val View.avatar4: UserAvatarView get() = KaceViewUtils.findViewById(this, R_2.id.avatar4, UserAvatarView::class.java)
val View.tvRoomTitle: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomTitle, TextView::class.java)
val View.bubbleContainer: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.bubbleContainer, ConstraintLayout::class.java)
val View.ivBubbleBg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivBubbleBg, ImageView::class.java)
val View.tvInviteText: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvInviteText, TextView::class.java)
/**
 * Reading the same property twice repeats the lookup. Code that uses this container or its
 * children often can keep the result in a local.
 */
val View.flActionContainer: FrameLayout get() = KaceViewUtils.findViewById(this, R_2.id.flActionContainer, FrameLayout::class.java)
val View.ivActionBg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivActionBg, ImageView::class.java)
val View.tvAction: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvAction, TextView::class.java)
