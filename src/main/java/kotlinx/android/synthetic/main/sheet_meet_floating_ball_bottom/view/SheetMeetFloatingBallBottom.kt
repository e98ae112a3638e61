/*
 * View-based counterparts of the floating-ball sheet accessors, with the same six ids and types,
 * looked up under any receiver view through KaceViewUtils.findViewById rather than
 * findViewByIdCached, so they work on an inflated sheet root without AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.sheet_meet_floating_ball_bottom.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

public val View.`rtContent`: FrameLayout
    get(): FrameLayout = KaceViewUtils.findViewById(this, 2131365708, FrameLayout::class.java)

public val View.`dim_view`: View
    get(): View = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

/**
 * Typed FilletLinearLayout, matching the Activity and Fragment getters for this id.
 */
public val View.`layout_sheet_dialog`: FilletLinearLayout
    get(): FilletLinearLayout = KaceViewUtils.findViewById(this, 2131364723, FilletLinearLayout::class.java)

public val View.`iv_sheet_bg`: ImageView
    get(): ImageView = KaceViewUtils.findViewById(this, 2131364517, ImageView::class.java)

public val View.`tab_layout`: TabLayout
    get(): TabLayout = KaceViewUtils.findViewById(this, 2131366008, TabLayout::class.java)

public val View.`viewPager`: ViewPager2
    get(): ViewPager2 = KaceViewUtils.findViewById(this, 2131367680, ViewPager2::class.java)
