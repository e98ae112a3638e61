/*
 * Binds the auction-result microphone layout to typed view references. inflate builds the view
 * tree from the layout resource, attaches it to a parent if asked, and passes the root to bind.
 * bind looks up each of the sixteen required child views by resource id in a fixed order. It stops
 * at the first one that is absent and reports it by resource name in a NullPointerException. Only
 * when every lookup succeeds is the binding built, holding the root and each child as final fields
 * for callers to read.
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
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHostMicroPhoneView;
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2;
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionResultRelationView;
import com.cyvarel.live.roomsdk.room.biz.mic.auction.LiveAuctionProgressStatusView;

/**
 * Instances come only from bind, because the constructor is private, and every reference is fixed
 * once the binding is built.
 */
public final class XlvsHyViewAuctionResultMicParentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionHostMicroPhoneView auctionHost;

  @NonNull
  public final FilletLinearLayout fllAuctionGuestList;

  @NonNull
  public final FilletLinearLayout fllAuctionRank;

  @NonNull
  public final AuctionMicroPhoneView2 ivAuctionBuyerMicroPhone;

  @NonNull
  public final ImageView ivAuctionInProgressBackground;

  @NonNull
  public final AuctionResultRelationView ivAuctionRelationView;

  @NonNull
  public final RtlImageView ivAuctionRule;

  @NonNull
  public final AuctionMicroPhoneView2 ivAuctionSellerMicroPhone;

  @NonNull
  public final LinearLayout layoutMicLine1;

  @NonNull
  public final LiveAuctionProgressStatusView liveDataTitleStatusView;

  @NonNull
  public final TextView tvAuctionEnd;

  @NonNull
  public final TextView tvAuctionGuestListTitle;

  @NonNull
  public final TextView tvAuctionRecipient;

  @NonNull
  public final TextView tvAuctionSendBlessings;

  @NonNull
  public final TextView tvAuctionTitle;

  @NonNull
  public final FilletTextView tvDots;

  private XlvsHyViewAuctionResultMicParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionHostMicroPhoneView auctionHost,
      @NonNull FilletLinearLayout fllAuctionGuestList, @NonNull FilletLinearLayout fllAuctionRank,
      @NonNull AuctionMicroPhoneView2 ivAuctionBuyerMicroPhone,
      @NonNull ImageView ivAuctionInProgressBackground,
      @NonNull AuctionResultRelationView ivAuctionRelationView,
      @NonNull RtlImageView ivAuctionRule,
      @NonNull AuctionMicroPhoneView2 ivAuctionSellerMicroPhone,
      @NonNull LinearLayout layoutMicLine1,
      @NonNull LiveAuctionProgressStatusView liveDataTitleStatusView,
      @NonNull TextView tvAuctionEnd, @NonNull TextView tvAuctionGuestListTitle,
      @NonNull TextView tvAuctionRecipient, @NonNull TextView tvAuctionSendBlessings,
      @NonNull TextView tvAuctionTitle, @NonNull FilletTextView tvDots) {
    this.rootView = rootView;
    this.auctionHost = auctionHost;
    this.fllAuctionGuestList = fllAuctionGuestList;
    this.fllAuctionRank = fllAuctionRank;
    this.ivAuctionBuyerMicroPhone = ivAuctionBuyerMicroPhone;
    this.ivAuctionInProgressBackground = ivAuctionInProgressBackground;
    this.ivAuctionRelationView = ivAuctionRelationView;
    this.ivAuctionRule = ivAuctionRule;
    this.ivAuctionSellerMicroPhone = ivAuctionSellerMicroPhone;
    this.layoutMicLine1 = layoutMicLine1;
    this.liveDataTitleStatusView = liveDataTitleStatusView;
    this.tvAuctionEnd = tvAuctionEnd;
    this.tvAuctionGuestListTitle = tvAuctionGuestListTitle;
    this.tvAuctionRecipient = tvAuctionRecipient;
    this.tvAuctionSendBlessings = tvAuctionSendBlessings;
    this.tvAuctionTitle = tvAuctionTitle;
    this.tvDots = tvDots;
  }

  /**
   * Returns the layout's top-level view, which the caller must add to a container itself when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static XlvsHyViewAuctionResultMicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewAuctionResultMicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the root, while a non-null parent still
    // supplies the layout params; attaching, when asked for, happens just below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_auction_result_mic_parent, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached, since it searches only within the
    // root's own subtree.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere from this layout; it throws rather than return a
   * partly filled binding.
   */
  @NonNull
  public static XlvsHyViewAuctionResultMicParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves the block with id still holding the id that failed, which skips the return;
    // the block itself always ends in a return, so the code after it runs only on a break.
    missingId: {
      // The order decides which view is reported: if, say, both tvAuctionEnd and tvDots were
      // absent, the walk stops at tvAuctionEnd, and only that name appears in the exception.
      id = RoomResources.id.auctionHost;
      AuctionHostMicroPhoneView auctionHost = ViewBindings.findChildViewById(rootView, id);
      if (auctionHost == null) {
        break missingId;
      }

      id = RoomResources.id.fllAuctionGuestList;
      FilletLinearLayout fllAuctionGuestList = ViewBindings.findChildViewById(rootView, id);
      if (fllAuctionGuestList == null) {
        break missingId;
      }

      id = RoomResources.id.fllAuctionRank;
      FilletLinearLayout fllAuctionRank = ViewBindings.findChildViewById(rootView, id);
      if (fllAuctionRank == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionBuyerMicroPhone;
      AuctionMicroPhoneView2 ivAuctionBuyerMicroPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionBuyerMicroPhone == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionInProgressBackground;
      ImageView ivAuctionInProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionInProgressBackground == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionRelationView;
      AuctionResultRelationView ivAuctionRelationView = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionRelationView == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionRule;
      RtlImageView ivAuctionRule = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionRule == null) {
        break missingId;
      }

      id = RoomResources.id.ivAuctionSellerMicroPhone;
      AuctionMicroPhoneView2 ivAuctionSellerMicroPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionSellerMicroPhone == null) {
        break missingId;
      }

      // The resource id here is layout_mic_line_1 and not the field's name, so renaming the view
      // in the layout means changing this id, or the lookup fails.
      id = RoomResources.id.layout_mic_line_1;
      LinearLayout layoutMicLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.liveDataTitleStatusView;
      LiveAuctionProgressStatusView liveDataTitleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (liveDataTitleStatusView == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionEnd;
      TextView tvAuctionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionEnd == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionGuestListTitle;
      TextView tvAuctionGuestListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionGuestListTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionRecipient;
      TextView tvAuctionRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionRecipient == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionSendBlessings;
      TextView tvAuctionSendBlessings = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSendBlessings == null) {
        break missingId;
      }

      id = RoomResources.id.tvAuctionTitle;
      TextView tvAuctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvDots;
      FilletTextView tvDots = ViewBindings.findChildViewById(rootView, id);
      if (tvDots == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new XlvsHyViewAuctionResultMicParentBinding((ConstraintLayout) rootView, auctionHost,
          fllAuctionGuestList, fllAuctionRank, ivAuctionBuyerMicroPhone,
          ivAuctionInProgressBackground, ivAuctionRelationView, ivAuctionRule,
          ivAuctionSellerMicroPhone, layoutMicLine1, liveDataTitleStatusView, tvAuctionEnd,
          tvAuctionGuestListTitle, tvAuctionRecipient, tvAuctionSendBlessings, tvAuctionTitle,
          tvDots);
    }
    // Turns the failed int id into its full resource name, in package:type/entry form, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
