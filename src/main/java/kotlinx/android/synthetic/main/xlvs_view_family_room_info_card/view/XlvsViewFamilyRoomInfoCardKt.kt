/*
 * Offers the same family room info card views as extension properties on any View, for use on an
 * inflated card root rather than on an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with an id from the roomsdk.base R_2 and the expected class on every
 * read; nothing here stores the result. The file class name matches the sibling file's but sits in
 * the .view package, so the two JVM classes do not collide.
 */
@file:JvmName("XlvsViewFamilyRoomInfoCardKt")

package kotlinx.android.synthetic.main.xlvs_view_family_room_info_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.family.FamilyLabelView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

public val View.iv_go: ImageView
  /**
   * Fixes the Java getter name, so Java callers use XlvsViewFamilyRoomInfoCardKt.getIv_go(view)
   * from this package.
   */
  @JvmName(name = "getIv_go")
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_go, ImageView::class.java)

public val View.tv_name: TextView
  @JvmName(name = "getTv_name")
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)

public val View.label: FamilyLabelView
  @JvmName(name = "getLabel")
  get() = KaceViewUtils.findViewById(this, R_2.id.label, FamilyLabelView::class.java)

public val View.iv_icon: WebImageView
  @JvmName(name = "getIv_icon")
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon, WebImageView::class.java)

public val View.tv_integral: TextView
  @JvmName(name = "getTv_integral")
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_integral, TextView::class.java)

public val View.iv_point: FilletTextView
  @JvmName(name = "getIv_point")
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_point, FilletTextView::class.java)

public val View.iv_icon2: ImageView
  @JvmName(name = "getIv_icon2")
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon2, ImageView::class.java)

public val View.tv_num: TextView
  @JvmName(name = "getTv_num")
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_num, TextView::class.java)
