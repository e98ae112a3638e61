/*
 * Looks up ivQuickGiftBg and ivQuickGiftIcon under any View receiver by their R_2.id values,
 * calling KaceViewUtils.findViewById again on each property read.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_quick_gift.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.ivQuickGiftBg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivQuickGiftBg, ImageView::class.java)

public val View.ivQuickGiftIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivQuickGiftIcon, ImageView::class.java)
