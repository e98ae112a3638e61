/*
 * Exposes the same four views as properties on any View, so they can be reached inside an inflated
 * hierarchy without an Activity or Fragment. Each read calls KaceViewUtils.findViewById with the
 * receiver, the R_2 id and the expected class, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_room_guide.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.ll_guide_mic: LinearLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.ll_guide_mic, LinearLayout::class.java)

public val View.ll_guide_gift: LinearLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.ll_guide_gift, LinearLayout::class.java)

public val View.ll_guide_instruction: LinearLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.ll_guide_instruction, LinearLayout::class.java)

public val View.iv_guide_announcement: StretchedImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.iv_guide_announcement, StretchedImageView::class.java)
