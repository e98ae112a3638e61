/*
 * Exposes the views of one room-recommend dialog layout as typed properties on Activity and
 * Fragment, where the other file works on View. Every id gets three properties: a private one on
 * AndroidExtensionsBase, plus public Activity and Fragment ones. The public ones cast their
 * receiver to AndroidExtensionsBase and call its findViewByIdCached with the receiver, the R_2 id
 * and the expected class. The receiver must therefore implement AndroidExtensionsBase, or the as
 * cast throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.wf_dialog_room_recommend_big_pic

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This one is private, so only code in this file can read it. The receiver is already an
 * AndroidExtensionsBase, so no cast is needed and this is passed straight through as the first
 * argument.
 */
private val AndroidExtensionsBase.rtContent: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * Unlike the View extensions in the upgrade-success package, this is not inline, so the getter is
 * an ordinary call. The cast receiver and the first argument are the same Activity object.
 */
public val Activity.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * The receiver is the androidx Fragment imported above, not the platform android.app.Fragment, so
 * framework fragments do not get this property.
 */
public val Fragment.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * It shares its name with the View extension dim_view in the upgrade-success view package. Which
 * one resolves depends on the receiver's static type and the imports at the call site.
 */
private val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * For a Fragment, the cast needs the Fragment object itself to implement AndroidExtensionsBase; a
 * hosting Activity that implements it does not satisfy the cast.
 */
public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * It is typed FilletConstraintLayout here but FrameLayout in the upgrade-success package, so code
 * moved between the two dialogs must switch the expected type as well as the import.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.ivDialogBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivDialogBg, ImageView::class.java)

/**
 * The class argument and the declared property type match in every trio. Changing one without the
 * others would give Activity and Fragment callers different view types for the same id.
 */
public val Activity.ivDialogBg: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivDialogBg, ImageView::class.java)

public val Fragment.ivDialogBg: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivDialogBg, ImageView::class.java)

private val AndroidExtensionsBase.tvRoomRecommendTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tvRoomRecommendTitle, TextView::class.java)

public val Activity.tvRoomRecommendTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvRoomRecommendTitle, TextView::class.java)

/**
 * Each public getter repeats the private getter's call instead of delegating to it, so an id or
 * type change must be made in all three places.
 */
public val Fragment.tvRoomRecommendTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvRoomRecommendTitle, TextView::class.java)

private val AndroidExtensionsBase.ivRoomRecommendClose: ImageView
  get() = findViewByIdCached(this, R_2.id.ivRoomRecommendClose, ImageView::class.java)

public val Activity.ivRoomRecommendClose: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendClose, ImageView::class.java)

public val Fragment.ivRoomRecommendClose: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendClose, ImageView::class.java)

private val AndroidExtensionsBase.ivRoomRecommendPlayBtn: ImageView
  get() = findViewByIdCached(this, R_2.id.ivRoomRecommendPlayBtn, ImageView::class.java)

public val Activity.ivRoomRecommendPlayBtn: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendPlayBtn, ImageView::class.java)

public val Fragment.ivRoomRecommendPlayBtn: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendPlayBtn, ImageView::class.java)

private val AndroidExtensionsBase.tvRoomRecommendPlayBtnText: TextView
  get() = findViewByIdCached(this, R_2.id.tvRoomRecommendPlayBtnText, TextView::class.java)

public val Activity.tvRoomRecommendPlayBtnText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvRoomRecommendPlayBtnText, TextView::class.java)

public val Fragment.tvRoomRecommendPlayBtnText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvRoomRecommendPlayBtnText, TextView::class.java)

/**
 * ShapeableImageView comes from Material, so callers can apply a shape appearance, such as rounded
 * corners, through this property without casting down from ImageView.
 */
private val AndroidExtensionsBase.ivRoomRecommendBigPicBg: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivRoomRecommendBigPicBg, ShapeableImageView::class.java)

public val Activity.ivRoomRecommendBigPicBg: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendBigPicBg, ShapeableImageView::class.java)

public val Fragment.ivRoomRecommendBigPicBg: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendBigPicBg, ShapeableImageView::class.java)

private val AndroidExtensionsBase.ivRoomRecommendBigPic: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivRoomRecommendBigPic, ShapeableImageView::class.java)

public val Activity.ivRoomRecommendBigPic: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendBigPic, ShapeableImageView::class.java)

public val Fragment.ivRoomRecommendBigPic: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendBigPic, ShapeableImageView::class.java)

private val AndroidExtensionsBase.ivRoomRecommendInfoBg: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivRoomRecommendInfoBg, ShapeableImageView::class.java)

public val Activity.ivRoomRecommendInfoBg: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendInfoBg, ShapeableImageView::class.java)

/**
 * The Fragment getters take the same R_2 id as the Activity ones, so one layout id serves
 * whichever host the lookup runs against.
 */
public val Fragment.ivRoomRecommendInfoBg: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRoomRecommendInfoBg, ShapeableImageView::class.java)

private val AndroidExtensionsBase.userAvatarCardView: CardView
  get() = findViewByIdCached(this, R_2.id.userAvatarCardView, CardView::class.java)

public val Activity.userAvatarCardView: CardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.userAvatarCardView, CardView::class.java)

public val Fragment.userAvatarCardView: CardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.userAvatarCardView, CardView::class.java)

/**
 * LiveAvatarView and UserGenderView are project widgets. These properties only locate them and
 * leave all configuration to the caller.
 */
private val AndroidExtensionsBase.userAvatarView: LiveAvatarView
  get() = findViewByIdCached(this, R_2.id.userAvatarView, LiveAvatarView::class.java)

public val Activity.userAvatarView: LiveAvatarView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.userAvatarView, LiveAvatarView::class.java)

public val Fragment.userAvatarView: LiveAvatarView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.userAvatarView, LiveAvatarView::class.java)

/**
 * clInfoArea is a plain ConstraintLayout, while the sheet container above is the Fillet subclass;
 * each id's type is declared on its own.
 */
private val AndroidExtensionsBase.clInfoArea: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clInfoArea, ConstraintLayout::class.java)

public val Activity.clInfoArea: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clInfoArea, ConstraintLayout::class.java)

public val Fragment.clInfoArea: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clInfoArea, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvRoomRecommendDesc: TextView
  get() = findViewByIdCached(this, R_2.id.tvRoomRecommendDesc, TextView::class.java)

public val Activity.tvRoomRecommendDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvRoomRecommendDesc, TextView::class.java)

public val Fragment.tvRoomRecommendDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvRoomRecommendDesc, TextView::class.java)

private val AndroidExtensionsBase.tvRoomRecommendName: TextView
  get() = findViewByIdCached(this, R_2.id.tvRoomRecommendName, TextView::class.java)

public val Activity.tvRoomRecommendName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvRoomRecommendName, TextView::class.java)

public val Fragment.tvRoomRecommendName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvRoomRecommendName, TextView::class.java)

private val AndroidExtensionsBase.genderLayout: UserGenderView
  get() = findViewByIdCached(this, R_2.id.genderLayout, UserGenderView::class.java)

public val Activity.genderLayout: UserGenderView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.genderLayout, UserGenderView::class.java)

public val Fragment.genderLayout: UserGenderView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.genderLayout, UserGenderView::class.java)

private val AndroidExtensionsBase.ivRightIcon: ImageView
  get() = findViewByIdCached(this, R_2.id.ivRightIcon, ImageView::class.java)

public val Activity.ivRightIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRightIcon, ImageView::class.java)

/**
 * This is the last id here. The three-property pattern repeats unchanged, so adding a view means
 * adding a new private, Activity and Fragment trio with its R_2 id.
 */
public val Fragment.ivRightIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRightIcon, ImageView::class.java)
