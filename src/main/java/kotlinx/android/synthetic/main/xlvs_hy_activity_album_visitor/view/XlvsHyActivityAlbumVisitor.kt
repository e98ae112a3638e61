/*
 * Offers the same four album visitor widgets as plain View properties. Each read passes the
 * receiver, an R_2.id value and a class to KaceViewUtils.findViewById, for code that holds a view
 * rather than the Activity or Fragment.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_album_visitor.view

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator

public val View.rootView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, LinearLayout::class.java)

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

public val View.indicator: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R_2.id.indicator, MagicIndicator::class.java)

public val View.view_pager_2: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.view_pager_2, ViewPager2::class.java)
