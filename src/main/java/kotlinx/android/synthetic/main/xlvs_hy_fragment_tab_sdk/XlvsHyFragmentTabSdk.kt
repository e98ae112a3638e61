/*
 * Binds five views, two FrameLayout containers, two TextView tabs and a NoScrollViewPager, as
 * typed properties on Activity and Fragment. Each view has one private inline getter on
 * AndroidExtensionsBase that hands its R_2 id and class to findViewByIdCached. Two public getters
 * per view cast the receiver to AndroidExtensionsBase and reuse that private getter, so Activity
 * and Fragment go through the same lookup. Because the private getter is inline, its body is
 * placed into each public getter rather than called.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_tab_sdk

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager

private inline val AndroidExtensionsBase.flTabPlayTogether: FrameLayout
    get() = findViewByIdCached(this, R_2.id.flTabPlayTogether, FrameLayout::class.java)

/**
 * Throws ClassCastException when the Activity is not an AndroidExtensionsBase; the Fragment
 * getters behave the same.
 */
val Activity.flTabPlayTogether: FrameLayout
    get() = (this as AndroidExtensionsBase).flTabPlayTogether

val Fragment.flTabPlayTogether: FrameLayout
    get() = (this as AndroidExtensionsBase).flTabPlayTogether

private inline val AndroidExtensionsBase.tabPlayTogether: TextView
    get() = findViewByIdCached(this, R_2.id.tabPlayTogether, TextView::class.java)

val Activity.tabPlayTogether: TextView
    get() = (this as AndroidExtensionsBase).tabPlayTogether

val Fragment.tabPlayTogether: TextView
    get() = (this as AndroidExtensionsBase).tabPlayTogether

private inline val AndroidExtensionsBase.flTabEnterTainMent: FrameLayout
    get() = findViewByIdCached(this, R_2.id.flTabEnterTainMent, FrameLayout::class.java)

val Activity.flTabEnterTainMent: FrameLayout
    get() = (this as AndroidExtensionsBase).flTabEnterTainMent

val Fragment.flTabEnterTainMent: FrameLayout
    get() = (this as AndroidExtensionsBase).flTabEnterTainMent

private inline val AndroidExtensionsBase.tabEnterTainMent: TextView
    get() = findViewByIdCached(this, R_2.id.tabEnterTainMent, TextView::class.java)

val Activity.tabEnterTainMent: TextView
    get() = (this as AndroidExtensionsBase).tabEnterTainMent

val Fragment.tabEnterTainMent: TextView
    get() = (this as AndroidExtensionsBase).tabEnterTainMent

/**
 * Typed NoScrollViewPager here, unlike the plain ViewPager under the same name in the tab package.
 */
private inline val AndroidExtensionsBase.viewpager: NoScrollViewPager
    get() = findViewByIdCached(this, R_2.id.viewpager, NoScrollViewPager::class.java)

val Activity.viewpager: NoScrollViewPager
    get() = (this as AndroidExtensionsBase).viewpager

val Fragment.viewpager: NoScrollViewPager
    get() = (this as AndroidExtensionsBase).viewpager
