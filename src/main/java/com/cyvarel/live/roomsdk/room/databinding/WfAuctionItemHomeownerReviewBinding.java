/*
 * Gives typed access to a guest row that carries separate pass and reject icons next to the
 * avatar, nickname block, guardian days, serial number, gender and label views. Each inflate
 * passes the new tree to bind, which can also wrap a tree inflated elsewhere. bind resolves nine
 * children by id in a fixed order and throws, naming the first id it cannot find. The root is
 * reused as clAuctionGuestItemRoot, so the layout's root must be a ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionItemHomeownerReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatar;

  /**
   * Filled by casting the root, not by an id lookup, so it is always the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clAuctionGuestItemRoot;

  @NonNull
  public final ConstraintLayout clNickName;

  /**
   * Looked up separately from ivReject, so the layout must contain both icons or bind fails.
   */
  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final TextView tvGuardianDays;

  @NonNull
  public final WfTextView tvNickName;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final UserGenderView userGenderView;

  @NonNull
  public final LabelView userLabelView;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private WfAuctionItemHomeownerReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatar, @NonNull ConstraintLayout clAuctionGuestItemRoot,
      @NonNull ConstraintLayout clNickName, @NonNull ImageView ivPass, @NonNull ImageView ivReject,
      @NonNull TextView tvGuardianDays, @NonNull WfTextView tvNickName,
      @NonNull TextView tvSerialNum, @NonNull UserGenderView userGenderView,
      @NonNull LabelView userLabelView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clAuctionGuestItemRoot = clAuctionGuestItemRoot;
    this.clNickName = clNickName;
    this.ivPass = ivPass;
    this.ivReject = ivReject;
    this.tvGuardianDays = tvGuardianDays;
    this.tvNickName = tvNickName;
    this.tvSerialNum = tvSerialNum;
    this.userGenderView = userGenderView;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionItemHomeownerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionItemHomeownerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root stays the row's ConstraintLayout, which bind casts. parent is
    // still passed so the row's layout parameters fit that parent.
    View root = inflater.inflate(RoomResources.layout.wf_auction_item_homeowner_review, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionItemHomeownerReviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that comes back null breaks out of this block to the code that builds the
    // error.
    missingId: {
      // avatar is checked first, before the root cast, so a missing avatar is reported ahead of a
      // wrong root type.
      id = RoomResources.id.avatar;
      // findChildViewById returns null when no view below rootView has this id.
      UserAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the avatar
      // check but before the other lookups.
      ConstraintLayout clAuctionGuestItemRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.clNickName;
      ConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      id = RoomResources.id.ivPass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = RoomResources.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = RoomResources.id.tvGuardianDays;
      TextView tvGuardianDays = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianDays == null) {
        break missingId;
      }

      id = RoomResources.id.tvNickName;
      WfTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = RoomResources.id.tvSerialNum;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = RoomResources.id.userGenderView;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      id = RoomResources.id.userLabelView;
      LabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and clAuctionGuestItemRoot are the same
      // instance.
      return new WfAuctionItemHomeownerReviewBinding((ConstraintLayout) rootView, avatar,
          clAuctionGuestItemRoot, clNickName, ivPass, ivReject, tvGuardianDays, tvNickName,
          tvSerialNum, userGenderView, userLabelView);
    }
    // id holds the last value assigned, which is the failed lookup; for example, a layout without
    // ivReject yields a message with the resource name of RoomResources.id.ivReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
