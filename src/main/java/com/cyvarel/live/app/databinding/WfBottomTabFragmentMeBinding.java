/*
 * Holds typed references to the views of the wf_bottom_tab_fragment_me layout, so callers can
 * reach them without their own lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind finds every listed id beneath that root and stops at the first
 * id that is absent. Otherwise it passes the views it found, plus the root cast to FrameLayout, to
 * the private constructor. A failed lookup ends in a NullPointerException naming the missing id,
 * so a returned binding never holds a null view, and the object keeps no state beyond these final
 * references.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.me.view.TabMeAnnualRechargeView;
import com.cyvarel.live.app.biz.me.view.TabMePlayerItemView;
import com.cyvarel.live.app.biz.me.view.TabMeTopInfoItemView;
import com.cyvarel.live.app.infra.widget.MenuItemView;
import com.cyvarel.live.app.infra.widget.MenuItemView4;
import com.cyvarel.live.app.infra.widget.user.AvatarExtView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView;
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView;
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomBubbleView;
import com.cyvarel.live.util.widget.banner.Banner;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

/**
 * Meets the ViewBinding contract by returning the root captured in bind from getRoot. Instances
 * come only from bind, because the constructor is private.
 */
public final class WfBottomTabFragmentMeBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the supplied root to FrameLayout, so a root of any
   * other class fails with ClassCastException at the construction call, and only after all child
   * lookups have already succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as LiveRoomBubbleView. The generic lookup in bind casts to the local's type, so the view
   * at bubble_view must be this class or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final LiveRoomBubbleView bubbleView;

  /**
   * Typed as plain View, so a view of any class under center_view satisfies the lookup. Callers
   * that need more than View methods must cast the view themselves.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final View centerView2;

  /**
   * clGame and clHeader are FilletConstraintLayout, while the other cl fields are plain
   * ConstraintLayout. The field type, the local in bind and the constructor parameter must stay in
   * step, or the code does not compile.
   */
  @NonNull
  public final FilletConstraintLayout clGame;

  @NonNull
  public final ConstraintLayout clGiftGuide;

  @NonNull
  public final FilletConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMyDress;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clWalletDiamond;

  @NonNull
  public final ConstraintLayout clWalletGold;

  @NonNull
  public final ConstraintLayout clWeeklyCard;

  /**
   * Typed FrameLayout like the root, but it is a separate view found under the root by the id
   * fl_header, not the root itself.
   */
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final GiftPackTagView gpTag;

  @NonNull
  public final HorizontalScrollView hsvMePlayItem;

  /**
   * A CircleIndicator, even though it shares the prefix of the HorizontalScrollView above it. bind
   * checks the declared type, not the name.
   */
  @NonNull
  public final CircleIndicator hsvMePlayItemBar;

  /**
   * TabMePlayerItemView, the same type as itemFamily, itemNoble and itemVip. itemCharm and
   * itemWealth are TabMeTopInfoItemView, so the two groups have different APIs.
   */
  @NonNull
  public final TabMePlayerItemView itemAunnualRecharge;

  @NonNull
  public final TabMeTopInfoItemView itemCharm;

  @NonNull
  public final TabMePlayerItemView itemFamily;

  @NonNull
  public final TabMePlayerItemView itemNoble;

  @NonNull
  public final TabMePlayerItemView itemVip;

  @NonNull
  public final TabMeTopInfoItemView itemWealth;

  /**
   * An ImageView field accepts any ImageView subclass placed in the layout. ivMeToUser is declared
   * AppCompatImageView instead, so its view must be that class or a subclass.
   */
  @NonNull
  public final ImageView ivDressUp;

  @NonNull
  public final ImageView ivGiftGuide;

  @NonNull
  public final ImageView ivIcDiamond;

  @NonNull
  public final ImageView ivIcDiamondHint;

  @NonNull
  public final ImageView ivIcGold;

  @NonNull
  public final ImageView ivIcGoldHint;

  /**
   * Holds a ConstraintLayout, not an ImageView, so ImageView methods are not available on it. The
   * view at iv_intimacy must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout ivIntimacy;

  @NonNull
  public final ImageView ivMeInto;

  @NonNull
  public final AppCompatImageView ivMeToUser;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWeeklyCard;

  @NonNull
  public final ImageView ivWillNew;

  /**
   * A LinearLayout found by id like every other child, so its position in the tree does not affect
   * the lookup as long as it sits somewhere beneath the root.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * llFollowers, llRoom and llVisitors are ConstraintLayouts and llUserId is a UserIDView, while
   * llFollowing and llPlay are LinearLayouts. Rely on these declared types, not on the prefix.
   */
  @NonNull
  public final ConstraintLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  /**
   * A FilletLinearLayout whose id llMePlay is written in camelCase, unlike most ids here. The
   * lookup in bind uses the id exactly as declared in the layout.
   */
  @NonNull
  public final FilletLinearLayout llMePlay;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ConstraintLayout llRoom;

  @NonNull
  public final UserIDView llUserId;

  @NonNull
  public final ConstraintLayout llVisitors;

  /**
   * Looked up on its own from the root, like rlMeBanner, so whether one of them contains the other
   * in the layout does not change the binding.
   */
  @NonNull
  public final Banner meBanner;

  @NonNull
  public final MenuItemView menuAnchorTask;

  @NonNull
  public final MenuItemView menuBreakWhite;

  @NonNull
  public final MenuItemView menuBroadcasterCenter;

  /**
   * The only menu field typed MenuItemView4; the other menu fields are MenuItemView. If the class
   * in the layout changes, this type must change with it, or bind throws ClassCastException.
   */
  @NonNull
  public final MenuItemView4 menuCustomerService;

  @NonNull
  public final MenuItemView menuInvite;

  @NonNull
  public final MenuItemView menuMeAnchorToolCenter;

  @NonNull
  public final MenuItemView menuMeFeedback;

  @NonNull
  public final MenuItemView menuMeNovaUserList;

  @NonNull
  public final MenuItemView menuMineUnion;

  @NonNull
  public final MenuItemView menuSettings;

  @NonNull
  public final MenuItemView menuTeenMode;

  /**
   * A RatioLayout found under rl_me_banner. Like every field, it only references the inflated
   * view; nothing in this class configures it.
   */
  @NonNull
  public final RatioLayout rlMeBanner;

  /**
   * Only the reference is stored. Nothing in this class sets an adapter or a layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A TabMeAnnualRechargeView, a different type and id from itemAunnualRecharge. The two are
   * looked up and stored independently.
   */
  @NonNull
  public final TabMeAnnualRechargeView tabAnnualRecharge;

  @NonNull
  public final TextView tvAccountTitle;

  /**
   * FilletTextView here and at tvRecharge, tvTaskReddot and tvVisitorsCount. The other tv fields
   * are plain TextView, apart from tvUsername, so Fillet-specific calls work only through these
   * four.
   */
  @NonNull
  public final FilletTextView tvFanMsgNum;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersName;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final FilletTextView tvRecharge;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final FilletTextView tvTaskReddot;

  /**
   * Typed UserGradeTextLayout, although its prefix matches the TextView fields. Use the API of the
   * declared type.
   */
  @NonNull
  public final UserGradeTextLayout tvUsername;

  @NonNull
  public final TextView tvVisitors;

  @NonNull
  public final FilletTextView tvVisitorsCount;

  @NonNull
  public final TextView tvVisitorsName;

  @NonNull
  public final TextView tvWalletMeGold;

  @NonNull
  public final TextView tvWalletMeGoldHint;

  @NonNull
  public final TextView tvWalletMeIncome;

  @NonNull
  public final TextView tvWalletMeIncomeHint;

  @NonNull
  public final TextView tvWeeklyCard;

  @NonNull
  public final ImageView viewBgMyTab;

  /**
   * viewLine1 and viewMeBottomSpacer are plain View, so any view class under their ids is
   * accepted.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewMeBottomSpacer;

  /**
   * The last field and the last lookup. Adding a view means adding a field, a constructor
   * parameter, an assignment, a lookup and an argument in the construction call, all in matching
   * positions.
   */
  @NonNull
  public final AvatarExtView wivCover;

  /**
   * Arguments are positional, so the call at the end of bind must list them in exactly this order.
   * Swapping two arguments of the same type, such as adjacent ConstraintLayout or View parameters,
   * would still compile but would store the wrong views.
   */
  private WfBottomTabFragmentMeBinding(@NonNull FrameLayout rootView,
      @NonNull LiveRoomBubbleView bubbleView, @NonNull View centerView, @NonNull View centerView2,
      @NonNull FilletConstraintLayout clGame, @NonNull ConstraintLayout clGiftGuide,
      @NonNull FilletConstraintLayout clHeader, @NonNull ConstraintLayout clMyDress,
      @NonNull ConstraintLayout clShop, @NonNull ConstraintLayout clTask,
      @NonNull ConstraintLayout clUserInfo, @NonNull ConstraintLayout clVip,
      @NonNull ConstraintLayout clWalletDiamond, @NonNull ConstraintLayout clWalletGold,
      @NonNull ConstraintLayout clWeeklyCard, @NonNull FrameLayout flHeader,
      @NonNull GiftPackTagView gpTag, @NonNull HorizontalScrollView hsvMePlayItem,
      @NonNull CircleIndicator hsvMePlayItemBar, @NonNull TabMePlayerItemView itemAunnualRecharge,
      @NonNull TabMeTopInfoItemView itemCharm, @NonNull TabMePlayerItemView itemFamily,
      @NonNull TabMePlayerItemView itemNoble, @NonNull TabMePlayerItemView itemVip,
      @NonNull TabMeTopInfoItemView itemWealth, @NonNull ImageView ivDressUp,
      @NonNull ImageView ivGiftGuide, @NonNull ImageView ivIcDiamond,
      @NonNull ImageView ivIcDiamondHint, @NonNull ImageView ivIcGold,
      @NonNull ImageView ivIcGoldHint, @NonNull ConstraintLayout ivIntimacy,
      @NonNull ImageView ivMeInto, @NonNull AppCompatImageView ivMeToUser,
      @NonNull ImageView ivShop, @NonNull ImageView ivTask, @NonNull ImageView ivVip,
      @NonNull ImageView ivWeeklyCard, @NonNull ImageView ivWillNew,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llFollowers,
      @NonNull LinearLayout llFollowing, @NonNull FilletLinearLayout llMePlay,
      @NonNull LinearLayout llPlay, @NonNull ConstraintLayout llRoom,
      @NonNull UserIDView llUserId, @NonNull ConstraintLayout llVisitors, @NonNull Banner meBanner,
      @NonNull MenuItemView menuAnchorTask, @NonNull MenuItemView menuBreakWhite,
      @NonNull MenuItemView menuBroadcasterCenter, @NonNull MenuItemView4 menuCustomerService,
      @NonNull MenuItemView menuInvite, @NonNull MenuItemView menuMeAnchorToolCenter,
      @NonNull MenuItemView menuMeFeedback, @NonNull MenuItemView menuMeNovaUserList,
      @NonNull MenuItemView menuMineUnion, @NonNull MenuItemView menuSettings,
      @NonNull MenuItemView menuTeenMode, @NonNull RatioLayout rlMeBanner,
      @NonNull RecyclerView rvGame, @NonNull NestedScrollView scrollView,
      @NonNull TabMeAnnualRechargeView tabAnnualRecharge, @NonNull TextView tvAccountTitle,
      @NonNull FilletTextView tvFanMsgNum, @NonNull TextView tvFollowers,
      @NonNull TextView tvFollowersName, @NonNull TextView tvFollowing,
      @NonNull TextView tvGameTitle, @NonNull TextView tvPlayTitle,
      @NonNull FilletTextView tvRecharge, @NonNull TextView tvRoom, @NonNull TextView tvRoomName,
      @NonNull FilletTextView tvTaskReddot, @NonNull UserGradeTextLayout tvUsername,
      @NonNull TextView tvVisitors, @NonNull FilletTextView tvVisitorsCount,
      @NonNull TextView tvVisitorsName, @NonNull TextView tvWalletMeGold,
      @NonNull TextView tvWalletMeGoldHint, @NonNull TextView tvWalletMeIncome,
      @NonNull TextView tvWalletMeIncomeHint, @NonNull TextView tvWeeklyCard,
      @NonNull ImageView viewBgMyTab, @NonNull View viewLine1, @NonNull View viewMeBottomSpacer,
      @NonNull AvatarExtView wivCover) {
    // No null checks are made here, because bind reaches this constructor only after every lookup
    // has returned a view.
    this.rootView = rootView;
    this.bubbleView = bubbleView;
    this.centerView = centerView;
    this.centerView2 = centerView2;
    this.clGame = clGame;
    this.clGiftGuide = clGiftGuide;
    this.clHeader = clHeader;
    this.clMyDress = clMyDress;
    this.clShop = clShop;
    this.clTask = clTask;
    this.clUserInfo = clUserInfo;
    this.clVip = clVip;
    this.clWalletDiamond = clWalletDiamond;
    this.clWalletGold = clWalletGold;
    this.clWeeklyCard = clWeeklyCard;
    this.flHeader = flHeader;
    this.gpTag = gpTag;
    this.hsvMePlayItem = hsvMePlayItem;
    this.hsvMePlayItemBar = hsvMePlayItemBar;
    this.itemAunnualRecharge = itemAunnualRecharge;
    this.itemCharm = itemCharm;
    this.itemFamily = itemFamily;
    this.itemNoble = itemNoble;
    this.itemVip = itemVip;
    this.itemWealth = itemWealth;
    this.ivDressUp = ivDressUp;
    this.ivGiftGuide = ivGiftGuide;
    this.ivIcDiamond = ivIcDiamond;
    this.ivIcDiamondHint = ivIcDiamondHint;
    this.ivIcGold = ivIcGold;
    this.ivIcGoldHint = ivIcGoldHint;
    this.ivIntimacy = ivIntimacy;
    this.ivMeInto = ivMeInto;
    this.ivMeToUser = ivMeToUser;
    this.ivShop = ivShop;
    this.ivTask = ivTask;
    this.ivVip = ivVip;
    this.ivWeeklyCard = ivWeeklyCard;
    this.ivWillNew = ivWillNew;
    this.llContent = llContent;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llMePlay = llMePlay;
    this.llPlay = llPlay;
    this.llRoom = llRoom;
    this.llUserId = llUserId;
    this.llVisitors = llVisitors;
    this.meBanner = meBanner;
    this.menuAnchorTask = menuAnchorTask;
    this.menuBreakWhite = menuBreakWhite;
    this.menuBroadcasterCenter = menuBroadcasterCenter;
    this.menuCustomerService = menuCustomerService;
    this.menuInvite = menuInvite;
    this.menuMeAnchorToolCenter = menuMeAnchorToolCenter;
    this.menuMeFeedback = menuMeFeedback;
    this.menuMeNovaUserList = menuMeNovaUserList;
    this.menuMineUnion = menuMineUnion;
    this.menuSettings = menuSettings;
    this.menuTeenMode = menuTeenMode;
    this.rlMeBanner = rlMeBanner;
    this.rvGame = rvGame;
    this.scrollView = scrollView;
    this.tabAnnualRecharge = tabAnnualRecharge;
    this.tvAccountTitle = tvAccountTitle;
    this.tvFanMsgNum = tvFanMsgNum;
    this.tvFollowers = tvFollowers;
    this.tvFollowersName = tvFollowersName;
    this.tvFollowing = tvFollowing;
    this.tvGameTitle = tvGameTitle;
    this.tvPlayTitle = tvPlayTitle;
    this.tvRecharge = tvRecharge;
    this.tvRoom = tvRoom;
    this.tvRoomName = tvRoomName;
    this.tvTaskReddot = tvTaskReddot;
    this.tvUsername = tvUsername;
    this.tvVisitors = tvVisitors;
    this.tvVisitorsCount = tvVisitorsCount;
    this.tvVisitorsName = tvVisitorsName;
    this.tvWalletMeGold = tvWalletMeGold;
    this.tvWalletMeGoldHint = tvWalletMeGoldHint;
    this.tvWalletMeIncome = tvWalletMeIncome;
    this.tvWalletMeIncomeHint = tvWalletMeIncomeHint;
    this.tvWeeklyCard = tvWeeklyCard;
    this.viewBgMyTab = viewBgMyTab;
    this.viewLine1 = viewLine1;
    this.viewMeBottomSpacer = viewMeBottomSpacer;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, not a new inflation. After inflate
    // with attachToParent true, this root is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static WfBottomTabFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater ignores the
    // layout attributes of the root element, so the caller supplies layout params when it adds the
    // root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfBottomTabFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because inflating with attach true would return the parent
    // rather than the layout's root, which bind needs. The parent still lets the inflater build
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.wf_bottom_tab_fragment_me, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView throws a
    // NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static WfBottomTabFragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The labelled block turns each failed lookup into a jump to the code after the block, with id
    // still holding the failing id. The only normal way out of the block is the return at its end.
    // Example: if cl_game is absent, the three lookups before it succeed, id becomes R.id.cl_game,
    // the lookup returns null, and break skips all later lookups.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, only the first of them
      // in this order is reported.
      id = R.id.bubble_view;
      // findChildViewById searches the views beneath rootView. Its result is cast to the local's
      // type, so a view of the wrong class at this id throws ClassCastException instead of
      // reaching the null check.
      LiveRoomBubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.center_view2;
      View centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      id = R.id.cl_game;
      FilletConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.cl_gift_guide;
      ConstraintLayout clGiftGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGiftGuide == null) {
        break missingId;
      }

      id = R.id.cl_header;
      FilletConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_my_dress;
      ConstraintLayout clMyDress = ViewBindings.findChildViewById(rootView, id);
      if (clMyDress == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      // Most ids are snake_case, and their fields are the camelCase form, so cl_wallet_diamond
      // becomes clWalletDiamond. This id is already camelCase and matches its field name as
      // written.
      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.cl_wallet_diamond;
      ConstraintLayout clWalletDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clWalletDiamond == null) {
        break missingId;
      }

      id = R.id.cl_wallet_gold;
      ConstraintLayout clWalletGold = ViewBindings.findChildViewById(rootView, id);
      if (clWalletGold == null) {
        break missingId;
      }

      id = R.id.clWeeklyCard;
      ConstraintLayout clWeeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (clWeeklyCard == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.gp_tag;
      GiftPackTagView gpTag = ViewBindings.findChildViewById(rootView, id);
      if (gpTag == null) {
        break missingId;
      }

      id = R.id.hsv_me_play_item;
      HorizontalScrollView hsvMePlayItem = ViewBindings.findChildViewById(rootView, id);
      if (hsvMePlayItem == null) {
        break missingId;
      }

      id = R.id.hsv_me_play_item_bar;
      CircleIndicator hsvMePlayItemBar = ViewBindings.findChildViewById(rootView, id);
      if (hsvMePlayItemBar == null) {
        break missingId;
      }

      // The id is read exactly as spelled. If the layout changes that spelling, this R.id
      // reference no longer exists and bind stops compiling until the lookup is updated.
      id = R.id.item_aunnual_recharge;
      TabMePlayerItemView itemAunnualRecharge = ViewBindings.findChildViewById(rootView, id);
      if (itemAunnualRecharge == null) {
        break missingId;
      }

      id = R.id.item_charm;
      TabMeTopInfoItemView itemCharm = ViewBindings.findChildViewById(rootView, id);
      if (itemCharm == null) {
        break missingId;
      }

      id = R.id.item_family;
      TabMePlayerItemView itemFamily = ViewBindings.findChildViewById(rootView, id);
      if (itemFamily == null) {
        break missingId;
      }

      id = R.id.item_noble;
      TabMePlayerItemView itemNoble = ViewBindings.findChildViewById(rootView, id);
      if (itemNoble == null) {
        break missingId;
      }

      id = R.id.item_vip;
      TabMePlayerItemView itemVip = ViewBindings.findChildViewById(rootView, id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.item_wealth;
      TabMeTopInfoItemView itemWealth = ViewBindings.findChildViewById(rootView, id);
      if (itemWealth == null) {
        break missingId;
      }

      id = R.id.iv_dress_up;
      ImageView ivDressUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDressUp == null) {
        break missingId;
      }

      id = R.id.iv_gift_guide;
      ImageView ivGiftGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGuide == null) {
        break missingId;
      }

      id = R.id.iv_ic_diamond;
      ImageView ivIcDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivIcDiamond == null) {
        break missingId;
      }

      id = R.id.iv_ic_diamond_hint;
      ImageView ivIcDiamondHint = ViewBindings.findChildViewById(rootView, id);
      if (ivIcDiamondHint == null) {
        break missingId;
      }

      id = R.id.iv_ic_gold;
      ImageView ivIcGold = ViewBindings.findChildViewById(rootView, id);
      if (ivIcGold == null) {
        break missingId;
      }

      id = R.id.iv_ic_gold_hint;
      ImageView ivIcGoldHint = ViewBindings.findChildViewById(rootView, id);
      if (ivIcGoldHint == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so an ImageView at iv_intimacy would throw ClassCastException
      // here.
      id = R.id.iv_intimacy;
      ConstraintLayout ivIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacy == null) {
        break missingId;
      }

      id = R.id.iv_me_into;
      ImageView ivMeInto = ViewBindings.findChildViewById(rootView, id);
      if (ivMeInto == null) {
        break missingId;
      }

      id = R.id.iv_me_to_user;
      AppCompatImageView ivMeToUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMeToUser == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_weekly_card;
      ImageView ivWeeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyCard == null) {
        break missingId;
      }

      id = R.id.ivWillNew;
      ImageView ivWillNew = ViewBindings.findChildViewById(rootView, id);
      if (ivWillNew == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_followers;
      ConstraintLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.llMePlay;
      FilletLinearLayout llMePlay = ViewBindings.findChildViewById(rootView, id);
      if (llMePlay == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_room;
      ConstraintLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      UserIDView llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_visitors;
      ConstraintLayout llVisitors = ViewBindings.findChildViewById(rootView, id);
      if (llVisitors == null) {
        break missingId;
      }

      id = R.id.me_banner;
      Banner meBanner = ViewBindings.findChildViewById(rootView, id);
      if (meBanner == null) {
        break missingId;
      }

      id = R.id.menu_anchor_task;
      MenuItemView menuAnchorTask = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchorTask == null) {
        break missingId;
      }

      id = R.id.menu_break_white;
      MenuItemView menuBreakWhite = ViewBindings.findChildViewById(rootView, id);
      if (menuBreakWhite == null) {
        break missingId;
      }

      id = R.id.menu_broadcaster_center;
      MenuItemView menuBroadcasterCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuBroadcasterCenter == null) {
        break missingId;
      }

      // The local's type decides the cast, so this lookup is the one that requires MenuItemView4
      // at menu_customer_service.
      id = R.id.menu_customer_service;
      MenuItemView4 menuCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomerService == null) {
        break missingId;
      }

      id = R.id.menu_invite;
      MenuItemView menuInvite = ViewBindings.findChildViewById(rootView, id);
      if (menuInvite == null) {
        break missingId;
      }

      id = R.id.menu_me_anchor_tool_center;
      MenuItemView menuMeAnchorToolCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuMeAnchorToolCenter == null) {
        break missingId;
      }

      id = R.id.menu_me_feedback;
      MenuItemView menuMeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (menuMeFeedback == null) {
        break missingId;
      }

      id = R.id.menu_me_nova_user_list;
      MenuItemView menuMeNovaUserList = ViewBindings.findChildViewById(rootView, id);
      if (menuMeNovaUserList == null) {
        break missingId;
      }

      id = R.id.menu_mine_union;
      MenuItemView menuMineUnion = ViewBindings.findChildViewById(rootView, id);
      if (menuMineUnion == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      MenuItemView menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menu_teen_mode;
      MenuItemView menuTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (menuTeenMode == null) {
        break missingId;
      }

      id = R.id.rl_me_banner;
      RatioLayout rlMeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlMeBanner == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      // The scroll container is found like any other child. It is not the binding's root, which
      // stays the FrameLayout captured by bind.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_annual_recharge;
      TabMeAnnualRechargeView tabAnnualRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tabAnnualRecharge == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_fan_msg_num;
      FilletTextView tvFanMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFanMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_followers_name;
      TextView tvFollowersName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersName == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      FilletTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_task_reddot;
      FilletTextView tvTaskReddot = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReddot == null) {
        break missingId;
      }

      // Cast to UserGradeTextLayout. If the layout places a plain TextView here, the lookup fails
      // with a cast error, not with the missing-view exception.
      id = R.id.tv_username;
      UserGradeTextLayout tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_visitors;
      TextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitors == null) {
        break missingId;
      }

      id = R.id.tv_visitors_count;
      FilletTextView tvVisitorsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorsCount == null) {
        break missingId;
      }

      id = R.id.tv_visitors_name;
      TextView tvVisitorsName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorsName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_me_gold;
      TextView tvWalletMeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMeGold == null) {
        break missingId;
      }

      id = R.id.tv_wallet_me_gold_hint;
      TextView tvWalletMeGoldHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMeGoldHint == null) {
        break missingId;
      }

      id = R.id.tv_wallet_me_income;
      TextView tvWalletMeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMeIncome == null) {
        break missingId;
      }

      id = R.id.tv_wallet_me_income_hint;
      TextView tvWalletMeIncomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMeIncomeHint == null) {
        break missingId;
      }

      // Another camelCase id. Every id in this method must exist in each variant of the layout
      // that the inflater may resolve, because bind treats all of them as required.
      id = R.id.tvWeeklyCard;
      TextView tvWeeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCard == null) {
        break missingId;
      }

      id = R.id.view_bg_my_tab;
      ImageView viewBgMyTab = ViewBindings.findChildViewById(rootView, id);
      if (viewBgMyTab == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_me_bottom_spacer;
      View viewMeBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewMeBottomSpacer == null) {
        break missingId;
      }

      // Passing this check means every lookup above returned a non-null view of the expected type.
      id = R.id.wiv_cover;
      AvatarExtView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // The root is cast here, after all the lookups, so a non-FrameLayout root fails only once
      // the whole tree has been searched. The argument order must match the constructor's
      // parameter list.
      return new WfBottomTabFragmentMeBinding((FrameLayout) rootView, bubbleView, centerView,
          centerView2, clGame, clGiftGuide, clHeader, clMyDress, clShop, clTask, clUserInfo, clVip,
          clWalletDiamond, clWalletGold, clWeeklyCard, flHeader, gpTag, hsvMePlayItem,
          hsvMePlayItemBar, itemAunnualRecharge, itemCharm, itemFamily, itemNoble, itemVip,
          itemWealth, ivDressUp, ivGiftGuide, ivIcDiamond, ivIcDiamondHint, ivIcGold, ivIcGoldHint,
          ivIntimacy, ivMeInto, ivMeToUser, ivShop, ivTask, ivVip, ivWeeklyCard, ivWillNew,
          llContent, llFollowers, llFollowing, llMePlay, llPlay, llRoom, llUserId, llVisitors,
          meBanner, menuAnchorTask, menuBreakWhite, menuBroadcasterCenter, menuCustomerService,
          menuInvite, menuMeAnchorToolCenter, menuMeFeedback, menuMeNovaUserList, menuMineUnion,
          menuSettings, menuTeenMode, rlMeBanner, rvGame, scrollView, tabAnnualRecharge,
          tvAccountTitle, tvFanMsgNum, tvFollowers, tvFollowersName, tvFollowing, tvGameTitle,
          tvPlayTitle, tvRecharge, tvRoom, tvRoomName, tvTaskReddot, tvUsername, tvVisitors,
          tvVisitorsCount, tvVisitorsName, tvWalletMeGold, tvWalletMeGoldHint, tvWalletMeIncome,
          tvWalletMeIncomeHint, tvWeeklyCard, viewBgMyTab, viewLine1, viewMeBottomSpacer, wivCover);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, ending in id/cl_game in the earlier example, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException. Any caller that inflates or binds this layout should
    // expect that exception type when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
