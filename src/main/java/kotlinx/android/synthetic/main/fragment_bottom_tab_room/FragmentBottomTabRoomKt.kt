/*
 * Gives activities and fragments typed, nullable access to views by resource id, with one property
 * per view. Each view has a private property on AndroidExtensionsBase that pairs its R.id with an
 * expected class and passes both to findViewByIdCached. It also has two public properties, on
 * Activity and on Fragment, that cast the receiver to AndroidExtensionsBase and read the private
 * one. The lookup happens entirely inside findViewByIdCached; this file only fixes which id maps
 * to which type. Adding a view means adding the private property and both public wrappers in the
 * same pattern.
 */
package kotlinx.android.synthetic.main.fragment_bottom_tab_room

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.recharge.frr.widget.NewcomerFloatingEntranceView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.biz.floatingview.roomhome.RoomHomeFloatingView
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

// Activities and fragments using these properties implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.ivEntertainmentPageTopBg: ImageView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.ivEntertainmentPageTopBg, ImageView::class.java)

/**
 * The cast uses `as`, so calling this on an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException instead of returning null. Past the cast, the result is exactly what
 * the private lookup returns, null included.
 */
public val Activity.ivEntertainmentPageTopBg: ImageView?
    get() = (this as AndroidExtensionsBase).ivEntertainmentPageTopBg

/**
 * The same cast rule holds for fragments: the Fragment itself, not its host activity, must
 * implement AndroidExtensionsBase, and it is the fragment that is passed to findViewByIdCached as
 * the receiver.
 */
public val Fragment.ivEntertainmentPageTopBg: ImageView?
    get() = (this as AndroidExtensionsBase).ivEntertainmentPageTopBg

/**
 * In every entry the property type and the class argument name the same class. When the layout
 * changes a view's class, update both together so the declared type and the looked-up class stay
 * in step.
 */
private inline val AndroidExtensionsBase.ll_home_root: ConstraintLayout?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.ll_home_root, ConstraintLayout::class.java)

public val Activity.ll_home_root: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).ll_home_root

public val Fragment.ll_home_root: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).ll_home_root

/**
 * All ids resolve through com.cyvarel.live.R, including those for views whose classes come from other
 * packages. A view moved to a layout with a different resource package would need a different R
 * here.
 */
private inline val AndroidExtensionsBase.fragment_container_view: FragmentContainerView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.fragment_container_view, FragmentContainerView::class.java)

/**
 * This yields the container view itself, not any fragment placed in it. Fragments hosted there are
 * reached through a FragmentManager, not through this property.
 */
public val Activity.fragment_container_view: FragmentContainerView?
    get() = (this as AndroidExtensionsBase).fragment_container_view

public val Fragment.fragment_container_view: FragmentContainerView?
    get() = (this as AndroidExtensionsBase).fragment_container_view

/**
 * Guideline is a View subclass, so it is found with the same id lookup as the visible views, even
 * though it draws nothing on screen.
 */
private inline val AndroidExtensionsBase.top_guideline: Guideline?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.top_guideline, Guideline::class.java)

public val Activity.top_guideline: Guideline?
    get() = (this as AndroidExtensionsBase).top_guideline

public val Fragment.top_guideline: Guideline?
    get() = (this as AndroidExtensionsBase).top_guideline

private inline val AndroidExtensionsBase.fclSearchArea: FilletConstraintLayout?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.fclSearchArea, FilletConstraintLayout::class.java)

public val Activity.fclSearchArea: FilletConstraintLayout?
    get() = (this as AndroidExtensionsBase).fclSearchArea

public val Fragment.fclSearchArea: FilletConstraintLayout?
    get() = (this as AndroidExtensionsBase).fclSearchArea

private inline val AndroidExtensionsBase.ivSearchIcon: ImageView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.ivSearchIcon, ImageView::class.java)

public val Activity.ivSearchIcon: ImageView?
    get() = (this as AndroidExtensionsBase).ivSearchIcon

public val Fragment.ivSearchIcon: ImageView?
    get() = (this as AndroidExtensionsBase).ivSearchIcon

private inline val AndroidExtensionsBase.fl_vip_container: FrameLayout?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.fl_vip_container, FrameLayout::class.java)

public val Activity.fl_vip_container: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_vip_container

public val Fragment.fl_vip_container: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_vip_container

/**
 * iv_vip_front and iv_vip_back share the class WebImageView but have separate ids, so each
 * property resolves its own view independently of the other.
 */
private inline val AndroidExtensionsBase.iv_vip_front: WebImageView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.iv_vip_front, WebImageView::class.java)

public val Activity.iv_vip_front: WebImageView?
    get() = (this as AndroidExtensionsBase).iv_vip_front

public val Fragment.iv_vip_front: WebImageView?
    get() = (this as AndroidExtensionsBase).iv_vip_front

private inline val AndroidExtensionsBase.iv_vip_back: WebImageView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.iv_vip_back, WebImageView::class.java)

public val Activity.iv_vip_back: WebImageView?
    get() = (this as AndroidExtensionsBase).iv_vip_back

public val Fragment.iv_vip_back: WebImageView?
    get() = (this as AndroidExtensionsBase).iv_vip_back

/**
 * The id reads like an image view, but the lookup asks for a FilletTextView. The class argument,
 * not the name, decides what type callers get.
 */
private inline val AndroidExtensionsBase.iv_vip_reddot: FilletTextView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.iv_vip_reddot, FilletTextView::class.java)

public val Activity.iv_vip_reddot: FilletTextView?
    get() = (this as AndroidExtensionsBase).iv_vip_reddot

public val Fragment.iv_vip_reddot: FilletTextView?
    get() = (this as AndroidExtensionsBase).iv_vip_reddot

/**
 * ivRank, iv_live and ivSearch are all requested as FilletImageView. Only the id distinguishes
 * them, so copying an entry without changing its id would return the wrong view under a new name.
 */
private inline val AndroidExtensionsBase.ivRank: FilletImageView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.ivRank, FilletImageView::class.java)

public val Activity.ivRank: FilletImageView?
    get() = (this as AndroidExtensionsBase).ivRank

public val Fragment.ivRank: FilletImageView?
    get() = (this as AndroidExtensionsBase).ivRank

private inline val AndroidExtensionsBase.iv_live: FilletImageView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.iv_live, FilletImageView::class.java)

public val Activity.iv_live: FilletImageView?
    get() = (this as AndroidExtensionsBase).iv_live

public val Fragment.iv_live: FilletImageView?
    get() = (this as AndroidExtensionsBase).iv_live

/**
 * ivSearch is a separate id from ivSearchIcon above and has a different type (FilletImageView
 * versus ImageView), so the two properties are not interchangeable.
 */
private inline val AndroidExtensionsBase.ivSearch: FilletImageView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.ivSearch, FilletImageView::class.java)

public val Activity.ivSearch: FilletImageView?
    get() = (this as AndroidExtensionsBase).ivSearch

public val Fragment.ivSearch: FilletImageView?
    get() = (this as AndroidExtensionsBase).ivSearch

private inline val AndroidExtensionsBase.fl_banner_home: FrameLayout?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.fl_banner_home, FrameLayout::class.java)

public val Activity.fl_banner_home: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_banner_home

public val Fragment.fl_banner_home: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_banner_home

/**
 * Banner::class.java is a raw class, so the generic arguments cannot be checked at runtime. The
 * property therefore uses star projections, and callers cannot pass typed data into the banner
 * through it without an unchecked cast.
 */
private inline val AndroidExtensionsBase.banner_home: Banner<*, *>?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.banner_home, Banner::class.java)

/**
 * Because of the star projections, code reading banner_home sees its type parameters only as
 * unknown. Any adapter or data type must be restored by the caller.
 */
public val Activity.banner_home: Banner<*, *>?
    get() = (this as AndroidExtensionsBase).banner_home

public val Fragment.banner_home: Banner<*, *>?
    get() = (this as AndroidExtensionsBase).banner_home

private inline val AndroidExtensionsBase.indicator_home: CircleIndicator?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.indicator_home, CircleIndicator::class.java)

public val Activity.indicator_home: CircleIndicator?
    get() = (this as AndroidExtensionsBase).indicator_home

public val Fragment.indicator_home: CircleIndicator?
    get() = (this as AndroidExtensionsBase).indicator_home

/**
 * ViewStub.inflate() removes the stub from its parent and puts the inflated view in its place. The
 * inflated content must be reached through the view inflate() returns or through its own id, not
 * through this property.
 */
private inline val AndroidExtensionsBase.signUpPendentStub: ViewStub?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.signUpPendentStub, ViewStub::class.java)

public val Activity.signUpPendentStub: ViewStub?
    get() = (this as AndroidExtensionsBase).signUpPendentStub

public val Fragment.signUpPendentStub: ViewStub?
    get() = (this as AndroidExtensionsBase).signUpPendentStub

/**
 * This view's class comes from the room SDK package, while its id, like every other here, comes
 * from the app's R.
 */
private inline val AndroidExtensionsBase.roomHomeFloatingView: RoomHomeFloatingView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.roomHomeFloatingView, RoomHomeFloatingView::class.java)

public val Activity.roomHomeFloatingView: RoomHomeFloatingView?
    get() = (this as AndroidExtensionsBase).roomHomeFloatingView

public val Fragment.roomHomeFloatingView: RoomHomeFloatingView?
    get() = (this as AndroidExtensionsBase).roomHomeFloatingView

private inline val AndroidExtensionsBase.newcomerFloatingEntranceView: NewcomerFloatingEntranceView?
    get() = findViewByIdCached(this, com.cyvarel.live.R.id.newcomerFloatingEntranceView, NewcomerFloatingEntranceView::class.java)

public val Activity.newcomerFloatingEntranceView: NewcomerFloatingEntranceView?
    get() = (this as AndroidExtensionsBase).newcomerFloatingEntranceView

/**
 * As with every Fragment wrapper, the lookup is made with the fragment as receiver, never with its
 * host activity, so a view found this way belongs to whatever findViewByIdCached searches for that
 * fragment.
 */
public val Fragment.newcomerFloatingEntranceView: NewcomerFloatingEntranceView?
    get() = (this as AndroidExtensionsBase).newcomerFloatingEntranceView
