/*
 * Inflates a chat-item layout rooted in a LinearLayout and binds ten of its children to public
 * final fields, including a FrameLayout and a RelativeLayout container. Five of them are
 * AppCompatImageViews that only their ids distinguish. Both inflate overloads funnel into bind,
 * which resolves the ids in a fixed order. bind either constructs the binding with all ten views
 * or throws, naming the first missing id.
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

public final class XlvsHyViewItemChatSelfVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type relies on the cast in bind.
   */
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
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView resend;

  /**
   * findChildViewById searches the whole tree under the root, so nesting among these views, such
   * as inside voice_container, does not affect the lookups.
   */
  @NonNull
  public final FrameLayout voice;

  @NonNull
  public final AppCompatImageView voiceBuffering;

  @NonNull
  public final RelativeLayout voiceContainer;

  @NonNull
  public final AppCompatImageView voiceStatus;

  /**
   * Private; only bind constructs an instance, and only with ten non-null views.
   */
  private XlvsHyViewItemChatSelfVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull ChatBubbleView bvBg,
      @NonNull AppCompatTextView duration, @NonNull AppCompatImageView ivRiskTip,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView resend,
      @NonNull FrameLayout voice, @NonNull AppCompatImageView voiceBuffering,
      @NonNull RelativeLayout voiceContainer, @NonNull AppCompatImageView voiceStatus) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.bvBg = bvBg;
    this.duration = duration;
    this.ivRiskTip = ivRiskTip;
    this.ivStatus = ivStatus;
    this.resend = resend;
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

  /**
   * Delegates with a null parent and false, which gives a detached root.
   */
  @NonNull
  public static XlvsHyViewItemChatSelfVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching; the parent, if given, only supplies
    // layout params, and addView below attaches the view once.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_voice, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose layout has these ten ids under a LinearLayout root; a root of any other
   * type fails the cast at construction.
   */
  @NonNull
  public static XlvsHyViewItemChatSelfVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, leaving id at the lookup that failed.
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

      id = R_2.id.voice;
      // voice is looked up before voice_container, so if both are missing the message names voice.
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

      // Reached only after all ten lookups have returned non-null.
      return new XlvsHyViewItemChatSelfVoiceBinding((LinearLayout) rootView, animAvatar, bvBg,
          duration, ivRiskTip, ivStatus, resend, voice, voiceBuffering, voiceContainer, voiceStatus);
    }
    // For example, with duration absent, id holds R_2.id.duration and the message ends with its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
