/*
 * Binds the views of a microphone seat status layout to typed final fields. It mirrors the spy-out
 * binding without the hat stub and the identity label, so it has nine child fields. inflate merges
 * the layout's views into a required parent and binds that parent as the root, and bind alone
 * works on any existing tree. Construction happens only after every lookup succeeds, so a binding
 * never holds a null view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer;

public final class XlvsLayoutMicrophoneSpyStatusBinding implements ViewBinding {
  /**
   * Set to the parent from inflate or to the argument of bind. It stays typed as View because no
   * cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final ImageView ivEmojiView;

  @NonNull
  public final SafeLottieAnimationView ivLottieVoice;

  @NonNull
  public final ImageView ivMicAperture;

  @NonNull
  public final ImageView ivTrickGift;

  @NonNull
  public final View micThroneNicknameAnchor;

  @NonNull
  public final MicrophoneNickContainer nickContainer;

  @NonNull
  public final TextView tvMicPos;

  @NonNull
  public final ImageView wivAvatarExt;

  /**
   * Private constructor, reached only from bind once all nine views have been found.
   */
  private XlvsLayoutMicrophoneSpyStatusBinding(@NonNull View rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivEmojiView,
      @NonNull SafeLottieAnimationView ivLottieVoice, @NonNull ImageView ivMicAperture,
      @NonNull ImageView ivTrickGift, @NonNull View micThroneNicknameAnchor,
      @NonNull MicrophoneNickContainer nickContainer, @NonNull TextView tvMicPos,
      @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivEmojiView = ivEmojiView;
    this.ivLottieVoice = ivLottieVoice;
    this.ivMicAperture = ivMicAperture;
    this.ivTrickGift = ivTrickGift;
    this.micThroneNicknameAnchor = micThroneNicknameAnchor;
    this.nickContainer = nickContainer;
    this.tvMicPos = tvMicPos;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneSpyStatusBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent both receives the inflated views and becomes the binding root. Rejecting null here
    // gives a clear "parent" message before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent. The view it
    // returns is discarded because parent itself is what gets bound.
    inflater.inflate(RoomResources.layout.xlvs_layout_microphone_spy_status, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsLayoutMicrophoneSpyStatusBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can name exactly the view that
    // was missing.
    int id;
    // A null result at any step breaks out of this block, skipping the return. Lookups run in a
    // fixed order, so the first absent view in that order is the one reported.
    missingId: {
      id = RoomResources.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_emoji_view;
      ImageView ivEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottie_voice;
      SafeLottieAnimationView ivLottieVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieVoice == null) {
        break missingId;
      }

      id = RoomResources.id.ivMicAperture;
      ImageView ivMicAperture = ViewBindings.findChildViewById(rootView, id);
      if (ivMicAperture == null) {
        break missingId;
      }

      id = RoomResources.id.iv_trick_gift;
      ImageView ivTrickGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTrickGift == null) {
        break missingId;
      }

      id = RoomResources.id.mic_throne_nickname_anchor;
      View micThroneNicknameAnchor = ViewBindings.findChildViewById(rootView, id);
      if (micThroneNicknameAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.nick_container;
      MicrophoneNickContainer nickContainer = ViewBindings.findChildViewById(rootView, id);
      if (nickContainer == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_pos;
      TextView tvMicPos = ViewBindings.findChildViewById(rootView, id);
      if (tvMicPos == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Reached only if every lookup found its view.
      return new XlvsLayoutMicrophoneSpyStatusBinding(rootView, animAvatar, ivEmojiView,
          ivLottieVoice, ivMicAperture, ivTrickGift, micThroneNicknameAnchor, nickContainer,
          tvMicPos, wivAvatarExt);
    }
    // Converts the last attempted id into its resource name for the message. Example: if only
    // wiv_avatar_ext is absent, the eight earlier lookups pass and the message names
    // wiv_avatar_ext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
