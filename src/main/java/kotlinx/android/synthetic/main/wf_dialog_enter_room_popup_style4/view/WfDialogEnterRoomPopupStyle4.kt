/*
 * Exposes the views of one dialog layout as read-only extension properties on any View, so code
 * holding the inflated root can write root.tvName instead of a lookup call. Every getter passes
 * the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById, and the property
 * type sets what the caller gets back. Nothing is stored here, so each read runs the lookup again;
 * callers that read the same view often may keep it in a local.
 */
package kotlinx.android.synthetic.main.wf_dialog_enter_room_popup_style4.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardEntryView
import com.cyvarel.live.roomsdk.room.R_2

val View.rtContent: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * Typed as plain View, so callers can use only View members on this entry unless they cast it
 * themselves.
 */
val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val View.ivDialogBg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivDialogBg, ImageView::class.java)

val View.topGuide: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.topGuide, Guideline::class.java)

val View.ivMainImage: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivMainImage, ShapeableImageView::class.java)

val View.ivInfoMask: ShapeableImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivInfoMask, ShapeableImageView::class.java)

val View.voice_card_entry: VoiceCardEntryView
  get() = KaceViewUtils.findViewById(this, R_2.id.voice_card_entry, VoiceCardEntryView::class.java)

val View.tvName: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvName, TextView::class.java)

val View.genderLayout: UserGenderView
  get() = KaceViewUtils.findViewById(this, R_2.id.genderLayout, UserGenderView::class.java)

val View.tvInviteText: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvInviteText, TextView::class.java)

val View.ivClose: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

/**
 * flActionContainer, ivActionBg and tvAction use the same ids as the action properties in the
 * style5 file, but here they are reached through a View receiver instead of an Activity or
 * Fragment.
 */
val View.flActionContainer: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flActionContainer, FrameLayout::class.java)

val View.ivActionBg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivActionBg, ImageView::class.java)

val View.tvAction: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvAction, TextView::class.java)
