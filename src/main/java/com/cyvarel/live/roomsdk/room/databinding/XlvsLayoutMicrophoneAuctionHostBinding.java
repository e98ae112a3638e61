/*
 * Binds a layout of eleven child views, including an avatar, image indicators, a Lottie animation,
 * a nickname and a score text. Unlike the other bindings here, the root is a container supplied by
 * the caller. inflate adds the layout's contents straight into parent and then binds against
 * parent, so getRoot returns that container. bind checks each child in a fixed order and throws,
 * naming the first one that is absent.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsLayoutMicrophoneAuctionHostBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any view. After inflate, it is the parent the
   * caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final ImageView ivEmojiView;

  @NonNull
  public final FilletImageView ivEmpty;

  @NonNull
  public final SafeLottieAnimationView ivLottieVoice;

  @NonNull
  public final ImageView ivMicAperture;

  @NonNull
  public final ImageView ivMicOff;

  @NonNull
  public final ImageView ivTrickGift;

  @NonNull
  public final View micThroneNicknameAnchor;

  @NonNull
  public final FilletTextView tvNickname;

  @NonNull
  public final TextView tvScoreboard;

  @NonNull
  public final ImageView wivAvatarExt;

  private XlvsLayoutMicrophoneAuctionHostBinding(@NonNull View rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivEmojiView,
      @NonNull FilletImageView ivEmpty, @NonNull SafeLottieAnimationView ivLottieVoice,
      @NonNull ImageView ivMicAperture, @NonNull ImageView ivMicOff,
      @NonNull ImageView ivTrickGift, @NonNull View micThroneNicknameAnchor,
      @NonNull FilletTextView tvNickname, @NonNull TextView tvScoreboard,
      @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivEmojiView = ivEmojiView;
    this.ivEmpty = ivEmpty;
    this.ivLottieVoice = ivLottieVoice;
    this.ivMicAperture = ivMicAperture;
    this.ivMicOff = ivMicOff;
    this.ivTrickGift = ivTrickGift;
    this.micThroneNicknameAnchor = micThroneNicknameAnchor;
    this.tvNickname = tvNickname;
    this.tvScoreboard = tvScoreboard;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneAuctionHostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the content is inflated into it and then used as the binding
    // root. A null value fails immediately with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent and returns parent. The return
    // value is ignored, and parent itself is bound on the next line.
    inflater.inflate(R_2.layout.xlvs_layout_microphone_auction_host, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsLayoutMicrophoneAuctionHostBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup breaks out on null and leaves id set to the missing child. Only a complete set
    // of children reaches the constructor. If anim_avatar is found but iv_emoji_view is not, the
    // error names iv_emoji_view.
    missingId: {
      id = R_2.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.iv_emoji_view;
      ImageView ivEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiView == null) {
        break missingId;
      }

      id = R_2.id.iv_empty;
      FilletImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R_2.id.iv_lottie_voice;
      SafeLottieAnimationView ivLottieVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieVoice == null) {
        break missingId;
      }

      id = R_2.id.ivMicAperture;
      ImageView ivMicAperture = ViewBindings.findChildViewById(rootView, id);
      if (ivMicAperture == null) {
        break missingId;
      }

      id = R_2.id.iv_mic_off;
      ImageView ivMicOff = ViewBindings.findChildViewById(rootView, id);
      if (ivMicOff == null) {
        break missingId;
      }

      id = R_2.id.iv_trick_gift;
      ImageView ivTrickGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTrickGift == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      id = R_2.id.mic_throne_nickname_anchor;
      View micThroneNicknameAnchor = ViewBindings.findChildViewById(rootView, id);
      if (micThroneNicknameAnchor == null) {
        break missingId;
      }

      id = R_2.id.tv_nickname;
      FilletTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R_2.id.tv_scoreboard;
      TextView tvScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreboard == null) {
        break missingId;
      }

      id = R_2.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // rootView is not cast, so bind works with any container that holds all eleven children
      // under it.
      return new XlvsLayoutMicrophoneAuctionHostBinding(rootView, animAvatar, ivEmojiView, ivEmpty,
          ivLottieVoice, ivMicAperture, ivMicOff, ivTrickGift, micThroneNicknameAnchor, tvNickname,
          tvScoreboard, wivAvatarExt);
    }
    // Converts the numeric id to its resource name, so the exception says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
