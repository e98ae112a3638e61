/*
 * Offers the same three gift-item views on any View receiver, looking each one up by R_2.id
 * through KaceViewUtils.findViewById. No cast to AndroidExtensionsBase is involved, and the search
 * runs under the view the property is read on.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sign_up_gift_item.view

import android.view.View
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.EllipsisTextView

public val View.llGiftIcon: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llGiftIcon, LinearLayout::class.java)

public val View.wivGiftIcon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivGiftIcon, WebImageView::class.java)

public val View.tvGiftName: EllipsisTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGiftName, EllipsisTextView::class.java)
