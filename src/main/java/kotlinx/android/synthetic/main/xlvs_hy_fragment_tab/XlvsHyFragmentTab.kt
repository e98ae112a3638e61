/*
 * Adds typed tab_layout and viewpager properties to Activity and Fragment, each casting the
 * receiver to AndroidExtensionsBase and deferring to a private inline findViewByIdCached lookup
 * with the R_2 id and class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_tab

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.tab_layout: HomeTabLayout
    get() = findViewByIdCached(this, R_2.id.tab_layout, HomeTabLayout::class.java)

val Activity.tab_layout: HomeTabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

val Fragment.tab_layout: HomeTabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

/**
 * The tab_sdk package declares a viewpager typed NoScrollViewPager instead, so which package is
 * imported decides the returned type.
 */
private inline val AndroidExtensionsBase.viewpager: ViewPager
    get() = findViewByIdCached(this, R_2.id.viewpager, ViewPager::class.java)

val Activity.viewpager: ViewPager
    get() = (this as AndroidExtensionsBase).viewpager

val Fragment.viewpager: ViewPager
    get() = (this as AndroidExtensionsBase).viewpager
