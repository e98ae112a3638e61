/*
 * Binds one inflated item layout whose root is a FilletConstraintLayout and exposes its twelve
 * required child views as public final fields. Both inflate overloads inflate the layout and pass
 * the result to bind. A caller that already has the inflated view can call bind directly. bind
 * either finds all twelve children and returns a fully populated instance, or throws on the first
 * one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemSpecialPackDiscountBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same FilletConstraintLayout
   * passed to the constructor.
   */
  @NonNull
  private final FilletConstraintLayout rootView;

  /**
   * Each public view field points into the tree under rootView and is non-null once the instance
   * exists, because bind checks each lookup before construction.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSpecialPackBadgeCoin;

  /**
   * llAvatar and llSpecialPackDiscountTag are both LinearLayouts, so their ids are the only thing
   * keeping the two lookups in bind apart.
   */
  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final FilletConstraintLayout llMsgArea;

  @NonNull
  public final LinearLayout llSpecialPackDiscountTag;

  @NonNull
  public final TextView tvInviteNewbieDesc;

  @NonNull
  public final TextView tvInviteNewbieName;

  @NonNull
  public final TextView tvSpecialPackBadgeAmount;

  @NonNull
  public final TextView tvSpecialPackBadgeLabel;

  @NonNull
  public final TextView tvSpecialPackCountDown;

  @NonNull
  public final View vInviteNewbieLine;

  /**
   * Private so that the only way to build a binding is through bind's null-checked lookups.
   */
  private XlvsViewLiveBulletItemSpecialPackDiscountBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivSpecialPackBadgeCoin, @NonNull LinearLayout llAvatar,
      @NonNull FilletConstraintLayout llMsgArea, @NonNull LinearLayout llSpecialPackDiscountTag,
      @NonNull TextView tvInviteNewbieDesc, @NonNull TextView tvInviteNewbieName,
      @NonNull TextView tvSpecialPackBadgeAmount, @NonNull TextView tvSpecialPackBadgeLabel,
      @NonNull TextView tvSpecialPackCountDown, @NonNull View vInviteNewbieLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRightArrow = ivRightArrow;
    this.ivSpecialPackBadgeCoin = ivSpecialPackBadgeCoin;
    this.llAvatar = llAvatar;
    this.llMsgArea = llMsgArea;
    this.llSpecialPackDiscountTag = llSpecialPackDiscountTag;
    this.tvInviteNewbieDesc = tvInviteNewbieDesc;
    this.tvInviteNewbieName = tvInviteNewbieName;
    this.tvSpecialPackBadgeAmount = tvSpecialPackBadgeAmount;
    this.tvSpecialPackBadgeLabel = tvSpecialPackBadgeLabel;
    this.tvSpecialPackCountDown = tvSpecialPackCountDown;
    this.vInviteNewbieLine = vInviteNewbieLine;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemSpecialPackDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent, so the root has no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemSpecialPackDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root view instead of the parent. When a
    // parent is given, the root still takes its layout params from it.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_special_pack_discount, parent, false);
    // Attachment is done here by hand. Passing attachToParent true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemSpecialPackDiscountBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it holds the id of the child
    // that was missing.
    int id;
    // The twelve lookups run in a fixed order, and the first null breaks out, leaving the later
    // ones unsearched. For example, with iv_avatar and iv_right_arrow present but
    // ivSpecialPackBadgeCoin missing, the third lookup breaks, and the error names
    // ivSpecialPackBadgeCoin even if later views are also missing.
    missingId: {
      id = RoomResources.id.iv_avatar;
      // findChildViewById searches below rootView, skipping rootView itself, and yields null on no
      // match.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = RoomResources.id.ivSpecialPackBadgeCoin;
      ImageView ivSpecialPackBadgeCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialPackBadgeCoin == null) {
        break missingId;
      }

      id = RoomResources.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ll_msg_area;
      FilletConstraintLayout llMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (llMsgArea == null) {
        break missingId;
      }

      id = RoomResources.id.llSpecialPackDiscountTag;
      LinearLayout llSpecialPackDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialPackDiscountTag == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invite_newbie_desc;
      TextView tvInviteNewbieDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewbieDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invite_newbie_name;
      TextView tvInviteNewbieName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewbieName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_special_pack_badge_amount;
      TextView tvSpecialPackBadgeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPackBadgeAmount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_special_pack_badge_label;
      TextView tvSpecialPackBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPackBadgeLabel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_special_pack_count_down;
      TextView tvSpecialPackCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPackCountDown == null) {
        break missingId;
      }

      id = RoomResources.id.v_invite_newbie_line;
      View vInviteNewbieLine = ViewBindings.findChildViewById(rootView, id);
      if (vInviteNewbieLine == null) {
        break missingId;
      }

      // The root is cast to FilletConstraintLayout, so a layout whose root is another type throws
      // a ClassCastException here.
      return new XlvsViewLiveBulletItemSpecialPackDiscountBinding((FilletConstraintLayout) rootView,
          ivAvatar, ivRightArrow, ivSpecialPackBadgeCoin, llAvatar, llMsgArea,
          llSpecialPackDiscountTag, tvInviteNewbieDesc, tvInviteNewbieName, tvSpecialPackBadgeAmount,
          tvSpecialPackBadgeLabel, tvSpecialPackCountDown, vInviteNewbieLine);
    }
    // Only reached after a break, so id is the missing child. getResourceName throws if the id is
    // not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
