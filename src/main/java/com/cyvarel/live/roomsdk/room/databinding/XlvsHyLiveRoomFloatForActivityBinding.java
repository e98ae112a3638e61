/*
 * Binds the activity float layout: a ConstraintLayout root with an animated background, a receiver
 * avatar group with frame and stroke images, a gift image and count, a title and three Guidelines.
 * inflate builds the view and calls bind, which fetches each child by id one after another. The
 * first id that finds nothing ends the search and is reported in a NullPointerException; otherwise
 * every field is filled and the binding is returned. The fields are final, so a binding keeps the
 * same view references for its whole life.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomFloatForActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; clRootActivityFloat points to the same object.
   */
  private final ConstraintLayout rootView;

  public final WfAnimView activityFloatAnimBg;

  public final ConstraintLayout activityFloatClAvatarReceive;

  public final LiveAvatarView activityFloatImgAvatarReceive;

  public final ImageView activityFloatImgAvatarReceiveFrame;

  public final WebImageView activityFloatIvGift;

  public final TextView activityFloatTvGiftCount;

  public final TextView activityFloatTvTitle;

  public final ConstraintLayout clGift;

  public final ConstraintLayout clRootActivityFloat;

  public final Guideline guideLineGiftCountRight;

  public final Guideline guideLineTitleBottom;

  public final Guideline guideLineTitleLeft;

  public final ImageView ivAvatarStroke;

  /**
   * Private and called only from bind after each view argument has passed its null check, so no
   * field holds null.
   */
  private XlvsHyLiveRoomFloatForActivityBinding(ConstraintLayout rootView,
      WfAnimView activityFloatAnimBg,
      ConstraintLayout activityFloatClAvatarReceive,
      LiveAvatarView activityFloatImgAvatarReceive,
      ImageView activityFloatImgAvatarReceiveFrame,
      WebImageView activityFloatIvGift, TextView activityFloatTvGiftCount,
      TextView activityFloatTvTitle, ConstraintLayout clGift,
      ConstraintLayout clRootActivityFloat, Guideline guideLineGiftCountRight,
      Guideline guideLineTitleBottom, Guideline guideLineTitleLeft,
      ImageView ivAvatarStroke) {
    this.rootView = rootView;
    this.activityFloatAnimBg = activityFloatAnimBg;
    this.activityFloatClAvatarReceive = activityFloatClAvatarReceive;
    this.activityFloatImgAvatarReceive = activityFloatImgAvatarReceive;
    this.activityFloatImgAvatarReceiveFrame = activityFloatImgAvatarReceiveFrame;
    this.activityFloatIvGift = activityFloatIvGift;
    this.activityFloatTvGiftCount = activityFloatTvGiftCount;
    this.activityFloatTvTitle = activityFloatTvTitle;
    this.clGift = clGift;
    this.clRootActivityFloat = clRootActivityFloat;
    this.guideLineGiftCountRight = guideLineGiftCountRight;
    this.guideLineTitleBottom = guideLineTitleBottom;
    this.guideLineTitleLeft = guideLineTitleLeft;
    this.ivAvatarStroke = ivAvatarStroke;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static XlvsHyLiveRoomFloatForActivityBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static XlvsHyLiveRoomFloatForActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params; addView below does the
    // attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_float_for_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  public static XlvsHyLiveRoomFloatForActivityBinding bind(View rootView) {
    // id is set before each lookup so that after a break it still holds the id that found nothing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; lookups
    // run in field order, so the first missing view in that order is the one reported.
    missingId: {
      id = RoomResources.id.activity_float_anim_bg;
      // findChildViewById searches below the root, so a view with this id anywhere in the root's
      // subtree is found; a view with this id but another type throws ClassCastException here
      // instead of taking the missing-view path.
      WfAnimView activityFloatAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatAnimBg == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_cl_avatar_receive;
      ConstraintLayout activityFloatClAvatarReceive = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatClAvatarReceive == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_img_avatar_receive;
      LiveAvatarView activityFloatImgAvatarReceive = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatImgAvatarReceive == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_img_avatar_receive_frame;
      ImageView activityFloatImgAvatarReceiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatImgAvatarReceiveFrame == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_iv_gift;
      WebImageView activityFloatIvGift = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatIvGift == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_tv_gift_count;
      TextView activityFloatTvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatTvGiftCount == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_tv_title;
      TextView activityFloatTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatTvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      // The root is not looked up but cast; it comes after the cl_gift lookup, so earlier missing
      // views are reported before a root of the wrong type throws ClassCastException.
      ConstraintLayout clRootActivityFloat = (ConstraintLayout) rootView;

      id = RoomResources.id.guide_line_gift_count_right;
      Guideline guideLineGiftCountRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineGiftCountRight == null) {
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

      id = RoomResources.id.iv_avatar_stroke;
      ImageView ivAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStroke == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as clRootActivityFloat.
      return new XlvsHyLiveRoomFloatForActivityBinding((ConstraintLayout) rootView, activityFloatAnimBg, activityFloatClAvatarReceive, activityFloatImgAvatarReceive, activityFloatImgAvatarReceiveFrame, activityFloatIvGift, activityFloatTvGiftCount, activityFloatTvTitle, clGift, clRootActivityFloat, guideLineGiftCountRight, guideLineTitleBottom, guideLineTitleLeft, ivAvatarStroke);
    }
    // Example: if the eight views before the root cast are all found but
    // guide_line_gift_count_right is not, id holds that id and getResourceName puts its full
    // resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
