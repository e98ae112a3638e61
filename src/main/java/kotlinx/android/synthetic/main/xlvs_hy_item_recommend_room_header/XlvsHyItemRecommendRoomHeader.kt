/*
 * Gives Activity and Fragment receivers typed access to four recommend-room header views. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private property, which
 * calls findViewByIdCached with an id from the base module's R_2. Any receiver that does not
 * implement AndroidExtensionsBase makes a read throw ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_recommend_room_header

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Here fll_reviews is a LinearLayout, not the FrameLayout of the same name in the quick room
 * header package. Importing both packages into one file would make uses of the name ambiguous.
 */
private val AndroidExtensionsBase.fll_reviews: LinearLayout
    get() = findViewByIdCached(this, R_2.id.fll_reviews, LinearLayout::class.java)

public val Activity.fll_reviews: LinearLayout
    get() = (this as AndroidExtensionsBase).fll_reviews

public val Fragment.fll_reviews: LinearLayout
    get() = (this as AndroidExtensionsBase).fll_reviews

private val AndroidExtensionsBase.anim_avatar: AvatarView
    get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

public val Activity.anim_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar

public val Fragment.anim_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar

private val AndroidExtensionsBase.room_lottit: SafeLottieAnimationView
    get() = findViewByIdCached(this, R_2.id.room_lottit, SafeLottieAnimationView::class.java)

public val Activity.room_lottit: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).room_lottit

public val Fragment.room_lottit: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).room_lottit

/**
 * Returns FakeBoldTextView, the same widget class that tvTitle returns in the quick room header.
 */
private val AndroidExtensionsBase.tv_room_name: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_room_name, FakeBoldTextView::class.java)

public val Activity.tv_room_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_room_name

public val Fragment.tv_room_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_room_name
