/*
 * Makes the views of the same layout reachable from any View through KaceViewUtils.findViewById,
 * using each view's id and class. These are public and need no AndroidExtensionsBase cast, unlike
 * the Activity and Fragment forms. Because they share names with those forms, the imported package
 * decides which one a call resolves to.
 */
package kotlinx.android.synthetic.main.wf_home_page_follow_my_party_rv_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

public val View.clContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)

public val View.ivAvatarView: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

public val View.ivAvatarMask: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarMask, ImageView::class.java)

public val View.ivActionDesc: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivActionDesc, ImageView::class.java)

public val View.iv_lottie: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)

/**
 * Returns the FakeBoldTextView type, so title-specific calls need no cast.
 */
public val View.tvTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

public val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvDesc, TextView::class.java)
