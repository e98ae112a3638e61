/*
 * Binds a gift-float layout rooted at a ConstraintLayout. It holds sender and receiver avatars
 * with background frames, an animated background, a gift image of type WebImageView, title and
 * gift-count text, a left icon and four guidelines. inflate builds the tree and hands the root to
 * bind, which resolves all thirteen children by id in a fixed order. The binding is constructed
 * only when every child exists; otherwise bind throws naming the first id it could not find.
 * Compared with the announce-card binding, it adds the count text, the left icon and two more
 * guidelines, and has no barrier.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomUniversalGiftFloatView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView giftFloatAnimBg;

  @NonNull
  public final WebImageView giftFloatIvGift;

  @NonNull
  public final TextView giftFloatTvGiftCount;

  @NonNull
  public final TextView giftFloatTvTitle;

  /**
   * The four guidelines carry no content but are still required, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineCenterVertical;

  @NonNull
  public final Guideline guideLineGiftCountEnd;

  @NonNull
  public final Guideline guideLineGiftCountRight;

  @NonNull
  public final Guideline guideLineTitleLeft;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final UserAvatarView receiverAvatar;

  @NonNull
  public final ShapeableImageView receiverAvatarBg;

  @NonNull
  public final UserAvatarView senderAvatar;

  @NonNull
  public final ShapeableImageView senderAvatarBg;

  /**
   * Private, so every instance passes through bind's null checks. The argument order must match
   * the call in bind: several parameters share a type, so swapping two of them would still compile
   * but bind the wrong views.
   */
  private XlvsHyLiveRoomUniversalGiftFloatView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView giftFloatAnimBg, @NonNull WebImageView giftFloatIvGift,
      @NonNull TextView giftFloatTvGiftCount, @NonNull TextView giftFloatTvTitle,
      @NonNull Guideline guideLineCenterVertical, @NonNull Guideline guideLineGiftCountEnd,
      @NonNull Guideline guideLineGiftCountRight, @NonNull Guideline guideLineTitleLeft,
      @NonNull ImageView ivLeftIcon, @NonNull UserAvatarView receiverAvatar,
      @NonNull ShapeableImageView receiverAvatarBg, @NonNull UserAvatarView senderAvatar,
      @NonNull ShapeableImageView senderAvatarBg) {
    this.rootView = rootView;
    this.giftFloatAnimBg = giftFloatAnimBg;
    this.giftFloatIvGift = giftFloatIvGift;
    this.giftFloatTvGiftCount = giftFloatTvGiftCount;
    this.giftFloatTvTitle = giftFloatTvTitle;
    this.guideLineCenterVertical = guideLineCenterVertical;
    this.guideLineGiftCountEnd = guideLineGiftCountEnd;
    this.guideLineGiftCountRight = guideLineGiftCountRight;
    this.guideLineTitleLeft = guideLineTitleLeft;
    this.ivLeftIcon = ivLeftIcon;
    this.receiverAvatar = receiverAvatar;
    this.receiverAvatarBg = receiverAvatarBg;
    this.senderAvatar = senderAvatar;
    this.senderAvatarBg = senderAvatarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveRoomUniversalGiftFloatView2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout params from the XML are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveRoomUniversalGiftFloatView2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that root is the layout's own root view, which
    // bind expects to be a ConstraintLayout.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_universal_gift_float_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveRoomUniversalGiftFloatView2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labelled block knows which view was
    // missing.
    int id;
    missingId: {
      // Each step assigns id before the lookup and breaks out on null, so the first absent view
      // ends the search. For example, a layout lacking both guide_line_title_left and ivLeftIcon
      // reports only guide_line_title_left, because it is checked first.
      id = RoomResources.id.gift_float_anim_bg;
      WfAnimView giftFloatAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatAnimBg == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_iv_gift;
      // The generic lookup casts to the local's type. A view with this id that is not a
      // WebImageView therefore throws ClassCastException here rather than reaching the
      // missing-view message.
      WebImageView giftFloatIvGift = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatIvGift == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_tv_gift_count;
      TextView giftFloatTvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatTvGiftCount == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_tv_title;
      TextView giftFloatTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatTvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_center_vertical;
      Guideline guideLineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenterVertical == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_gift_count_end;
      Guideline guideLineGiftCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineGiftCountEnd == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_gift_count_right;
      Guideline guideLineGiftCountRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineGiftCountRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_title_left;
      Guideline guideLineTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitleLeft == null) {
        break missingId;
      }

      id = RoomResources.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.receiver_avatar;
      UserAvatarView receiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.receiver_avatar_bg;
      ShapeableImageView receiverAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatarBg == null) {
        break missingId;
      }

      id = RoomResources.id.sender_avatar;
      UserAvatarView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.sender_avatar_bg;
      ShapeableImageView senderAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new XlvsHyLiveRoomUniversalGiftFloatView2Binding((ConstraintLayout) rootView,
          giftFloatAnimBg, giftFloatIvGift, giftFloatTvGiftCount, giftFloatTvTitle,
          guideLineCenterVertical, guideLineGiftCountEnd, guideLineGiftCountRight,
          guideLineTitleLeft, ivLeftIcon, receiverAvatar, receiverAvatarBg, senderAvatar,
          senderAvatarBg);
    }
    // getResourceName turns the int id into its package:id/entry form so the exception names the
    // view. For example, the message ends in id/sender_avatar_bg when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
