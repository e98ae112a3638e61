/*
 * Adds the album visitor screen's widgets as properties on Activity and Fragment. Each widget has
 * one private inline getter on AndroidExtensionsBase that calls findViewByIdCached with an R_2.id
 * value and a class. It also has two public getters that cast their receiver to
 * AndroidExtensionsBase, so the Activity and Fragment paths share one lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_album_visitor

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator

/**
 * Being private and inline, its body is copied into the two public getters below and stays out of
 * the public API.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, R_2.id.rootView, LinearLayout::class.java)

/**
 * The `as` cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on read.
 */
public val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The same cast rule holds for a Fragment.
 */
public val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.indicator: MagicIndicator
    get() = findViewByIdCached(this, R_2.id.indicator, MagicIndicator::class.java)

public val Activity.indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).indicator

public val Fragment.indicator: MagicIndicator
    get() = (this as AndroidExtensionsBase).indicator

private inline val AndroidExtensionsBase.view_pager_2: ViewPager2
    get() = findViewByIdCached(this, R_2.id.view_pager_2, ViewPager2::class.java)

public val Activity.view_pager_2: ViewPager2
    get() = (this as AndroidExtensionsBase).view_pager_2

public val Fragment.view_pager_2: ViewPager2
    get() = (this as AndroidExtensionsBase).view_pager_2
