/*
 * Wraps one inflated chat voice item layout, whose root is a LinearLayout, and holds direct
 * references to its eight named child views so callers need no repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing view to bind. Both
 * paths end in bind, which looks up every child by id and either builds the binding or throws.
 * Fields are final and set once in the private constructor, so a binding keeps the same view
 * references for its whole life.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.ChatBubbleView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final ChatBubbleView bvBg;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView ivRiskTip;

  @NonNull
  public final FrameLayout voice;

  @NonNull
  public final AppCompatImageView voiceBuffering;

  @NonNull
  public final RelativeLayout voiceContainer;

  @NonNull
  public final AppCompatImageView voiceStatus;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private XlvsHyViewItemChatVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull ChatBubbleView bvBg,
      @NonNull AppCompatTextView duration, @NonNull AppCompatImageView ivRiskTip,
      @NonNull FrameLayout voice, @NonNull AppCompatImageView voiceBuffering,
      @NonNull RelativeLayout voiceContainer, @NonNull AppCompatImageView voiceStatus) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.bvBg = bvBg;
    this.duration = duration;
    this.ivRiskTip = ivRiskTip;
    this.voice = voice;
    this.voiceBuffering = voiceBuffering;
    this.voiceContainer = voiceContainer;
    this.voiceStatus = voiceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attaching is done by hand below so that
    // inflate returns the layout's own root, which bind needs, instead of the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each lookup stores its id first, so after a break, id names the absent view. Lookups run in
    // field order, so if both duration and voice are missing, the message names duration only.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.bv_bg;
      ChatBubbleView bvBg = ViewBindings.findChildViewById(rootView, id);
      if (bvBg == null) {
        break missingId;
      }

      id = R_2.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R_2.id.ivRiskTip;
      AppCompatImageView ivRiskTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskTip == null) {
        break missingId;
      }

      id = R_2.id.voice;
      FrameLayout voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R_2.id.voice_buffering;
      AppCompatImageView voiceBuffering = ViewBindings.findChildViewById(rootView, id);
      if (voiceBuffering == null) {
        break missingId;
      }

      id = R_2.id.voice_container;
      RelativeLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R_2.id.voice_status;
      AppCompatImageView voiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the view passed in to be a
      // LinearLayout; otherwise a ClassCastException is thrown.
      return new XlvsHyViewItemChatVoiceBinding((LinearLayout) rootView, animAvatar, bvBg,
          duration, ivRiskTip, voice, voiceBuffering, voiceContainer, voiceStatus);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
