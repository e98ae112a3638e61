/*
 * Exposes the same six views as properties on any View, for code that holds an inflated layout
 * root rather than an Activity or Fragment. Each getter hands the receiver, an R_2 id and the
 * expected class to KaceViewUtils.findViewById, with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_noble_danmu_global.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this getter is public and inline, its body is copied into each call site, so every read
 * makes its own KaceViewUtils.findViewById call.
 */
public inline val View.cl_global_danmu: RelativeLayout
  @JvmName("getCl_global_danmu")
  get() = KaceViewUtils.findViewById(this, R_2.id.cl_global_danmu, RelativeLayout::class.java)

public inline val View.iv_bg: ImageView
  @JvmName("getIv_bg")
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)

public inline val View.user_avatar: UserAvatarView
  @JvmName("getUser_avatar")
  get() = KaceViewUtils.findViewById(this, R_2.id.user_avatar, UserAvatarView::class.java)

public inline val View.tv_nick: TextView
  @JvmName("getTv_nick")
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_nick, TextView::class.java)

public inline val View.user_profile_layout: LabelView
  @JvmName("getUser_profile_layout")
  get() = KaceViewUtils.findViewById(this, R_2.id.user_profile_layout, LabelView::class.java)

public inline val View.tv_danmu: TextView
  @JvmName("getTv_danmu")
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_danmu, TextView::class.java)
