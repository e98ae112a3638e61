/*
 * Offers the same four header views on a View receiver instead. Each id is looked up under that
 * view through KaceViewUtils rather than through an AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_quick_room_header.view

import android.view.View
import android.widget.FrameLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.fll_reviews: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fll_reviews, FrameLayout::class.java)

public val View.wivBgImage: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivBgImage, WebImageView::class.java)

public val View.vNightMask: View
    get() = KaceViewUtils.findViewById(this, R_2.id.vNightMask, View::class.java)

public val View.tvTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, FakeBoldTextView::class.java)
