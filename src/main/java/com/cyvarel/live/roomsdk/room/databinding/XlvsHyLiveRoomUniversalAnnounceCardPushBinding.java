/*
 * Binds an announce-card layout rooted at a ConstraintLayout. It holds sender and receiver avatars
 * with their background frames, an animated background, a gift image, a title, a barrier and two
 * guidelines. inflate builds the tree and passes the root to bind, which looks up every required
 * child by id. The binding is built only when all ten children are present; otherwise bind throws
 * naming the first absent one. Views are resolved once in bind, so later reads of the fields do no
 * lookups.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomUniversalAnnounceCardPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout helpers (this barrier and the guidelines) are bound and required too. A layout
   * change that removes one of them makes bind fail even though they hold no content.
   */
  @NonNull
  public final Barrier avatarBarrier;

  @NonNull
  public final WfAnimView giftFloatAnimBg;

  @NonNull
  public final ImageView giftFloatIvGift;

  @NonNull
  public final TextView giftFloatTvTitle;

  @NonNull
  public final Guideline guideLineCenterVertical;

  @NonNull
  public final Guideline guideLineGiftCountEnd;

  @NonNull
  public final UserAvatarView receiverAvatar;

  @NonNull
  public final ShapeableImageView receiverAvatarBg;

  @NonNull
  public final UserAvatarView senderAvatar;

  @NonNull
  public final ShapeableImageView senderAvatarBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private XlvsHyLiveRoomUniversalAnnounceCardPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier avatarBarrier, @NonNull WfAnimView giftFloatAnimBg,
      @NonNull ImageView giftFloatIvGift, @NonNull TextView giftFloatTvTitle,
      @NonNull Guideline guideLineCenterVertical, @NonNull Guideline guideLineGiftCountEnd,
      @NonNull UserAvatarView receiverAvatar, @NonNull ShapeableImageView receiverAvatarBg,
      @NonNull UserAvatarView senderAvatar, @NonNull ShapeableImageView senderAvatarBg) {
    this.rootView = rootView;
    this.avatarBarrier = avatarBarrier;
    this.giftFloatAnimBg = giftFloatAnimBg;
    this.giftFloatIvGift = giftFloatIvGift;
    this.giftFloatTvTitle = giftFloatTvTitle;
    this.guideLineCenterVertical = guideLineCenterVertical;
    this.guideLineGiftCountEnd = guideLineGiftCountEnd;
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
  public static XlvsHyLiveRoomUniversalAnnounceCardPushBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveRoomUniversalAnnounceCardPushBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but is never attached inside inflate, so root is the
    // ConstraintLayout itself rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_universal_announce_card_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveRoomUniversalAnnounceCardPushBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, control leaves the labelled
    // block with id still naming that view, so the error below can report it.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first missing view. For example, if both
      // gift_float_iv_gift and sender_avatar are absent, only gift_float_iv_gift is reported. Each
      // result is cast to the declared local type, so a view with the right id but the wrong class
      // throws ClassCastException instead of the missing-view error.
      id = RoomResources.id.avatarBarrier;
      Barrier avatarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (avatarBarrier == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_anim_bg;
      WfAnimView giftFloatAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatAnimBg == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_iv_gift;
      ImageView giftFloatIvGift = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatIvGift == null) {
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

      // Reached only when all ten lookups succeeded. The root cast fails if the layout root is not
      // a ConstraintLayout.
      return new XlvsHyLiveRoomUniversalAnnounceCardPushBinding((ConstraintLayout) rootView,
          avatarBarrier, giftFloatAnimBg, giftFloatIvGift, giftFloatTvTitle,
          guideLineCenterVertical, guideLineGiftCountEnd, receiverAvatar, receiverAvatarBg,
          senderAvatar, senderAvatarBg);
    }
    // Converts the numeric id into a resource name of the form package:id/entry, so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
