/*
 * Exposes the views of one sheet layout as read-only extension properties on View. Each getter
 * hands the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById. Extension
 * properties hold no backing field, so every read repeats the lookup from the receiver, and a
 * caller that reads one view many times may keep it in a local. The views fall into a header with
 * close button, title and coin labels, a user row with id, name and avatar, an input area, six
 * numbered slots and a number keyboard view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_account_transfer.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.NoPaddingTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeNumberKeyboardView

/**
 * The receiver is passed as the view to search. The class argument of the lookup is kept equal to
 * the declared property type, ConstraintLayout here, so a change to one must be mirrored in the
 * other.
 */
val View.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * The declared type uses the fully qualified name while the class literal uses the import. Both
 * name the same FilletConstraintLayout type.
 */
val View.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

val View.tvCoinsCountTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCoinsCountTitle, TextView::class.java)

val View.ivGold: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGold, ImageView::class.java)

val View.tvCoinsCount: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCoinsCount, TextView::class.java)

val View.tvCoinsUserTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCoinsUserTitle, TextView::class.java)

val View.tvUserId: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvUserId, TextView::class.java)

val View.tvUserName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvUserName, TextView::class.java)

/**
 * card_view and wivAvatar are looked up independently by their own ids, so neither getter depends
 * on the other having been read first.
 */
val View.card_view: com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = KaceViewUtils.findViewById(this, R_2.id.card_view, CircleCardView::class.java)

val View.wivAvatar: com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivAvatar, FilletWebImageView::class.java)

val View.vDividerLine: View
    get() = KaceViewUtils.findViewById(this, R_2.id.vDividerLine, View::class.java)

val View.flEtdata: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flEtdata, FrameLayout::class.java)

/**
 * et_data is typed AppCompatEditText, while the numbered et_ properties below are
 * NoPaddingTextView despite the shared prefix. Code that moves between them must respect the
 * different declared types.
 */
val View.et_data: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.et_data, AppCompatEditText::class.java)

/**
 * Six slots follow: layout_n, animation_n and et_n for n from 1 to 6, typed FilletLayout,
 * SafeLottieAnimationView and NoPaddingTextView. Each resolves an id with the same suffix. Adding
 * or removing a slot means keeping all three properties and their R_2 ids in step.
 */
val View.layout_1: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_1, FilletLayout::class.java)

val View.animation_1: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.animation_1, SafeLottieAnimationView::class.java)

val View.et_1: com.cyvarel.live.base.biz.widget.NoPaddingTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.et_1, NoPaddingTextView::class.java)

val View.layout_2: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_2, FilletLayout::class.java)

val View.animation_2: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.animation_2, SafeLottieAnimationView::class.java)

val View.et_2: com.cyvarel.live.base.biz.widget.NoPaddingTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.et_2, NoPaddingTextView::class.java)

val View.layout_3: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_3, FilletLayout::class.java)

val View.animation_3: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.animation_3, SafeLottieAnimationView::class.java)

val View.et_3: com.cyvarel.live.base.biz.widget.NoPaddingTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.et_3, NoPaddingTextView::class.java)

val View.layout_4: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_4, FilletLayout::class.java)

val View.animation_4: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.animation_4, SafeLottieAnimationView::class.java)

val View.et_4: com.cyvarel.live.base.biz.widget.NoPaddingTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.et_4, NoPaddingTextView::class.java)

/**
 * Slot 5 follows the same pattern. For example, animation_5 resolves R_2.id.animation_5 on its
 * own, so reading it does not need layout_5 to be read first.
 */
val View.layout_5: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_5, FilletLayout::class.java)

val View.animation_5: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.animation_5, SafeLottieAnimationView::class.java)

val View.et_5: com.cyvarel.live.base.biz.widget.NoPaddingTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.et_5, NoPaddingTextView::class.java)

val View.layout_6: com.cyvarel.live.base.biz.widget.fillet.FilletLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_6, FilletLayout::class.java)

val View.animation_6: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.animation_6, SafeLottieAnimationView::class.java)

/**
 * et_6 ends the numbered series. No list or array of the slots is kept here, so a caller that
 * indexes slots 1 to 6 by number has to map each index to its named property itself.
 */
val View.et_6: com.cyvarel.live.base.biz.widget.NoPaddingTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.et_6, NoPaddingTextView::class.java)

/**
 * The keyboard view's type comes from the room infra widget package rather than the base widget
 * package used by the other custom views. Its lookup follows the same pattern as the rest.
 */
val View.safeNumberKeyboardView: SafeNumberKeyboardView
    get() = KaceViewUtils.findViewById(this, R_2.id.safeNumberKeyboardView, SafeNumberKeyboardView::class.java)
