/*
 * Wraps a mic preview item so callers can reach its eighteen child views through typed final
 * fields. inflate adds the layout's views directly into a required parent and then binds that
 * parent, so the parent itself becomes the root. bind can also be called alone on any view whose
 * descendants carry the expected ids. Bindings are only built through bind, which finds every
 * child first and passes them all to the private constructor, so a binding never holds a partly
 * resolved set of views.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletCropTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer;

public final class WfRoomGameModeMicPreviewItemBinding implements ViewBinding {
  /**
   * The view given to bind. For bindings built through inflate this is the caller's parent
   * container, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final ImageView ivAuctionMicAnimView;

  @NonNull
  public final ImageView ivEmojiView;

  @NonNull
  public final FilletImageView ivEmpty;

  @NonNull
  public final ImageView ivGameHost;

  @NonNull
  public final ImageView ivGameReady;

  @NonNull
  public final SafeLottieAnimationView ivLottieVoice;

  @NonNull
  public final ImageView ivMicAperture;

  @NonNull
  public final ImageView ivMicOff;

  @NonNull
  public final ImageView ivRoomTrick;

  @NonNull
  public final ImageView ivStealGift;

  @NonNull
  public final ImageView ivTrickGift;

  @NonNull
  public final FilletCropTextView leavingView;

  /**
   * Kept as the ViewStub itself. Inflating a ViewStub removes it from its parent, so a later bind
   * on the same root would fail on this id and throw.
   */
  @NonNull
  public final ViewStub llHatStub;

  @NonNull
  public final MicrophoneNickContainer nickContainer;

  @NonNull
  public final TextView tvScoreboard;

  @NonNull
  public final View viewAvatarBoundsAnchor;

  @NonNull
  public final ImageView wivAvatarExt;

  private WfRoomGameModeMicPreviewItemBinding(@NonNull View rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivAuctionMicAnimView,
      @NonNull ImageView ivEmojiView, @NonNull FilletImageView ivEmpty,
      @NonNull ImageView ivGameHost, @NonNull ImageView ivGameReady,
      @NonNull SafeLottieAnimationView ivLottieVoice, @NonNull ImageView ivMicAperture,
      @NonNull ImageView ivMicOff, @NonNull ImageView ivRoomTrick, @NonNull ImageView ivStealGift,
      @NonNull ImageView ivTrickGift, @NonNull FilletCropTextView leavingView,
      @NonNull ViewStub llHatStub, @NonNull MicrophoneNickContainer nickContainer,
      @NonNull TextView tvScoreboard, @NonNull View viewAvatarBoundsAnchor,
      @NonNull ImageView wivAvatarExt) {
    // Stores references without checking them. bind has already confirmed every argument is
    // non-null, which is what makes the @NonNull field annotations hold.
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivAuctionMicAnimView = ivAuctionMicAnimView;
    this.ivEmojiView = ivEmojiView;
    this.ivEmpty = ivEmpty;
    this.ivGameHost = ivGameHost;
    this.ivGameReady = ivGameReady;
    this.ivLottieVoice = ivLottieVoice;
    this.ivMicAperture = ivMicAperture;
    this.ivMicOff = ivMicOff;
    this.ivRoomTrick = ivRoomTrick;
    this.ivStealGift = ivStealGift;
    this.ivTrickGift = ivTrickGift;
    this.leavingView = leavingView;
    this.llHatStub = llHatStub;
    this.nickContainer = nickContainer;
    this.tvScoreboard = tvScoreboard;
    this.viewAvatarBoundsAnchor = viewAvatarBoundsAnchor;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which for inflate-built bindings is the parent container
    // and not a layout root.
    return rootView;
  }

  @NonNull
  public static WfRoomGameModeMicPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Although parent is annotated @Nullable, this layout can only be inflated into an existing
    // parent. A null parent fails here with an NPE whose message is just "parent", before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it. The
    // return value is ignored and parent is bound instead, so every required child must be
    // findable under parent.
    inflater.inflate(RoomResources.layout.wf_room_game_mode_mic_preview_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WfRoomGameModeMicPreviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // A break skips the return, so control reaches the throw with id still holding the failed
    // lookup's id. For example, if anim_avatar is found but iv_auction_mic_anim_view is not, id is
    // left at iv_auction_mic_anim_view and the remaining sixteen lookups are never tried.
    missingId: {
      id = RoomResources.id.anim_avatar;
      // findChildViewById searches below rootView and never matches rootView itself. If rootView
      // is not a ViewGroup every lookup returns null, so anim_avatar, the first id, is the one
      // reported.
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_auction_mic_anim_view;
      ImageView ivAuctionMicAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionMicAnimView == null) {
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

      id = RoomResources.id.iv_game_host;
      ImageView ivGameHost = ViewBindings.findChildViewById(rootView, id);
      if (ivGameHost == null) {
        break missingId;
      }

      id = RoomResources.id.iv_game_ready;
      ImageView ivGameReady = ViewBindings.findChildViewById(rootView, id);
      if (ivGameReady == null) {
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

      id = RoomResources.id.iv_room_trick;
      ImageView ivRoomTrick = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTrick == null) {
        break missingId;
      }

      id = RoomResources.id.iv_steal_gift;
      ImageView ivStealGift = ViewBindings.findChildViewById(rootView, id);
      if (ivStealGift == null) {
        break missingId;
      }

      id = RoomResources.id.iv_trick_gift;
      ImageView ivTrickGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTrickGift == null) {
        break missingId;
      }

      id = RoomResources.id.leavingView;
      FilletCropTextView leavingView = ViewBindings.findChildViewById(rootView, id);
      if (leavingView == null) {
        break missingId;
      }

      id = RoomResources.id.ll_hat_stub;
      ViewStub llHatStub = ViewBindings.findChildViewById(rootView, id);
      if (llHatStub == null) {
        break missingId;
      }

      id = RoomResources.id.nick_container;
      MicrophoneNickContainer nickContainer = ViewBindings.findChildViewById(rootView, id);
      if (nickContainer == null) {
        break missingId;
      }

      id = RoomResources.id.tv_scoreboard;
      TextView tvScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreboard == null) {
        break missingId;
      }

      id = RoomResources.id.view_avatar_bounds_anchor;
      View viewAvatarBoundsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarBoundsAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Arguments must follow the constructor's
      // parameter order: several share the ImageView type, so a swap would still compile but wire
      // the wrong views.
      return new WfRoomGameModeMicPreviewItemBinding(rootView, animAvatar, ivAuctionMicAnimView,
          ivEmojiView, ivEmpty, ivGameHost, ivGameReady, ivLottieVoice, ivMicAperture, ivMicOff,
          ivRoomTrick, ivStealGift, ivTrickGift, leavingView, llHatStub, nickContainer, tvScoreboard,
          viewAvatarBoundsAnchor, wivAvatarExt);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing. An id with no resource entry would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
