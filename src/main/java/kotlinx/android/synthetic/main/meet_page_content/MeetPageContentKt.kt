/*
 * Gives Activities and Fragments typed access to the meet page's CoordinatorLayout, AppBarLayout
 * and tab ViewPager2. Each public getter casts its receiver to AndroidExtensionsBase and forwards
 * to a private inline getter that calls findViewByIdCached with the widget's ID and class, so both
 * receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.meet_page_content

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.swipe_target: CoordinatorLayout
    get() = findViewByIdCached(this, 2131365957, CoordinatorLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, so only
 * such hosts may read these properties.
 */
public val Activity.swipe_target: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).swipe_target

public val Fragment.swipe_target: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).swipe_target

private inline val AndroidExtensionsBase.app_bar_layout: AppBarLayout
    get() = findViewByIdCached(this, 2131361958, AppBarLayout::class.java)

public val Activity.app_bar_layout: AppBarLayout
    get() = (this as AndroidExtensionsBase).app_bar_layout

public val Fragment.app_bar_layout: AppBarLayout
    get() = (this as AndroidExtensionsBase).app_bar_layout

private inline val AndroidExtensionsBase.meetTabViewPager: ViewPager2
    get() = findViewByIdCached(this, 2131365141, ViewPager2::class.java)

public val Activity.meetTabViewPager: ViewPager2
    get() = (this as AndroidExtensionsBase).meetTabViewPager

public val Fragment.meetTabViewPager: ViewPager2
    get() = (this as AndroidExtensionsBase).meetTabViewPager
