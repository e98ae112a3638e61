/*
 * Inflates a chat-item layout rooted in a LinearLayout and binds five children to public final
 * fields; three are AppCompatImageViews and one is a ChatBubbleView. Inflation always ends in
 * bind, which checks the ids one at a time. bind throws with the name of the first id that is
 * absent, so a binding never exists with a missing view.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.ChatBubbleView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatSelfTxtBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final AppCompatImageView ivRiskTip;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView resend;

  @NonNull
  public final ChatBubbleView tvTxt;

  /**
   * Private, and called only by bind after every lookup has succeeded.
   */
  private XlvsHyViewItemChatSelfTxtBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull AppCompatImageView ivRiskTip,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView resend,
      @NonNull ChatBubbleView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivRiskTip = ivRiskTip;
    this.ivStatus = ivStatus;
    this.resend = resend;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller places getRoot() itself.
   */
  @NonNull
  public static XlvsHyViewItemChatSelfTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching happens just below when
    // requested.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_txt, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfTxtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips the constructor and reaches the throw, where id names the failed lookup.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivRiskTip;
      AppCompatImageView ivRiskTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskTip == null) {
        break missingId;
      }

      // ivRiskTip and ivStatus share a type, so only their ids tell them apart; swapping the ids
      // would swap the fields with no error.
      id = R_2.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R_2.id.resend;
      AppCompatImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      ChatBubbleView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatSelfTxtBinding((LinearLayout) rootView, animAvatar, ivRiskTip,
          ivStatus, resend, tvTxt);
    }
    // If, say, ivStatus is missing, id equals R_2.id.ivStatus and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
