/*
 * Binds the find-friend item layout, a ConstraintLayout root holding thirteen required
 * descendants: a nested ConstraintLayout, a CardView, image views, a LinearLayout, an animation
 * view, five TextViews, an avatar view and a plain View. Both inflate methods inflate the item
 * layout detached and hand its root to bind, and bind can also be called on an existing root. bind
 * checks the descendants in a fixed order and builds the binding only when all thirteen are
 * present. Otherwise it throws with the resource name of the first one missing in that order.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class WfActivityFindFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentArea;

  @NonNull
  public final CardView cvRoomCover;

  @NonNull
  public final ImageView ivGameStatusIcon;

  @NonNull
  public final WebImageView ivRoomCover;

  @NonNull
  public final LinearLayout llFollowRoom;

  @NonNull
  public final SafeLottieAnimationView slaFollowRoom;

  @NonNull
  public final TextView tvInRoomTag;

  @NonNull
  public final TextView tvRoomHotCount;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYourFriendDesc;

  @NonNull
  public final UserAvatarView uavAvatar;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottomMask;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private WfActivityFindFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentArea, @NonNull CardView cvRoomCover,
      @NonNull ImageView ivGameStatusIcon, @NonNull WebImageView ivRoomCover,
      @NonNull LinearLayout llFollowRoom, @NonNull SafeLottieAnimationView slaFollowRoom,
      @NonNull TextView tvInRoomTag, @NonNull TextView tvRoomHotCount,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvYourFriendDesc, @NonNull UserAvatarView uavAvatar,
      @NonNull View viewBottomMask) {
    this.rootView = rootView;
    this.clContentArea = clContentArea;
    this.cvRoomCover = cvRoomCover;
    this.ivGameStatusIcon = ivGameStatusIcon;
    this.ivRoomCover = ivRoomCover;
    this.llFollowRoom = llFollowRoom;
    this.slaFollowRoom = slaFollowRoom;
    this.tvInRoomTag = tvInRoomTag;
    this.tvRoomHotCount = tvRoomHotCount;
    this.tvRoomTitle = tvRoomTitle;
    this.tvUserName = tvUserName;
    this.tvYourFriendDesc = tvYourFriendDesc;
    this.uavAvatar = uavAvatar;
    this.viewBottomMask = viewBottomMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityFindFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityFindFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the item root itself rather than the parent.
    // Passing the parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R_2.layout.wf_activity_find_friend_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityFindFriendItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R_2.id.clContentArea;
      // The result type comes from the variable, so a view with this id but of a different class
      // throws ClassCastException instead of breaking out.
      ConstraintLayout clContentArea = ViewBindings.findChildViewById(rootView, id);
      if (clContentArea == null) {
        break missingId;
      }

      id = R_2.id.cvRoomCover;
      // The block exits at the first null, so the order decides the report. For example, if
      // cvRoomCover and tvUserName are both absent, the message names cvRoomCover.
      CardView cvRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (cvRoomCover == null) {
        break missingId;
      }

      id = R_2.id.ivGameStatusIcon;
      ImageView ivGameStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameStatusIcon == null) {
        break missingId;
      }

      id = R_2.id.ivRoomCover;
      WebImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R_2.id.llFollowRoom;
      LinearLayout llFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (llFollowRoom == null) {
        break missingId;
      }

      id = R_2.id.slaFollowRoom;
      SafeLottieAnimationView slaFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (slaFollowRoom == null) {
        break missingId;
      }

      id = R_2.id.tvInRoomTag;
      TextView tvInRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomTag == null) {
        break missingId;
      }

      id = R_2.id.tvRoomHotCount;
      TextView tvRoomHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHotCount == null) {
        break missingId;
      }

      id = R_2.id.tvRoomTitle;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R_2.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R_2.id.tvYourFriendDesc;
      TextView tvYourFriendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFriendDesc == null) {
        break missingId;
      }

      id = R_2.id.uavAvatar;
      UserAvatarView uavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uavAvatar == null) {
        break missingId;
      }

      id = R_2.id.viewBottomMask;
      // Last check. Because the type is View, only a missing id can fail it.
      View viewBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMask == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout but
      // has all children fails with ClassCastException, not with the missing-view message.
      return new WfActivityFindFriendItemBinding((ConstraintLayout) rootView, clContentArea,
          cvRoomCover, ivGameStatusIcon, ivRoomCover, llFollowRoom, slaFollowRoom, tvInRoomTag,
          tvRoomHotCount, tvRoomTitle, tvUserName, tvYourFriendDesc, uavAvatar, viewBottomMask);
    }
    // Turns the integer id left in id into its resource name, so the exception text identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
