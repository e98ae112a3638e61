/*
 * Holds typed references to the views of the commercial-room recommendation notice, whose root
 * ConstraintLayout doubles as the content container. The inflate overloads load the layout and
 * hand it to bind. Bind takes the root as clContent first, then finds twelve child views by id in
 * a fixed order and passes them all to the private constructor. A view missing from the tree ends
 * binding with a NullPointerException that names its resource, and nothing is looked up again
 * after construction.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNotifyRecommendCommercialRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it to the root, so reads through clContent and getRoot() reach one
   * layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flRecommendRoom;

  /**
   * Typed as UserAvatarView, so the view under the ivAvatar id must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLottie;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  /**
   * Looked up by the snake-case id iv_status_desc, unlike tvStatusDesc and the other views here,
   * which use camel-case ids.
   */
  @NonNull
  public final ImageView ivStatusDesc;

  @NonNull
  public final ImageView ivTemplateIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvStatusDesc;

  private WfNotifyRecommendCommercialRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flRecommendRoom,
      @NonNull UserAvatarView ivAvatar, @NonNull ShapeableImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivLottie, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivStatusDesc, @NonNull ImageView ivTemplateIcon, @NonNull TextView tvAction,
      @NonNull TextView tvContent, @NonNull TextView tvCountdown, @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flRecommendRoom = flRecommendRoom;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLottie = ivLottie;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivStatusDesc = ivStatusDesc;
    this.ivTemplateIcon = ivTemplateIcon;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNotifyRecommendCommercialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNotifyRecommendCommercialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens in the addView call below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R_2.layout.wf_notify_recommend_commercial_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNotifyRecommendCommercialRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups stop at the first missing view. If flRecommendRoom through ivPrivacyPolicy exist but
    // iv_status_desc does not, id holds R_2.id.iv_status_desc when the block is left.
    missingId: {
      // Runs before any lookup, so a root of the wrong type fails with ClassCastException even
      // when every child is present. The root is cast because findChildViewById searches only
      // below it and cannot find it.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R_2.id.flRecommendRoom;
      FrameLayout flRecommendRoom = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendRoom == null) {
        break missingId;
      }

      id = R_2.id.ivAvatar;
      UserAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.ivLottie;
      ImageView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R_2.id.ivPrivacyPolicy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R_2.id.iv_status_desc;
      ImageView ivStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDesc == null) {
        break missingId;
      }

      id = R_2.id.ivTemplateIcon;
      ImageView ivTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateIcon == null) {
        break missingId;
      }

      id = R_2.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R_2.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R_2.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R_2.id.tvStatusDesc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the second cast of the root yields the private rootView
      // field, matching clContent.
      return new WfNotifyRecommendCommercialRoomBinding((ConstraintLayout) rootView, clContent,
          flRecommendRoom, ivAvatar, ivBg, ivClose, ivLottie, ivPrivacyPolicy, ivStatusDesc,
          ivTemplateIcon, tvAction, tvContent, tvCountdown, tvStatusDesc);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
