/*
 * Binds the xlvs_item_followers layout, whose root is a LinearLayout, to sixteen typed child-view
 * fields. The inflate overloads build the root from RoomResources.layout.xlvs_item_followers and
 * hand it to bind. bind resolves each child id in turn and only then calls the private
 * constructor. Because of this, a binding either holds every view or is never created. The fields
 * are final and set once, so a holder can be kept, for example by a list item, and reused without
 * further lookups.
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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemFollowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBreakWhite;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final FavorabilityLabelView favorabilityView;

  @NonNull
  public final ImageView icvMeFollow;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivFavorability;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFavorability;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvBreakWhiteText;

  @NonNull
  public final TextView tvFavorability;

  @NonNull
  public final TextView tvNiudanInvite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final UserGradeTextLayout userNickLayout;

  /**
   * The argument order here must match the order bind passes values in. Several parameters share a
   * type, such as the three ImageViews and the five TextViews, so a swap would still compile but
   * would wire the wrong view to a field.
   */
  private XlvsItemFollowersBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBreakWhite, @NonNull ConstraintLayout clTime,
      @NonNull FavorabilityLabelView favorabilityView, @NonNull ImageView icvMeFollow,
      @NonNull UserAvatarView ivAvatar, @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivFavorability, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llFavorability, @NonNull TextView tvActiveTime,
      @NonNull TextView tvBreakWhiteText, @NonNull TextView tvFavorability,
      @NonNull TextView tvNiudanInvite, @NonNull TextView tvTime, @NonNull LabelView userGenderAndVipLayout,
      @NonNull UserGradeTextLayout userNickLayout) {
    this.rootView = rootView;
    this.clBreakWhite = clBreakWhite;
    this.clTime = clTime;
    this.favorabilityView = favorabilityView;
    this.icvMeFollow = icvMeFollow;
    this.ivAvatar = ivAvatar;
    this.ivCheckBox = ivCheckBox;
    this.ivFavorability = ivFavorability;
    this.ivIcon = ivIcon;
    this.llFavorability = llFavorability;
    this.tvActiveTime = tvActiveTime;
    this.tvBreakWhiteText = tvBreakWhiteText;
    this.tvFavorability = tvFavorability;
    this.tvNiudanInvite = tvNiudanInvite;
    this.tvTime = tvTime;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.userNickLayout = userNickLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves. It uses no parent and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root; with true it would return
    // parent. The optional attach is done by hand on the next lines.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_followers, parent, false);
    // A true flag with a null parent fails on addView, so callers that ask to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the fields. Only the first missing child is reported,
   * even if several are absent.
   */
  @NonNull
  public static XlvsItemFollowersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The lookups share one id variable, so at the throw it names exactly the lookup that returned
    // null.
    missingId: {
      // Resource ids are used as they stand, in a mix of camelCase and snake_case, while every
      // Java field uses camelCase. Renaming an id in the layout means changing this lookup as
      // well.
      id = RoomResources.id.clBreakWhite;
      ConstraintLayout clBreakWhite = ViewBindings.findChildViewById(rootView, id);
      if (clBreakWhite == null) {
        break missingId;
      }

      id = RoomResources.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = RoomResources.id.favorability_view;
      FavorabilityLabelView favorabilityView = ViewBindings.findChildViewById(rootView, id);
      if (favorabilityView == null) {
        break missingId;
      }

      id = RoomResources.id.icv_me_follow;
      ImageView icvMeFollow = ViewBindings.findChildViewById(rootView, id);
      if (icvMeFollow == null) {
        break missingId;
      }

      id = RoomResources.id.iv_avatar;
      // The declared variable type must match the view class in the layout. findChildViewById
      // returns a generic type, so a mismatch shows up as a ClassCastException here rather than as
      // a null.
      UserAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = RoomResources.id.iv_favorability;
      ImageView ivFavorability = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorability == null) {
        break missingId;
      }

      id = RoomResources.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ll_favorability;
      LinearLayout llFavorability = ViewBindings.findChildViewById(rootView, id);
      if (llFavorability == null) {
        break missingId;
      }

      id = RoomResources.id.tv_active_time;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = RoomResources.id.tvBreakWhiteText;
      TextView tvBreakWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakWhiteText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_favorability;
      TextView tvFavorability = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorability == null) {
        break missingId;
      }

      id = RoomResources.id.tv_niudan_invite;
      TextView tvNiudanInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvNiudanInvite == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.userGenderAndVipLayout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = RoomResources.id.user_nick_layout;
      UserGradeTextLayout userNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNickLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the root itself is a
      // LinearLayout, which findChildViewById does not check.
      return new XlvsItemFollowersBinding((LinearLayout) rootView, clBreakWhite, clTime,
          favorabilityView, icvMeFollow, ivAvatar, ivCheckBox, ivFavorability, ivIcon,
          llFavorability, tvActiveTime, tvBreakWhiteText, tvFavorability, tvNiudanInvite, tvTime,
          userGenderAndVipLayout, userNickLayout);
    }
    // Builds the message from the resource name of the failed id. An id unknown to these resources
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
