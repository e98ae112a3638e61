/*
 * Gives typed access to the child views of a label-row layout whose children are inflated straight
 * into a caller-supplied parent. `inflate` adds the layout's views to that parent, then `bind`
 * treats the parent as the root and looks up each child id under it. Every field is final and is
 * set once by the private constructor. A binding is therefore a fixed snapshot of the views found
 * at bind time. A later change to the view tree is not reflected in it.
 */
package com.cyvarel.live.roomsdk.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.auction.AuctionRelationLabelView;
import com.cyvarel.live.base.biz.family.FamilyLabelView;
import com.cyvarel.live.base.biz.widget.AnnualRightsMedalView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.UserMedalView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout;
import com.cyvarel.live.base.biz.widget.user.ImageTextMedalView;
import com.cyvarel.live.roomsdk.common.biz.R_2;
import com.cyvarel.live.roomsdk.common.biz.label.UserIdBeautyAndNobleView;

public final class XlvsHyViewLabelItemBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to `bind`. Through `inflate` this is the caller's parent group,
   * not a view created from the layout, so `getRoot` hands back that same parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AuctionRelationLabelView arlvLabelView;

  @NonNull
  public final ConstraintLayout clPrivateRoomNameplate;

  @NonNull
  public final FamilyLabelView familyLabel;

  @NonNull
  public final GenderLinearLayout genderLayout;

  @NonNull
  public final StretchedImageView ivCoinsAgent;

  @NonNull
  public final StretchedImageView ivFangzhu;

  @NonNull
  public final ImageView ivGiftGameAcquireNewUser;

  @NonNull
  public final WebImageView ivGiftPack;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageTextMedalView ivMedalChannel;

  @NonNull
  public final WebImageView ivMedalGuard;

  @NonNull
  public final ImageView ivMedalIntimate;

  @NonNull
  public final WebImageView ivMedalL;

  @NonNull
  public final ImageView ivNewbieRoom;

  @NonNull
  public final StretchedImageView ivOfficial;

  @NonNull
  public final ImageView ivPrivateRoomBg;

  @NonNull
  public final ImageView ivSmallIconSquare;

  @NonNull
  public final StretchedImageView roleNewbie;

  @NonNull
  public final FilletTextView tvSettledInNameplate;

  @NonNull
  public final AnnualRightsMedalView userAnnualBenefits;

  @NonNull
  public final UserMedalView userCharmLevel;

  @NonNull
  public final UserGenderView userGenderView;

  @NonNull
  public final UserIdBeautyAndNobleView userIdBeautyAndNoble;

  @NonNull
  public final UserGradeTextLayout userNickLayout;

  @NonNull
  public final StretchedImageView userNobleLevel;

  @NonNull
  public final StretchedImageView userVipFlag;

  @NonNull
  public final UserMedalView userWealthLevel;

  /**
   * Typed as plain `View`, so `bind` accepts a view of any class under this id, with no cast to a
   * narrower type.
   */
  @NonNull
  public final View viewPadding;

  /**
   * Private, so instances come only from `bind`, which reaches this call only after every lookup
   * has returned a non-null view.
   */
  private XlvsHyViewLabelItemBinding(@NonNull View rootView,
      @NonNull AuctionRelationLabelView arlvLabelView,
      @NonNull ConstraintLayout clPrivateRoomNameplate, @NonNull FamilyLabelView familyLabel,
      @NonNull GenderLinearLayout genderLayout, @NonNull StretchedImageView ivCoinsAgent,
      @NonNull StretchedImageView ivFangzhu, @NonNull ImageView ivGiftGameAcquireNewUser,
      @NonNull WebImageView ivGiftPack, @NonNull ImageView ivMedal,
      @NonNull ImageTextMedalView ivMedalChannel, @NonNull WebImageView ivMedalGuard,
      @NonNull ImageView ivMedalIntimate, @NonNull WebImageView ivMedalL,
      @NonNull ImageView ivNewbieRoom, @NonNull StretchedImageView ivOfficial,
      @NonNull ImageView ivPrivateRoomBg, @NonNull ImageView ivSmallIconSquare,
      @NonNull StretchedImageView roleNewbie, @NonNull FilletTextView tvSettledInNameplate,
      @NonNull AnnualRightsMedalView userAnnualBenefits, @NonNull UserMedalView userCharmLevel,
      @NonNull UserGenderView userGenderView,
      @NonNull UserIdBeautyAndNobleView userIdBeautyAndNoble,
      @NonNull UserGradeTextLayout userNickLayout, @NonNull StretchedImageView userNobleLevel,
      @NonNull StretchedImageView userVipFlag, @NonNull UserMedalView userWealthLevel,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.arlvLabelView = arlvLabelView;
    this.clPrivateRoomNameplate = clPrivateRoomNameplate;
    this.familyLabel = familyLabel;
    this.genderLayout = genderLayout;
    this.ivCoinsAgent = ivCoinsAgent;
    this.ivFangzhu = ivFangzhu;
    this.ivGiftGameAcquireNewUser = ivGiftGameAcquireNewUser;
    this.ivGiftPack = ivGiftPack;
    this.ivMedal = ivMedal;
    this.ivMedalChannel = ivMedalChannel;
    this.ivMedalGuard = ivMedalGuard;
    this.ivMedalIntimate = ivMedalIntimate;
    this.ivMedalL = ivMedalL;
    this.ivNewbieRoom = ivNewbieRoom;
    this.ivOfficial = ivOfficial;
    this.ivPrivateRoomBg = ivPrivateRoomBg;
    this.ivSmallIconSquare = ivSmallIconSquare;
    this.roleNewbie = roleNewbie;
    this.tvSettledInNameplate = tvSettledInNameplate;
    this.userAnnualBenefits = userAnnualBenefits;
    this.userCharmLevel = userCharmLevel;
    this.userGenderView = userGenderView;
    this.userIdBeautyAndNoble = userIdBeautyAndNoble;
    this.userNickLayout = userNickLayout;
    this.userNobleLevel = userNobleLevel;
    this.userVipFlag = userVipFlag;
    this.userWealthLevel = userWealthLevel;
    this.viewPadding = viewPadding;
  }

  /**
   * Returns the parent or view given to `bind`. Detaching it detaches every view this binding
   * refers to.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual three-argument form, this takes no attach flag. The layout is always attached
   * to `parent`, so the caller cannot get the inflated views without them joining `parent`.
   */
  @NonNull
  public static XlvsHyViewLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The `@NonNull` annotation is not checked at run time. This explicit check fails with the
    // message "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches the layout's views to `parent`. The returned view is
    // dropped because `bind` looks up the children under `parent` itself.
    inflater.inflate(R_2.layout.xlvs_hy_view_label_item, parent);
    return bind(parent);
  }

  /**
   * Looks up each id in a fixed order and stops at the first one not found. The resulting error
   * therefore names only that first missing id, even if later ids are missing too.
   */
  @NonNull
  public static XlvsHyViewLabelItemBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // `id` is assigned before each lookup so that a `break` leaves the failing id in it. For
      // example, if `arlvLabelView` is found but `clPrivateRoomNameplate` is not, `id` still holds
      // `R_2.id.clPrivateRoomNameplate` when the block exits.
      id = R_2.id.arlvLabelView;
      AuctionRelationLabelView arlvLabelView = ViewBindings.findChildViewById(rootView, id);
      if (arlvLabelView == null) {
        break missingId;
      }

      id = R_2.id.clPrivateRoomNameplate;
      ConstraintLayout clPrivateRoomNameplate = ViewBindings.findChildViewById(rootView, id);
      if (clPrivateRoomNameplate == null) {
        break missingId;
      }

      // The lookup matches the layout id `family_label`, not the field name `familyLabel`.
      // Renaming an id in the layout requires changing this constant, while the field name can
      // stay.
      id = R_2.id.family_label;
      FamilyLabelView familyLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyLabel == null) {
        break missingId;
      }

      id = R_2.id.gender_layout;
      GenderLinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R_2.id.iv_coins_agent;
      StretchedImageView ivCoinsAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsAgent == null) {
        break missingId;
      }

      id = R_2.id.iv_fangzhu;
      StretchedImageView ivFangzhu = ViewBindings.findChildViewById(rootView, id);
      if (ivFangzhu == null) {
        break missingId;
      }

      id = R_2.id.iv_gift_game_acquire_new_user;
      ImageView ivGiftGameAcquireNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGameAcquireNewUser == null) {
        break missingId;
      }

      id = R_2.id.iv_gift_pack;
      WebImageView ivGiftPack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPack == null) {
        break missingId;
      }

      id = R_2.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R_2.id.iv_medal_channel;
      ImageTextMedalView ivMedalChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalChannel == null) {
        break missingId;
      }

      id = R_2.id.iv_medal_guard;
      WebImageView ivMedalGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalGuard == null) {
        break missingId;
      }

      id = R_2.id.iv_medal_intimate;
      ImageView ivMedalIntimate = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIntimate == null) {
        break missingId;
      }

      id = R_2.id.iv_medal_l;
      WebImageView ivMedalL = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalL == null) {
        break missingId;
      }

      id = R_2.id.iv_newbie_room;
      ImageView ivNewbieRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieRoom == null) {
        break missingId;
      }

      id = R_2.id.iv_official;
      StretchedImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      // This id is camel-cased in the layout, unlike the snake-cased ids around it. Each constant
      // must match its layout spelling exactly.
      id = R_2.id.ivPrivateRoomBg;
      ImageView ivPrivateRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateRoomBg == null) {
        break missingId;
      }

      id = R_2.id.ivSmallIconSquare;
      ImageView ivSmallIconSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIconSquare == null) {
        break missingId;
      }

      id = R_2.id.roleNewbie;
      StretchedImageView roleNewbie = ViewBindings.findChildViewById(rootView, id);
      if (roleNewbie == null) {
        break missingId;
      }

      id = R_2.id.tvSettledInNameplate;
      FilletTextView tvSettledInNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledInNameplate == null) {
        break missingId;
      }

      id = R_2.id.user_annual_benefits;
      AnnualRightsMedalView userAnnualBenefits = ViewBindings.findChildViewById(rootView, id);
      if (userAnnualBenefits == null) {
        break missingId;
      }

      id = R_2.id.user_charm_level;
      UserMedalView userCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (userCharmLevel == null) {
        break missingId;
      }

      id = R_2.id.userGenderView;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      id = R_2.id.userIdBeautyAndNoble;
      UserIdBeautyAndNobleView userIdBeautyAndNoble = ViewBindings.findChildViewById(rootView, id);
      if (userIdBeautyAndNoble == null) {
        break missingId;
      }

      id = R_2.id.user_nick_layout;
      UserGradeTextLayout userNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNickLayout == null) {
        break missingId;
      }

      id = R_2.id.user_noble_level;
      StretchedImageView userNobleLevel = ViewBindings.findChildViewById(rootView, id);
      if (userNobleLevel == null) {
        break missingId;
      }

      id = R_2.id.userVipFlag;
      StretchedImageView userVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (userVipFlag == null) {
        break missingId;
      }

      id = R_2.id.user_wealth_level;
      UserMedalView userWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (userWealthLevel == null) {
        break missingId;
      }

      // Last lookup. If this one fails, every earlier view was found and the error names
      // `view_padding`.
      id = R_2.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only by falling through every check, so each argument here is non-null.
      return new XlvsHyViewLabelItemBinding(rootView, arlvLabelView, clPrivateRoomNameplate,
          familyLabel, genderLayout, ivCoinsAgent, ivFangzhu, ivGiftGameAcquireNewUser, ivGiftPack,
          ivMedal, ivMedalChannel, ivMedalGuard, ivMedalIntimate, ivMedalL, ivNewbieRoom, ivOfficial,
          ivPrivateRoomBg, ivSmallIconSquare, roleNewbie, tvSettledInNameplate, userAnnualBenefits,
          userCharmLevel, userGenderView, userIdBeautyAndNoble, userNickLayout, userNobleLevel,
          userVipFlag, userWealthLevel, viewPadding);
    }
    // Turns the numeric id into its full resource name for the message. The name comes from
    // `rootView`'s resources, so the id must be defined there.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a `NullPointerException` carrying the resource name, so the failure points at the
    // missing layout entry rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
