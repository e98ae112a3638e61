/*
 * Holds typed references to the twenty-seven views that make up the in-progress auction seat area.
 * These include a status title, a rule icon, host and seller seat views, a relation view, a
 * starting price and two alternative finish-price areas, three buyer areas with avatars, action
 * buttons, rank and guest-list panels and a seat line. Both inflate overloads create the layout
 * and pass its root to bind. bind resolves every child by id in a fixed order and builds the
 * holder only when none is missing, so every field of an instance is non-null. The root must be a
 * ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionBossAvatarView;
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHostMicroPhoneView;
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2;
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionRelationShipView;
import com.cyvarel.live.roomsdk.room.biz.mic.auction.LiveAuctionProgressStatusView;

/**
 * Binds xlvs_hy_view_auction_in_progress_mic_parent, the auction seats while an auction runs: host, seller, top bidders, prices and actions.
 */
public final class XlvsHyViewAuctionInProgressMicParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and several other fields are declared with custom view classes, so the layout must use
   * those exact classes or subclasses at these ids, or bind fails with ClassCastException.
   */
  @NonNull
  public final LiveAuctionProgressStatusView liveDataTitleStatusView;

  /**
   * RtlImageView is used for the rule icon, while ivAuctionMoreBuyer is a plain ImageView.
   */
  @NonNull
  public final RtlImageView ivAuctionRule;

  @NonNull
  public final AuctionHostMicroPhoneView auctionHost;

  @NonNull
  public final AuctionMicroPhoneView2 ivAuctionSellerMicroPhone;

  @NonNull
  public final AuctionRelationShipView ivAuctionRelationView;

  @NonNull
  public final LinearLayout llAuctionSellInfo;

  /**
   * tvAuctionBeginPrice sits apart from the two finish-value texts, which each belong to their own
   * price area.
   */
  @NonNull
  public final TextView tvAuctionBeginPrice;

  /**
   * The right and bottom price areas are a pair, each with its own finish-value TextView; bind
   * requires both whatever is shown at the time, so code that writes a finish value has to choose
   * the matching text.
   */
  @NonNull
  public final LinearLayout llAuctionPriceAreaRight;

  @NonNull
  public final TextView tvAuctionFinishValueRight;

  @NonNull
  public final LinearLayout llAuctionPriceAreaBottom;

  @NonNull
  public final TextView tvAuctionFinishValueBottom;

  /**
   * Buyer areas 1 to 3 each pair with the boss avatar of the same number; ivAuctionMoreBuyer
   * stands beside the three fixed slots.
   */
  @NonNull
  public final ConstraintLayout clBuyersArea1;

  @NonNull
  public final AuctionBossAvatarView ivAuctionBossAvatar1;

  @NonNull
  public final ConstraintLayout clBuyersArea2;

  @NonNull
  public final AuctionBossAvatarView ivAuctionBossAvatar2;

  @NonNull
  public final ConstraintLayout clBuyersArea3;

  @NonNull
  public final AuctionBossAvatarView ivAuctionBossAvatar3;

  @NonNull
  public final ImageView ivAuctionMoreBuyer;

  @NonNull
  public final TextView tvAuctionApply;

  /**
   * The buy, sold and unsold buttons are separate TextViews, each always present, so visibility
   * choices among them are up to the caller.
   */
  @NonNull
  public final TextView tvAuctionActionBuyTaBtn;

  @NonNull
  public final TextView tvAuctionActionSoldBtn;

  @NonNull
  public final TextView tvAuctionActionUnsoldBtn;

  /**
   * fllAuctionRank and fllAuctionGuestList are both FilletLinearLayout; the guest list's title is
   * a separate plain TextView.
   */
  @NonNull
  public final FilletLinearLayout fllAuctionRank;

  @NonNull
  public final FilletLinearLayout fllAuctionGuestList;

  @NonNull
  public final TextView tvAuctionGuestListTitle;

  /**
   * tvDots is a FilletTextView, not a plain TextView, which the lookup's target type has to match.
   */
  @NonNull
  public final FilletTextView tvDots;

  /**
   * layoutMicLine1 is a LinearLayout container found by id, distinct from the ConstraintLayout
   * root.
   */
  @NonNull
  public final LinearLayout layoutMicLine1;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private XlvsHyViewAuctionInProgressMicParentBinding(@NonNull ConstraintLayout rootView, @NonNull LiveAuctionProgressStatusView liveDataTitleStatusView, @NonNull RtlImageView ivAuctionRule, @NonNull AuctionHostMicroPhoneView auctionHost, @NonNull AuctionMicroPhoneView2 ivAuctionSellerMicroPhone, @NonNull AuctionRelationShipView ivAuctionRelationView, @NonNull LinearLayout llAuctionSellInfo, @NonNull TextView tvAuctionBeginPrice, @NonNull LinearLayout llAuctionPriceAreaRight, @NonNull TextView tvAuctionFinishValueRight, @NonNull LinearLayout llAuctionPriceAreaBottom, @NonNull TextView tvAuctionFinishValueBottom, @NonNull ConstraintLayout clBuyersArea1, @NonNull AuctionBossAvatarView ivAuctionBossAvatar1, @NonNull ConstraintLayout clBuyersArea2, @NonNull AuctionBossAvatarView ivAuctionBossAvatar2, @NonNull ConstraintLayout clBuyersArea3, @NonNull AuctionBossAvatarView ivAuctionBossAvatar3, @NonNull ImageView ivAuctionMoreBuyer, @NonNull TextView tvAuctionApply, @NonNull TextView tvAuctionActionBuyTaBtn, @NonNull TextView tvAuctionActionSoldBtn, @NonNull TextView tvAuctionActionUnsoldBtn, @NonNull FilletLinearLayout fllAuctionRank, @NonNull FilletLinearLayout fllAuctionGuestList, @NonNull TextView tvAuctionGuestListTitle, @NonNull FilletTextView tvDots, @NonNull LinearLayout layoutMicLine1) {
    this.rootView = rootView;
    this.liveDataTitleStatusView = liveDataTitleStatusView;
    this.ivAuctionRule = ivAuctionRule;
    this.auctionHost = auctionHost;
    this.ivAuctionSellerMicroPhone = ivAuctionSellerMicroPhone;
    this.ivAuctionRelationView = ivAuctionRelationView;
    this.llAuctionSellInfo = llAuctionSellInfo;
    this.tvAuctionBeginPrice = tvAuctionBeginPrice;
    this.llAuctionPriceAreaRight = llAuctionPriceAreaRight;
    this.tvAuctionFinishValueRight = tvAuctionFinishValueRight;
    this.llAuctionPriceAreaBottom = llAuctionPriceAreaBottom;
    this.tvAuctionFinishValueBottom = tvAuctionFinishValueBottom;
    this.clBuyersArea1 = clBuyersArea1;
    this.ivAuctionBossAvatar1 = ivAuctionBossAvatar1;
    this.clBuyersArea2 = clBuyersArea2;
    this.ivAuctionBossAvatar2 = ivAuctionBossAvatar2;
    this.clBuyersArea3 = clBuyersArea3;
    this.ivAuctionBossAvatar3 = ivAuctionBossAvatar3;
    this.ivAuctionMoreBuyer = ivAuctionMoreBuyer;
    this.tvAuctionApply = tvAuctionApply;
    this.tvAuctionActionBuyTaBtn = tvAuctionActionBuyTaBtn;
    this.tvAuctionActionSoldBtn = tvAuctionActionSoldBtn;
    this.tvAuctionActionUnsoldBtn = tvAuctionActionUnsoldBtn;
    this.fllAuctionRank = fllAuctionRank;
    this.fllAuctionGuestList = fllAuctionGuestList;
    this.tvAuctionGuestListTitle = tvAuctionGuestListTitle;
    this.tvDots = tvDots;
    this.layoutMicLine1 = layoutMicLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewAuctionInProgressMicParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewAuctionInProgressMicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this step; with attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_auction_in_progress_mic_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewAuctionInProgressMicParentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent only the first in this
      // sequence is named in the exception.
      id = RoomResources.id.liveDataTitleStatusView;
      LiveAuctionProgressStatusView liveDataTitleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (liveDataTitleStatusView == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionRule;
      RtlImageView ivAuctionRule = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionRule == null) {
        break missingId;
      }

      id = RoomResources.id.auctionHost;
      // findChildViewById casts to the declared type, so a view at this id that is not an
      // AuctionHostMicroPhoneView throws ClassCastException instead of breaking out as missing.
      AuctionHostMicroPhoneView auctionHost = ViewBindings.findChildViewById(rootView, id);
      if (auctionHost == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionSellerMicroPhone;
      AuctionMicroPhoneView2 ivAuctionSellerMicroPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionSellerMicroPhone == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionRelationView;
      AuctionRelationShipView ivAuctionRelationView = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionRelationView == null) {
        break missingId;
      }

      id = RoomResources.id.llAuctionSellInfo;
      LinearLayout llAuctionSellInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionSellInfo == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionBeginPrice;
      TextView tvAuctionBeginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionBeginPrice == null) {
        break missingId;
      }

      id = RoomResources.id.llAuctionPriceAreaRight;
      LinearLayout llAuctionPriceAreaRight = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionPriceAreaRight == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionFinishValueRight;
      TextView tvAuctionFinishValueRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionFinishValueRight == null) {
        break missingId;
      }

      id = RoomResources.id.llAuctionPriceAreaBottom;
      LinearLayout llAuctionPriceAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionPriceAreaBottom == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionFinishValueBottom;
      TextView tvAuctionFinishValueBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionFinishValueBottom == null) {
        break missingId;
      }

      // Each buyer area is looked up before its avatar; both are searched from rootView's subtree,
      // so the avatar is found whether or not it is nested inside its area.
      id = RoomResources.id.clBuyersArea1;
      ConstraintLayout clBuyersArea1 = ViewBindings.findChildViewById(rootView, id);
      if (clBuyersArea1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionBossAvatar1;
      AuctionBossAvatarView ivAuctionBossAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionBossAvatar1 == null) {
        break missingId;
      }

      id = RoomResources.id.clBuyersArea2;
      ConstraintLayout clBuyersArea2 = ViewBindings.findChildViewById(rootView, id);
      if (clBuyersArea2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionBossAvatar2;
      AuctionBossAvatarView ivAuctionBossAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionBossAvatar2 == null) {
        break missingId;
      }

      id = RoomResources.id.clBuyersArea3;
      ConstraintLayout clBuyersArea3 = ViewBindings.findChildViewById(rootView, id);
      if (clBuyersArea3 == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionBossAvatar3;
      AuctionBossAvatarView ivAuctionBossAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionBossAvatar3 == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionMoreBuyer;
      ImageView ivAuctionMoreBuyer = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionMoreBuyer == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionApply;
      TextView tvAuctionApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionApply == null) {
        break missingId;
      }

      // The three action buttons are checked in the order buy, sold, unsold, which decides the
      // name reported when more than one is absent.
      id = RoomResources.id.tvAuctionActionBuyTaBtn;
      TextView tvAuctionActionBuyTaBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionActionBuyTaBtn == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionActionSoldBtn;
      TextView tvAuctionActionSoldBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionActionSoldBtn == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionActionUnsoldBtn;
      TextView tvAuctionActionUnsoldBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionActionUnsoldBtn == null) {
        break missingId;
      }

      id = RoomResources.id.fllAuctionRank;
      FilletLinearLayout fllAuctionRank = ViewBindings.findChildViewById(rootView, id);
      if (fllAuctionRank == null) {
        break missingId;
      }

      id = RoomResources.id.fllAuctionGuestList;
      FilletLinearLayout fllAuctionGuestList = ViewBindings.findChildViewById(rootView, id);
      if (fllAuctionGuestList == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionGuestListTitle;
      TextView tvAuctionGuestListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionGuestListTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvDots;
      FilletTextView tvDots = ViewBindings.findChildViewById(rootView, id);
      if (tvDots == null) {
        break missingId;
      }

      id = RoomResources.id.layoutMicLine1;
      LinearLayout layoutMicLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine1 == null) {
        break missingId;
      }

      // All twenty-seven children were found; the remaining risk is the cast of the root, which
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new XlvsHyViewAuctionInProgressMicParentBinding((ConstraintLayout) rootView, liveDataTitleStatusView, ivAuctionRule, auctionHost, ivAuctionSellerMicroPhone, ivAuctionRelationView, llAuctionSellInfo, tvAuctionBeginPrice, llAuctionPriceAreaRight, tvAuctionFinishValueRight, llAuctionPriceAreaBottom, tvAuctionFinishValueBottom, clBuyersArea1, ivAuctionBossAvatar1, clBuyersArea2, ivAuctionBossAvatar2, clBuyersArea3, ivAuctionBossAvatar3, ivAuctionMoreBuyer, tvAuctionApply, tvAuctionActionBuyTaBtn, tvAuctionActionSoldBtn, tvAuctionActionUnsoldBtn, fllAuctionRank, fllAuctionGuestList, tvAuctionGuestListTitle, tvDots, layoutMicLine1);
    }
    // id still holds the id of the lookup that broke out, for example that of clBuyersArea2 when
    // everything before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
