/*
 * Gives typed access to the views of one room card layout so callers can reach them without
 * repeated ID lookups. Either inflate method builds the layout from
 * RoomResources.layout.xlvs_hy_item_home_room_card_play_together and passes its root to bind,
 * which can also be called directly on a view inflated elsewhere. bind resolves nine child views
 * by ID in a fixed order and constructs the binding only when every one is present. If any is
 * absent, it throws, naming the first missing ID. Once built, the binding's fields never change.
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

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemHomeRoomCardPlayTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final AvatarView ivCover;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SafeLottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivRoomTypeIcon;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null before calling this.
   */
  private XlvsHyItemHomeRoomCardPlayTogetherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgIcon, @NonNull AvatarView ivCover, @NonNull ImageView ivGender,
      @NonNull SafeLottieAnimationView ivLottie, @NonNull ImageView ivRoomTypeIcon,
      @NonNull TextView tvMemberCount, @NonNull TextView tvRoomStatus, @NonNull TextView tvRoomTag,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBgIcon = ivBgIcon;
    this.ivCover = ivCover;
    this.ivGender = ivGender;
    this.ivLottie = ivLottie;
    this.ivRoomTypeIcon = ivRoomTypeIcon;
    this.tvMemberCount = tvMemberCount;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomTag = tvRoomTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static XlvsHyItemHomeRoomCardPlayTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to resolve the root's layout params, with
   * attachToRoot false so the call returns the layout's own root rather than the parent.
   * Attachment is then done by hand. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static XlvsHyItemHomeRoomCardPlayTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_home_room_card_play_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every listed ID; a root of another type can
   * pass all lookups and still fail the final cast with ClassCastException.
   */
  @NonNull
  public static XlvsHyItemHomeRoomCardPlayTogetherBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // Each ID is stored before its lookup, so the lookup order decides which name gets reported.
    // If both ivGender and tvTitle are missing, the block exits at ivGender and tvTitle is never
    // searched.
    missingId: {
      id = RoomResources.id.ivBgIcon;
      ImageView ivBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBgIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_cover;
      AvatarView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = RoomResources.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottie;
      SafeLottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomTypeIcon;
      ImageView ivRoomTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_status;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHyItemHomeRoomCardPlayTogetherBinding((ConstraintLayout) rootView, ivBgIcon,
          ivCover, ivGender, ivLottie, ivRoomTypeIcon, tvMemberCount, tvRoomStatus, tvRoomTag,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // name, so the example above reports an entry of id/ivGender rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
