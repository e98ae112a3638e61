/*
 * Gives any View typed access to child views of one layout through extension properties. Each
 * getter passes the receiver, an integer view id and the expected widget class to
 * KaceViewUtils.findViewById, and returns that result as the declared type. None of these
 * properties has a backing field, so every read repeats the lookup. Code that touches a view many
 * times can keep it in a local.
 */
package kotlinx.android.synthetic.main.view_heart_match_card_container.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchCollapsedView
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchLoadingView
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackView

/**
 * Here both the class literal and the declared type are a project view class. Every getter in this
 * file passes the same class as the type it declares, so retyping a property means changing both.
 */
public val View.heartMatchCollapsedView: SwipeCardMatchCollapsedView
    get() = KaceViewUtils.findViewById(this, 2131363447, SwipeCardMatchCollapsedView::class.java);

public val View.swipeCardBottom: ImageView
    get() = KaceViewUtils.findViewById(this, 2131365951, ImageView::class.java);

public val View.heartMatchCardStackView: CardStackView
    get() = KaceViewUtils.findViewById(this, 2131363446, CardStackView::class.java);

public val View.ivDetailReturnSnapshotOverlay: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363701, ImageView::class.java);

public val View.terminalContentLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131366046, ConstraintLayout::class.java);

public val View.ivTerminalTopArrow: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363999, ImageView::class.java);

/**
 * This is declared as ImageView, so callers get image APIs on it, not TextView ones.
 */
public val View.tvTerminalIcon: ImageView
    get() = KaceViewUtils.findViewById(this, 2131366608, ImageView::class.java);

public val View.tvTerminalTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366610, TextView::class.java);

public val View.tvTerminalSubtitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366609, TextView::class.java);

public val View.llTerminalFooter: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364902, LinearLayout::class.java);

public val View.tvTerminalFooter: TextView
    get() = KaceViewUtils.findViewById(this, 2131366607, TextView::class.java);

public val View.ivTerminalFooterArrow: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363998, ImageView::class.java);

public val View.heartMatchLoadingView: SwipeCardMatchLoadingView
    get() = KaceViewUtils.findViewById(this, 2131363448, SwipeCardMatchLoadingView::class.java);

/**
 * It is returned as a FrameLayout, so callers can add or remove its children through the ViewGroup
 * API.
 */
public val View.swipeGuideMask: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131365953, FrameLayout::class.java);

public val View.ivSwipeGuide1: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363984, ImageView::class.java);

public val View.ivSwipeGuide2: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363985, ImageView::class.java);

public val View.tvSwipeGuideTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366596, TextView::class.java);

/**
 * Like the others, this works on whatever View the caller reads it from, with no cast or check on
 * the receiver here.
 */
public val View.tvSwipeGuideNext: TextView
    get() = KaceViewUtils.findViewById(this, 2131366594, TextView::class.java);
