/*
 * Wraps a layout with a ConstraintLayout root and exposes its avatar, a WebImageView, a content
 * container and two text views as final fields. Callers either inflate, which builds the tree,
 * optionally adds it to a parent and then binds, or call bind directly on a tree they already
 * have. bind checks the five children in a fixed order and reports the first one it cannot find,
 * so the returned binding always has every field set.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.RtlTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatGiftwallOtherRewardSuccessBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view that inflate may add to the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final WebImageView ivGift;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvShowGift;

  @NonNull
  public final RtlTextView tvTxt;

  private WfChatGiftwallOtherRewardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull WebImageView ivGift,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvShowGift,
      @NonNull RtlTextView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.tvShowGift = tvShowGift;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatGiftwallOtherRewardSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatGiftwallOtherRewardSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the manual addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_giftwall_other_reward_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatGiftwallOtherRewardSuccessBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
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

      // All five children were found, so every field is non-null; a root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new WfChatGiftwallOtherRewardSuccessBinding((ConstraintLayout) rootView, animAvatar,
          ivGift, llContent, tvShowGift, tvTxt);
    }
    // The loop-free break leaves id set to the failing lookup, e.g. tvShowGift if that one is
    // absent, and getResourceName turns it into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
