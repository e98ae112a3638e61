/*
 * Exposes the heart-match card container views as properties on Activity and Fragment: the card
 * stack, the collapsed and loading views, the terminal panel and the swipe guide mask. Each view
 * is declared three times. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, the view's R.id constant and the expected class. Public
 * Activity and Fragment getters then cast their receiver to AndroidExtensionsBase and read that
 * private property. Reading any of these from an Activity or Fragment that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException. Adding a view means adding all
 * three declarations under the same name.
 */
package kotlinx.android.synthetic.main.view_heart_match_card_container

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchCollapsedView
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchLoadingView
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackView

/**
 * Private, so only the Activity and Fragment wrappers below reach it. Because it is inline, its
 * body is copied into each wrapper.
 */
private val AndroidExtensionsBase.heartMatchCollapsedView: SwipeCardMatchCollapsedView
  inline get() = findViewByIdCached(this, R.id.heartMatchCollapsedView, SwipeCardMatchCollapsedView::class.java)

/**
 * Works only when the Activity implements AndroidExtensionsBase; otherwise the cast throws before
 * any lookup runs.
 */
public val Activity.heartMatchCollapsedView: SwipeCardMatchCollapsedView
  get() = (this as AndroidExtensionsBase).heartMatchCollapsedView

/**
 * The same cast rule applies to a Fragment: the Fragment itself, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.heartMatchCollapsedView: SwipeCardMatchCollapsedView
  get() = (this as AndroidExtensionsBase).heartMatchCollapsedView

private val AndroidExtensionsBase.swipeCardBottom: ImageView
  inline get() = findViewByIdCached(this, R.id.swipeCardBottom, ImageView::class.java)

public val Activity.swipeCardBottom: ImageView
  get() = (this as AndroidExtensionsBase).swipeCardBottom

public val Fragment.swipeCardBottom: ImageView
  get() = (this as AndroidExtensionsBase).swipeCardBottom

/**
 * The class argument here is CardStackView from the room SDK package rather than a platform
 * widget, so it must match the type declared in the layout.
 */
private val AndroidExtensionsBase.heartMatchCardStackView: CardStackView
  inline get() = findViewByIdCached(this, R.id.heartMatchCardStackView, CardStackView::class.java)

public val Activity.heartMatchCardStackView: CardStackView
  get() = (this as AndroidExtensionsBase).heartMatchCardStackView

public val Fragment.heartMatchCardStackView: CardStackView
  get() = (this as AndroidExtensionsBase).heartMatchCardStackView

/**
 * Resolved only by id, so renaming R.id.ivDetailReturnSnapshotOverlay in the layout needs the same
 * change here.
 */
private val AndroidExtensionsBase.ivDetailReturnSnapshotOverlay: ImageView
  inline get() = findViewByIdCached(this, R.id.ivDetailReturnSnapshotOverlay, ImageView::class.java)

public val Activity.ivDetailReturnSnapshotOverlay: ImageView
  get() = (this as AndroidExtensionsBase).ivDetailReturnSnapshotOverlay

public val Fragment.ivDetailReturnSnapshotOverlay: ImageView
  get() = (this as AndroidExtensionsBase).ivDetailReturnSnapshotOverlay

/**
 * Terminal panel root. The arrow, icon, title, subtitle and footer properties that follow are
 * looked up from the same receiver by their own ids, not through this layout.
 */
private val AndroidExtensionsBase.terminalContentLayout: ConstraintLayout
  inline get() = findViewByIdCached(this, R.id.terminalContentLayout, ConstraintLayout::class.java)

public val Activity.terminalContentLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).terminalContentLayout

public val Fragment.terminalContentLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).terminalContentLayout

private val AndroidExtensionsBase.ivTerminalTopArrow: ImageView
  inline get() = findViewByIdCached(this, R.id.ivTerminalTopArrow, ImageView::class.java)

public val Activity.ivTerminalTopArrow: ImageView
  get() = (this as AndroidExtensionsBase).ivTerminalTopArrow

public val Fragment.ivTerminalTopArrow: ImageView
  get() = (this as AndroidExtensionsBase).ivTerminalTopArrow

/**
 * Typed as ImageView despite the tv prefix, so the class argument is ImageView.
 */
private val AndroidExtensionsBase.tvTerminalIcon: ImageView
  inline get() = findViewByIdCached(this, R.id.tvTerminalIcon, ImageView::class.java)

public val Activity.tvTerminalIcon: ImageView
  get() = (this as AndroidExtensionsBase).tvTerminalIcon

public val Fragment.tvTerminalIcon: ImageView
  get() = (this as AndroidExtensionsBase).tvTerminalIcon

private val AndroidExtensionsBase.tvTerminalTitle: TextView
  inline get() = findViewByIdCached(this, R.id.tvTerminalTitle, TextView::class.java)

public val Activity.tvTerminalTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTerminalTitle

public val Fragment.tvTerminalTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTerminalTitle

private val AndroidExtensionsBase.tvTerminalSubtitle: TextView
  inline get() = findViewByIdCached(this, R.id.tvTerminalSubtitle, TextView::class.java)

public val Activity.tvTerminalSubtitle: TextView
  get() = (this as AndroidExtensionsBase).tvTerminalSubtitle

public val Fragment.tvTerminalSubtitle: TextView
  get() = (this as AndroidExtensionsBase).tvTerminalSubtitle

/**
 * Footer container. The footer text and arrow below are separate lookups, each keyed by its own
 * id.
 */
private val AndroidExtensionsBase.llTerminalFooter: LinearLayout
  inline get() = findViewByIdCached(this, R.id.llTerminalFooter, LinearLayout::class.java)

public val Activity.llTerminalFooter: LinearLayout
  get() = (this as AndroidExtensionsBase).llTerminalFooter

public val Fragment.llTerminalFooter: LinearLayout
  get() = (this as AndroidExtensionsBase).llTerminalFooter

private val AndroidExtensionsBase.tvTerminalFooter: TextView
  inline get() = findViewByIdCached(this, R.id.tvTerminalFooter, TextView::class.java)

public val Activity.tvTerminalFooter: TextView
  get() = (this as AndroidExtensionsBase).tvTerminalFooter

public val Fragment.tvTerminalFooter: TextView
  get() = (this as AndroidExtensionsBase).tvTerminalFooter

private val AndroidExtensionsBase.ivTerminalFooterArrow: ImageView
  inline get() = findViewByIdCached(this, R.id.ivTerminalFooterArrow, ImageView::class.java)

public val Activity.ivTerminalFooterArrow: ImageView
  get() = (this as AndroidExtensionsBase).ivTerminalFooterArrow

public val Fragment.ivTerminalFooterArrow: ImageView
  get() = (this as AndroidExtensionsBase).ivTerminalFooterArrow

/**
 * Uses its own SwipeCardMatchLoadingView type, so the class argument must stay in step with the
 * widget declared in the layout.
 */
private val AndroidExtensionsBase.heartMatchLoadingView: SwipeCardMatchLoadingView
  inline get() = findViewByIdCached(this, R.id.heartMatchLoadingView, SwipeCardMatchLoadingView::class.java)

public val Activity.heartMatchLoadingView: SwipeCardMatchLoadingView
  get() = (this as AndroidExtensionsBase).heartMatchLoadingView

public val Fragment.heartMatchLoadingView: SwipeCardMatchLoadingView
  get() = (this as AndroidExtensionsBase).heartMatchLoadingView

/**
 * Swipe guide mask. The two guide images, the title and the next text below follow the same
 * three-declaration pattern.
 */
private val AndroidExtensionsBase.swipeGuideMask: FrameLayout
  inline get() = findViewByIdCached(this, R.id.swipeGuideMask, FrameLayout::class.java)

public val Activity.swipeGuideMask: FrameLayout
  get() = (this as AndroidExtensionsBase).swipeGuideMask

public val Fragment.swipeGuideMask: FrameLayout
  get() = (this as AndroidExtensionsBase).swipeGuideMask

/**
 * The two guide images are told apart only by the numeric suffix in their ids.
 */
private val AndroidExtensionsBase.ivSwipeGuide1: ImageView
  inline get() = findViewByIdCached(this, R.id.ivSwipeGuide1, ImageView::class.java)

public val Activity.ivSwipeGuide1: ImageView
  get() = (this as AndroidExtensionsBase).ivSwipeGuide1

public val Fragment.ivSwipeGuide1: ImageView
  get() = (this as AndroidExtensionsBase).ivSwipeGuide1

private val AndroidExtensionsBase.ivSwipeGuide2: ImageView
  inline get() = findViewByIdCached(this, R.id.ivSwipeGuide2, ImageView::class.java)

public val Activity.ivSwipeGuide2: ImageView
  get() = (this as AndroidExtensionsBase).ivSwipeGuide2

public val Fragment.ivSwipeGuide2: ImageView
  get() = (this as AndroidExtensionsBase).ivSwipeGuide2

private val AndroidExtensionsBase.tvSwipeGuideTitle: TextView
  inline get() = findViewByIdCached(this, R.id.tvSwipeGuideTitle, TextView::class.java)

public val Activity.tvSwipeGuideTitle: TextView
  get() = (this as AndroidExtensionsBase).tvSwipeGuideTitle

public val Fragment.tvSwipeGuideTitle: TextView
  get() = (this as AndroidExtensionsBase).tvSwipeGuideTitle

/**
 * Last entry. Any view added to this layout needs the private getter plus both public wrappers.
 */
private val AndroidExtensionsBase.tvSwipeGuideNext: TextView
  inline get() = findViewByIdCached(this, R.id.tvSwipeGuideNext, TextView::class.java)

public val Activity.tvSwipeGuideNext: TextView
  get() = (this as AndroidExtensionsBase).tvSwipeGuideNext

public val Fragment.tvSwipeGuideNext: TextView
  get() = (this as AndroidExtensionsBase).tvSwipeGuideNext
