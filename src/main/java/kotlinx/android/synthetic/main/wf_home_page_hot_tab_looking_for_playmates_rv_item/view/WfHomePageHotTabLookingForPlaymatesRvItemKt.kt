/*
 * Gives any View typed access to the list item's views, for code that holds the item root instead
 * of an Activity or a Fragment. Each getter forwards the receiver, an R_2.id entry and the
 * expected class to KaceViewUtils.findViewById, with no cast and no backing field, so every read
 * repeats the call.
 */
package kotlinx.android.synthetic.main.wf_home_page_hot_tab_looking_for_playmates_rv_item.view

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * These names match the Activity and Fragment properties in the sibling package; when both
 * packages are imported, the receiver type decides which version applies.
 */
val android.view.View.clContent: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)

val android.view.View.ivAvatarView: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

val android.view.View.ivAvatarMask: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarMask, ImageView::class.java)

val android.view.View.ivGender: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGender, ImageView::class.java)

val android.view.View.iv_lottie: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)

val android.view.View.tvTitle: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, FakeBoldTextView::class.java)
