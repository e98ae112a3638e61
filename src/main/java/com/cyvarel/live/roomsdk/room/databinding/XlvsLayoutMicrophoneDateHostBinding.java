/*
 * Binds a layout inflated into a caller-supplied parent, and exposes 13 of its descendant views as
 * final, non-null fields. inflate() attaches the content under the parent and passes that parent
 * to bind(), so the parent becomes the root. bind() looks up every view by id in a fixed order and
 * throws at the first one it cannot find. A binding therefore exists only when all 13 views were
 * found, and its fields never change afterwards.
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
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutMicrophoneDateHostBinding implements ViewBinding {
  /**
   * Set from bind()'s argument; after inflate() it is the parent, not a view from the layout, so
   * getRoot() returns that parent.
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
  public final ImageView ivFollowAnchor;

  @NonNull
  public final ImageView ivFollowAnchorClickedAnim;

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
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScoreboard;

  @NonNull
  public final ImageView wivAvatarExt;

  /**
   * Private so bind() is the only caller; it stores the views without checks because bind() has
   * already found every one.
   */
  private XlvsLayoutMicrophoneDateHostBinding(@NonNull View rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivEmojiView,
      @NonNull FilletImageView ivEmpty, @NonNull ImageView ivFollowAnchor,
      @NonNull ImageView ivFollowAnchorClickedAnim, @NonNull SafeLottieAnimationView ivLottieVoice,
      @NonNull ImageView ivMicAperture, @NonNull ImageView ivMicOff,
      @NonNull ImageView ivTrickGift, @NonNull View micThroneNicknameAnchor,
      @NonNull TextView tvNickname, @NonNull TextView tvScoreboard,
      @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivEmojiView = ivEmojiView;
    this.ivEmpty = ivEmpty;
    this.ivFollowAnchor = ivFollowAnchor;
    this.ivFollowAnchorClickedAnim = ivFollowAnchorClickedAnim;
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
  public static XlvsLayoutMicrophoneDateHostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so a null parent is rejected here
    // with an exception naming it, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent when parent is non-null; its return
    // value is dropped since bind() searches from parent.
    inflater.inflate(RoomResources.layout.xlvs_layout_microphone_date_host, parent);
    // Because the search covers all of parent's children in order, an earlier child already
    // holding one of these ids would be bound in place of the new view.
    return bind(parent);
  }

  /**
   * Only descendants of rootView are matched, never rootView itself; if rootView is not a
   * ViewGroup, every lookup returns null and the first one fails.
   */
  @NonNull
  public static XlvsLayoutMicrophoneDateHostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view in the exception.
    int id;
    missingId: {
      id = RoomResources.id.anim_avatar;
      // The generic result is cast on assignment, so a view of the wrong class under this id
      // throws ClassCastException here, not the missing-view exception.
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_emoji_view;
      ImageView ivEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_empty;
      FilletImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = RoomResources.id.ivFollowAnchor;
      ImageView ivFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.ivFollowAnchorClickedAnim;
      ImageView ivFollowAnchorClickedAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAnchorClickedAnim == null) {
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

      id = RoomResources.id.iv_mic_off;
      ImageView ivMicOff = ViewBindings.findChildViewById(rootView, id);
      if (ivMicOff == null) {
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

      id = RoomResources.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = RoomResources.id.tv_scoreboard;
      TextView tvScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreboard == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeed; the argument order must mirror the constructor,
      // because many adjacent parameters are ImageViews and a swap would still compile.
      return new XlvsLayoutMicrophoneDateHostBinding(rootView, animAvatar, ivEmojiView, ivEmpty,
          ivFollowAnchor, ivFollowAnchorClickedAnim, ivLottieVoice, ivMicAperture, ivMicOff,
          ivTrickGift, micThroneNicknameAnchor, tvNickname, tvScoreboard, wivAvatarExt);
    }
    // Example: with anim_avatar found but iv_emoji_view absent, the break leaves id at
    // RoomResources.id.iv_emoji_view, and getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
