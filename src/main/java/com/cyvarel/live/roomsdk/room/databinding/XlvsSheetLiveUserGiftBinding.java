/*
 * Binds the views of the xlvs_sheet_live_user_gift layout to typed final fields, so callers reach
 * each child without their own findViewById calls. inflate builds the view tree through
 * LayoutInflater, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by its RoomResources id in a fixed order and passes all of them to the private
 * constructor. A lookup that finds nothing stops the search and throws a NullPointerException
 * naming that id, so a binding is only produced when every field is non-null. The instance holds
 * plain references into the inflated tree, and getRoot returns its top ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftVipView;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.FirstRechargeRewardGiftPanelCapsuleView;
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;

/**
 * Holds one final reference per required child of the layout plus the root; the constructor
 * assigns each field once and none is reassigned, so the references stay as bound for the
 * instance's whole life.
 */
public final class XlvsSheetLiveUserGiftBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which satisfies ViewBinding; bind casts the
   * view it was given to ConstraintLayout before storing it, so a layout whose top element is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the matching RoomResources id; because bind
   * assigns the generic lookup result to a local of this declared class, a view of another class
   * fails with a ClassCastException before any binding exists.
   */
  @NonNull
  public final CheckBox cbAllMic;

  @NonNull
  public final ConstraintLayout clMicArea;

  @NonNull
  public final ConstraintLayout clMicAreaEditMyWish;

  @NonNull
  public final ConstraintLayout clMicAreaRoomMicMember;

  @NonNull
  public final ConstraintLayout clMicAreaSpecialPackHint;

  @NonNull
  public final ConstraintLayout clNobleEntrance;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clSendArea;

  @NonNull
  public final ConstraintLayout clVipEntrance;

  /**
   * Declared as plain View, so only View methods are reachable without a cast; the anchor, cap,
   * gap and navigation bar background fields further down are typed the same way.
   */
  @NonNull
  public final View dimView;

  /**
   * Typed with a project widget class, so the element under
   * first_recharge_reward_gift_panel_capsule must be this class or a subclass for bind to succeed.
   */
  @NonNull
  public final FirstRechargeRewardGiftPanelCapsuleView firstRechargeRewardGiftPanelCapsule;

  @NonNull
  public final FrameLayout flCount;

  /**
   * Despite the fl prefix this is a BusinessCapsuleContainer, not a FrameLayout; go by the
   * declared type when calling on it.
   */
  @NonNull
  public final BusinessCapsuleContainer flFirstRechargeEntranceContainer;

  @NonNull
  public final FrameLayout flTipBottomContainer;

  @NonNull
  public final FrameLayout flTipTop;

  @NonNull
  public final GiftPackTagView giftPackView;

  @NonNull
  public final MagicIndicator giftSheetMagicIndicator;

  /**
   * Nothing in this class sets an adapter or page state on the pager; it only hands out the
   * reference.
   */
  @NonNull
  public final ViewPager2 giftSheetViewPager2;

  @NonNull
  public final HorizontalScrollView hsvAvatar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackEditMyWish;

  @NonNull
  public final ImageView ivBalance;

  /**
   * One of two iv fields typed WebImageView rather than ImageView, together with ivVipEntrance;
   * changing the layout element's class means changing this type and the matching local in bind,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final WebImageView ivCoupon;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGoldArrow;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivNobleEntrance;

  @NonNull
  public final WebImageView ivVipEntrance;

  /**
   * Found as a child by id and separate from rootView; getRoot returns rootView, not this view.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llAvatarContainer;

  @NonNull
  public final LinearLayout llChooseGiftNum;

  @NonNull
  public final LinearLayout llChooseNumContainer;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGiftArea;

  @NonNull
  public final LinearLayout llGiftSheet;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBecomeFriends;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvNobleEntranceDesc;

  /**
   * Typed FilletTextView, so the layout element must be that class or a subclass; a plain TextView
   * there would fail bind.
   */
  @NonNull
  public final FilletTextView tvRecharge;

  @NonNull
  public final TextView tvSend;

  /**
   * Declared as AppCompatTextView, narrower than the TextView fields around it, so the layout
   * element must resolve to that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvSendToDesc;

  @NonNull
  public final TextView tvSpecialPackHint;

  @NonNull
  public final TextView tvTitleEditMyWish;

  @NonNull
  public final TextView tvVipEntranceDesc;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final View viewAnchorVip;

  @NonNull
  public final View viewCap;

  @NonNull
  public final View viewGap1;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Another project widget type; bind checks at run time that the view under vip_view is a
   * GiftVipView.
   */
  @NonNull
  public final GiftVipView vipView;

  /**
   * This and the following vs fields reference ViewStub objects; once a stub's inflate() runs, the
   * stub removes itself from the hierarchy and the field still points at the detached stub, so
   * callers must keep the View that inflate() returns to reach the inflated content, and a second
   * inflate() on the same stub throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsGamePropsBanner;

  @NonNull
  public final ViewStub vsLightUp;

  @NonNull
  public final ViewStub vsMusician;

  @NonNull
  public final ViewStub vsSpecialPack;

  @NonNull
  public final ViewStub vsTipsActivityGift;

  @NonNull
  public final ViewStub vsTipsClassicGift;

  @NonNull
  public final ViewStub vsTipsFamilyGift;

  @NonNull
  public final ViewStub vsTipsIntimacyGift;

  @NonNull
  public final ViewStub vsTipsLuckyGift;

  @NonNull
  public final ViewStub vsTipsNoble;

  @NonNull
  public final ViewStub vsTipsRingPlay;

  @NonNull
  public final ViewStub vsTipsRoomService;

  @NonNull
  public final ViewStub vsTipsSpecialPackDiscountCouponCanDeduct;

  @NonNull
  public final ViewStub vsTipsSpecialPackDiscountCouponReminder;

  @NonNull
  public final ViewStub vsTipsTrickGift;

  @NonNull
  public final ViewStub vsTipsWelcomeGift;

  /**
   * Private so instances come only from bind, which passes each argument only after checking it is
   * non-null; it stores references and builds or copies nothing.
   */
  private XlvsSheetLiveUserGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAllMic, @NonNull ConstraintLayout clMicArea,
      @NonNull ConstraintLayout clMicAreaEditMyWish,
      @NonNull ConstraintLayout clMicAreaRoomMicMember,
      @NonNull ConstraintLayout clMicAreaSpecialPackHint,
      @NonNull ConstraintLayout clNobleEntrance, @NonNull ConstraintLayout clSend,
      @NonNull ConstraintLayout clSendArea, @NonNull ConstraintLayout clVipEntrance,
      @NonNull View dimView,
      @NonNull FirstRechargeRewardGiftPanelCapsuleView firstRechargeRewardGiftPanelCapsule,
      @NonNull FrameLayout flCount, @NonNull BusinessCapsuleContainer flFirstRechargeEntranceContainer,
      @NonNull FrameLayout flTipBottomContainer, @NonNull FrameLayout flTipTop,
      @NonNull GiftPackTagView giftPackView, @NonNull MagicIndicator giftSheetMagicIndicator,
      @NonNull ViewPager2 giftSheetViewPager2, @NonNull HorizontalScrollView hsvAvatar,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBackEditMyWish,
      @NonNull ImageView ivBalance, @NonNull WebImageView ivCoupon,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivGoldArrow, @NonNull ImageView ivGuide,
      @NonNull ImageView ivNobleEntrance, @NonNull WebImageView ivVipEntrance,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull LinearLayout llAvatarContainer,
      @NonNull LinearLayout llChooseGiftNum, @NonNull LinearLayout llChooseNumContainer,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llGiftArea, @NonNull LinearLayout llGiftSheet,
      @NonNull TextView tvBalance, @NonNull TextView tvBecomeFriends, @NonNull TextView tvCoupon,
      @NonNull TextView tvDiamond, @NonNull TextView tvGiftCount,
      @NonNull TextView tvNobleEntranceDesc, @NonNull FilletTextView tvRecharge,
      @NonNull TextView tvSend, @NonNull AppCompatTextView tvSendToDesc,
      @NonNull TextView tvSpecialPackHint, @NonNull TextView tvTitleEditMyWish,
      @NonNull TextView tvVipEntranceDesc, @NonNull View viewAnchor, @NonNull View viewAnchorVip,
      @NonNull View viewCap, @NonNull View viewGap1, @NonNull View viewNavigationBarBackground,
      @NonNull GiftVipView vipView, @NonNull ViewStub vsGamePropsBanner,
      @NonNull ViewStub vsLightUp, @NonNull ViewStub vsMusician, @NonNull ViewStub vsSpecialPack,
      @NonNull ViewStub vsTipsActivityGift, @NonNull ViewStub vsTipsClassicGift,
      @NonNull ViewStub vsTipsFamilyGift, @NonNull ViewStub vsTipsIntimacyGift,
      @NonNull ViewStub vsTipsLuckyGift, @NonNull ViewStub vsTipsNoble,
      @NonNull ViewStub vsTipsRingPlay, @NonNull ViewStub vsTipsRoomService,
      @NonNull ViewStub vsTipsSpecialPackDiscountCouponCanDeduct,
      @NonNull ViewStub vsTipsSpecialPackDiscountCouponReminder,
      @NonNull ViewStub vsTipsTrickGift, @NonNull ViewStub vsTipsWelcomeGift) {
    // rootView arrives already cast to ConstraintLayout by bind, so no check is needed here.
    this.rootView = rootView;
    this.cbAllMic = cbAllMic;
    this.clMicArea = clMicArea;
    this.clMicAreaEditMyWish = clMicAreaEditMyWish;
    this.clMicAreaRoomMicMember = clMicAreaRoomMicMember;
    this.clMicAreaSpecialPackHint = clMicAreaSpecialPackHint;
    this.clNobleEntrance = clNobleEntrance;
    this.clSend = clSend;
    this.clSendArea = clSendArea;
    this.clVipEntrance = clVipEntrance;
    this.dimView = dimView;
    this.firstRechargeRewardGiftPanelCapsule = firstRechargeRewardGiftPanelCapsule;
    this.flCount = flCount;
    this.flFirstRechargeEntranceContainer = flFirstRechargeEntranceContainer;
    this.flTipBottomContainer = flTipBottomContainer;
    this.flTipTop = flTipTop;
    this.giftPackView = giftPackView;
    this.giftSheetMagicIndicator = giftSheetMagicIndicator;
    this.giftSheetViewPager2 = giftSheetViewPager2;
    this.hsvAvatar = hsvAvatar;
    this.ivArrow = ivArrow;
    this.ivBackEditMyWish = ivBackEditMyWish;
    this.ivBalance = ivBalance;
    this.ivCoupon = ivCoupon;
    this.ivDiamond = ivDiamond;
    this.ivGoldArrow = ivGoldArrow;
    this.ivGuide = ivGuide;
    this.ivNobleEntrance = ivNobleEntrance;
    this.ivVipEntrance = ivVipEntrance;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llAvatarContainer = llAvatarContainer;
    this.llChooseGiftNum = llChooseGiftNum;
    this.llChooseNumContainer = llChooseNumContainer;
    this.llCoin = llCoin;
    this.llCoupon = llCoupon;
    this.llDiamond = llDiamond;
    this.llGiftArea = llGiftArea;
    this.llGiftSheet = llGiftSheet;
    this.tvBalance = tvBalance;
    this.tvBecomeFriends = tvBecomeFriends;
    this.tvCoupon = tvCoupon;
    this.tvDiamond = tvDiamond;
    this.tvGiftCount = tvGiftCount;
    this.tvNobleEntranceDesc = tvNobleEntranceDesc;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
    this.tvSendToDesc = tvSendToDesc;
    this.tvSpecialPackHint = tvSpecialPackHint;
    this.tvTitleEditMyWish = tvTitleEditMyWish;
    this.tvVipEntranceDesc = tvVipEntranceDesc;
    this.viewAnchor = viewAnchor;
    this.viewAnchorVip = viewAnchorVip;
    this.viewCap = viewCap;
    this.viewGap1 = viewGap1;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
    this.vipView = vipView;
    // The stubs are stored before any inflation, so these fields refer to the ViewStub objects
    // themselves, never to the views they later produce.
    this.vsGamePropsBanner = vsGamePropsBanner;
    this.vsLightUp = vsLightUp;
    this.vsMusician = vsMusician;
    this.vsSpecialPack = vsSpecialPack;
    this.vsTipsActivityGift = vsTipsActivityGift;
    this.vsTipsClassicGift = vsTipsClassicGift;
    this.vsTipsFamilyGift = vsTipsFamilyGift;
    this.vsTipsIntimacyGift = vsTipsIntimacyGift;
    this.vsTipsLuckyGift = vsTipsLuckyGift;
    this.vsTipsNoble = vsTipsNoble;
    this.vsTipsRingPlay = vsTipsRingPlay;
    this.vsTipsRoomService = vsTipsRoomService;
    this.vsTipsSpecialPackDiscountCouponCanDeduct = vsTipsSpecialPackDiscountCouponCanDeduct;
    this.vsTipsSpecialPackDiscountCouponReminder = vsTipsSpecialPackDiscountCouponReminder;
    this.vsTipsTrickGift = vsTipsTrickGift;
    this.vsTipsWelcomeGift = vsTipsWelcomeGift;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
   * callers get the root with no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout attributes on the root element have no parent
   * to build LayoutParams from; the caller must attach the returned root, via getRoot, itself.
   */
  @NonNull
  public static XlvsSheetLiveUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because parent.addView is called on
   * it directly; with a null parent and true, a NullPointerException is thrown after inflation.
   */
  @NonNull
  public static XlvsSheetLiveUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attaching, so the inflater returns the layout's own
    // root rather than the parent, while a given parent is still used to build LayoutParams for
    // that root.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_user_gift, parent, false);
    // Attaching after inflating keeps root as the value handed to bind; had the inflater attached,
    // it would have returned parent, and bind would search and cast the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, root is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root view inflated from this layout, by inflate or elsewhere; every lookup must
   * succeed and the root must be a ConstraintLayout, otherwise an exception is thrown and no
   * binding is returned.
   */
  @NonNull
  public static XlvsSheetLiveUserGiftBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so that a missing view can be reported by name.
    int id;
    // A labeled block stands in for early returns: any failed lookup breaks out past the return to
    // the shared error path after the block, so the message is built in one place for every
    // lookup.
    missingId: {
      // Lookups run in the order written here and stop at the first miss; if several views are
      // absent, only the earliest one in this order is reported.
      id = RoomResources.id.cb_all_mic;
      // findChildViewById returns null when no child carries this id, which takes the break; a
      // view with the id but of another class makes this assignment throw ClassCastException
      // instead.
      CheckBox cbAllMic = ViewBindings.findChildViewById(rootView, id);
      if (cbAllMic == null) {
        break missingId;
      }

      id = RoomResources.id.cl_mic_area;
      ConstraintLayout clMicArea = ViewBindings.findChildViewById(rootView, id);
      if (clMicArea == null) {
        break missingId;
      }

      id = RoomResources.id.cl_mic_area_edit_my_wish;
      ConstraintLayout clMicAreaEditMyWish = ViewBindings.findChildViewById(rootView, id);
      if (clMicAreaEditMyWish == null) {
        break missingId;
      }

      id = RoomResources.id.cl_mic_area_room_mic_member;
      ConstraintLayout clMicAreaRoomMicMember = ViewBindings.findChildViewById(rootView, id);
      if (clMicAreaRoomMicMember == null) {
        break missingId;
      }

      id = RoomResources.id.cl_mic_area_special_pack_hint;
      ConstraintLayout clMicAreaSpecialPackHint = ViewBindings.findChildViewById(rootView, id);
      if (clMicAreaSpecialPackHint == null) {
        break missingId;
      }

      id = RoomResources.id.cl_noble_entrance;
      ConstraintLayout clNobleEntrance = ViewBindings.findChildViewById(rootView, id);
      if (clNobleEntrance == null) {
        break missingId;
      }

      id = RoomResources.id.cl_send;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = RoomResources.id.cl_send_area;
      ConstraintLayout clSendArea = ViewBindings.findChildViewById(rootView, id);
      if (clSendArea == null) {
        break missingId;
      }

      id = RoomResources.id.cl_vip_entrance;
      ConstraintLayout clVipEntrance = ViewBindings.findChildViewById(rootView, id);
      if (clVipEntrance == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class under dim_view passes; only a missing id breaks
      // out.
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_gift_panel_capsule;
      FirstRechargeRewardGiftPanelCapsuleView firstRechargeRewardGiftPanelCapsule = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardGiftPanelCapsule == null) {
        break missingId;
      }

      id = RoomResources.id.fl_count;
      FrameLayout flCount = ViewBindings.findChildViewById(rootView, id);
      if (flCount == null) {
        break missingId;
      }

      // The RoomResources.id constant names mix camelCase and snake_case; each must match the id
      // the layout declares, and renaming one means updating this lookup and its local.
      id = RoomResources.id.flFirstRechargeEntranceContainer;
      BusinessCapsuleContainer flFirstRechargeEntranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFirstRechargeEntranceContainer == null) {
        break missingId;
      }

      id = RoomResources.id.flTipBottomContainer;
      FrameLayout flTipBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTipBottomContainer == null) {
        break missingId;
      }

      id = RoomResources.id.flTipTop;
      FrameLayout flTipTop = ViewBindings.findChildViewById(rootView, id);
      if (flTipTop == null) {
        break missingId;
      }

      id = RoomResources.id.gift_pack_view;
      GiftPackTagView giftPackView = ViewBindings.findChildViewById(rootView, id);
      if (giftPackView == null) {
        break missingId;
      }

      id = RoomResources.id.gift_sheet_magic_indicator;
      MagicIndicator giftSheetMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftSheetMagicIndicator == null) {
        break missingId;
      }

      // A view under gift_sheet_view_pager2 that is not a ViewPager2 or subclass fails this
      // assignment rather than taking the break.
      id = RoomResources.id.gift_sheet_view_pager2;
      ViewPager2 giftSheetViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (giftSheetViewPager2 == null) {
        break missingId;
      }

      id = RoomResources.id.hsv_avatar;
      HorizontalScrollView hsvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hsvAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = RoomResources.id.iv_back_edit_my_wish;
      ImageView ivBackEditMyWish = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEditMyWish == null) {
        break missingId;
      }

      id = RoomResources.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      // Typed WebImageView, so an ImageView left under iv_coupon would fail the assignment with a
      // ClassCastException, not the missing-view message.
      id = RoomResources.id.iv_coupon;
      WebImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gold_arrow;
      ImageView ivGoldArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldArrow == null) {
        break missingId;
      }

      // Example: if the layout lacked iv_guide, every lookup from cb_all_mic through iv_gold_arrow
      // would succeed, id would be left holding RoomResources.id.iv_guide, the break would skip
      // all later lookups and the constructor, and the exception message would carry that id's
      // resource name.
      id = RoomResources.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = RoomResources.id.iv_noble_entrance;
      ImageView ivNobleEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleEntrance == null) {
        break missingId;
      }

      id = RoomResources.id.iv_vip_entrance;
      WebImageView ivVipEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivVipEntrance == null) {
        break missingId;
      }

      // Searched among rootView's children like every other lookup, so this ConstraintLayout is a
      // view inside the root, kept apart from the rootView field.
      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_avatar_container;
      LinearLayout llAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarContainer == null) {
        break missingId;
      }

      id = RoomResources.id.ll_choose_gift_num;
      LinearLayout llChooseGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (llChooseGiftNum == null) {
        break missingId;
      }

      id = RoomResources.id.ll_choose_num_container;
      LinearLayout llChooseNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseNumContainer == null) {
        break missingId;
      }

      id = RoomResources.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = RoomResources.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = RoomResources.id.ll_gift_area;
      LinearLayout llGiftArea = ViewBindings.findChildViewById(rootView, id);
      if (llGiftArea == null) {
        break missingId;
      }

      id = RoomResources.id.ll_gift_sheet;
      LinearLayout llGiftSheet = ViewBindings.findChildViewById(rootView, id);
      if (llGiftSheet == null) {
        break missingId;
      }

      id = RoomResources.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = RoomResources.id.tv_become_friends;
      TextView tvBecomeFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeFriends == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_noble_entrance_desc;
      TextView tvNobleEntranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleEntranceDesc == null) {
        break missingId;
      }

      // The lookup is generic, so the FilletTextView class is enforced only by this assignment's
      // run-time cast.
      id = RoomResources.id.tv_recharge;
      FilletTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = RoomResources.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // A plain TextView under tv_send_to_desc would fail this assignment, since the local is
      // AppCompatTextView.
      id = RoomResources.id.tv_send_to_desc;
      AppCompatTextView tvSendToDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_special_pack_hint;
      TextView tvSpecialPackHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPackHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title_edit_my_wish;
      TextView tvTitleEditMyWish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditMyWish == null) {
        break missingId;
      }

      id = RoomResources.id.tv_vip_entrance_desc;
      TextView tvVipEntranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEntranceDesc == null) {
        break missingId;
      }

      // Plain View lookup with a camelCase id; any view class is accepted as long as the id is
      // present.
      id = RoomResources.id.viewAnchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.viewAnchorVip;
      View viewAnchorVip = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorVip == null) {
        break missingId;
      }

      id = RoomResources.id.view_cap;
      View viewCap = ViewBindings.findChildViewById(rootView, id);
      if (viewCap == null) {
        break missingId;
      }

      id = RoomResources.id.view_gap1;
      View viewGap1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGap1 == null) {
        break missingId;
      }

      id = RoomResources.id.view_navigation_bar_background;
      View viewNavigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      // GiftVipView is checked here the same way as the other project widgets: presence by the
      // null test, class by the assignment.
      id = RoomResources.id.vip_view;
      GiftVipView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // bind expects each stub still uninflated: once a stub has inflated it is gone from the
      // tree, so this lookup either finds nothing and breaks out, or finds a view of another class
      // and throws on the assignment.
      id = RoomResources.id.vs_game_props_banner;
      ViewStub vsGamePropsBanner = ViewBindings.findChildViewById(rootView, id);
      if (vsGamePropsBanner == null) {
        break missingId;
      }

      id = RoomResources.id.vsLightUp;
      ViewStub vsLightUp = ViewBindings.findChildViewById(rootView, id);
      if (vsLightUp == null) {
        break missingId;
      }

      id = RoomResources.id.vsMusician;
      ViewStub vsMusician = ViewBindings.findChildViewById(rootView, id);
      if (vsMusician == null) {
        break missingId;
      }

      id = RoomResources.id.vsSpecialPack;
      ViewStub vsSpecialPack = ViewBindings.findChildViewById(rootView, id);
      if (vsSpecialPack == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsActivityGift;
      ViewStub vsTipsActivityGift = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsActivityGift == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsClassicGift;
      ViewStub vsTipsClassicGift = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsClassicGift == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsFamilyGift;
      ViewStub vsTipsFamilyGift = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsFamilyGift == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsIntimacyGift;
      ViewStub vsTipsIntimacyGift = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsIntimacyGift == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsLuckyGift;
      ViewStub vsTipsLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsLuckyGift == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsNoble;
      ViewStub vsTipsNoble = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsNoble == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsRingPlay;
      ViewStub vsTipsRingPlay = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsRingPlay == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsRoomService;
      ViewStub vsTipsRoomService = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsRoomService == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsSpecialPackDiscountCouponCanDeduct;
      ViewStub vsTipsSpecialPackDiscountCouponCanDeduct = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsSpecialPackDiscountCouponCanDeduct == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsSpecialPackDiscountCouponReminder;
      ViewStub vsTipsSpecialPackDiscountCouponReminder = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsSpecialPackDiscountCouponReminder == null) {
        break missingId;
      }

      id = RoomResources.id.vsTipsTrickGift;
      ViewStub vsTipsTrickGift = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsTrickGift == null) {
        break missingId;
      }

      // After this last check every local is non-null, which the constructor's @NonNull parameters
      // depend on.
      id = RoomResources.id.vsTipsWelcomeGift;
      ViewStub vsTipsWelcomeGift = ViewBindings.findChildViewById(rootView, id);
      if (vsTipsWelcomeGift == null) {
        break missingId;
      }

      // The root cast happens only here, after all children were found, so a root of the wrong
      // class surfaces as a ClassCastException rather than the missing-view message.
      return new XlvsSheetLiveUserGiftBinding((ConstraintLayout) rootView, cbAllMic, clMicArea,
          clMicAreaEditMyWish, clMicAreaRoomMicMember, clMicAreaSpecialPackHint, clNobleEntrance,
          clSend, clSendArea, clVipEntrance, dimView, firstRechargeRewardGiftPanelCapsule, flCount,
          flFirstRechargeEntranceContainer, flTipBottomContainer, flTipTop, giftPackView,
          giftSheetMagicIndicator, giftSheetViewPager2, hsvAvatar, ivArrow, ivBackEditMyWish,
          ivBalance, ivCoupon, ivDiamond, ivGoldArrow, ivGuide, ivNobleEntrance, ivVipEntrance,
          layoutSheetDialog, llAvatarContainer, llChooseGiftNum, llChooseNumContainer, llCoin,
          llCoupon, llDiamond, llGiftArea, llGiftSheet, tvBalance, tvBecomeFriends, tvCoupon,
          tvDiamond, tvGiftCount, tvNobleEntranceDesc, tvRecharge, tvSend, tvSendToDesc,
          tvSpecialPackHint, tvTitleEditMyWish, tvVipEntranceDesc, viewAnchor, viewAnchorVip,
          viewCap, viewGap1, viewNavigationBarBackground, vipView, vsGamePropsBanner, vsLightUp,
          vsMusician, vsSpecialPack, vsTipsActivityGift, vsTipsClassicGift, vsTipsFamilyGift,
          vsTipsIntimacyGift, vsTipsLuckyGift, vsTipsNoble, vsTipsRingPlay, vsTipsRoomService,
          vsTipsSpecialPackDiscountCouponCanDeduct, vsTipsSpecialPackDiscountCouponReminder, vsTipsTrickGift,
          vsTipsWelcomeGift);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, and itself throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return true; inflate does not
    // catch it, so callers of either method see this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
