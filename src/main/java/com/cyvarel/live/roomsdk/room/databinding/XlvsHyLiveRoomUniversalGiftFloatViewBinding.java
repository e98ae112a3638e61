/*
 * Binds the xlvs_hy_live_room_universal_gift_float_view layout to one object holding its root
 * ConstraintLayout and sixteen child views, among them an animated background, a gift image, gift
 * count and title texts, sender and receiver avatars and five guidelines. Callers either inflate
 * the layout with one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every child by id and only then calls the private constructor.
 * If any lookup fails, no object is built and bind throws, so every public field of a returned
 * instance refers to a view found in that layout.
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

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomUniversalGiftFloatViewBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to ConstraintLayout there; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView giftFloatAnimBg;

  @NonNull
  public final LiveAvatarView giftFloatImgAvatarReceive;

  @NonNull
  public final ImageView giftFloatImgAvatarReceiveFrame;

  @NonNull
  public final WebImageView giftFloatIvGift;

  @NonNull
  public final TextView giftFloatTvGiftCount;

  @NonNull
  public final TextView giftFloatTvTitle;

  @NonNull
  public final ConstraintLayout giftPiaoPingClAvatarReceive;

  @NonNull
  public final ConstraintLayout giftPiaoPingClGift;

  /**
   * The five guidelines are required like every other child, so a layout without any one of them
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideLineCenterVertical;

  @NonNull
  public final Guideline guideLineGiftCountRight;

  @NonNull
  public final Guideline guideLineGiftImgTop;

  @NonNull
  public final Guideline guideLineTitleBottom;

  @NonNull
  public final Guideline guideLineTitleLeft;

  @NonNull
  public final ImageView ivAvatarStrokeReceive;

  @NonNull
  public final UserAvatarView receiverAvatar;

  @NonNull
  public final UserAvatarView senderAvatar;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have returned non-null
   * views; it stores each argument without further checks.
   */
  private XlvsHyLiveRoomUniversalGiftFloatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView giftFloatAnimBg, @NonNull LiveAvatarView giftFloatImgAvatarReceive,
      @NonNull ImageView giftFloatImgAvatarReceiveFrame, @NonNull WebImageView giftFloatIvGift,
      @NonNull TextView giftFloatTvGiftCount, @NonNull TextView giftFloatTvTitle,
      @NonNull ConstraintLayout giftPiaoPingClAvatarReceive,
      @NonNull ConstraintLayout giftPiaoPingClGift, @NonNull Guideline guideLineCenterVertical,
      @NonNull Guideline guideLineGiftCountRight, @NonNull Guideline guideLineGiftImgTop,
      @NonNull Guideline guideLineTitleBottom, @NonNull Guideline guideLineTitleLeft,
      @NonNull ImageView ivAvatarStrokeReceive, @NonNull UserAvatarView receiverAvatar,
      @NonNull UserAvatarView senderAvatar) {
    this.rootView = rootView;
    this.giftFloatAnimBg = giftFloatAnimBg;
    this.giftFloatImgAvatarReceive = giftFloatImgAvatarReceive;
    this.giftFloatImgAvatarReceiveFrame = giftFloatImgAvatarReceiveFrame;
    this.giftFloatIvGift = giftFloatIvGift;
    this.giftFloatTvGiftCount = giftFloatTvGiftCount;
    this.giftFloatTvTitle = giftFloatTvTitle;
    this.giftPiaoPingClAvatarReceive = giftPiaoPingClAvatarReceive;
    this.giftPiaoPingClGift = giftPiaoPingClGift;
    this.guideLineCenterVertical = guideLineCenterVertical;
    this.guideLineGiftCountRight = guideLineGiftCountRight;
    this.guideLineGiftImgTop = guideLineGiftImgTop;
    this.guideLineTitleBottom = guideLineTitleBottom;
    this.guideLineTitleLeft = guideLineTitleLeft;
    this.ivAvatarStrokeReceive = ivAvatarStrokeReceive;
    this.receiverAvatar = receiverAvatar;
    this.senderAvatar = senderAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveRoomUniversalGiftFloatViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveRoomUniversalGiftFloatViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attaching is always false: LayoutInflater can build layout params from
    // parent and still returns the layout's own root rather than the parent, so bind below always
    // receives the right view; the addView call does the attaching.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_universal_gift_float_view, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveRoomUniversalGiftFloatViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if gift_float_anim_bg is found but
    // gift_float_img_avatar_receive is not, the break leaves id set to the second one and no later
    // lookup runs.
    missingId: {
      id = RoomResources.id.gift_float_anim_bg;
      // A null result means no view with this id was found under rootView; the assignment to a
      // typed local also throws ClassCastException if a view of another type carries the id.
      WfAnimView giftFloatAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatAnimBg == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_img_avatar_receive;
      LiveAvatarView giftFloatImgAvatarReceive = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatImgAvatarReceive == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_img_avatar_receive_frame;
      ImageView giftFloatImgAvatarReceiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatImgAvatarReceiveFrame == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_iv_gift;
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

      id = RoomResources.id.gift_piao_ping_cl_avatar_receive;
      ConstraintLayout giftPiaoPingClAvatarReceive = ViewBindings.findChildViewById(rootView, id);
      if (giftPiaoPingClAvatarReceive == null) {
        break missingId;
      }

      id = RoomResources.id.gift_piao_ping_cl_gift;
      ConstraintLayout giftPiaoPingClGift = ViewBindings.findChildViewById(rootView, id);
      if (giftPiaoPingClGift == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_center_vertical;
      Guideline guideLineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenterVertical == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_gift_count_right;
      Guideline guideLineGiftCountRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineGiftCountRight == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_gift_img_top;
      Guideline guideLineGiftImgTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineGiftImgTop == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_title_bottom;
      Guideline guideLineTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitleBottom == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_title_left;
      Guideline guideLineTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitleLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_avatar_stroke_receive;
      ImageView ivAvatarStrokeReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStrokeReceive == null) {
        break missingId;
      }

      id = RoomResources.id.receiver_avatar;
      UserAvatarView receiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.sender_avatar;
      UserAvatarView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new XlvsHyLiveRoomUniversalGiftFloatViewBinding((ConstraintLayout) rootView,
          giftFloatAnimBg, giftFloatImgAvatarReceive, giftFloatImgAvatarReceiveFrame,
          giftFloatIvGift, giftFloatTvGiftCount, giftFloatTvTitle, giftPiaoPingClAvatarReceive,
          giftPiaoPingClGift, guideLineCenterVertical, guideLineGiftCountRight, guideLineGiftImgTop,
          guideLineTitleBottom, guideLineTitleLeft, ivAvatarStrokeReceive, receiverAvatar,
          senderAvatar);
    }
    // Reached only through a break; getResourceName turns the stored int id into its resource
    // name, and itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames a required id therefore fails here, when bind runs, with
    // the missing view's name, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
