/*
 * Lets any View find its sub-tab layout and its ViewPager2 by id. Each read passes the id and
 * expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_hot_with_sub_tabs.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2

public val View.tab_layout: HomeSubTabLayout2
    get() = KaceViewUtils.findViewById(this, R_2.id.tab_layout, HomeSubTabLayout2::class.java)

public val View.viewpager: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.viewpager, ViewPager2::class.java)
