/*
 * Exposes the views of one layout as typed, nullable extension properties on Activity and
 * Fragment, keyed by ids in R_2.id. For each view, a private inline property on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, the id and the expected Java
 * class. The public Activity and Fragment properties cast their receiver to AndroidExtensionsBase
 * and read that private property. Every read therefore goes through the public property, the cast,
 * the inlined getter and then findViewByIdCached, and the file keeps no state of its own. The
 * receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException before any
 * lookup runs.
 */
package kotlinx.android.synthetic.main.wf_gift_panel_tips_view_lucky_gift_item

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2

/**
 * Private and inline, so its body is copied into the Activity and Fragment getters below and never
 * called by name from outside the file. It has a getter and no backing field, so every read calls
 * findViewByIdCached again, and any reuse of a found view depends on that function, not on this
 * property.
 */
private inline val AndroidExtensionsBase.clLuckyGiftMainContent: androidx.constraintlayout.widget.ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.clLuckyGiftMainContent, ConstraintLayout::class.java)

/**
 * With the getter inlined, a read such as activity.clLuckyGiftMainContent becomes
 * findViewByIdCached(activity, R_2.id.clLuckyGiftMainContent, ConstraintLayout::class.java). If
 * the Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException
 * instead of returning null.
 */
public val Activity.clLuckyGiftMainContent: androidx.constraintlayout.widget.ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clLuckyGiftMainContent

/**
 * The cast is applied to the Fragment object itself. A Fragment whose host Activity implements
 * AndroidExtensionsBase still throws here unless the Fragment class implements it too.
 */
public val Fragment.clLuckyGiftMainContent: androidx.constraintlayout.widget.ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clLuckyGiftMainContent

/**
 * The declared type and the class argument must name the same class, here ImageView, and the type
 * decides what callers can call, whatever the name's prefix suggests. If the view's type changes,
 * change the return type and the ImageView::class.java argument together.
 */
private inline val AndroidExtensionsBase.tvBg: android.widget.ImageView?
    get() = findViewByIdCached(this, R_2.id.tvBg, ImageView::class.java)

/**
 * A property with a custom getter is never smart-cast after a null check. Read it once into a
 * local val, or use ?.let, before calling ImageView methods on the result.
 */
public val Activity.tvBg: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).tvBg

public val Fragment.tvBg: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).tvBg

/**
 * Guideline is the ConstraintLayout helper that draws nothing and only anchors other views.
 * Returning it lets code read or move that anchor, for example through its
 * ConstraintLayout.LayoutParams, rather than show it.
 */
private inline val AndroidExtensionsBase.guide_line_bg_light_effect_top: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_bg_light_effect_top, Guideline::class.java)

public val Activity.guide_line_bg_light_effect_top: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_top

public val Fragment.guide_line_bg_light_effect_top: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_top

/**
 * Each guideline has its own independent lookup. The top and bottom accessors share nothing, so
 * reading one never triggers or checks the other.
 */
private inline val AndroidExtensionsBase.guide_line_bg_light_effect_bottom: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_bg_light_effect_bottom, Guideline::class.java)

public val Activity.guide_line_bg_light_effect_bottom: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_bottom

public val Fragment.guide_line_bg_light_effect_bottom: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_bottom

/**
 * The generic Guideline type is passed as the class argument, so the result needs no cast before
 * its guide position or percent is adjusted through ConstraintLayout APIs.
 */
private inline val AndroidExtensionsBase.guide_line_bg_light_effect_lose_left: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_bg_light_effect_lose_left, Guideline::class.java)

public val Activity.guide_line_bg_light_effect_lose_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_lose_left

public val Fragment.guide_line_bg_light_effect_lose_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_lose_left

/**
 * Right-hand counterpart of the lookup above; only the id differs, and both resolve through the
 * same inlined call pattern.
 */
private inline val AndroidExtensionsBase.guide_line_bg_light_effect_lose_right: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_bg_light_effect_lose_right, Guideline::class.java)

public val Activity.guide_line_bg_light_effect_lose_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_lose_right

public val Fragment.guide_line_bg_light_effect_lose_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_lose_right

/**
 * Typed as FrameLayout, so callers get ViewGroup operations such as addView and removeAllViews on
 * the result without a cast. Null still has to be handled first.
 */
private inline val AndroidExtensionsBase.flLoseBgLightEffectContainer: android.widget.FrameLayout?
    get() = findViewByIdCached(this, R_2.id.flLoseBgLightEffectContainer, FrameLayout::class.java)

/**
 * Importing this name by its full package path brings in both the Activity and the Fragment
 * overload. Kotlin imports every top-level declaration that shares an imported name.
 */
public val Activity.flLoseBgLightEffectContainer: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flLoseBgLightEffectContainer

public val Fragment.flLoseBgLightEffectContainer: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flLoseBgLightEffectContainer

/**
 * The win and lose guideline pairs are separate ids in R_2.id. Editing one pair's id or type here
 * leaves the other pair's lookups untouched.
 */
private inline val AndroidExtensionsBase.guide_line_bg_light_effect_win_left: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_bg_light_effect_win_left, Guideline::class.java)

public val Activity.guide_line_bg_light_effect_win_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_win_left

public val Fragment.guide_line_bg_light_effect_win_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_win_left

/**
 * The Activity and Fragment variants both read this one private getter, so a change to its id or
 * class argument reaches both receivers at once.
 */
private inline val AndroidExtensionsBase.guide_line_bg_light_effect_win_right: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_bg_light_effect_win_right, Guideline::class.java)

public val Activity.guide_line_bg_light_effect_win_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_win_right

public val Fragment.guide_line_bg_light_effect_win_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_bg_light_effect_win_right

/**
 * Same FrameLayout contract as the lose-side container: the class argument FrameLayout::class.java
 * matches the declared type, and the result is nullable.
 */
private inline val AndroidExtensionsBase.flWinBgLightEffectContainer: android.widget.FrameLayout?
    get() = findViewByIdCached(this, R_2.id.flWinBgLightEffectContainer, FrameLayout::class.java)

/**
 * Reading this twice in one method performs two findViewByIdCached calls. Keep the result in a
 * local val when several operations follow.
 */
public val Activity.flWinBgLightEffectContainer: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flWinBgLightEffectContainer

public val Fragment.flWinBgLightEffectContainer: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flWinBgLightEffectContainer

/**
 * Top of the second guideline group for the lose views. It is looked up by its own id, separately
 * from the light-effect lose guidelines declared earlier.
 */
private inline val AndroidExtensionsBase.guide_line_lose_top: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_lose_top, Guideline::class.java)

public val Activity.guide_line_lose_top: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_lose_top

public val Fragment.guide_line_lose_top: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_lose_top

/**
 * Nothing checks that the lose guidelines all belong to one parent. Each accessor returns whatever
 * the lookup yields for its own id.
 */
private inline val AndroidExtensionsBase.guide_line_lose_bottom: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_lose_bottom, Guideline::class.java)

public val Activity.guide_line_lose_bottom: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_lose_bottom

public val Fragment.guide_line_lose_bottom: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_lose_bottom

/**
 * The left and right lose guidelines follow the same inline pattern. Renaming an id in R_2
 * requires renaming the id reference here as well, or the file no longer compiles.
 */
private inline val AndroidExtensionsBase.guide_line_lose_left: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_lose_left, Guideline::class.java)

public val Activity.guide_line_lose_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_lose_left

public val Fragment.guide_line_lose_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_lose_left

/**
 * The getter can return null, so code that moves this guideline must handle the missing case
 * rather than assume the layout was attached.
 */
private inline val AndroidExtensionsBase.guide_line_lose_right: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_lose_right, Guideline::class.java)

public val Activity.guide_line_lose_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_lose_right

public val Fragment.guide_line_lose_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_lose_right

/**
 * Plain ImageView request. Callers that need methods of a subclass would have to change the
 * declared type and the class argument here, not cast at each call site.
 */
private inline val AndroidExtensionsBase.ivLose: android.widget.ImageView?
    get() = findViewByIdCached(this, R_2.id.ivLose, ImageView::class.java)

public val Activity.ivLose: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).ivLose

public val Fragment.ivLose: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).ivLose

/**
 * StrokeTextView2 comes from the room SDK's infra widget package. The getter requests exactly that
 * class, so the result exposes that class's own members directly.
 */
private inline val AndroidExtensionsBase.tvLose: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = findViewByIdCached(this, R_2.id.tvLose, StrokeTextView2::class.java)

/**
 * Sharing the name tvLose with a same-named extension on Activity in another package makes imports
 * of both ambiguous. Import only the one that matches the layout in use.
 */
public val Activity.tvLose: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = (this as AndroidExtensionsBase).tvLose

public val Fragment.tvLose: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = (this as AndroidExtensionsBase).tvLose

/**
 * The description guidelines get their own pair of lookups. Each is resolved on demand, so reading
 * guide_line_desc_left has no effect on tvDesc.
 */
private inline val AndroidExtensionsBase.guide_line_desc_left: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_desc_left, Guideline::class.java)

public val Activity.guide_line_desc_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_desc_left

public val Fragment.guide_line_desc_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_desc_left

/**
 * As with every Guideline here, the nullable result means any adjustment of this anchor is skipped
 * or handled explicitly when the view is absent.
 */
private inline val AndroidExtensionsBase.guide_line_desc_right: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_desc_right, Guideline::class.java)

public val Activity.guide_line_desc_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_desc_right

public val Fragment.guide_line_desc_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_desc_right

/**
 * Second StrokeTextView2 accessor. Its declared type and its class argument both name
 * StrokeTextView2, and the two must stay identical when either is edited.
 */
private inline val AndroidExtensionsBase.tvDesc: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = findViewByIdCached(this, R_2.id.tvDesc, StrokeTextView2::class.java)

/**
 * The Activity cast happens on every read, since nothing is cached in this file. A
 * ClassCastException therefore surfaces at the first access, not at import time.
 */
public val Activity.tvDesc: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = (this as AndroidExtensionsBase).tvDesc

/**
 * Left and right guidelines for the win-table image follow. They are typed Guideline even though
 * they sit next to an ImageView, and are looked up independently of it.
 */
private inline val AndroidExtensionsBase.guide_line_win_table_left: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_table_left, Guideline::class.java)

public val Activity.guide_line_win_table_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_table_left

public val Fragment.guide_line_win_table_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_table_left

private inline val AndroidExtensionsBase.guide_line_win_table_right: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_table_right, Guideline::class.java)

public val Activity.guide_line_win_table_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_table_right

public val Fragment.guide_line_win_table_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_table_right

/**
 * Returns an ImageView for ivWinTable. Like the other accessors, the result is null whenever
 * findViewByIdCached returns null for this id.
 */
private inline val AndroidExtensionsBase.ivWinTable: android.widget.ImageView?
    get() = findViewByIdCached(this, R_2.id.ivWinTable, ImageView::class.java)

public val Activity.ivWinTable: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).ivWinTable

public val Fragment.ivWinTable: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).ivWinTable

/**
 * Only a right-hand guideline is declared for the star-shining image; no left counterpart exists
 * in this file.
 */
private inline val AndroidExtensionsBase.guide_line_win_star_shining_right: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_star_shining_right, Guideline::class.java)

public val Activity.guide_line_win_star_shining_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_star_shining_right

public val Fragment.guide_line_win_star_shining_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_star_shining_right

/**
 * WfImageView comes from the base biz widget package. Requesting WfImageView::class.java gives
 * callers that class's members without a cast.
 */
private inline val AndroidExtensionsBase.ivWinStarShining: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = findViewByIdCached(this, R_2.id.ivWinStarShining, WfImageView::class.java)

public val Activity.ivWinStarShining: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = (this as AndroidExtensionsBase).ivWinStarShining

public val Fragment.ivWinStarShining: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = (this as AndroidExtensionsBase).ivWinStarShining

/**
 * First of four guidelines for the treasure-chest image: top, bottom, left and right, each with
 * its own id and its own lookup call.
 */
private inline val AndroidExtensionsBase.guide_line_win_treasure_chest_top: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_treasure_chest_top, Guideline::class.java)

public val Activity.guide_line_win_treasure_chest_top: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_treasure_chest_top

public val Fragment.guide_line_win_treasure_chest_top: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_treasure_chest_top

private inline val AndroidExtensionsBase.guide_line_win_treasure_chest_bottom: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_treasure_chest_bottom, Guideline::class.java)

public val Activity.guide_line_win_treasure_chest_bottom: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_treasure_chest_bottom

public val Fragment.guide_line_win_treasure_chest_bottom: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_treasure_chest_bottom

/**
 * The left and right treasure-chest guidelines mirror the top and bottom ones. Keep their class
 * arguments as Guideline so they stay consistent with their declared types.
 */
private inline val AndroidExtensionsBase.guide_line_win_treasure_chest_left: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_treasure_chest_left, Guideline::class.java)

public val Activity.guide_line_win_treasure_chest_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_treasure_chest_left

public val Fragment.guide_line_win_treasure_chest_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_treasure_chest_left

private inline val AndroidExtensionsBase.guide_line_win_treasure_chest_right: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_treasure_chest_right, Guideline::class.java)

public val Activity.guide_line_win_treasure_chest_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_treasure_chest_right

public val Fragment.guide_line_win_treasure_chest_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_treasure_chest_right

/**
 * Second WfImageView accessor. It follows the same nullable, uncached-by-this-file pattern as
 * ivWinStarShining.
 */
private inline val AndroidExtensionsBase.ivTreasureBox: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = findViewByIdCached(this, R_2.id.ivTreasureBox, WfImageView::class.java)

public val Activity.ivTreasureBox: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = (this as AndroidExtensionsBase).ivTreasureBox

public val Fragment.ivTreasureBox: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = (this as AndroidExtensionsBase).ivTreasureBox

/**
 * FrameLayout result again, so children can be added or cleared through ViewGroup methods after a
 * null check.
 */
private inline val AndroidExtensionsBase.flWinGoldCoinFountainContainer: android.widget.FrameLayout?
    get() = findViewByIdCached(this, R_2.id.flWinGoldCoinFountainContainer, FrameLayout::class.java)

public val Activity.flWinGoldCoinFountainContainer: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flWinGoldCoinFountainContainer

public val Fragment.flWinGoldCoinFountainContainer: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flWinGoldCoinFountainContainer

/**
 * WfImageView again. Every WfImageView accessor in this file passes the same class argument, so
 * only the id separates them.
 */
private inline val AndroidExtensionsBase.ivHelp: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = findViewByIdCached(this, R_2.id.ivHelp, WfImageView::class.java)

public val Activity.ivHelp: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = (this as AndroidExtensionsBase).ivHelp

public val Fragment.ivHelp: com.cyvarel.live.base.biz.widget.imageview.WfImageView?
    get() = (this as AndroidExtensionsBase).ivHelp

/**
 * Requests a plain ImageView. Code that switches its drawable or state works through ImageView
 * APIs on the nullable result.
 */
private inline val AndroidExtensionsBase.ivVoiceSwitch: android.widget.ImageView?
    get() = findViewByIdCached(this, R_2.id.ivVoiceSwitch, ImageView::class.java)

public val Activity.ivVoiceSwitch: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).ivVoiceSwitch

public val Fragment.ivVoiceSwitch: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).ivVoiceSwitch

/**
 * The scattered-coin guidelines are declared right before left, which has no effect. Each property
 * resolves only when read, not in file order.
 */
private inline val AndroidExtensionsBase.guide_line_win_gold_coins_scattered_right: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_gold_coins_scattered_right, Guideline::class.java)

public val Activity.guide_line_win_gold_coins_scattered_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_gold_coins_scattered_right

public val Fragment.guide_line_win_gold_coins_scattered_right: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_gold_coins_scattered_right

private inline val AndroidExtensionsBase.guide_line_win_gold_coins_scattered_left: androidx.constraintlayout.widget.Guideline?
    get() = findViewByIdCached(this, R_2.id.guide_line_win_gold_coins_scattered_left, Guideline::class.java)

public val Activity.guide_line_win_gold_coins_scattered_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_gold_coins_scattered_left

public val Fragment.guide_line_win_gold_coins_scattered_left: androidx.constraintlayout.widget.Guideline?
    get() = (this as AndroidExtensionsBase).guide_line_win_gold_coins_scattered_left

/**
 * Third FrameLayout accessor. The casting and lookup path is the same as for the other containers,
 * with its own id from R_2.id.
 */
private inline val AndroidExtensionsBase.flWinGoldCoinsFlyContainer: android.widget.FrameLayout?
    get() = findViewByIdCached(this, R_2.id.flWinGoldCoinsFlyContainer, FrameLayout::class.java)

public val Activity.flWinGoldCoinsFlyContainer: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flWinGoldCoinsFlyContainer

public val Fragment.flWinGoldCoinsFlyContainer: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flWinGoldCoinsFlyContainer

/**
 * Also typed FrameLayout, but listed apart from the effect containers. The type is all the code
 * fixes about it, so callers treat it as a generic ViewGroup.
 */
private inline val AndroidExtensionsBase.flWinResultDesc: android.widget.FrameLayout?
    get() = findViewByIdCached(this, R_2.id.flWinResultDesc, FrameLayout::class.java)

public val Activity.flWinResultDesc: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flWinResultDesc

public val Fragment.flWinResultDesc: android.widget.FrameLayout?
    get() = (this as AndroidExtensionsBase).flWinResultDesc

/**
 * ImageView lookup for ivWinResultDescBg. Its result is independent of flWinResultDesc, and
 * nothing here checks that one sits inside the other.
 */
private inline val AndroidExtensionsBase.ivWinResultDescBg: android.widget.ImageView?
    get() = findViewByIdCached(this, R_2.id.ivWinResultDescBg, ImageView::class.java)

public val Activity.ivWinResultDescBg: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).ivWinResultDescBg

public val Fragment.ivWinResultDescBg: android.widget.ImageView?
    get() = (this as AndroidExtensionsBase).ivWinResultDescBg

/**
 * StrokeTextView2 accessor for tvWinResult. It is the third property of that type, and all three
 * request the class in the same way.
 */
private inline val AndroidExtensionsBase.tvWinResult: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = findViewByIdCached(this, R_2.id.tvWinResult, StrokeTextView2::class.java)

public val Activity.tvWinResult: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = (this as AndroidExtensionsBase).tvWinResult

public val Fragment.tvWinResult: com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2?
    get() = (this as AndroidExtensionsBase).tvWinResult

/**
 * Second ConstraintLayout accessor after clLuckyGiftMainContent. Both pass
 * ConstraintLayout::class.java and both return nullable results.
 */
private inline val AndroidExtensionsBase.clWinAccumulation: androidx.constraintlayout.widget.ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.clWinAccumulation, ConstraintLayout::class.java)

public val Activity.clWinAccumulation: androidx.constraintlayout.widget.ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clWinAccumulation

public val Fragment.clWinAccumulation: androidx.constraintlayout.widget.ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clWinAccumulation

/**
 * One of only two accessors typed as a plain android.widget.TextView. Text is set through standard
 * TextView methods once the null case is handled.
 */
private inline val AndroidExtensionsBase.tvAccumulationDesc: android.widget.TextView?
    get() = findViewByIdCached(this, R_2.id.tvAccumulationDesc, TextView::class.java)

public val Activity.tvAccumulationDesc: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).tvAccumulationDesc

public val Fragment.tvAccumulationDesc: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).tvAccumulationDesc

/**
 * Last accessor in the file. Like every other one, it needs its receiver to implement
 * AndroidExtensionsBase and it may yield null from the lookup.
 */
private inline val AndroidExtensionsBase.tvAccumulationNum: android.widget.TextView?
    get() = findViewByIdCached(this, R_2.id.tvAccumulationNum, TextView::class.java)

/**
 * Read the value into a local val before formatting and setting the number. A second read would
 * repeat the cast and the findViewByIdCached call.
 */
public val Activity.tvAccumulationNum: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).tvAccumulationNum

public val Fragment.tvAccumulationNum: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).tvAccumulationNum
