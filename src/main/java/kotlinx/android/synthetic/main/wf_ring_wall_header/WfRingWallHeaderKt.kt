/*
 * Exposes the views of a ring wall header layout as typed properties on Activity and Fragment.
 * Each id has a private inline property on AndroidExtensionsBase that calls findViewByIdCached
 * with the receiver, an R_2 id and the expected view class. Two public properties for that id cast
 * an Activity or Fragment to AndroidExtensionsBase and read the private property. So every access
 * runs the lookup again, and the receiver must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_ring_wall_header

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this getter is copied into the two public getters below it. The same
 * object is both the extension receiver and the first argument to findViewByIdCached, and
 * TextView::class.java sets the type the result is returned as.
 */
private inline val AndroidExtensionsBase.tvRingProgress: TextView
     get() = findViewByIdCached(this, R_2.id.tvRingProgress, TextView::class.java)
/**
 * The cast is not checked at compile time, so reading this from an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
val Activity.tvRingProgress: TextView
     get() = (this as AndroidExtensionsBase).tvRingProgress
/**
 * The same rule holds for a Fragment: it must implement AndroidExtensionsBase, or the cast fails
 * with ClassCastException on each read.
 */
val Fragment.tvRingProgress: TextView
     get() = (this as AndroidExtensionsBase).tvRingProgress
private inline val AndroidExtensionsBase.llExchange: LinearLayout
     get() = findViewByIdCached(this, R_2.id.llExchange, LinearLayout::class.java)
val Activity.llExchange: LinearLayout
     get() = (this as AndroidExtensionsBase).llExchange
val Fragment.llExchange: LinearLayout
     get() = (this as AndroidExtensionsBase).llExchange
private inline val AndroidExtensionsBase.tvExchange: TextView
     get() = findViewByIdCached(this, R_2.id.tvExchange, TextView::class.java)
val Activity.tvExchange: TextView
     get() = (this as AndroidExtensionsBase).tvExchange
val Fragment.tvExchange: TextView
     get() = (this as AndroidExtensionsBase).tvExchange
private inline val AndroidExtensionsBase.ivExchangeArrow: ImageView
     get() = findViewByIdCached(this, R_2.id.ivExchangeArrow, ImageView::class.java)
val Activity.ivExchangeArrow: ImageView
     get() = (this as AndroidExtensionsBase).ivExchangeArrow
val Fragment.ivExchangeArrow: ImageView
     get() = (this as AndroidExtensionsBase).ivExchangeArrow
private inline val AndroidExtensionsBase.llWish: LinearLayout
     get() = findViewByIdCached(this, R_2.id.llWish, LinearLayout::class.java)
val Activity.llWish: LinearLayout
     get() = (this as AndroidExtensionsBase).llWish
val Fragment.llWish: LinearLayout
     get() = (this as AndroidExtensionsBase).llWish
private inline val AndroidExtensionsBase.tvWish: TextView
     get() = findViewByIdCached(this, R_2.id.tvWish, TextView::class.java)
val Activity.tvWish: TextView
     get() = (this as AndroidExtensionsBase).tvWish
val Fragment.tvWish: TextView
     get() = (this as AndroidExtensionsBase).tvWish
private inline val AndroidExtensionsBase.ivWishArrow: ImageView
     get() = findViewByIdCached(this, R_2.id.ivWishArrow, ImageView::class.java)
val Activity.ivWishArrow: ImageView
     get() = (this as AndroidExtensionsBase).ivWishArrow
val Fragment.ivWishArrow: ImageView
     get() = (this as AndroidExtensionsBase).ivWishArrow
private inline val AndroidExtensionsBase.emptyWallBody: ImageView
     get() = findViewByIdCached(this, R_2.id.emptyWallBody, ImageView::class.java)
val Activity.emptyWallBody: ImageView
     get() = (this as AndroidExtensionsBase).emptyWallBody
val Fragment.emptyWallBody: ImageView
     get() = (this as AndroidExtensionsBase).emptyWallBody
private inline val AndroidExtensionsBase.headerRingWallTop: ImageView
     get() = findViewByIdCached(this, R_2.id.headerRingWallTop, ImageView::class.java)
val Activity.headerRingWallTop: ImageView
     get() = (this as AndroidExtensionsBase).headerRingWallTop
val Fragment.headerRingWallTop: ImageView
     get() = (this as AndroidExtensionsBase).headerRingWallTop
/**
 * Unlike the other ids, wearHeader is requested as View::class.java, so callers get only View
 * members and need their own cast for anything more specific.
 */
private inline val AndroidExtensionsBase.wearHeader: View
     get() = findViewByIdCached(this, R_2.id.wearHeader, View::class.java)
val Activity.wearHeader: View
     get() = (this as AndroidExtensionsBase).wearHeader
val Fragment.wearHeader: View
     get() = (this as AndroidExtensionsBase).wearHeader
/**
 * In every property here the declared type and the class argument name the same class, so a change
 * to one needs the same change to the other.
 */
private inline val AndroidExtensionsBase.emptyState: LinearLayout
     get() = findViewByIdCached(this, R_2.id.emptyState, LinearLayout::class.java)
val Activity.emptyState: LinearLayout
     get() = (this as AndroidExtensionsBase).emptyState
val Fragment.emptyState: LinearLayout
     get() = (this as AndroidExtensionsBase).emptyState
