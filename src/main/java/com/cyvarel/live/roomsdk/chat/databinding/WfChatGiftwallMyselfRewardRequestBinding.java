/*
 * Binds a ConstraintLayout-rooted layout with six required children: an avatar, a gift image, a
 * content ConstraintLayout, a Lottie progress view, a resend image and an RtlTextView. Either
 * inflate overload builds the tree, then bind resolves each child by id in declaration order. Bind
 * throws with the first missing id's name, so a returned instance never has a null field.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.RtlTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatGiftwallMyselfRewardRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final ImageView ivGift;

  /**
   * A child found by id below the root, so it is a different view from the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final SafeLottieAnimationView progress;

  @NonNull
  public final AppCompatImageView resend;

  @NonNull
  public final RtlTextView tvTxt;

  private WfChatGiftwallMyselfRewardRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull ImageView ivGift,
      @NonNull ConstraintLayout llContent, @NonNull SafeLottieAnimationView progress,
      @NonNull AppCompatImageView resend, @NonNull RtlTextView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.progress = progress;
    this.resend = resend;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatGiftwallMyselfRewardRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatGiftwallMyselfRewardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens once, through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_giftwall_myself_reward_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatGiftwallMyselfRewardRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break reports the view that failed. For example, if
    // anim_avatar, iv_gift and ll_content are found but progress is absent, id ends at
    // R_2.id.progress and resend and tv_txt are skipped.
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

      id = R_2.id.progress;
      SafeLottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R_2.id.resend;
      AppCompatImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      RtlTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException.
      return new WfChatGiftwallMyselfRewardRequestBinding((ConstraintLayout) rootView, animAvatar,
          ivGift, llContent, progress, resend, tvTxt);
    }
    // getResourceName turns the failing id into the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
