/*
 * Holds typed references to the children of one inflated layout whose root is a ConstraintLayout,
 * so callers reach its avatar, gift image, content container and three text views without repeated
 * lookups. The one-argument inflate delegates to the three-argument one, which builds the tree,
 * optionally attaches it, and passes the root to bind. bind resolves every child by ID and only
 * then calls the private constructor, so a caller gets either a fully populated binding or an
 * exception, never a partial object.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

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
import com.cyvarel.live.base.biz.widget.RtlTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatGiftwallOtherRewardRequestBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; because bind casts the root, the layout's top-level
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvAskReward;

  @NonNull
  public final TextView tvRewarded;

  @NonNull
  public final RtlTextView tvTxt;

  private WfChatGiftwallOtherRewardRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull ImageView ivGift,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvAskReward,
      @NonNull TextView tvRewarded, @NonNull RtlTextView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.tvAskReward = tvAskReward;
    this.tvRewarded = tvRewarded;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatGiftwallOtherRewardRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root element's XML layout params, so whoever
    // adds getRoot to a container has to supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatGiftwallOtherRewardRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_giftwall_other_reward_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatGiftwallOtherRewardRequestBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.tvAskReward;
      TextView tvAskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAskReward == null) {
        break missingId;
      }

      id = R_2.id.tvRewarded;
      TextView tvRewarded = ViewBindings.findChildViewById(rootView, id);
      if (tvRewarded == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      RtlTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new WfChatGiftwallOtherRewardRequestBinding((ConstraintLayout) rootView, animAvatar,
          ivGift, llContent, tvAskReward, tvRewarded, tvTxt);
    }
    // id still holds the last ID tried, so the message names the first absent child; for example,
    // if iv_gift is missing, the lookups stop there and ll_content and the rest are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
