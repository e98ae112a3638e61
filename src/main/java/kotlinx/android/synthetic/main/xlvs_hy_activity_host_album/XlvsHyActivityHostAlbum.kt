/*
 * Exposes each view of one screen layout, identified by a RoomResources.id value, as a read-only
 * extension property on Activity and on Fragment, with a file-private copy on
 * AndroidExtensionsBase. Every getter casts its receiver to AndroidExtensionsBase and passes the
 * receiver, the view id and the expected view class to findViewByIdCached, returning whatever that
 * call yields. Extension properties have no backing field, so nothing is stored here and the
 * lookup call runs again on every read. The receiver must implement AndroidExtensionsBase,
 * otherwise the cast throws ClassCastException before any lookup starts.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_host_album

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The same Activity object is both the one cast and the first argument to the lookup, so an
 * Activity that does not implement AndroidExtensionsBase fails on the first read of any property
 * in this file.
 */
public val Activity.view_outside: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.view_outside, View::class.java)

/**
 * In the Fragment variant the Fragment itself is cast and passed on, not its host Activity. The
 * Fragment class therefore has to implement AndroidExtensionsBase even when its Activity already
 * does.
 */
public val Fragment.view_outside: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.view_outside, View::class.java)

/**
 * Private, so it can only be called from inside this file. The receiver already has the static
 * type AndroidExtensionsBase, so the cast here cannot throw.
 */
private val AndroidExtensionsBase.view_outside: View
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context, RoomResources.id.view_outside, View::class.java)
  }

/**
 * The class argument given to the lookup matches the declared property type. When a property's
 * view type changes, both must be changed together.
 */
public val Activity.layout_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.layout_container, ConstraintLayout::class.java)

public val Fragment.layout_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.layout_container, ConstraintLayout::class.java)

/**
 * Resolves the same id as the two public accessors above it, so all three read paths reach one
 * lookup with identical arguments.
 */
private val AndroidExtensionsBase.layout_container: ConstraintLayout
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context,
        RoomResources.id.layout_container, ConstraintLayout::class.java)
  }

/**
 * Declared as TextView, so callers can set text on the result without casting it themselves.
 */
public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.tv_title, TextView::class.java)

public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.tv_title: TextView
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context, RoomResources.id.tv_title, TextView::class.java)
  }

/**
 * Typed as ImageView, so callers can set an image or click listener on the result directly.
 */
public val Activity.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.iv_close, ImageView::class.java)

public val Fragment.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.iv_close, ImageView::class.java)

private val AndroidExtensionsBase.iv_close: ImageView
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context, RoomResources.id.iv_close, ImageView::class.java)
  }

public val Activity.line1: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.line1, View::class.java)

public val Fragment.line1: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.line1, View::class.java)

/**
 * Like every private accessor here, it differs from its public twins only in the receiver type,
 * not in the id or class passed on.
 */
private val AndroidExtensionsBase.line1: View
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context, RoomResources.id.line1, View::class.java)
  }

public val Activity.line1_gap: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.line1_gap, View::class.java)

public val Fragment.line1_gap: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.line1_gap, View::class.java)

private val AndroidExtensionsBase.line1_gap: View
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context, RoomResources.id.line1_gap, View::class.java)
  }

/**
 * A second ConstraintLayout property; its id is distinct from layout_container, so the two reads
 * reach different views.
 */
public val Activity.cl_open_status: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.cl_open_status, ConstraintLayout::class.java)

public val Fragment.cl_open_status: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.cl_open_status, ConstraintLayout::class.java)

private val AndroidExtensionsBase.cl_open_status: ConstraintLayout
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context,
        RoomResources.id.cl_open_status, ConstraintLayout::class.java)
  }

/**
 * The id and the class argument are spread over two lines here; the call itself is the same as in
 * the shorter getters.
 */
public val Activity.tv_album_switch: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.tv_album_switch, TextView::class.java)

public val Fragment.tv_album_switch: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.tv_album_switch, TextView::class.java)

private val AndroidExtensionsBase.tv_album_switch: TextView
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context,
        RoomResources.id.tv_album_switch, TextView::class.java)
  }

/**
 * Returns the room SDK's AppSwitch type rather than a platform widget, so callers get that class's
 * own API without a cast.
 */
public val Activity.switch_online: AppSwitch
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.switch_online, AppSwitch::class.java)

public val Fragment.switch_online: AppSwitch
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.switch_online, AppSwitch::class.java)

private val AndroidExtensionsBase.switch_online: AppSwitch
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context,
        RoomResources.id.switch_online, AppSwitch::class.java)
  }

/**
 * Declared as plain View; callers can only use base View members unless they cast the result.
 */
public val Activity.view_top_placeholder: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.view_top_placeholder, View::class.java)

public val Fragment.view_top_placeholder: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.view_top_placeholder, View::class.java)

private val AndroidExtensionsBase.view_top_placeholder: View
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context,
        RoomResources.id.view_top_placeholder, View::class.java)
  }

/**
 * Like view_top_placeholder, typed only as View, so size or visibility changes are the members
 * available without a cast.
 */
public val Activity.view_photo_placeholder: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.view_photo_placeholder, View::class.java)

public val Fragment.view_photo_placeholder: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.view_photo_placeholder, View::class.java)

private val AndroidExtensionsBase.view_photo_placeholder: View
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context,
        RoomResources.id.view_photo_placeholder, View::class.java)
  }

/**
 * Typed as androidx ViewPager2, so callers can set an adapter or current item on the result
 * directly.
 */
public val Activity.vp_album: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.vp_album, ViewPager2::class.java)

public val Fragment.vp_album: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.vp_album, ViewPager2::class.java)

private val AndroidExtensionsBase.vp_album: ViewPager2
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context, RoomResources.id.vp_album, ViewPager2::class.java)
  }

/**
 * Typed as the Material components TabLayout, so tab APIs are available to callers without
 * casting.
 */
public val Activity.tab_layout: TabLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.tab_layout, TabLayout::class.java)

public val Fragment.tab_layout: TabLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.tab_layout, TabLayout::class.java)

private val AndroidExtensionsBase.tab_layout: TabLayout
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context, RoomResources.id.tab_layout, TabLayout::class.java)
  }

/**
 * Returns the base widget EmptyView type. As with every property here, it is fetched again on each
 * read rather than held in a field.
 */
public val Activity.empty_view: EmptyView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.empty_view, EmptyView::class.java)

public val Fragment.empty_view: EmptyView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      RoomResources.id.empty_view, EmptyView::class.java)

/**
 * The last private accessor follows the same pattern: the redundant cast, then the lookup with the
 * empty_view id and the EmptyView class.
 */
private val AndroidExtensionsBase.empty_view: EmptyView
  get() {
    val _context = this as AndroidExtensionsBase
    return _context.findViewByIdCached(_context, RoomResources.id.empty_view, EmptyView::class.java)
  }
