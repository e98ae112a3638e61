/*
 * Exposes the views of the heart match profile layout as inline extension properties on View, so
 * code holding a View from that layout can reach each child by name. Each getter passes one fixed
 * id, the receiver and the expected class to KaceViewUtils.findViewById, and callers get the
 * declared non-null type. No getter stores anything, so each read calls the lookup again, and hot
 * paths may want to keep the result in a local.
 */
package kotlinx.android.synthetic.main.activity_heart_match_profile.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.UserLocationTagView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackView
import com.cyvarel.live.util.widget.banner.Banner

public inline val View.profileCoordinator: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131365535, CoordinatorLayout::class.java)
    }

public inline val View.appBar: com.google.android.material.appbar.AppBarLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131361956, AppBarLayout::class.java)
    }

public inline val View.topPersonalContainer: android.widget.FrameLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131366094, FrameLayout::class.java)
    }

/**
 * Banner is generic with two type parameters, so the result is declared with star projections;
 * callers need a cast to concrete type arguments before passing typed values to Banner members.
 */
public inline val View.albumBanner: com.cyvarel.live.util.widget.banner.Banner<*, *>
    get() {
        return KaceViewUtils.findViewById(this, 2131361917, Banner::class.java)
    }

public inline val View.ivSharedHero: android.widget.ImageView
    get() {
        return KaceViewUtils.findViewById(this, 2131363950, ImageView::class.java)
    }

/**
 * Typed only as View, so callers get just the base View API here; the same holds for
 * heartMatchProfileTopBar and bottomActions below.
 */
public inline val View.vAlbumBannerShade: android.view.View
    get() {
        return KaceViewUtils.findViewById(this, 2131367616, View::class.java)
    }

/**
 * rvAlbumThumbs and rvDynamicList are separate RecyclerViews under distinct ids, each needing its
 * own adapter and layout manager set by the caller.
 */
public inline val View.rvAlbumThumbs: androidx.recyclerview.widget.RecyclerView
    get() {
        return KaceViewUtils.findViewById(this, 2131365712, RecyclerView::class.java)
    }

/**
 * Declared with the custom HeartMatchVoiceCardView type, so callers can use its members directly
 * without casting.
 */
public inline val View.voiceCardEntryView: com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
    get() {
        return KaceViewUtils.findViewById(this, 2131367821, HeartMatchVoiceCardView::class.java)
    }

public inline val View.profileMainContent: androidx.core.widget.NestedScrollView
    get() {
        return KaceViewUtils.findViewById(this, 2131365536, NestedScrollView::class.java)
    }

public inline val View.llProfileHomeEntry: android.widget.LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131364878, LinearLayout::class.java)
    }

public inline val View.tvNickname: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this, 2131366392, TextView::class.java)
    }

public inline val View.llUserTags: android.widget.LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131364914, LinearLayout::class.java)
    }

/**
 * userGenderView and userLocationTagView carry custom types from different packages, the base
 * widget one and the heart match detail ui one, yet both resolve through the same KaceViewUtils
 * call.
 */
public inline val View.userGenderView: com.cyvarel.live.base.biz.widget.UserGenderView
    get() {
        return KaceViewUtils.findViewById(this, 2131367558, UserGenderView::class.java)
    }

public inline val View.userLocationTagView: com.cyvarel.live.app.biz.post.heartmatch.detail.ui.UserLocationTagView
    get() {
        return KaceViewUtils.findViewById(this, 2131367568, UserLocationTagView::class.java)
    }

/**
 * Declared as ConstraintLayout; a cast of this view to FrameLayout would fail at runtime.
 */
public inline val View.flSignatureCard: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131363167, ConstraintLayout::class.java)
    }

public inline val View.ivQuoteMark: android.widget.ImageView
    get() {
        return KaceViewUtils.findViewById(this, 2131363892, ImageView::class.java)
    }

public inline val View.tvSignature: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this, 2131366568, TextView::class.java)
    }

public inline val View.tvDaysOnWefun: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this, 2131366232, TextView::class.java)
    }

public inline val View.tvDynamicTitle: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this, 2131366249, TextView::class.java)
    }

public inline val View.rvDynamicList: androidx.recyclerview.widget.RecyclerView
    get() {
        return KaceViewUtils.findViewById(this, 2131365714, RecyclerView::class.java)
    }

public inline val View.heartMatchProfileTopBar: android.view.View
    get() {
        return KaceViewUtils.findViewById(this, 2131363449, View::class.java)
    }

/**
 * ivBackLight is an RtlImageView while ivMoreLight next to it is a plain ImageView, so only this
 * one offers RtlImageView members.
 */
public inline val View.ivBackLight: com.cyvarel.live.base.biz.widget.RtlImageView
    get() {
        return KaceViewUtils.findViewById(this, 2131363636, RtlImageView::class.java)
    }

public inline val View.ivMoreLight: android.widget.ImageView
    get() {
        return KaceViewUtils.findViewById(this, 2131363822, ImageView::class.java)
    }

/**
 * flBottomActions and bottomActions resolve different ids with different declared types,
 * FrameLayout and View, so the two are not interchangeable.
 */
public inline val View.flBottomActions: android.widget.FrameLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131363131, FrameLayout::class.java)
    }

public inline val View.bottomActions: android.view.View
    get() {
        return KaceViewUtils.findViewById(this, 2131362147, View::class.java)
    }

/**
 * CardStackView comes from the room SDK package rather than the heart match package, but is looked
 * up the same way as every other view here.
 */
public inline val View.profileCardStack: com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackView
    get() {
        return KaceViewUtils.findViewById(this, 2131365534, CardStackView::class.java)
    }
