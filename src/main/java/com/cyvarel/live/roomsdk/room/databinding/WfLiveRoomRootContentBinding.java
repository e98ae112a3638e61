/*
 * Binds the views of one layout resource, RoomResources.layout.wf_live_room_root_content, to typed
 * final fields, so callers reach them without their own findViewById calls. Callers either use one
 * of the two inflate overloads, which build the view tree and pass it to bind, or pass an already
 * inflated tree straight to bind. bind looks up each field's id beneath the root in a fixed order.
 * It either returns a binding with every field set or throws on the first id it cannot find, so a
 * returned binding never holds a null view. The root ConstraintLayout is kept privately and
 * exposed through getRoot, as the androidx ViewBinding interface requires.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.game.props.GamePropsBarView;
import com.cyvarel.live.roomsdk.room.biz.music.FloatMusicPlayViewPlaceholder;
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView;
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView;
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomBubbleView;
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomRankingCarouselView;
import com.cyvarel.live.roomsdk.room.biz.view.MatchFloatView;

/**
 * Holds references only: it never shows, hides or inflates the views, so that is left to the code
 * that receives the binding. Each public field matches one id in the layout, and its declared type
 * must match the class used there. The generic lookups in bind cast at the assignment, so a
 * mismatch surfaces there as a ClassCastException.
 */
public final class WfLiveRoomRootContentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is the same object as rootLayout, and
   * the ViewBinding method getRoot is the only accessor for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout anchorAlbumBubbleView;

  /**
   * ViewStub fields, here and below, point at the stubs themselves, not at what they inflate. Once
   * a stub's inflate() runs, the platform removes the stub from the hierarchy, so the field then
   * refers to a detached stub. The inflated view must be taken from inflate()'s return value
   * instead.
   */
  @NonNull
  public final ViewStub animContainerStub;

  @NonNull
  public final ViewStub bottomBarStub;

  @NonNull
  public final ImageView btnToggleBulletPanel;

  @NonNull
  public final ImageView btnToggleGameMode;

  @NonNull
  public final FrameLayout clHomeFemaleMatchGiftBubble;

  @NonNull
  public final ConstraintLayout clHomeFemaleMatchGiftBubbleContent;

  /**
   * Found by id beneath the root, so this is a different ConstraintLayout object from rootView and
   * rootLayout; code that adds or positions children has to pick the right one.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DurationGiftStableView durationGiftFloatingView;

  @NonNull
  public final FilletLayout flBgm;

  @NonNull
  public final FrameLayout flBottomSheet;

  @NonNull
  public final FrameLayout flContentGuide;

  @NonNull
  public final FrameLayout flNewGift;

  @NonNull
  public final LinearLayout flPkContainerTop;

  @NonNull
  public final ViewStub floatBgmViewStub;

  @NonNull
  public final FloatMusicPlayViewPlaceholder floatBgmViewTop;

  @NonNull
  public final FrameLayout gameBottomOverlay;

  /**
   * Typed as plain View, so only View methods such as visibility, background and layout params are
   * reachable without an explicit cast.
   */
  @NonNull
  public final View gameBottomOverlayBg;

  @NonNull
  public final LinearLayout gameBulletControlBar;

  @NonNull
  public final FrameLayout gameModeMicPreviewContainer;

  @NonNull
  public final GamePropsBarView gamePropsBar;

  @NonNull
  public final SafeLottieAnimationView ivBgm;

  @NonNull
  public final AppCompatImageView ivGameModePendantEnd;

  @NonNull
  public final AppCompatImageView ivGameModePendantPlay;

  @NonNull
  public final FrameLayout ivGameModePendantSkin;

  @NonNull
  public final ImageView ivHomeFemaleMatchGiftBubbleIcon;

  @NonNull
  public final ImageView ivNewGiftBg;

  @NonNull
  public final LinearLayout layoutGameModeCountdown;

  @NonNull
  public final LinearLayout layoutGameModePendant;

  @NonNull
  public final FrameLayout layoutPkController;

  @NonNull
  public final LiveRoomBubbleView liveBubbleView;

  @NonNull
  public final ViewStub liveBulletViewStub;

  @NonNull
  public final View liveUserViewPlaceholder;

  /**
   * Also plain View: a call that needs a subclass requires a cast, and that cast fails if the
   * class used in the layout changes.
   */
  @NonNull
  public final View llBottom;

  @NonNull
  public final MatchFloatView matchFloat;

  @NonNull
  public final FrameLayout micContainer;

  @NonNull
  public final RoomTaskEntranceContainerView roomTaskEntranceContainerView;

  @NonNull
  public final ViewStub roomTreasureBoxesViewStub;

  /**
   * Not looked up by id: bind casts the root view itself, so this is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewStub scrollBannerAreaStub;

  @NonNull
  public final ViewStub stubBroadCastForBoyLeft;

  @NonNull
  public final ViewStub stubBroadCastForBoyTop;

  @NonNull
  public final ViewStub subViewVipOnMicStub;

  /**
   * TextSwitcher.setText works through the switcher's child TextViews, so two children must exist,
   * from the layout or a ViewFactory, before text is set through this field.
   */
  @NonNull
  public final TextSwitcher textSwitcherWeekStar;

  /**
   * Typed ImageView, so only image methods, not text methods, are available on this field without
   * a cast.
   */
  @NonNull
  public final ImageView tvAnnouncement;

  @NonNull
  public final TextView tvBubbleMsg;

  @NonNull
  public final TextView tvGameModeCountdown;

  @NonNull
  public final TextView tvGameModeCountdownDesc;

  @NonNull
  public final TextView tvHomeFemaleMatchGiftBubbleSubtitle;

  @NonNull
  public final TextView tvHomeFemaleMatchGiftBubbleTitle;

  @NonNull
  public final TextView tvLoveWall;

  @NonNull
  public final LiveRoomRankingCarouselView tvOnlineUser;

  @NonNull
  public final View viewHomeFemaleMatchGiftBubbleArrow;

  @NonNull
  public final ViewStub viewStubDominating;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameter order mirrors the field order and the call in bind, and all three must
   * stay aligned when a view is added or removed.
   */
  private WfLiveRoomRootContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout anchorAlbumBubbleView, @NonNull ViewStub animContainerStub,
      @NonNull ViewStub bottomBarStub, @NonNull ImageView btnToggleBulletPanel,
      @NonNull ImageView btnToggleGameMode, @NonNull FrameLayout clHomeFemaleMatchGiftBubble,
      @NonNull ConstraintLayout clHomeFemaleMatchGiftBubbleContent,
      @NonNull ConstraintLayout content, @NonNull DurationGiftStableView durationGiftFloatingView,
      @NonNull FilletLayout flBgm, @NonNull FrameLayout flBottomSheet,
      @NonNull FrameLayout flContentGuide, @NonNull FrameLayout flNewGift,
      @NonNull LinearLayout flPkContainerTop, @NonNull ViewStub floatBgmViewStub,
      @NonNull FloatMusicPlayViewPlaceholder floatBgmViewTop,
      @NonNull FrameLayout gameBottomOverlay, @NonNull View gameBottomOverlayBg,
      @NonNull LinearLayout gameBulletControlBar,
      @NonNull FrameLayout gameModeMicPreviewContainer, @NonNull GamePropsBarView gamePropsBar,
      @NonNull SafeLottieAnimationView ivBgm, @NonNull AppCompatImageView ivGameModePendantEnd,
      @NonNull AppCompatImageView ivGameModePendantPlay,
      @NonNull FrameLayout ivGameModePendantSkin,
      @NonNull ImageView ivHomeFemaleMatchGiftBubbleIcon, @NonNull ImageView ivNewGiftBg,
      @NonNull LinearLayout layoutGameModeCountdown, @NonNull LinearLayout layoutGameModePendant,
      @NonNull FrameLayout layoutPkController, @NonNull LiveRoomBubbleView liveBubbleView,
      @NonNull ViewStub liveBulletViewStub, @NonNull View liveUserViewPlaceholder,
      @NonNull View llBottom, @NonNull MatchFloatView matchFloat,
      @NonNull FrameLayout micContainer,
      @NonNull RoomTaskEntranceContainerView roomTaskEntranceContainerView,
      @NonNull ViewStub roomTreasureBoxesViewStub, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewStub scrollBannerAreaStub, @NonNull ViewStub stubBroadCastForBoyLeft,
      @NonNull ViewStub stubBroadCastForBoyTop, @NonNull ViewStub subViewVipOnMicStub,
      @NonNull TextSwitcher textSwitcherWeekStar, @NonNull ImageView tvAnnouncement,
      @NonNull TextView tvBubbleMsg, @NonNull TextView tvGameModeCountdown,
      @NonNull TextView tvGameModeCountdownDesc,
      @NonNull TextView tvHomeFemaleMatchGiftBubbleSubtitle,
      @NonNull TextView tvHomeFemaleMatchGiftBubbleTitle, @NonNull TextView tvLoveWall,
      @NonNull LiveRoomRankingCarouselView tvOnlineUser,
      @NonNull View viewHomeFemaleMatchGiftBubbleArrow, @NonNull ViewStub viewStubDominating) {
    // Plain reference copies with no checks of their own; rootView and rootLayout receive the same
    // object.
    this.rootView = rootView;
    this.anchorAlbumBubbleView = anchorAlbumBubbleView;
    this.animContainerStub = animContainerStub;
    this.bottomBarStub = bottomBarStub;
    this.btnToggleBulletPanel = btnToggleBulletPanel;
    this.btnToggleGameMode = btnToggleGameMode;
    this.clHomeFemaleMatchGiftBubble = clHomeFemaleMatchGiftBubble;
    this.clHomeFemaleMatchGiftBubbleContent = clHomeFemaleMatchGiftBubbleContent;
    this.content = content;
    this.durationGiftFloatingView = durationGiftFloatingView;
    this.flBgm = flBgm;
    this.flBottomSheet = flBottomSheet;
    this.flContentGuide = flContentGuide;
    this.flNewGift = flNewGift;
    this.flPkContainerTop = flPkContainerTop;
    this.floatBgmViewStub = floatBgmViewStub;
    this.floatBgmViewTop = floatBgmViewTop;
    this.gameBottomOverlay = gameBottomOverlay;
    this.gameBottomOverlayBg = gameBottomOverlayBg;
    this.gameBulletControlBar = gameBulletControlBar;
    this.gameModeMicPreviewContainer = gameModeMicPreviewContainer;
    this.gamePropsBar = gamePropsBar;
    this.ivBgm = ivBgm;
    this.ivGameModePendantEnd = ivGameModePendantEnd;
    this.ivGameModePendantPlay = ivGameModePendantPlay;
    this.ivGameModePendantSkin = ivGameModePendantSkin;
    this.ivHomeFemaleMatchGiftBubbleIcon = ivHomeFemaleMatchGiftBubbleIcon;
    this.ivNewGiftBg = ivNewGiftBg;
    this.layoutGameModeCountdown = layoutGameModeCountdown;
    this.layoutGameModePendant = layoutGameModePendant;
    this.layoutPkController = layoutPkController;
    this.liveBubbleView = liveBubbleView;
    this.liveBulletViewStub = liveBulletViewStub;
    this.liveUserViewPlaceholder = liveUserViewPlaceholder;
    this.llBottom = llBottom;
    this.matchFloat = matchFloat;
    this.micContainer = micContainer;
    this.roomTaskEntranceContainerView = roomTaskEntranceContainerView;
    this.roomTreasureBoxesViewStub = roomTreasureBoxesViewStub;
    this.rootLayout = rootLayout;
    this.scrollBannerAreaStub = scrollBannerAreaStub;
    this.stubBroadCastForBoyLeft = stubBroadCastForBoyLeft;
    this.stubBroadCastForBoyTop = stubBroadCastForBoyTop;
    this.subViewVipOnMicStub = subViewVipOnMicStub;
    this.textSwitcherWeekStar = textSwitcherWeekStar;
    this.tvAnnouncement = tvAnnouncement;
    this.tvBubbleMsg = tvBubbleMsg;
    this.tvGameModeCountdown = tvGameModeCountdown;
    this.tvGameModeCountdownDesc = tvGameModeCountdownDesc;
    this.tvHomeFemaleMatchGiftBubbleSubtitle = tvHomeFemaleMatchGiftBubbleSubtitle;
    this.tvHomeFemaleMatchGiftBubbleTitle = tvHomeFemaleMatchGiftBubbleTitle;
    this.tvLoveWall = tvLoveWall;
    this.tvOnlineUser = tvOnlineUser;
    this.viewHomeFemaleMatchGiftBubbleArrow = viewHomeFemaleMatchGiftBubbleArrow;
    this.viewStubDominating = viewStubDominating;
  }

  /**
   * Returns the ConstraintLayout that bind received. For a binding made by inflate, that is the
   * new tree, attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams. The tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static WfLiveRoomRootContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static WfLiveRoomRootContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the layout's
    // own root rather than parent. A non-null parent still supplies LayoutParams for the root, and
    // addView below does the actual attaching.
    View root = inflater.inflate(RoomResources.layout.wf_live_room_root_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the tree
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the expected ids, including one inflated elsewhere.
   * rootView must be a ConstraintLayout, or the cast to rootLayout throws ClassCastException after
   * the earlier lookups have already succeeded.
   */
  @NonNull
  public static WfLiveRoomRootContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the single error path after it, with id
    // still holding the id that failed; only the return inside skips that path. For example, if
    // anchorAlbumBubbleView is found but animContainerStub is not, the break leaves id equal to
    // RoomResources.id.animContainerStub, and the exception names that resource.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none carries the id; that null is what triggers each break. If an id appears twice in the
      // layout, only one match is bound.
      id = RoomResources.id.anchorAlbumBubbleView;
      RelativeLayout anchorAlbumBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (anchorAlbumBubbleView == null) {
        break missingId;
      }

      // Stubs are looked up by their own ids, and the platform removes a stub from the tree once
      // it is inflated. Binding the same tree again after a stub's inflate() can therefore fail at
      // that stub's lookup.
      id = RoomResources.id.animContainerStub;
      ViewStub animContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (animContainerStub == null) {
        break missingId;
      }

      id = RoomResources.id.bottomBarStub;
      ViewStub bottomBarStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarStub == null) {
        break missingId;
      }

      id = RoomResources.id.btn_toggle_bullet_panel;
      ImageView btnToggleBulletPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleBulletPanel == null) {
        break missingId;
      }

      id = RoomResources.id.btn_toggle_game_mode;
      ImageView btnToggleGameMode = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleGameMode == null) {
        break missingId;
      }

      id = RoomResources.id.cl_home_female_match_gift_bubble;
      FrameLayout clHomeFemaleMatchGiftBubble = ViewBindings.findChildViewById(rootView, id);
      if (clHomeFemaleMatchGiftBubble == null) {
        break missingId;
      }

      id = RoomResources.id.cl_home_female_match_gift_bubble_content;
      ConstraintLayout clHomeFemaleMatchGiftBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeFemaleMatchGiftBubbleContent == null) {
        break missingId;
      }

      id = RoomResources.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = RoomResources.id.durationGiftFloatingView;
      DurationGiftStableView durationGiftFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (durationGiftFloatingView == null) {
        break missingId;
      }

      id = RoomResources.id.fl_bgm;
      FilletLayout flBgm = ViewBindings.findChildViewById(rootView, id);
      if (flBgm == null) {
        break missingId;
      }

      id = RoomResources.id.fl_bottom_sheet;
      FrameLayout flBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheet == null) {
        break missingId;
      }

      id = RoomResources.id.fl_content_guide;
      FrameLayout flContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (flContentGuide == null) {
        break missingId;
      }

      id = RoomResources.id.fl_new_gift;
      FrameLayout flNewGift = ViewBindings.findChildViewById(rootView, id);
      if (flNewGift == null) {
        break missingId;
      }

      id = RoomResources.id.flPkContainerTop;
      LinearLayout flPkContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (flPkContainerTop == null) {
        break missingId;
      }

      // The stub and floatBgmViewTop are separate lookups, so both must be present at bind time.
      // Inflating the stub later does not change the floatBgmViewTop reference already held.
      id = RoomResources.id.floatBgmViewStub;
      ViewStub floatBgmViewStub = ViewBindings.findChildViewById(rootView, id);
      if (floatBgmViewStub == null) {
        break missingId;
      }

      id = RoomResources.id.floatBgmViewTop;
      FloatMusicPlayViewPlaceholder floatBgmViewTop = ViewBindings.findChildViewById(rootView, id);
      if (floatBgmViewTop == null) {
        break missingId;
      }

      id = RoomResources.id.game_bottom_overlay;
      FrameLayout gameBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gameBottomOverlay == null) {
        break missingId;
      }

      id = RoomResources.id.game_bottom_overlay_bg;
      View gameBottomOverlayBg = ViewBindings.findChildViewById(rootView, id);
      if (gameBottomOverlayBg == null) {
        break missingId;
      }

      id = RoomResources.id.game_bullet_control_bar;
      LinearLayout gameBulletControlBar = ViewBindings.findChildViewById(rootView, id);
      if (gameBulletControlBar == null) {
        break missingId;
      }

      id = RoomResources.id.game_mode_mic_preview_container;
      FrameLayout gameModeMicPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameModeMicPreviewContainer == null) {
        break missingId;
      }

      id = RoomResources.id.game_props_bar;
      GamePropsBarView gamePropsBar = ViewBindings.findChildViewById(rootView, id);
      if (gamePropsBar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bgm;
      SafeLottieAnimationView ivBgm = ViewBindings.findChildViewById(rootView, id);
      if (ivBgm == null) {
        break missingId;
      }

      id = RoomResources.id.iv_game_mode_pendant_end;
      AppCompatImageView ivGameModePendantEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivGameModePendantEnd == null) {
        break missingId;
      }

      id = RoomResources.id.iv_game_mode_pendant_play;
      AppCompatImageView ivGameModePendantPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGameModePendantPlay == null) {
        break missingId;
      }

      id = RoomResources.id.iv_game_mode_pendant_skin;
      FrameLayout ivGameModePendantSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivGameModePendantSkin == null) {
        break missingId;
      }

      id = RoomResources.id.iv_home_female_match_gift_bubble_icon;
      ImageView ivHomeFemaleMatchGiftBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFemaleMatchGiftBubbleIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_new_gift_bg;
      ImageView ivNewGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewGiftBg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_game_mode_countdown;
      LinearLayout layoutGameModeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameModeCountdown == null) {
        break missingId;
      }

      id = RoomResources.id.layout_game_mode_pendant;
      LinearLayout layoutGameModePendant = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameModePendant == null) {
        break missingId;
      }

      id = RoomResources.id.layout_pk_controller;
      FrameLayout layoutPkController = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkController == null) {
        break missingId;
      }

      id = RoomResources.id.liveBubbleView;
      LiveRoomBubbleView liveBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (liveBubbleView == null) {
        break missingId;
      }

      id = RoomResources.id.liveBulletViewStub;
      ViewStub liveBulletViewStub = ViewBindings.findChildViewById(rootView, id);
      if (liveBulletViewStub == null) {
        break missingId;
      }

      id = RoomResources.id.live_user_view_placeholder;
      View liveUserViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (liveUserViewPlaceholder == null) {
        break missingId;
      }

      // The local type is plain View, so any class in the layout passes; only the null test can
      // fail here.
      id = RoomResources.id.ll_bottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = RoomResources.id.match_float;
      MatchFloatView matchFloat = ViewBindings.findChildViewById(rootView, id);
      if (matchFloat == null) {
        break missingId;
      }

      id = RoomResources.id.mic_container;
      FrameLayout micContainer = ViewBindings.findChildViewById(rootView, id);
      if (micContainer == null) {
        break missingId;
      }

      id = RoomResources.id.roomTaskEntranceContainerView;
      RoomTaskEntranceContainerView roomTaskEntranceContainerView = ViewBindings.findChildViewById(rootView, id);
      if (roomTaskEntranceContainerView == null) {
        break missingId;
      }

      id = RoomResources.id.roomTreasureBoxesViewStub;
      ViewStub roomTreasureBoxesViewStub = ViewBindings.findChildViewById(rootView, id);
      if (roomTreasureBoxesViewStub == null) {
        break missingId;
      }

      // rootLayout cannot be missing: it is rootView itself, so it needs no null check and leaves
      // id unchanged. Its place between the lookups only follows the field order.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = RoomResources.id.scrollBannerAreaStub;
      ViewStub scrollBannerAreaStub = ViewBindings.findChildViewById(rootView, id);
      if (scrollBannerAreaStub == null) {
        break missingId;
      }

      id = RoomResources.id.stubBroadCastForBoyLeft;
      ViewStub stubBroadCastForBoyLeft = ViewBindings.findChildViewById(rootView, id);
      if (stubBroadCastForBoyLeft == null) {
        break missingId;
      }

      id = RoomResources.id.stubBroadCastForBoyTop;
      ViewStub stubBroadCastForBoyTop = ViewBindings.findChildViewById(rootView, id);
      if (stubBroadCastForBoyTop == null) {
        break missingId;
      }

      id = RoomResources.id.subViewVipOnMicStub;
      ViewStub subViewVipOnMicStub = ViewBindings.findChildViewById(rootView, id);
      if (subViewVipOnMicStub == null) {
        break missingId;
      }

      id = RoomResources.id.text_switcher_week_star;
      TextSwitcher textSwitcherWeekStar = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcherWeekStar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_announcement;
      ImageView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = RoomResources.id.tvBubbleMsg;
      TextView tvBubbleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_game_mode_countdown;
      TextView tvGameModeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvGameModeCountdown == null) {
        break missingId;
      }

      id = RoomResources.id.tv_game_mode_countdown_desc;
      TextView tvGameModeCountdownDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameModeCountdownDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_female_match_gift_bubble_subtitle;
      TextView tvHomeFemaleMatchGiftBubbleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFemaleMatchGiftBubbleSubtitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_female_match_gift_bubble_title;
      TextView tvHomeFemaleMatchGiftBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFemaleMatchGiftBubbleTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_love_wall;
      TextView tvLoveWall = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveWall == null) {
        break missingId;
      }

      id = RoomResources.id.tv_online_user;
      LiveRoomRankingCarouselView tvOnlineUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineUser == null) {
        break missingId;
      }

      id = RoomResources.id.view_home_female_match_gift_bubble_arrow;
      View viewHomeFemaleMatchGiftBubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeFemaleMatchGiftBubbleArrow == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every check passed.
      id = RoomResources.id.view_stub_dominating;
      ViewStub viewStubDominating = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDominating == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Many neighbours share a type
      // (ViewStub, TextView, FrameLayout), so a swap still compiles and binds the wrong view to a
      // field without any error.
      return new WfLiveRoomRootContentBinding((ConstraintLayout) rootView, anchorAlbumBubbleView,
          animContainerStub, bottomBarStub, btnToggleBulletPanel, btnToggleGameMode,
          clHomeFemaleMatchGiftBubble, clHomeFemaleMatchGiftBubbleContent, content,
          durationGiftFloatingView, flBgm, flBottomSheet, flContentGuide, flNewGift,
          flPkContainerTop, floatBgmViewStub, floatBgmViewTop, gameBottomOverlay, gameBottomOverlayBg,
          gameBulletControlBar, gameModeMicPreviewContainer, gamePropsBar, ivBgm,
          ivGameModePendantEnd, ivGameModePendantPlay, ivGameModePendantSkin,
          ivHomeFemaleMatchGiftBubbleIcon, ivNewGiftBg, layoutGameModeCountdown,
          layoutGameModePendant, layoutPkController, liveBubbleView, liveBulletViewStub,
          liveUserViewPlaceholder, llBottom, matchFloat, micContainer,
          roomTaskEntranceContainerView, roomTreasureBoxesViewStub, rootLayout, scrollBannerAreaStub,
          stubBroadCastForBoyLeft, stubBroadCastForBoyTop, subViewVipOnMicStub,
          textSwitcherWeekStar, tvAnnouncement, tvBubbleMsg, tvGameModeCountdown,
          tvGameModeCountdownDesc, tvHomeFemaleMatchGiftBubbleSubtitle,
          tvHomeFemaleMatchGiftBubbleTitle, tvLoveWall, tvOnlineUser, viewHomeFemaleMatchGiftBubbleArrow,
          viewStubDominating);
    }
    // Reached only through a break, so id is the first id in lookup order that had no view.
    // getResourceName turns it into the resource's full name for the message, and it can itself
    // throw Resources.NotFoundException if the id is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate get no
    // compile-time warning. One missing view makes the whole binding unavailable, and no partial
    // result is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
