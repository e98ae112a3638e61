/*
 * Provides the four floating-view lookups as inline extension properties on any View receiver.
 * Each read calls KaceViewUtils.findViewById afresh with the receiver, an R_2 id and the expected
 * class, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.xlvs_hy_web_minimize_floating_view.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.tv_bg: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_bg, FilletTextView::class.java)

public inline val View.iv_close_left: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_close_left, ImageView::class.java)

public inline val View.iv_profile: UserAvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_profile, UserAvatarView::class.java)

public inline val View.iv_close_right: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_close_right, ImageView::class.java)
