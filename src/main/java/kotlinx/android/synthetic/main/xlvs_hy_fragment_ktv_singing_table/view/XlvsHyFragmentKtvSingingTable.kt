/*
 * Gives any View the same four ids as the Activity and Fragment accessors of the singing table
 * package, but through KaceViewUtils.findViewById with the View itself as the root, so no receiver
 * cast is involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_ktv_singing_table.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.ktv.view.SingTableSubTabLayout

public val View.llSearch: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llSearch, LinearLayout::class.java)

public val View.et_search: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.et_search, TextView::class.java)

public val View.tabLayout: SingTableSubTabLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.tabLayout, SingTableSubTabLayout::class.java)

public val View.viewPager: ViewPager
    get() = KaceViewUtils.findViewById(this, R_2.id.viewPager, ViewPager::class.java)
