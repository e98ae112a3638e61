/*
 * Exposes the views of the heart match profile layout as extension properties on Activity and
 * Fragment, so screen code can read a view by its id name without a manual lookup. Every view gets
 * three getters: a public one on Activity, a public one on Fragment, and a private inline one on
 * AndroidExtensionsBase that both public ones delegate to. The private getter passes the receiver,
 * the view's R.id constant and the expected view class to findViewByIdCached, which does the
 * lookup. Each public getter casts its receiver first, so it throws ClassCastException on any
 * Activity or Fragment that does not implement AndroidExtensionsBase. No state is kept here; every
 * read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.activity_heart_match_profile

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.R
import com.google.android.material.appbar.AppBarLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.UserLocationTagView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackView
import com.cyvarel.live.util.widget.banner.Banner

/**
 * The cast is what lets this getter reach the private AndroidExtensionsBase getter below instead
 * of calling itself, since extension resolution goes by the static receiver type; the Activity
 * itself must implement AndroidExtensionsBase or the read throws.
 */
public val Activity.profileCoordinator
    get() = (this as AndroidExtensionsBase).profileCoordinator

/**
 * Being private and inline, this body is copied into both public getters, so changing the id or
 * the class here changes what the Activity and Fragment forms return together.
 */
private inline val AndroidExtensionsBase.profileCoordinator
    get() = findViewByIdCached(this, R.id.profileCoordinator, CoordinatorLayout::class.java)

/**
 * The Fragment itself, not its host Activity, must implement AndroidExtensionsBase; a Fragment
 * that does not will throw ClassCastException here even if its Activity does.
 */
public val Fragment.profileCoordinator
    get() = (this as AndroidExtensionsBase).profileCoordinator

public val Activity.appBar
    get() = (this as AndroidExtensionsBase).appBar

/**
 * Passes AppBarLayout::class.java as the expected type, so the class given here must match the
 * type the layout declares for this id.
 */
private inline val AndroidExtensionsBase.appBar
    get() = findViewByIdCached(this, R.id.appBar, AppBarLayout::class.java)

public val Fragment.appBar
    get() = (this as AndroidExtensionsBase).appBar

public val Activity.topPersonalContainer
    get() = (this as AndroidExtensionsBase).topPersonalContainer

private inline val AndroidExtensionsBase.topPersonalContainer
    get() = findViewByIdCached(this, R.id.topPersonalContainer, FrameLayout::class.java)

public val Fragment.topPersonalContainer
    get() = (this as AndroidExtensionsBase).topPersonalContainer

/**
 * The class argument is the project's Banner widget, so callers get banner methods without casting
 * a plain View.
 */
public val Activity.albumBanner
    get() = (this as AndroidExtensionsBase).albumBanner

private inline val AndroidExtensionsBase.albumBanner
    get() = findViewByIdCached(this, R.id.albumBanner, Banner::class.java)

public val Fragment.albumBanner
    get() = (this as AndroidExtensionsBase).albumBanner

public val Activity.ivSharedHero
    get() = (this as AndroidExtensionsBase).ivSharedHero

/**
 * Both this and ivQuoteMark ask for ImageView; only the id constant tells the two lookups apart.
 */
private inline val AndroidExtensionsBase.ivSharedHero
    get() = findViewByIdCached(this, R.id.ivSharedHero, ImageView::class.java)

public val Fragment.ivSharedHero
    get() = (this as AndroidExtensionsBase).ivSharedHero

public val Activity.vAlbumBannerShade
    get() = (this as AndroidExtensionsBase).vAlbumBannerShade

/**
 * Asks for plain View, so callers get only View members from this property and must cast for
 * anything more.
 */
private inline val AndroidExtensionsBase.vAlbumBannerShade
    get() = findViewByIdCached(this, R.id.vAlbumBannerShade, View::class.java)

public val Fragment.vAlbumBannerShade
    get() = (this as AndroidExtensionsBase).vAlbumBannerShade

public val Activity.rvAlbumThumbs
    get() = (this as AndroidExtensionsBase).rvAlbumThumbs

/**
 * Both this and rvDynamicList ask for RecyclerView; the R.id constant alone picks which list is
 * returned.
 */
private inline val AndroidExtensionsBase.rvAlbumThumbs
    get() = findViewByIdCached(this, R.id.rvAlbumThumbs, RecyclerView::class.java)

public val Fragment.rvAlbumThumbs
    get() = (this as AndroidExtensionsBase).rvAlbumThumbs

public val Activity.voiceCardEntryView
    get() = (this as AndroidExtensionsBase).voiceCardEntryView

/**
 * The expected class is a custom view from the detail ui package, so that type must stay
 * importable here for this getter to compile.
 */
private inline val AndroidExtensionsBase.voiceCardEntryView
    get() = findViewByIdCached(this, R.id.voiceCardEntryView, HeartMatchVoiceCardView::class.java)

public val Fragment.voiceCardEntryView
    get() = (this as AndroidExtensionsBase).voiceCardEntryView

public val Activity.profileMainContent
    get() = (this as AndroidExtensionsBase).profileMainContent

/**
 * Asks for NestedScrollView, so scroll calls are available on the result without a cast.
 */
private inline val AndroidExtensionsBase.profileMainContent
    get() = findViewByIdCached(this, R.id.profileMainContent, NestedScrollView::class.java)

public val Fragment.profileMainContent
    get() = (this as AndroidExtensionsBase).profileMainContent

public val Activity.llProfileHomeEntry
    get() = (this as AndroidExtensionsBase).llProfileHomeEntry

private inline val AndroidExtensionsBase.llProfileHomeEntry
    get() = findViewByIdCached(this, R.id.llProfileHomeEntry, LinearLayout::class.java)

public val Fragment.llProfileHomeEntry
    get() = (this as AndroidExtensionsBase).llProfileHomeEntry

public val Activity.tvNickname
    get() = (this as AndroidExtensionsBase).tvNickname

private inline val AndroidExtensionsBase.tvNickname
    get() = findViewByIdCached(this, R.id.tvNickname, TextView::class.java)

public val Fragment.tvNickname
    get() = (this as AndroidExtensionsBase).tvNickname

public val Activity.llUserTags
    get() = (this as AndroidExtensionsBase).llUserTags

private inline val AndroidExtensionsBase.llUserTags
    get() = findViewByIdCached(this, R.id.llUserTags, LinearLayout::class.java)

public val Fragment.llUserTags
    get() = (this as AndroidExtensionsBase).llUserTags

public val Activity.userGenderView
    get() = (this as AndroidExtensionsBase).userGenderView

/**
 * Expected type is UserGenderView from the base widget package rather than a platform view.
 */
private inline val AndroidExtensionsBase.userGenderView
    get() = findViewByIdCached(this, R.id.userGenderView, UserGenderView::class.java)

public val Fragment.userGenderView
    get() = (this as AndroidExtensionsBase).userGenderView

public val Activity.userLocationTagView
    get() = (this as AndroidExtensionsBase).userLocationTagView

/**
 * Expected type is UserLocationTagView, a custom view from the same detail ui package as
 * HeartMatchVoiceCardView.
 */
private inline val AndroidExtensionsBase.userLocationTagView
    get() = findViewByIdCached(this, R.id.userLocationTagView, UserLocationTagView::class.java)

public val Fragment.userLocationTagView
    get() = (this as AndroidExtensionsBase).userLocationTagView

public val Activity.flSignatureCard
    get() = (this as AndroidExtensionsBase).flSignatureCard

/**
 * Asks for ConstraintLayout despite the fl prefix of the id; the class argument, not the name,
 * decides what type is requested.
 */
private inline val AndroidExtensionsBase.flSignatureCard
    get() = findViewByIdCached(this, R.id.flSignatureCard, ConstraintLayout::class.java)

public val Fragment.flSignatureCard
    get() = (this as AndroidExtensionsBase).flSignatureCard

public val Activity.ivQuoteMark
    get() = (this as AndroidExtensionsBase).ivQuoteMark

private inline val AndroidExtensionsBase.ivQuoteMark
    get() = findViewByIdCached(this, R.id.ivQuoteMark, ImageView::class.java)

public val Fragment.ivQuoteMark
    get() = (this as AndroidExtensionsBase).ivQuoteMark

public val Activity.tvSignature
    get() = (this as AndroidExtensionsBase).tvSignature

private inline val AndroidExtensionsBase.tvSignature
    get() = findViewByIdCached(this, R.id.tvSignature, TextView::class.java)

public val Fragment.tvSignature
    get() = (this as AndroidExtensionsBase).tvSignature

public val Activity.tvDaysOnWefun
    get() = (this as AndroidExtensionsBase).tvDaysOnWefun

/**
 * The id constant is used as it stands; renaming it in the layout means renaming it here and in
 * both public getters.
 */
private inline val AndroidExtensionsBase.tvDaysOnWefun
    get() = findViewByIdCached(this, R.id.tvDaysOnWefun, TextView::class.java)

public val Fragment.tvDaysOnWefun
    get() = (this as AndroidExtensionsBase).tvDaysOnWefun

public val Activity.tvDynamicTitle
    get() = (this as AndroidExtensionsBase).tvDynamicTitle

private inline val AndroidExtensionsBase.tvDynamicTitle
    get() = findViewByIdCached(this, R.id.tvDynamicTitle, TextView::class.java)

public val Fragment.tvDynamicTitle
    get() = (this as AndroidExtensionsBase).tvDynamicTitle

public val Activity.rvDynamicList
    get() = (this as AndroidExtensionsBase).rvDynamicList

private inline val AndroidExtensionsBase.rvDynamicList
    get() = findViewByIdCached(this, R.id.rvDynamicList, RecyclerView::class.java)

public val Fragment.rvDynamicList
    get() = (this as AndroidExtensionsBase).rvDynamicList

public val Activity.heartMatchProfileTopBar
    get() = (this as AndroidExtensionsBase).heartMatchProfileTopBar

/**
 * Asked for as plain View, like vAlbumBannerShade and bottomActions, so only View members are
 * reachable without a cast.
 */
private inline val AndroidExtensionsBase.heartMatchProfileTopBar
    get() = findViewByIdCached(this, R.id.heartMatchProfileTopBar, View::class.java)

public val Fragment.heartMatchProfileTopBar
    get() = (this as AndroidExtensionsBase).heartMatchProfileTopBar

public val Activity.ivBackLight
    get() = (this as AndroidExtensionsBase).ivBackLight

/**
 * Asks for RtlImageView rather than ImageView, unlike ivMoreLight beside it.
 */
private inline val AndroidExtensionsBase.ivBackLight
    get() = findViewByIdCached(this, R.id.ivBackLight, RtlImageView::class.java)

public val Fragment.ivBackLight
    get() = (this as AndroidExtensionsBase).ivBackLight

public val Activity.ivMoreLight
    get() = (this as AndroidExtensionsBase).ivMoreLight

private inline val AndroidExtensionsBase.ivMoreLight
    get() = findViewByIdCached(this, R.id.ivMoreLight, ImageView::class.java)

public val Fragment.ivMoreLight
    get() = (this as AndroidExtensionsBase).ivMoreLight

public val Activity.flBottomActions
    get() = (this as AndroidExtensionsBase).flBottomActions

/**
 * Asks for FrameLayout; the id with the same stem without the fl prefix is looked up separately
 * below as a plain View.
 */
private inline val AndroidExtensionsBase.flBottomActions
    get() = findViewByIdCached(this, R.id.flBottomActions, FrameLayout::class.java)

public val Fragment.flBottomActions
    get() = (this as AndroidExtensionsBase).flBottomActions

public val Activity.bottomActions
    get() = (this as AndroidExtensionsBase).bottomActions

/**
 * Requested as plain View, so code that needs a specific widget type must cast the result itself.
 */
private inline val AndroidExtensionsBase.bottomActions
    get() = findViewByIdCached(this, R.id.bottomActions, View::class.java)

public val Fragment.bottomActions
    get() = (this as AndroidExtensionsBase).bottomActions

public val Activity.profileCardStack
    get() = (this as AndroidExtensionsBase).profileCardStack

/**
 * Expected class is CardStackView from the room sdk package; the last of the views this file
 * exposes, built the same three-getter way as all the others.
 */
private inline val AndroidExtensionsBase.profileCardStack
    get() = findViewByIdCached(this, R.id.profileCardStack, CardStackView::class.java)

public val Fragment.profileCardStack
    get() = (this as AndroidExtensionsBase).profileCardStack
