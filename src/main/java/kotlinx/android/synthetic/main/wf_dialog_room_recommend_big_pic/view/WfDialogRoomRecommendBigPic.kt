/*
 * Extension properties that let code holding any View reach each child of the room recommendation
 * dialog layout by its R_2 id, already typed as the widget it is. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected class, and this file keeps
 * no reference, so every read runs the lookup again. Callers should read a property once into a
 * local when they touch the same view several times. The receiver must be the dialog root or
 * another view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.wf_dialog_room_recommend_big_pic.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument must match the widget type in the layout, because the property's declared
 * type is the only cast a caller sees; changing a widget in the layout means changing both the
 * type and the class literal here.
 */
val View.rtContent: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)
val View.dim_view: View get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
val View.layout_sheet_dialog: FilletConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
val View.ivDialogBg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivDialogBg, ImageView::class.java)
val View.tvRoomRecommendTitle: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomRecommendTitle, TextView::class.java)
val View.ivRoomRecommendClose: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomRecommendClose, ImageView::class.java)
val View.ivRoomRecommendPlayBtn: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomRecommendPlayBtn, ImageView::class.java)
val View.tvRoomRecommendPlayBtnText: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomRecommendPlayBtnText, TextView::class.java)
/**
 * The three ShapeableImageView properties from here on are separate ids, so shape or image changes
 * must go to each one; the background and info images are not reached through the big picture
 * view.
 */
val View.ivRoomRecommendBigPicBg: ShapeableImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomRecommendBigPicBg, ShapeableImageView::class.java)
val View.ivRoomRecommendBigPic: ShapeableImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomRecommendBigPic, ShapeableImageView::class.java)
val View.ivRoomRecommendInfoBg: ShapeableImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomRecommendInfoBg, ShapeableImageView::class.java)
/**
 * The avatar card and the avatar inside it have their own ids, so the card's corners and elevation
 * are set on this view and the image on userAvatarView.
 */
val View.userAvatarCardView: CardView get() = KaceViewUtils.findViewById(this, R_2.id.userAvatarCardView, CardView::class.java)
val View.userAvatarView: LiveAvatarView get() = KaceViewUtils.findViewById(this, R_2.id.userAvatarView, LiveAvatarView::class.java)
val View.clInfoArea: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.clInfoArea, ConstraintLayout::class.java)
val View.tvRoomRecommendDesc: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomRecommendDesc, TextView::class.java)
val View.tvRoomRecommendName: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomRecommendName, TextView::class.java)
/**
 * Typed as UserGenderView rather than a plain layout, so callers get that widget's own methods
 * without casting.
 */
val View.genderLayout: UserGenderView get() = KaceViewUtils.findViewById(this, R_2.id.genderLayout, UserGenderView::class.java)
val View.ivRightIcon: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRightIcon, ImageView::class.java)
