/*
 * Exposes the notify screen's views as properties on both Activity and Fragment, using ids from
 * the chat module's R_2. Each view has one private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached. The public Activity and Fragment getters cast their receiver to that
 * interface and inline the shared lookup. The hosting class must therefore implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_notify

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HomeTabLayout2
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.rootView: RelativeLayout
    get() = findViewByIdCached(this, R_2.id.rootView, RelativeLayout::class.java)
/**
 * If the receiver does not implement AndroidExtensionsBase, this cast throws ClassCastException on
 * first access instead of returning null.
 */
val Activity.rootView: RelativeLayout
    get() = (this as AndroidExtensionsBase).rootView
val Fragment.rootView: RelativeLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.iv_back: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_back, ImageView::class.java)
val Activity.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back
val Fragment.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

private inline val AndroidExtensionsBase.tab_layout: HomeTabLayout2
    get() = findViewByIdCached(this, R_2.id.tab_layout, HomeTabLayout2::class.java)
val Activity.tab_layout: HomeTabLayout2
    get() = (this as AndroidExtensionsBase).tab_layout
val Fragment.tab_layout: HomeTabLayout2
    get() = (this as AndroidExtensionsBase).tab_layout

private inline val AndroidExtensionsBase.viewpager_container: ViewPager2
    get() = findViewByIdCached(this, R_2.id.viewpager_container, ViewPager2::class.java)
val Activity.viewpager_container: ViewPager2
    get() = (this as AndroidExtensionsBase).viewpager_container
val Fragment.viewpager_container: ViewPager2
    get() = (this as AndroidExtensionsBase).viewpager_container
