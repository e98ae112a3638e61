/*
 * Holds typed references to the child views of one layout resource, so callers can reach them
 * without repeating id lookups. Both inflate methods inflate that layout against an optional
 * parent, add the result only when asked, and hand the root to bind. bind resolves each child by
 * id in a fixed order and stops at the first one that is absent, throwing with that resource's
 * name. When every child is found it passes them to the private constructor, which stores them in
 * final fields. Nothing is looked up again later, so the references stay tied to the views present
 * at bind time.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.imageview.WfImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView2;

/**
 * Instances are immutable and built only through bind, so any binding that exists holds all
 * forty-one child references.
 */
public final class WfGiftPanelTipsViewLuckyGiftItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts it to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child views below are public final fields. Callers may change the views' state, but they
   * cannot replace the references, which stay the ones bind found.
   */
  @NonNull
  public final ConstraintLayout clLuckyGiftMainContent;

  @NonNull
  public final ConstraintLayout clWinAccumulation;

  @NonNull
  public final FrameLayout flLoseBgLightEffectContainer;

  @NonNull
  public final FrameLayout flWinBgLightEffectContainer;

  @NonNull
  public final FrameLayout flWinGoldCoinFountainContainer;

  @NonNull
  public final FrameLayout flWinGoldCoinsFlyContainer;

  @NonNull
  public final FrameLayout flWinResultDesc;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. Keeping references lets code move
   * these anchors at runtime, for example with setGuidelinePercent, and every view constrained to
   * them moves with them.
   */
  @NonNull
  public final Guideline guideLineBgLightEffectBottom;

  @NonNull
  public final Guideline guideLineBgLightEffectLoseLeft;

  @NonNull
  public final Guideline guideLineBgLightEffectLoseRight;

  @NonNull
  public final Guideline guideLineBgLightEffectTop;

  @NonNull
  public final Guideline guideLineBgLightEffectWinLeft;

  @NonNull
  public final Guideline guideLineBgLightEffectWinRight;

  @NonNull
  public final Guideline guideLineDescLeft;

  @NonNull
  public final Guideline guideLineDescRight;

  @NonNull
  public final Guideline guideLineLoseBottom;

  @NonNull
  public final Guideline guideLineLoseLeft;

  @NonNull
  public final Guideline guideLineLoseRight;

  @NonNull
  public final Guideline guideLineLoseTop;

  @NonNull
  public final Guideline guideLineWinGoldCoinsScatteredLeft;

  @NonNull
  public final Guideline guideLineWinGoldCoinsScatteredRight;

  @NonNull
  public final Guideline guideLineWinStarShiningRight;

  @NonNull
  public final Guideline guideLineWinTableLeft;

  @NonNull
  public final Guideline guideLineWinTableRight;

  @NonNull
  public final Guideline guideLineWinTreasureChestBottom;

  @NonNull
  public final Guideline guideLineWinTreasureChestLeft;

  @NonNull
  public final Guideline guideLineWinTreasureChestRight;

  @NonNull
  public final Guideline guideLineWinTreasureChestTop;

  /**
   * Declared as WfImageView, not ImageView. The element in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WfImageView ivHelp;

  @NonNull
  public final ImageView ivLose;

  @NonNull
  public final WfImageView ivTreasureBox;

  @NonNull
  public final ImageView ivVoiceSwitch;

  @NonNull
  public final ImageView ivWinResultDescBg;

  @NonNull
  public final WfImageView ivWinStarShining;

  @NonNull
  public final ImageView ivWinTable;

  @NonNull
  public final TextView tvAccumulationDesc;

  @NonNull
  public final TextView tvAccumulationNum;

  /**
   * Despite its prefix this field is typed ImageView, so only ImageView methods are reachable
   * through it. Changing its element in the layout to a text view would fail the assignment in
   * bind.
   */
  @NonNull
  public final ImageView tvBg;

  /**
   * These three share the StrokeTextView2 type, unlike the plain TextView fields above them. Their
   * layout elements must match that type for bind to succeed.
   */
  @NonNull
  public final StrokeTextView2 tvDesc;

  @NonNull
  public final StrokeTextView2 tvLose;

  @NonNull
  public final StrokeTextView2 tvWinResult;

  /**
   * Private, so the only way to build a binding is through bind after every lookup has succeeded.
   * Many parameters share a type, including twenty-one Guidelines in a row. A swapped argument in
   * bind's call would therefore compile and quietly bind the wrong view, so keep the parameter,
   * field and call orders aligned.
   */
  private WfGiftPanelTipsViewLuckyGiftItemBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ConstraintLayout clLuckyGiftMainContent, @NonNull ConstraintLayout clWinAccumulation,
                                                  @NonNull FrameLayout flLoseBgLightEffectContainer,
                                                  @NonNull FrameLayout flWinBgLightEffectContainer,
                                                  @NonNull FrameLayout flWinGoldCoinFountainContainer,
                                                  @NonNull FrameLayout flWinGoldCoinsFlyContainer, @NonNull FrameLayout flWinResultDesc,
                                                  @NonNull Guideline guideLineBgLightEffectBottom,
                                                  @NonNull Guideline guideLineBgLightEffectLoseLeft,
                                                  @NonNull Guideline guideLineBgLightEffectLoseRight,
                                                  @NonNull Guideline guideLineBgLightEffectTop,
                                                  @NonNull Guideline guideLineBgLightEffectWinLeft,
                                                  @NonNull Guideline guideLineBgLightEffectWinRight,
                                                  @NonNull Guideline guideLineDescLeft, @NonNull Guideline guideLineDescRight,
                                                  @NonNull Guideline guideLineLoseBottom, @NonNull Guideline guideLineLoseLeft,
                                                  @NonNull Guideline guideLineLoseRight, @NonNull Guideline guideLineLoseTop,
                                                  @NonNull Guideline guideLineWinGoldCoinsScatteredLeft,
                                                  @NonNull Guideline guideLineWinGoldCoinsScatteredRight,
                                                  @NonNull Guideline guideLineWinStarShiningRight,
                                                  @NonNull Guideline guideLineWinTableLeft, @NonNull Guideline guideLineWinTableRight,
                                                  @NonNull Guideline guideLineWinTreasureChestBottom,
                                                  @NonNull Guideline guideLineWinTreasureChestLeft,
                                                  @NonNull Guideline guideLineWinTreasureChestRight,
                                                  @NonNull Guideline guideLineWinTreasureChestTop, @NonNull WfImageView ivHelp,
                                                  @NonNull ImageView ivLose, @NonNull WfImageView ivTreasureBox,
                                                  @NonNull ImageView ivVoiceSwitch, @NonNull ImageView ivWinResultDescBg,
                                                  @NonNull WfImageView ivWinStarShining, @NonNull ImageView ivWinTable,
                                                  @NonNull TextView tvAccumulationDesc, @NonNull TextView tvAccumulationNum,
                                                  @NonNull ImageView tvBg, @NonNull StrokeTextView2 tvDesc, @NonNull StrokeTextView2 tvLose,
                                                  @NonNull StrokeTextView2 tvWinResult) {
    // Plain assignments with no checks. bind has already rejected every null before this
    // constructor runs.
    this.rootView = rootView;
    this.clLuckyGiftMainContent = clLuckyGiftMainContent;
    this.clWinAccumulation = clWinAccumulation;
    this.flLoseBgLightEffectContainer = flLoseBgLightEffectContainer;
    this.flWinBgLightEffectContainer = flWinBgLightEffectContainer;
    this.flWinGoldCoinFountainContainer = flWinGoldCoinFountainContainer;
    this.flWinGoldCoinsFlyContainer = flWinGoldCoinsFlyContainer;
    this.flWinResultDesc = flWinResultDesc;
    this.guideLineBgLightEffectBottom = guideLineBgLightEffectBottom;
    this.guideLineBgLightEffectLoseLeft = guideLineBgLightEffectLoseLeft;
    this.guideLineBgLightEffectLoseRight = guideLineBgLightEffectLoseRight;
    this.guideLineBgLightEffectTop = guideLineBgLightEffectTop;
    this.guideLineBgLightEffectWinLeft = guideLineBgLightEffectWinLeft;
    this.guideLineBgLightEffectWinRight = guideLineBgLightEffectWinRight;
    this.guideLineDescLeft = guideLineDescLeft;
    this.guideLineDescRight = guideLineDescRight;
    this.guideLineLoseBottom = guideLineLoseBottom;
    this.guideLineLoseLeft = guideLineLoseLeft;
    this.guideLineLoseRight = guideLineLoseRight;
    this.guideLineLoseTop = guideLineLoseTop;
    this.guideLineWinGoldCoinsScatteredLeft = guideLineWinGoldCoinsScatteredLeft;
    this.guideLineWinGoldCoinsScatteredRight = guideLineWinGoldCoinsScatteredRight;
    this.guideLineWinStarShiningRight = guideLineWinStarShiningRight;
    this.guideLineWinTableLeft = guideLineWinTableLeft;
    this.guideLineWinTableRight = guideLineWinTableRight;
    this.guideLineWinTreasureChestBottom = guideLineWinTreasureChestBottom;
    this.guideLineWinTreasureChestLeft = guideLineWinTreasureChestLeft;
    this.guideLineWinTreasureChestRight = guideLineWinTreasureChestRight;
    this.guideLineWinTreasureChestTop = guideLineWinTreasureChestTop;
    this.ivHelp = ivHelp;
    this.ivLose = ivLose;
    this.ivTreasureBox = ivTreasureBox;
    this.ivVoiceSwitch = ivVoiceSwitch;
    this.ivWinResultDescBg = ivWinResultDescBg;
    this.ivWinStarShining = ivWinStarShining;
    this.ivWinTable = ivWinTable;
    this.tvAccumulationDesc = tvAccumulationDesc;
    this.tvAccumulationNum = tvAccumulationNum;
    this.tvBg = tvBg;
    this.tvDesc = tvDesc;
    this.tvLose = tvLose;
    this.tvWinResult = tvWinResult;
  }

  /**
   * Returns the same root instance every time; this is the view to add to a container or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no LayoutParams from a parent. The
   * root's layout_ attributes from the XML are not applied until some container adds it with its
   * own default params.
   */
  @NonNull
  public static WfGiftPanelTipsViewLuckyGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the parent is then
   * dereferenced to add the view.
   */
  @NonNull
  public static WfGiftPanelTipsViewLuckyGiftItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build parent-typed LayoutParams
    // from the root's XML attributes while still returning the layout root. Inflating with
    // attachment on would return the parent instead.
    View root = inflater.inflate(RoomResources.layout.wf_gift_panel_tips_view_lucky_gift_item, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so bind always receives the layout
      // root.
      parent.addView(root);
    }
    // If any child is missing, bind throws, so inflate never returns a partly filled binding. With
    // attachToParent true, the view is already inside parent when that happens.
    return bind(root);
  }

  /**
   * Works on any view already inflated, not only one from inflate. Its descendants must carry all
   * forty-one ids with matching types, and the view itself must be a ConstraintLayout.
   */
  @NonNull
  public static WfGiftPanelTipsViewLuckyGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is left with break on the first null lookup, which skips the return and
    // lands on the error code after the block. Reaching the return means every lookup found a
    // view.
    missingId: {
      // Lookup order decides what gets reported. If both clLuckyGiftMainContent and tvWinResult
      // are absent, only this first id is named, because the block exits at its first null.
      id = RoomResources.id.clLuckyGiftMainContent;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. Its generic result is cast to the variable's type on assignment.
      ConstraintLayout clLuckyGiftMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyGiftMainContent == null) {
        break missingId;
      }

      id = RoomResources.id.clWinAccumulation;
      ConstraintLayout clWinAccumulation = ViewBindings.findChildViewById(rootView, id);
      if (clWinAccumulation == null) {
        break missingId;
      }

      id = RoomResources.id.flLoseBgLightEffectContainer;
      FrameLayout flLoseBgLightEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoseBgLightEffectContainer == null) {
        break missingId;
      }

      id = RoomResources.id.flWinBgLightEffectContainer;
      FrameLayout flWinBgLightEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWinBgLightEffectContainer == null) {
        break missingId;
      }

      id = RoomResources.id.flWinGoldCoinFountainContainer;
      FrameLayout flWinGoldCoinFountainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWinGoldCoinFountainContainer == null) {
        break missingId;
      }

      id = RoomResources.id.flWinGoldCoinsFlyContainer;
      FrameLayout flWinGoldCoinsFlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWinGoldCoinsFlyContainer == null) {
        break missingId;
      }

      id = RoomResources.id.flWinResultDesc;
      FrameLayout flWinResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (flWinResultDesc == null) {
        break missingId;
      }

      // From here the layout ids use underscores while the fields use camel case, so each
      // Guideline's resource name differs from its field name.
      id = RoomResources.id.guide_line_bg_light_effect_bottom;
      Guideline guideLineBgLightEffectBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBgLightEffectBottom == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_bg_light_effect_lose_left;
      Guideline guideLineBgLightEffectLoseLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBgLightEffectLoseLeft == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_bg_light_effect_lose_right;
      Guideline guideLineBgLightEffectLoseRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBgLightEffectLoseRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_bg_light_effect_top;
      Guideline guideLineBgLightEffectTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBgLightEffectTop == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_bg_light_effect_win_left;
      Guideline guideLineBgLightEffectWinLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBgLightEffectWinLeft == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_bg_light_effect_win_right;
      Guideline guideLineBgLightEffectWinRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBgLightEffectWinRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_desc_left;
      Guideline guideLineDescLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineDescLeft == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_desc_right;
      Guideline guideLineDescRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineDescRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_lose_bottom;
      Guideline guideLineLoseBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLoseBottom == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_lose_left;
      Guideline guideLineLoseLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLoseLeft == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_lose_right;
      Guideline guideLineLoseRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLoseRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_lose_top;
      Guideline guideLineLoseTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLoseTop == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_gold_coins_scattered_left;
      Guideline guideLineWinGoldCoinsScatteredLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinGoldCoinsScatteredLeft == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_gold_coins_scattered_right;
      Guideline guideLineWinGoldCoinsScatteredRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinGoldCoinsScatteredRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_star_shining_right;
      Guideline guideLineWinStarShiningRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinStarShiningRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_table_left;
      Guideline guideLineWinTableLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinTableLeft == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_table_right;
      Guideline guideLineWinTableRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinTableRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_treasure_chest_bottom;
      Guideline guideLineWinTreasureChestBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinTreasureChestBottom == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_treasure_chest_left;
      Guideline guideLineWinTreasureChestLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinTreasureChestLeft == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_treasure_chest_right;
      Guideline guideLineWinTreasureChestRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinTreasureChestRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_win_treasure_chest_top;
      Guideline guideLineWinTreasureChestTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineWinTreasureChestTop == null) {
        break missingId;
      }

      // ivHelp, ivTreasureBox and ivWinStarShining are treated as WfImageView here. A plain
      // ImageView carrying one of these ids would throw ClassCastException, not the missing-view
      // error.
      id = RoomResources.id.ivHelp;
      WfImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = RoomResources.id.ivLose;
      ImageView ivLose = ViewBindings.findChildViewById(rootView, id);
      if (ivLose == null) {
        break missingId;
      }

      id = RoomResources.id.ivTreasureBox;
      WfImageView ivTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureBox == null) {
        break missingId;
      }

      id = RoomResources.id.ivVoiceSwitch;
      ImageView ivVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.ivWinResultDescBg;
      ImageView ivWinResultDescBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWinResultDescBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivWinStarShining;
      WfImageView ivWinStarShining = ViewBindings.findChildViewById(rootView, id);
      if (ivWinStarShining == null) {
        break missingId;
      }

      id = RoomResources.id.ivWinTable;
      ImageView ivWinTable = ViewBindings.findChildViewById(rootView, id);
      if (ivWinTable == null) {
        break missingId;
      }

      id = RoomResources.id.tvAccumulationDesc;
      TextView tvAccumulationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulationDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvAccumulationNum;
      TextView tvAccumulationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulationNum == null) {
        break missingId;
      }

      // The element with this id must be an ImageView in the layout, despite the prefix.
      id = RoomResources.id.tvBg;
      ImageView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = RoomResources.id.tvDesc;
      StrokeTextView2 tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvLose;
      StrokeTextView2 tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view.
      id = RoomResources.id.tvWinResult;
      StrokeTextView2 tvWinResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWinResult == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A root of the wrong type
      // therefore surfaces as ClassCastException rather than as a missing-view message.
      return new WfGiftPanelTipsViewLuckyGiftItemBinding((ConstraintLayout) rootView,
          clLuckyGiftMainContent, clWinAccumulation, flLoseBgLightEffectContainer,
          flWinBgLightEffectContainer, flWinGoldCoinFountainContainer, flWinGoldCoinsFlyContainer,
          flWinResultDesc, guideLineBgLightEffectBottom, guideLineBgLightEffectLoseLeft,
          guideLineBgLightEffectLoseRight, guideLineBgLightEffectTop, guideLineBgLightEffectWinLeft,
          guideLineBgLightEffectWinRight, guideLineDescLeft, guideLineDescRight, guideLineLoseBottom,
          guideLineLoseLeft, guideLineLoseRight, guideLineLoseTop, guideLineWinGoldCoinsScatteredLeft,
          guideLineWinGoldCoinsScatteredRight, guideLineWinStarShiningRight, guideLineWinTableLeft,
          guideLineWinTableRight, guideLineWinTreasureChestBottom, guideLineWinTreasureChestLeft,
          guideLineWinTreasureChestRight, guideLineWinTreasureChestTop, ivHelp, ivLose,
          ivTreasureBox, ivVoiceSwitch, ivWinResultDescBg, ivWinStarShining, ivWinTable,
          tvAccumulationDesc, tvAccumulationNum, tvBg, tvDesc, tvLose, tvWinResult);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a
    // package:type/entry string, for example one ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a binding with absent views. For a
    // missing tvDesc the message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
