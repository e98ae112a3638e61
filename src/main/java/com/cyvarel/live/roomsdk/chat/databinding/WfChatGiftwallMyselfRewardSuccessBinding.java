/*
 * Binds a ConstraintLayout-rooted layout with eight required children: an avatar, two inner
 * ConstraintLayouts, a WebImageView, a Lottie progress view, a resend image and two text views. It
 * follows the inflate-then-bind path: inflate builds the tree and attaches it only on request, and
 * bind looks up each child by id in a fixed order. Bind either returns a fully populated instance
 * or throws, naming the first missing id.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.RtlTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatGiftwallMyselfRewardSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  /**
   * clMessageContent and llContent are both ConstraintLayouts found through separate ids. Bind
   * does not check how they nest.
   */
  @NonNull
  public final ConstraintLayout clMessageContent;

  /**
   * Typed as WebImageView, so the layout's iv_gift view must be that class. A view of another
   * class with this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WebImageView ivGift;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final SafeLottieAnimationView progress;

  @NonNull
  public final AppCompatImageView resend;

  @NonNull
  public final TextView tvShowGift;

  @NonNull
  public final RtlTextView tvTxt;

  private WfChatGiftwallMyselfRewardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull ConstraintLayout clMessageContent,
      @NonNull WebImageView ivGift, @NonNull ConstraintLayout llContent,
      @NonNull SafeLottieAnimationView progress, @NonNull AppCompatImageView resend,
      @NonNull TextView tvShowGift, @NonNull RtlTextView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.clMessageContent = clMessageContent;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.progress = progress;
    this.resend = resend;
    this.tvShowGift = tvShowGift;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatGiftwallMyselfRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatGiftwallMyselfRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for the root's layout parameters. The addView
    // below performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_giftwall_myself_reward_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatGiftwallMyselfRewardSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in order. For example, with tvShowGift absent, the first six succeed, id
    // is R_2.id.tvShowGift at the break, and tv_txt is never searched.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.clMessageContent;
      ConstraintLayout clMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (clMessageContent == null) {
        break missingId;
      }

      id = R_2.id.iv_gift;
      WebImageView ivGift = ViewBindings.findChildViewById(rootView, id);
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

      id = R_2.id.tvShowGift;
      TextView tvShowGift = ViewBindings.findChildViewById(rootView, id);
      if (tvShowGift == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      RtlTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Reached only when all eight children are non-null. The root cast needs a ConstraintLayout
      // at the top of the layout.
      return new WfChatGiftwallMyselfRewardSuccessBinding((ConstraintLayout) rootView, animAvatar,
          clMessageContent, ivGift, llContent, progress, resend, tvShowGift, tvTxt);
    }
    // getResourceName converts the failing id into its qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
