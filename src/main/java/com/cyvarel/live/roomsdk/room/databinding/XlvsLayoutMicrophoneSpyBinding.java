/*
 * Binds a single microphone seat layout that is inflated straight into a parent supplied by the
 * caller, so the parent itself serves as the binding root. It exposes twenty descendant views for
 * avatar, voice animation, mic state, voting, readiness, scoreboard, identity and nickname
 * display, plus a ViewStub for a hat. inflate attaches the layout's views to the parent and then
 * calls bind on that parent. bind resolves each child in a fixed order and throws on the first
 * missing one, so every field is non-null afterwards.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer;

public final class XlvsLayoutMicrophoneSpyBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast in bind, since the root is whatever parent the views were
   * inflated into rather than a known layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final ImageView ivDie;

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

  /**
   * Holds the stub as found at bind time. Once inflated, a ViewStub removes itself from its
   * parent, so after that this reference no longer sits in the tree.
   */
  @NonNull
  public final ViewStub llHatStub;

  @NonNull
  public final View micThroneNicknameAnchor;

  @NonNull
  public final MicrophoneNickContainer nickContainer;

  @NonNull
  public final TextView tvHasVoted;

  @NonNull
  public final WfTextView tvIdentity;

  @NonNull
  public final TextView tvMicPos;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvScoreboard;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final ImageView wivAvatarExt;

  private XlvsLayoutMicrophoneSpyBinding(@NonNull View rootView, @NonNull LiveAvatarView animAvatar,
      @NonNull ImageView ivDie, @NonNull ImageView ivEmojiView, @NonNull FilletImageView ivEmpty,
      @NonNull ImageView ivFollowAnchor, @NonNull ImageView ivFollowAnchorClickedAnim,
      @NonNull SafeLottieAnimationView ivLottieVoice, @NonNull ImageView ivMicAperture,
      @NonNull ImageView ivMicOff, @NonNull ImageView ivTrickGift, @NonNull ViewStub llHatStub,
      @NonNull View micThroneNicknameAnchor, @NonNull MicrophoneNickContainer nickContainer,
      @NonNull TextView tvHasVoted, @NonNull WfTextView tvIdentity, @NonNull TextView tvMicPos,
      @NonNull TextView tvReady, @NonNull TextView tvScoreboard, @NonNull TextView tvVote,
      @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivDie = ivDie;
    this.ivEmojiView = ivEmojiView;
    this.ivEmpty = ivEmpty;
    this.ivFollowAnchor = ivFollowAnchor;
    this.ivFollowAnchorClickedAnim = ivFollowAnchorClickedAnim;
    this.ivLottieVoice = ivLottieVoice;
    this.ivMicAperture = ivMicAperture;
    this.ivMicOff = ivMicOff;
    this.ivTrickGift = ivTrickGift;
    this.llHatStub = llHatStub;
    this.micThroneNicknameAnchor = micThroneNicknameAnchor;
    this.nickContainer = nickContainer;
    this.tvHasVoted = tvHasVoted;
    this.tvIdentity = tvIdentity;
    this.tvMicPos = tvMicPos;
    this.tvReady = tvReady;
    this.tvScoreboard = tvScoreboard;
    this.tvVote = tvVote;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneSpyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated, since there is no overload
    // without a parent and bind needs the parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because the parent is non-null. Its return
    // value, which is the parent, is ignored, and parent is passed straight to bind.
    inflater.inflate(RoomResources.layout.xlvs_layout_microphone_spy, parent);
    // The lookups then search all of the parent's children, so if the parent already held a view
    // with one of these IDs, the first match in child order is the one bound.
    return bind(parent);
  }

  @NonNull
  public static XlvsLayoutMicrophoneSpyBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty lookups below updates id first, so a break from any of them reports that
    // view. For example, a layout missing tv_vote passes eighteen checks and then throws naming
    // tv_vote.
    missingId: {
      id = RoomResources.id.anim_avatar;
      // A LiveAvatarView is required here; a view of another type under anim_avatar throws
      // ClassCastException at this assignment instead of the missing-view error.
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_die;
      ImageView ivDie = ViewBindings.findChildViewById(rootView, id);
      if (ivDie == null) {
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

      id = RoomResources.id.ll_hat_stub;
      // A ViewStub that has already been inflated is gone from the tree, so a second bind on the
      // same parent gets null here and stops.
      ViewStub llHatStub = ViewBindings.findChildViewById(rootView, id);
      if (llHatStub == null) {
        break missingId;
      }

      id = RoomResources.id.mic_throne_nickname_anchor;
      // Declared as plain View, so any view type with this ID is accepted.
      View micThroneNicknameAnchor = ViewBindings.findChildViewById(rootView, id);
      if (micThroneNicknameAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.nick_container;
      MicrophoneNickContainer nickContainer = ViewBindings.findChildViewById(rootView, id);
      if (nickContainer == null) {
        break missingId;
      }

      id = RoomResources.id.tv_has_voted;
      TextView tvHasVoted = ViewBindings.findChildViewById(rootView, id);
      if (tvHasVoted == null) {
        break missingId;
      }

      id = RoomResources.id.tv_identity;
      WfTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_pos;
      TextView tvMicPos = ViewBindings.findChildViewById(rootView, id);
      if (tvMicPos == null) {
        break missingId;
      }

      id = RoomResources.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = RoomResources.id.tv_scoreboard;
      TextView tvScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreboard == null) {
        break missingId;
      }

      id = RoomResources.id.tv_vote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // rootView is stored as given, so when bind is reached through inflate, getRoot returns the
      // parent that was passed to inflate.
      return new XlvsLayoutMicrophoneSpyBinding(rootView, animAvatar, ivDie, ivEmojiView, ivEmpty,
          ivFollowAnchor, ivFollowAnchorClickedAnim, ivLottieVoice, ivMicAperture, ivMicOff,
          ivTrickGift, llHatStub, micThroneNicknameAnchor, nickContainer, tvHasVoted, tvIdentity,
          tvMicPos, tvReady, tvScoreboard, tvVote, wivAvatarExt);
    }
    // getResourceName uses rootView's resources to resolve the ID, so the message ends with the
    // entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
