/*
 * Offers the same five floating view children as properties on any View, for code that holds an
 * inflated layout rather than its Activity or Fragment. Each getter passes this view, the R_2 id
 * and the expected class to KaceViewUtils.findViewById. No cast to AndroidExtensionsBase is
 * needed, and findViewByIdCached is not used.
 */
package kotlinx.android.synthetic.main.xlvs_hy_en_floating_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.tv_bg: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_bg, FilletTextView::class.java)

public val View.layout_ktv_container: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_ktv_container, FrameLayout::class.java)

public val View.iv_close_left: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_close_left, ImageView::class.java)

public val View.iv_profile: UserAvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_profile, UserAvatarView::class.java)

public val View.iv_close_right: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_close_right, ImageView::class.java)
