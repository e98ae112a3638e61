/*
 * View-receiver versions of the meet page properties. They use the same IDs as the Activity and
 * Fragment file but call KaceViewUtils.findViewById on the receiver, so they work wherever the
 * layout sits under a plain View.
 */
package kotlinx.android.synthetic.main.meet_page_content.view

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.cytavel.kace.KaceViewUtils

public val View.swipe_target: CoordinatorLayout
    get() = KaceViewUtils.findViewById(this, 2131365957, CoordinatorLayout::class.java)

public val View.app_bar_layout: AppBarLayout
    get() = KaceViewUtils.findViewById(this, 2131361958, AppBarLayout::class.java)

public val View.meetTabViewPager: ViewPager2
    get() = KaceViewUtils.findViewById(this, 2131365141, ViewPager2::class.java)
