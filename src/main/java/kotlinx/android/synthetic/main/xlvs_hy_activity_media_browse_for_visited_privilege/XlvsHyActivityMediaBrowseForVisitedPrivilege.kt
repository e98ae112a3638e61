/*
 * Gives Activities and Fragments typed access to the eight views of one layout by name. Each view
 * has three getters. A private one on AndroidExtensionsBase calls findViewByIdCached on itself.
 * Public Activity and Fragment ones cast the receiver to AndroidExtensionsBase and make the same
 * call with the R_2.id constant and the expected class. Every call passes the receiver twice: once
 * as the object doing the lookup and once as its first argument. The casts are unchecked, so
 * reading any of these on an Activity or Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_media_browse_for_visited_privilege

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.me.view.WeeklyCardPrivilegeOpenView
import com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed

/**
 * The receiver already is AndroidExtensionsBase, so no cast is needed. The call is the same one
 * the public getters below make for the same receiver.
 */
private val AndroidExtensionsBase.rootView: FrameLayout
    get() = this.findViewByIdCached(this, R_2.id.rootView, FrameLayout::class.java)

/**
 * The cast runs on every read, before the lookup. A receiver of the wrong type fails at the first
 * property access, not at compile time.
 */
val Activity.rootView: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rootView, FrameLayout::class.java)

/**
 * It is the Fragment object itself, not its root View, that is cast and passed to
 * findViewByIdCached.
 */
val Fragment.rootView: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rootView, FrameLayout::class.java)

private val AndroidExtensionsBase.viewPager: ViewPagerFixed
    get() = this.findViewByIdCached(this, R_2.id.viewPager, ViewPagerFixed::class.java)

val Activity.viewPager: ViewPagerFixed
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewPager, ViewPagerFixed::class.java)

val Fragment.viewPager: ViewPagerFixed
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewPager, ViewPagerFixed::class.java)

private val AndroidExtensionsBase.iv_back: RtlImageView
    get() = this.findViewByIdCached(this, R_2.id.iv_back, RtlImageView::class.java)

val Activity.iv_back: RtlImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_back, RtlImageView::class.java)

val Fragment.iv_back: RtlImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_back, RtlImageView::class.java)

private val AndroidExtensionsBase.view_alpha: View
    get() = this.findViewByIdCached(this, R_2.id.view_alpha, View::class.java)

val Activity.view_alpha: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.view_alpha, View::class.java)

val Fragment.view_alpha: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.view_alpha, View::class.java)

private val AndroidExtensionsBase.tv_position: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_position, TextView::class.java)

val Activity.tv_position: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_position, TextView::class.java)

val Fragment.tv_position: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_position, TextView::class.java)

private val AndroidExtensionsBase.ll_dot: LinearLayout
    get() = this.findViewByIdCached(this, R_2.id.ll_dot, LinearLayout::class.java)

val Activity.ll_dot: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ll_dot, LinearLayout::class.java)

val Fragment.ll_dot: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ll_dot, LinearLayout::class.java)

/**
 * Typed as AppCompatImageView rather than ImageView. The class argument and the property type must
 * change together if the layout uses another image class.
 */
private val AndroidExtensionsBase.iv_save: AppCompatImageView
    get() = this.findViewByIdCached(this, R_2.id.iv_save, AppCompatImageView::class.java)

val Activity.iv_save: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_save, AppCompatImageView::class.java)

val Fragment.iv_save: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_save, AppCompatImageView::class.java)

private val AndroidExtensionsBase.weeklyCardPrivilegeOpenView: WeeklyCardPrivilegeOpenView
    get() = this.findViewByIdCached(this, R_2.id.weeklyCardPrivilegeOpenView, WeeklyCardPrivilegeOpenView::class.java)

val Activity.weeklyCardPrivilegeOpenView: WeeklyCardPrivilegeOpenView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.weeklyCardPrivilegeOpenView, WeeklyCardPrivilegeOpenView::class.java)

val Fragment.weeklyCardPrivilegeOpenView: WeeklyCardPrivilegeOpenView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.weeklyCardPrivilegeOpenView, WeeklyCardPrivilegeOpenView::class.java)
