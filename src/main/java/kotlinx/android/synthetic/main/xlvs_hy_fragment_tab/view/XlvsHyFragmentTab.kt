/*
 * View-rooted variants of tab_layout and viewpager; each getter calls KaceViewUtils.findViewById
 * on the receiver with the R_2 id and expected class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_tab.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.roomsdk.room.R_2

val View.tab_layout: HomeTabLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.tab_layout, HomeTabLayout::class.java)

val View.viewpager: ViewPager
    get() = KaceViewUtils.findViewById(this, R_2.id.viewpager, ViewPager::class.java)
