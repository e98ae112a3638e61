/*
 * Gives any View typed, read-only extension properties that look up the child views of one layout
 * by integer id through KaceViewUtils.findViewById. Each getter passes the receiver, an id and the
 * declared class, and has no backing field, so every read repeats the lookup starting from that
 * receiver. The JvmName annotation makes Java callers reach these as static methods such as
 * WfMeetFloatingViewKt.getMainContainer(view).
 */
@file:JvmName("WfMeetFloatingViewKt")

package kotlinx.android.synthetic.main.wf_meet_floating_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView

/**
 * Ids in this file are literal integers, not R constants, so each must equal the id the build
 * gives the matching view in the layout.
 */
public val View.mainContainer: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365108, ConstraintLayout::class.java)

public val View.ivChineseBackGround: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363665, ImageView::class.java)

public val View.ivEnglishBackGround: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363704, ImageView::class.java)

public val View.avatarContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131362050, FrameLayout::class.java)

public val View.ivFloatAvatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, 2131363713, UserAvatarView::class.java)

public val View.ivAvatarMask: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363632, ImageView::class.java)

public val View.iv_lottie: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, 2131364354, SafeLottieAnimationView::class.java)

/**
 * Barrier is a ConstraintLayout helper, so this read returns the helper object typed as Barrier.
 */
public val View.barrier: Barrier
    get() = KaceViewUtils.findViewById(this, 2131362085, Barrier::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)

public val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, 2131366235, TextView::class.java)

public val View.ivSwipeHintArrow: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363990, ImageView::class.java)
