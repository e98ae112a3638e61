/*
 * Binds the SDK variant of the room card layout, which has the same nine views as the plain card
 * plus two extra overlays, avatarNightMask and roomTagNightMask. Inflation reads
 * RoomResources.layout.xlvs_hy_item_home_room_card_play_together_sdk and always ends in bind. bind
 * checks all twelve children before building anything, so a caller either gets a binding whose
 * fields are all non-null or gets a NullPointerException naming the first missing ID. The root is
 * held as a ConstraintLayout, and the fields are final after construction.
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

public final class XlvsHyItemHomeRoomCardPlayTogetherSdkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this overlay without breaking the
   * binding; the same holds for roomTagNightMask.
   */
  @NonNull
  public final View avatarNightMask;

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
  public final View roomTagNightMask;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Argument order follows the alphabetical field order, not the lookup order in bind; any change
   * to this signature must keep the call in bind in step with it.
   */
  private XlvsHyItemHomeRoomCardPlayTogetherSdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatarNightMask, @NonNull ImageView ivBgIcon, @NonNull AvatarView ivCover,
      @NonNull ImageView ivGender, @NonNull SafeLottieAnimationView ivLottie,
      @NonNull ImageView ivRoomTypeIcon, @NonNull View roomTagNightMask,
      @NonNull TextView tvMemberCount, @NonNull TextView tvRoomStatus, @NonNull TextView tvRoomTag,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.avatarNightMask = avatarNightMask;
    this.ivBgIcon = ivBgIcon;
    this.ivCover = ivCover;
    this.ivGender = ivGender;
    this.ivLottie = ivLottie;
    this.ivRoomTypeIcon = ivRoomTypeIcon;
    this.roomTagNightMask = roomTagNightMask;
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
   * Convenience form that passes a null parent and no attachment. The returned root has no
   * parent-derived layout params until it is added to a container.
   */
  @NonNull
  public static XlvsHyItemHomeRoomCardPlayTogetherSdkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps root equal to the inflated layout's top view, which
   * bind needs. Passing true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static XlvsHyItemHomeRoomCardPlayTogetherSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_home_room_card_play_together_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree whose root is a ConstraintLayout. The cast happens
   * only at construction, after all twelve lookups succeed.
   */
  @NonNull
  public static XlvsHyItemHomeRoomCardPlayTogetherSdkBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // The two mask views are looked up alongside the rest rather than treated as optional, so a
    // layout without either mask is rejected. For example, a tree lacking roomTagNightMask fails
    // after six successful lookups, and the later text views are never checked.
    missingId: {
      id = RoomResources.id.avatarNightMask;
      View avatarNightMask = ViewBindings.findChildViewById(rootView, id);
      if (avatarNightMask == null) {
        break missingId;
      }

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

      id = RoomResources.id.roomTagNightMask;
      View roomTagNightMask = ViewBindings.findChildViewById(rootView, id);
      if (roomTagNightMask == null) {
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

      return new XlvsHyItemHomeRoomCardPlayTogetherSdkBinding((ConstraintLayout) rootView,
          avatarNightMask, ivBgIcon, ivCover, ivGender, ivLottie, ivRoomTypeIcon, roomTagNightMask,
          tvMemberCount, tvRoomStatus, tvRoomTag, tvTitle);
    }
    // The resource name turns the int ID into a readable entry name for the exception message;
    // getResourceName itself can throw if the ID is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
