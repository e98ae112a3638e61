/*
 * Exposes three views found from any View receiver as typed extension properties; none has a
 * backing field, so every read calls KaceViewUtils.findViewById again with the receiver, an id
 * from R_2 and the expected class.
 */
@file:JvmName("XlvsLayoutLiveBgKt")

package kotlinx.android.synthetic.main.xlvs_layout_live_bg.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.roomsdk.room.R_2

public val View.view_need_obscuration: View get() = KaceViewUtils.findViewById(this, R_2.id.view_need_obscuration, View::class.java)

public val View.ivDefaultBg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivDefaultBg, ImageView::class.java)

public val View.roomBgAnimView: WfAnimView get() = KaceViewUtils.findViewById(this, R_2.id.roomBgAnimView, WfAnimView::class.java)
