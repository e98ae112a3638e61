/*
 * Holds direct references to twenty-two id-tagged child views of the billiards microphone seat
 * layout, so callers reach them without repeated id lookups. inflate adds the
 * xlvs_layout_microphone_billiards resource into a caller-supplied parent and then runs bind on
 * that same parent. bind can also be called on its own against a hierarchy that already holds
 * these views. bind resolves the ids in a fixed order and calls the private constructor only when
 * all are found, so a built instance never has a null field. If any id is absent, bind throws a
 * NullPointerException naming that resource instead of returning a partial binding.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletCropTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the views found
 * at bind time even if the hierarchy later changes.
 */
public final class XlvsLayoutMicrophoneBilliardsBinding implements ViewBinding {
   @NonNull
   public final LiveAvatarView animAvatar;

   @NonNull

   public final ImageView ivAuctionMicAnimView;

   @NonNull
   public final ImageView ivEmojiView;

   @NonNull
   public final FilletImageView ivEmpty;

   @NonNull
   public final ImageView ivEmptyFrame;

   @NonNull
   public final ImageView ivFollowAnchor;

   @NonNull
   public final ImageView ivFollowAnchorClickedAnim;

   @NonNull
   public final com.cyvarel.live.base.biz.widget.SafeLottieAnimationView ivLottieVoice;

   @NonNull
   public final ImageView ivMicAperture;

   @NonNull
   public final ImageView ivMicOff;

   @NonNull
   public final ImageView ivPkResultAnim;

   @NonNull
   public final ImageView ivRoomTrick;

   @NonNull
   public final ImageView ivStealGift;

   @NonNull
   public final ImageView ivTrickGift;

   @NonNull
   public final FilletCropTextView leavingView;

   /**
    * The stub itself is stored, and bind does not inflate it. A ViewStub removes itself from its
    * parent once inflated, so after that this reference no longer points at a view in the
    * hierarchy.
    */
   @NonNull
   public final ViewStub llHatStub;

   @NonNull
   public final ViewStub llMsgStub;

   /**
    * Typed as plain View, so any view class under mic_throne_nickname_anchor satisfies bind;
    * callers must cast to use anything beyond View methods.
    */
   @NonNull
   public final View micThroneNicknameAnchor;

   @NonNull
   public final MicrophoneNickContainer nickContainer;

   @NonNull
   public final FilletTextView tvMicUserName;

   @NonNull
   public final TextView tvScoreboard;

   @NonNull
   public final ImageView wivAvatarExt;

   /**
    * Only bind calls this, after checking every argument for null. Many neighbouring parameters
    * share the ImageView type, so the parameter order must match bind's argument order exactly; a
    * swap would still compile but would cross-wire fields.
    */
   private XlvsLayoutMicrophoneBilliardsBinding(@NonNull View rootView, @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivAuctionMicAnimView, @NonNull ImageView ivEmojiView, @NonNull FilletImageView ivEmpty, @NonNull ImageView ivEmptyFrame, @NonNull ImageView ivFollowAnchor, @NonNull ImageView ivFollowAnchorClickedAnim, @NonNull com.cyvarel.live.base.biz.widget.SafeLottieAnimationView ivLottieVoice, @NonNull ImageView ivMicAperture, @NonNull ImageView ivMicOff, @NonNull ImageView ivPkResultAnim, @NonNull ImageView ivRoomTrick, @NonNull ImageView ivStealGift, @NonNull ImageView ivTrickGift, @NonNull FilletCropTextView leavingView, @NonNull ViewStub llHatStub, @NonNull ViewStub llMsgStub, @NonNull View micThroneNicknameAnchor, @NonNull MicrophoneNickContainer nickContainer, @NonNull FilletTextView tvMicUserName, @NonNull TextView tvScoreboard, @NonNull ImageView wivAvatarExt) {
      this.rootView = rootView;
      this.animAvatar = animAvatar;
      this.ivAuctionMicAnimView = ivAuctionMicAnimView;
      this.ivEmojiView = ivEmojiView;
      this.ivEmpty = ivEmpty;
      this.ivEmptyFrame = ivEmptyFrame;
      this.ivFollowAnchor = ivFollowAnchor;
      this.ivFollowAnchorClickedAnim = ivFollowAnchorClickedAnim;
      this.ivLottieVoice = ivLottieVoice;
      this.ivMicAperture = ivMicAperture;
      this.ivMicOff = ivMicOff;
      this.ivPkResultAnim = ivPkResultAnim;
      this.ivRoomTrick = ivRoomTrick;
      this.ivStealGift = ivStealGift;
      this.ivTrickGift = ivTrickGift;
      this.leavingView = leavingView;
      this.llHatStub = llHatStub;
      this.llMsgStub = llMsgStub;
      this.micThroneNicknameAnchor = micThroneNicknameAnchor;
      this.nickContainer = nickContainer;
      this.tvMicUserName = tvMicUserName;
      this.tvScoreboard = tvScoreboard;
      this.wivAvatarExt = wivAvatarExt;
   }

   /**
    * Returns the view that was passed to bind. When the binding came from inflate, this is the
    * caller's parent ViewGroup, not a fresh view created by the inflater.
    */
   @NonNull @Override
    public View getRoot() {
      return rootView;
   }

   @NonNull
   private final View rootView;
   /**
    * A parent is required because the layout is attached straight into it, and bind then searches
    * that parent.
    */
   @NonNull
   public static XlvsLayoutMicrophoneBilliardsBinding inflate(@NonNull LayoutInflater inflater,
           @NonNull ViewGroup parent) {
        // Checks at run time what @NonNull only declares, so a null from a Java caller fails here
        // with the message parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

      // With a non-null root, this two-argument inflate attaches the new views under parent. The
      // view it returns is ignored because bind works from parent.
      inflater.inflate(RoomResources.layout.xlvs_layout_microphone_billiards, (ViewGroup) parent);
      // Binding against parent means any children that parent already held are searched too, so an
      // existing child carrying one of these ids could be matched.
      return bind(parent);
   }

   @NonNull
   public static XlvsLayoutMicrophoneBilliardsBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its id.
      int id;
      // Labelled block: each failed lookup breaks out of it, skipping the constructor call and
      // landing on the error code below with id still set to the lookup that failed. For example,
      // if the first two views are found but iv_emoji_view is absent, id equals
      // RoomResources.id.iv_emoji_view and the remaining nineteen lookups never run.
      missingId: {
           // id is assigned before each lookup, not passed inline, because the failure path after
           // the block reads it to name the missing view.
           id = RoomResources.id.anim_avatar;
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

           id = RoomResources.id.iv_empty_frame;
         ImageView ivEmptyFrame = ViewBindings.findChildViewById(rootView, id);
         if (ivEmptyFrame == null) {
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

           id = RoomResources.id.iv_pk_result_anim;
         ImageView ivPkResultAnim = ViewBindings.findChildViewById(rootView, id);
         if (ivPkResultAnim == null) {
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

           id = RoomResources.id.ll_msg_stub;
         ViewStub llMsgStub = ViewBindings.findChildViewById(rootView, id);
         if (llMsgStub == null) {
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

           id = RoomResources.id.tvMicUserName;
         FilletTextView tvMicUserName = ViewBindings.findChildViewById(rootView, id);
         if (tvMicUserName == null) {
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

         // Reached only when all twenty-two lookups returned non-null, which is what lets every
         // field carry @NonNull.
         return new XlvsLayoutMicrophoneBilliardsBinding(rootView, animAvatar,
                 ivAuctionMicAnimView, ivEmojiView, ivEmpty, ivEmptyFrame, ivFollowAnchor,
                 ivFollowAnchorClickedAnim, ivLottieVoice, ivMicAperture, ivMicOff, ivPkResultAnim,
                 ivRoomTrick, ivStealGift, ivTrickGift, leavingView, llHatStub, llMsgStub,
                 micThroneNicknameAnchor, nickContainer, tvMicUserName, tvScoreboard, wivAvatarExt);
      }
      // getResourceName turns the numeric id into its package:type/name form for the message. It
      // throws Resources.NotFoundException instead if rootView's resources do not know the id.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view surfaces as an exception rather than a null return, so callers of bind and
      // inflate need no null check on the result.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
