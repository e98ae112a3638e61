/*
 * Binds a layout that is inflated straight into a caller-supplied parent, and exposes 21 of its
 * descendant views as final, non-null fields. inflate() attaches the layout under the parent and
 * then passes that parent to bind(), so the parent becomes the binding's root. bind() finds each
 * view by resource id in one fixed order. It either returns a fully filled binding or throws at
 * the first id it cannot find, so no caller ever sees a null field. Instances never change after
 * construction and are created only through inflate() or bind().
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer;

public final class XlvsLayoutMicrophoneDateBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind(); for a binding made by inflate() this is the parent
   * ViewGroup rather than a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final CircleCardView cardViewSelectAvatar;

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
  public final FilletWebImageView ivSelectAvatar;

  @NonNull
  public final ImageView ivSelectHeart;

  @NonNull
  public final ImageView ivTrickGift;

  @NonNull
  public final FrameLayout layoutSelect;

  @NonNull
  public final ViewStub llHatStub;

  /**
   * Typed as plain View, so bind() accepts a view of any class under this id and callers get only
   * the View API.
   */
  @NonNull
  public final View micThroneNicknameAnchor;

  @NonNull
  public final MicrophoneNickContainer nickContainer;

  @NonNull
  public final TextView tvMicPos;

  @NonNull
  public final TextView tvNoSelect;

  @NonNull
  public final TextView tvScoreboard;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ImageView wivAvatarExt;

  /**
   * Private so bind() is the only way in; fields are assigned unchecked because bind() has already
   * rejected every missing view.
   */
  private XlvsLayoutMicrophoneDateBinding(@NonNull View rootView, @NonNull LiveAvatarView animAvatar,
      @NonNull CircleCardView cardViewSelectAvatar, @NonNull ImageView ivEmojiView,
      @NonNull FilletImageView ivEmpty, @NonNull ImageView ivFollowAnchor,
      @NonNull ImageView ivFollowAnchorClickedAnim, @NonNull SafeLottieAnimationView ivLottieVoice,
      @NonNull ImageView ivMicAperture, @NonNull ImageView ivMicOff,
      @NonNull FilletWebImageView ivSelectAvatar, @NonNull ImageView ivSelectHeart,
      @NonNull ImageView ivTrickGift, @NonNull FrameLayout layoutSelect,
      @NonNull ViewStub llHatStub, @NonNull View micThroneNicknameAnchor,
      @NonNull MicrophoneNickContainer nickContainer, @NonNull TextView tvMicPos,
      @NonNull TextView tvNoSelect, @NonNull TextView tvScoreboard, @NonNull TextView tvSelect,
      @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardViewSelectAvatar = cardViewSelectAvatar;
    this.ivEmojiView = ivEmojiView;
    this.ivEmpty = ivEmpty;
    this.ivFollowAnchor = ivFollowAnchor;
    this.ivFollowAnchorClickedAnim = ivFollowAnchorClickedAnim;
    this.ivLottieVoice = ivLottieVoice;
    this.ivMicAperture = ivMicAperture;
    this.ivMicOff = ivMicOff;
    this.ivSelectAvatar = ivSelectAvatar;
    this.ivSelectHeart = ivSelectHeart;
    this.ivTrickGift = ivTrickGift;
    this.layoutSelect = layoutSelect;
    this.llHatStub = llHatStub;
    this.micThroneNicknameAnchor = micThroneNicknameAnchor;
    this.nickContainer = nickContainer;
    this.tvMicPos = tvMicPos;
    this.tvNoSelect = tvNoSelect;
    this.tvScoreboard = tvScoreboard;
    this.tvSelect = tvSelect;
    this.wivAvatarExt = wivAvatarExt;
  }

  /**
   * For a binding made by inflate() this is the parent, so detaching getRoot() from its container
   * moves the parent too, not just this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check turns a null parent into a
    // NullPointerException naming the argument before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the content to it; the returned
    // view is ignored because the lookups start from parent.
    inflater.inflate(RoomResources.layout.xlvs_layout_microphone_date, parent);
    // The lookups walk every child of parent in order, so a child that was already there, holds
    // one of these ids and comes before the new content would be bound instead.
    return bind(parent);
  }

  /**
   * rootView itself never counts as a match: ViewBindings.findChildViewById looks only below the
   * root, and returns null when rootView is not a ViewGroup, in which case the first lookup
   * already fails.
   */
  @NonNull
  public static XlvsLayoutMicrophoneDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view in the exception.
    int id;
    missingId: {
      id = RoomResources.id.anim_avatar;
      // The generic result is cast on assignment, so a view of another class under this id fails
      // here with ClassCastException instead of the missing-view exception.
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.card_view_select_avatar;
      CircleCardView cardViewSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSelectAvatar == null) {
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

      id = RoomResources.id.iv_select_avatar;
      FilletWebImageView ivSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_select_heart;
      ImageView ivSelectHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHeart == null) {
        break missingId;
      }

      id = RoomResources.id.iv_trick_gift;
      ImageView ivTrickGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTrickGift == null) {
        break missingId;
      }

      id = RoomResources.id.layout_select;
      FrameLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = RoomResources.id.ll_hat_stub;
      // ViewStub.inflate() takes the stub out of the hierarchy, so binding the same root again
      // later finds this id only if another view now carries it.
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

      id = RoomResources.id.tv_mic_pos;
      TextView tvMicPos = ViewBindings.findChildViewById(rootView, id);
      if (tvMicPos == null) {
        break missingId;
      }

      id = RoomResources.id.tv_no_select;
      TextView tvNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSelect == null) {
        break missingId;
      }

      id = RoomResources.id.tv_scoreboard;
      TextView tvScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreboard == null) {
        break missingId;
      }

      id = RoomResources.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; arguments must follow the constructor's
      // parameter order, and since many neighbours share a type, such as the ImageView ones, a
      // swap would still compile.
      return new XlvsLayoutMicrophoneDateBinding(rootView, animAvatar, cardViewSelectAvatar,
          ivEmojiView, ivEmpty, ivFollowAnchor, ivFollowAnchorClickedAnim, ivLottieVoice,
          ivMicAperture, ivMicOff, ivSelectAvatar, ivSelectHeart, ivTrickGift, layoutSelect,
          llHatStub, micThroneNicknameAnchor, nickContainer, tvMicPos, tvNoSelect, tvScoreboard,
          tvSelect, wivAvatarExt);
    }
    // Example: if anim_avatar and card_view_select_avatar are found but iv_emoji_view is not, the
    // break leaves id at RoomResources.id.iv_emoji_view and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
