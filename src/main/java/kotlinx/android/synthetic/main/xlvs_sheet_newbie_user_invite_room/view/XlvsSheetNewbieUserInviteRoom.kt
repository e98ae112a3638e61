/*
 * Each extension looks up one child of the receiver View by an id from R_2 and returns it as a set
 * widget class, by passing the receiver, the id and the class object to
 * KaceViewUtils.findViewById. The lookups share no state and need no call order. The receiver's
 * hierarchy must hold these ids, and since every return type is non-null, the class passed must
 * match the widget behind each id.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_newbie_user_invite_room.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class object passed must match the declared return type, so callers get the widget already
 * typed, without a cast.
 */
fun View.getRtContent(): ConstraintLayout = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

fun View.getDim_view(): View = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

fun View.getLayout_sheet_dialog(): ConstraintLayout = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

fun View.getIvBg(): RtlImageView = KaceViewUtils.findViewById(this, R_2.id.ivBg, RtlImageView::class.java)

fun View.getIvBigAvatar(): FilletImageView = KaceViewUtils.findViewById(this, R_2.id.ivBigAvatar, FilletImageView::class.java)

/**
 * The four small-avatar lookups differ only in their id; all of them return FilletImageView.
 */
fun View.getIvSmallAvatar1(): FilletImageView = KaceViewUtils.findViewById(this, R_2.id.ivSmallAvatar1, FilletImageView::class.java)

fun View.getIvSmallAvatar2(): FilletImageView = KaceViewUtils.findViewById(this, R_2.id.ivSmallAvatar2, FilletImageView::class.java)

fun View.getIvSmallAvatar3(): FilletImageView = KaceViewUtils.findViewById(this, R_2.id.ivSmallAvatar3, FilletImageView::class.java)

fun View.getIvSmallAvatar4(): FilletImageView = KaceViewUtils.findViewById(this, R_2.id.ivSmallAvatar4, FilletImageView::class.java)

/**
 * Barrier is a ConstraintLayout helper that positions itself from the views it references, so it
 * is fetched like any child but draws nothing itself.
 */
fun View.getBarrier(): Barrier = KaceViewUtils.findViewById(this, R_2.id.barrier, Barrier::class.java)

fun View.getTvAnchorName(): TextView = KaceViewUtils.findViewById(this, R_2.id.tvAnchorName, TextView::class.java)

fun View.getTvAnchorDesc(): TextView = KaceViewUtils.findViewById(this, R_2.id.tvAnchorDesc, TextView::class.java)

fun View.getTvDesc(): FilletLabelTextView = KaceViewUtils.findViewById(this, R_2.id.tvDesc, FilletLabelTextView::class.java)

fun View.getIvTop(): ImageView = KaceViewUtils.findViewById(this, R_2.id.ivTop, ImageView::class.java)

fun View.getIvBtn(): AppCompatImageView = KaceViewUtils.findViewById(this, R_2.id.ivBtn, AppCompatImageView::class.java)

/**
 * The return type is SafeLottieAnimationView rather than plain View, so callers reach that
 * subclass's own members without casting.
 */
fun View.getSavBtnAnimation(): SafeLottieAnimationView = KaceViewUtils.findViewById(this, R_2.id.savBtnAnimation, SafeLottieAnimationView::class.java)

fun View.getTvBtnText(): TextView = KaceViewUtils.findViewById(this, R_2.id.tvBtnText, TextView::class.java)

/**
 * This lookup uses AppCompatImageView, the same class as the ivBtn lookup above.
 */
fun View.getIvClose(): AppCompatImageView = KaceViewUtils.findViewById(this, R_2.id.ivClose, AppCompatImageView::class.java)
