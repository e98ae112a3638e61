/*
 * Gives any View typed, non-null access to the children of the lucky gift tips layout. Each
 * extension property passes its receiver, an R_2 id and the expected class to
 * KaceViewUtils.findViewById. None of them keeps a backing field, so every read runs a fresh
 * lookup and nothing is cached or shared between calls. The receiver must be the inflated layout,
 * or a view above it, for the ids to resolve.
 */
package kotlinx.android.synthetic.main.wf_gift_panel_tips_view_lucky_gift_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2

/**
 * Read this property once into a local when it is used repeatedly, because each access repeats the
 * lookup.
 */
public val View.clLuckyGiftMainContent: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clLuckyGiftMainContent, ConstraintLayout::class.java)

/**
 * The class argument must match the declared return type; changing one without the other breaks
 * the typed result callers rely on.
 */
public val View.tvBg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvBg, ImageView::class.java)

/**
 * The four bg_light_effect guidelines are ConstraintLayout Guideline objects. They carry no
 * drawing of their own and only hold positions that other children constrain to.
 */
public val View.guide_line_bg_light_effect_top: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_bg_light_effect_top, Guideline::class.java)

public val View.guide_line_bg_light_effect_bottom: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_bg_light_effect_bottom, Guideline::class.java)

public val View.guide_line_bg_light_effect_lose_left: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_bg_light_effect_lose_left, Guideline::class.java)

public val View.guide_line_bg_light_effect_lose_right: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_bg_light_effect_lose_right, Guideline::class.java)

/**
 * Shares the light effect top and bottom guidelines with the win container below; only its lose
 * left and right guidelines differ.
 */
public val View.flLoseBgLightEffectContainer: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flLoseBgLightEffectContainer, FrameLayout::class.java)

public val View.guide_line_bg_light_effect_win_left: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_bg_light_effect_win_left, Guideline::class.java)

public val View.guide_line_bg_light_effect_win_right: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_bg_light_effect_win_right, Guideline::class.java)

/**
 * Looked up by its own id, separately from the lose container, so each can be reached and changed
 * on its own.
 */
public val View.flWinBgLightEffectContainer: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flWinBgLightEffectContainer, FrameLayout::class.java)

/**
 * The lose top, bottom, left and right guidelines give the lose image and text a shared frame.
 */
public val View.guide_line_lose_top: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_lose_top, Guideline::class.java)

public val View.guide_line_lose_bottom: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_lose_bottom, Guideline::class.java)

public val View.guide_line_lose_left: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_lose_left, Guideline::class.java)

public val View.guide_line_lose_right: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_lose_right, Guideline::class.java)

/**
 * Typed as a plain ImageView, while the image views further down use WfImageView.
 */
public val View.ivLose: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivLose, ImageView::class.java)

/**
 * Typed as StrokeTextView2 rather than TextView, so the lookup asks for that exact class.
 */
public val View.tvLose: StrokeTextView2
  get() = KaceViewUtils.findViewById(this, R_2.id.tvLose, StrokeTextView2::class.java)

public val View.guide_line_desc_left: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_desc_left, Guideline::class.java)

public val View.guide_line_desc_right: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_desc_right, Guideline::class.java)

/**
 * Uses the same StrokeTextView2 type as tvLose and tvWinResult, and sits between the two desc
 * guidelines.
 */
public val View.tvDesc: StrokeTextView2
  get() = KaceViewUtils.findViewById(this, R_2.id.tvDesc, StrokeTextView2::class.java)

/**
 * The win table left and right guidelines bound ivWinTable horizontally.
 */
public val View.guide_line_win_table_left: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_table_left, Guideline::class.java)

public val View.guide_line_win_table_right: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_table_right, Guideline::class.java)

public val View.ivWinTable: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivWinTable, ImageView::class.java)

public val View.guide_line_win_star_shining_right: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_star_shining_right, Guideline::class.java)

/**
 * Constrained by only one named guideline here, unlike most images, which have a pair.
 */
public val View.ivWinStarShining: WfImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivWinStarShining, WfImageView::class.java)

/**
 * The four treasure chest guidelines frame ivTreasureBox on every side.
 */
public val View.guide_line_win_treasure_chest_top: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_treasure_chest_top, Guideline::class.java)

public val View.guide_line_win_treasure_chest_bottom: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_treasure_chest_bottom, Guideline::class.java)

public val View.guide_line_win_treasure_chest_left: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_treasure_chest_left, Guideline::class.java)

public val View.guide_line_win_treasure_chest_right: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_treasure_chest_right, Guideline::class.java)

/**
 * Requested as WfImageView, so a declared type that differs from the layout's view will not match.
 */
public val View.ivTreasureBox: WfImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivTreasureBox, WfImageView::class.java)

/**
 * Another FrameLayout container, reached the same way as the light effect containers.
 */
public val View.flWinGoldCoinFountainContainer: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flWinGoldCoinFountainContainer, FrameLayout::class.java)

/**
 * ivHelp and ivVoiceSwitch are fetched with different classes, WfImageView and ImageView, even
 * though both are images.
 */
public val View.ivHelp: WfImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivHelp, WfImageView::class.java)

public val View.ivVoiceSwitch: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivVoiceSwitch, ImageView::class.java)

/**
 * The right scattered guideline comes before the left one in this file; the order of properties
 * has no effect on lookup.
 */
public val View.guide_line_win_gold_coins_scattered_right: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_gold_coins_scattered_right, Guideline::class.java)

public val View.guide_line_win_gold_coins_scattered_left: Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_win_gold_coins_scattered_left, Guideline::class.java)

/**
 * Paired with the scattered guidelines above by name only; this code does not link them.
 */
public val View.flWinGoldCoinsFlyContainer: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flWinGoldCoinsFlyContainer, FrameLayout::class.java)

/**
 * flWinResultDesc holds ivWinResultDescBg and tvWinResult, but each child still has its own
 * property.
 */
public val View.flWinResultDesc: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flWinResultDesc, FrameLayout::class.java)

public val View.ivWinResultDescBg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivWinResultDescBg, ImageView::class.java)

/**
 * The third StrokeTextView2 property, with the same lookup rules as tvLose and tvDesc.
 */
public val View.tvWinResult: StrokeTextView2
  get() = KaceViewUtils.findViewById(this, R_2.id.tvWinResult, StrokeTextView2::class.java)

/**
 * Wraps the accumulation text views, which are plain TextView types.
 */
public val View.clWinAccumulation: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clWinAccumulation, ConstraintLayout::class.java)

public val View.tvAccumulationDesc: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvAccumulationDesc, TextView::class.java)

/**
 * Like every other property, this runs a new lookup on each read.
 */
public val View.tvAccumulationNum: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvAccumulationNum, TextView::class.java)
