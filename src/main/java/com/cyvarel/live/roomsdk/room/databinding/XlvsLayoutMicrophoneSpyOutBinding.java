/*
 * Binds the child views of a microphone seat layout to typed final fields, covering the avatar and
 * its extension, emoji and animation views, the hat placeholder, the nickname views and two text
 * labels. inflate adds the layout's views straight into a caller-supplied parent and passes that
 * parent to bind, so the parent becomes the binding's root. bind can also be called on an existing
 * tree. Either path returns a binding with every field set, or it throws.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer;

public final class XlvsLayoutMicrophoneSpyOutBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind. It is typed View and never cast,
   * so any kind of view can serve as the root.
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

  /**
   * Kept as the ViewStub itself. The stub must still be in the tree when bind runs, because an
   * inflated ViewStub removes itself from its parent and its id is then no longer found there.
   */
  @NonNull
  public final ViewStub llHatStub;

  @NonNull
  public final View micThroneNicknameAnchor;

  @NonNull
  public final MicrophoneNickContainer nickContainer;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvMicPos;

  @NonNull
  public final ImageView wivAvatarExt;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven lookups have
   * returned non-null views.
   */
  private XlvsLayoutMicrophoneSpyOutBinding(@NonNull View rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivEmojiView,
      @NonNull SafeLottieAnimationView ivLottieVoice, @NonNull ImageView ivMicAperture,
      @NonNull ImageView ivTrickGift, @NonNull ViewStub llHatStub,
      @NonNull View micThroneNicknameAnchor, @NonNull MicrophoneNickContainer nickContainer,
      @NonNull TextView tvIdentity, @NonNull TextView tvMicPos, @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivEmojiView = ivEmojiView;
    this.ivLottieVoice = ivLottieVoice;
    this.ivMicAperture = ivMicAperture;
    this.ivTrickGift = ivTrickGift;
    this.llHatStub = llHatStub;
    this.micThroneNicknameAnchor = micThroneNicknameAnchor;
    this.nickContainer = nickContainer;
    this.tvIdentity = tvIdentity;
    this.tvMicPos = tvMicPos;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneSpyOutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent and parent becomes the root, so parent cannot be
    // null. A null parent fails here with the message "parent" instead of failing later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null, so
    // this class offers no attachToParent flag. The returned view is ignored, and bind searches
    // parent.
    inflater.inflate(RoomResources.layout.xlvs_layout_microphone_spy_out, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsLayoutMicrophoneSpyOutBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress. After a break it therefore names the
    // first view that was not found, not the last one tried.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception below. The order of the lookups decides which id is reported when several
    // views are missing.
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

      id = RoomResources.id.ll_hat_stub;
      ViewStub llHatStub = ViewBindings.findChildViewById(rootView, id);
      if (llHatStub == null) {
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

      id = RoomResources.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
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

      // Reached only when all eleven lookups succeeded, so none of the constructor arguments is
      // null.
      return new XlvsLayoutMicrophoneSpyOutBinding(rootView, animAvatar, ivEmojiView, ivLottieVoice,
          ivMicAperture, ivTrickGift, llHatStub, micThroneNicknameAnchor, nickContainer, tvIdentity,
          tvMicPos, wivAvatarExt);
    }
    // Example: if anim_avatar is found but iv_emoji_view is not, id still holds iv_emoji_view
    // here. The message then ends with that id's full resource name, in the package:type/entry
    // form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
