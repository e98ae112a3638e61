/*
 * Offers the loading layout's views on any View receiver, with the same ids as the Activity and
 * Fragment accessors, but each read calls KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.view_heart_match_loading.view

import android.view.View
import android.widget.FrameLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView

val View.flLoadingRippleContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363154, FrameLayout::class.java)

val View.ivLoadingAvatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, 2131363802, UserAvatarView::class.java)
