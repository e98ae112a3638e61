/*
 * Offers the same four notify-screen lookups as the Activity and Fragment variants, but on any
 * View through KaceViewUtils.findViewById. Each read makes a new call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_notify.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HomeTabLayout2
import com.cyvarel.live.roomsdk.chat.R_2

val View.rootView: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, RelativeLayout::class.java)

/**
 * The niudan invite view package has a getter with the same name. The imported package decides
 * which module's R_2 id is used.
 */
val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_back, ImageView::class.java)

val View.tab_layout: HomeTabLayout2
    get() = KaceViewUtils.findViewById(this, R_2.id.tab_layout, HomeTabLayout2::class.java)

val View.viewpager_container: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.viewpager_container, ViewPager2::class.java)
