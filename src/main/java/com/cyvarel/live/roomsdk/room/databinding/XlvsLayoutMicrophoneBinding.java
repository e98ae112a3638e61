/*
 * Gathers references to twenty-two id-tagged child views of the microphone seat layout into one
 * object, so callers can use those views without looking them up again. inflate attaches the
 * xlvs_layout_microphone resource to a required parent and then runs bind on that parent. bind can
 * also be used by itself on an existing hierarchy. bind resolves each id in a fixed sequence and
 * builds the binding only after every lookup succeeds. The first failed lookup ends the search
 * with a NullPointerException carrying that view's resource name.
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
 * Every field is final and assigned once in the constructor, so the binding keeps the views found
 * at bind time even if the hierarchy is later rearranged.
 */
public final class XlvsLayoutMicrophoneBinding implements ViewBinding {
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
    * Holds the stub, not its content; bind treats an uninflated stub as present. After the stub is
    * inflated, it removes itself from its parent, and this field then refers to a detached view.
    */
   @NonNull
   public final ViewStub llHatStub;

   @NonNull
   public final ViewStub llMsgStub;

   /**
    * Declared as View, so bind accepts any view class at mic_throne_nickname_anchor; using
    * subclass methods needs a cast.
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
    * Private, and reached only through bind after all twenty-two arguments are known to be
    * non-null. Several adjacent parameters are ImageViews, so reordering either this list or
    * bind's call silently mixes up fields without a compile error.
    */
   private XlvsLayoutMicrophoneBinding(@NonNull View rootView, @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivAuctionMicAnimView, @NonNull ImageView ivEmojiView, @NonNull FilletImageView ivEmpty, @NonNull ImageView ivEmptyFrame, @NonNull ImageView ivFollowAnchor, @NonNull ImageView ivFollowAnchorClickedAnim, @NonNull com.cyvarel.live.base.biz.widget.SafeLottieAnimationView ivLottieVoice, @NonNull ImageView ivMicAperture, @NonNull ImageView ivMicOff, @NonNull ImageView ivPkResultAnim, @NonNull ImageView ivRoomTrick, @NonNull ImageView ivStealGift, @NonNull ImageView ivTrickGift, @NonNull FilletCropTextView leavingView, @NonNull ViewStub llHatStub, @NonNull ViewStub llMsgStub, @NonNull View micThroneNicknameAnchor, @NonNull MicrophoneNickContainer nickContainer, @NonNull FilletTextView tvMicUserName, @NonNull TextView tvScoreboard, @NonNull ImageView wivAvatarExt) {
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
    * Gives back exactly the view handed to bind. When inflate produced the binding, that view is
    * the caller's parent, not a root created from the layout.
    */
   @NonNull @Override
    public View getRoot() {
      return rootView;
   }

   @NonNull
   private final View rootView;
   /**
    * Requires a parent because the layout is attached into it immediately, and bind then looks up
    * the views beneath that parent.
    */
   @NonNull
   public static XlvsLayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
           @NonNull ViewGroup parent) {
        // Enforces the @NonNull declaration at run time, so a null passed from Java stops here
        // with message parent before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

      // Passing a non-null root to this inflate overload attaches the inflated views under parent.
      // The return value is dropped because the lookups below start from parent.
      inflater.inflate(RoomResources.layout.xlvs_layout_microphone, (ViewGroup) parent);
      // Because parent is the search root, views it already contained are searched as well, and
      // one of them could match an id here.
      return bind(parent);
   }

   @NonNull
   public static XlvsLayoutMicrophoneBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its id.
      int id;
      // Labelled block: any failed lookup breaks out of it, bypassing the constructor call and
      // reaching the error code below with id naming the failed lookup. For example, with
      // anim_avatar and iv_auction_mic_anim_view found but iv_emoji_view missing, id ends as
      // RoomResources.id.iv_emoji_view and nineteen lookups are skipped.
      missingId: {
           // Each id is stored before its lookup so the code after the block can report which view
           // was missing.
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

         // Only reached after all twenty-two lookups succeed, which guarantees every field is
         // non-null.
         return new XlvsLayoutMicrophoneBinding(rootView, animAvatar, ivAuctionMicAnimView, ivEmojiView, ivEmpty, ivEmptyFrame, ivFollowAnchor, ivFollowAnchorClickedAnim, ivLottieVoice, ivMicAperture, ivMicOff, ivPkResultAnim, ivRoomTrick, ivStealGift, ivTrickGift, leavingView, llHatStub, llMsgStub, micThroneNicknameAnchor, nickContainer, tvMicUserName, tvScoreboard, wivAvatarExt);
      }
      // Converts the numeric id into its full package:type/name string for the message;
      // getResourceName throws Resources.NotFoundException if the id is unknown to these
      // resources.
      String missingId = rootView.getResources().getResourceName(id);
      // Failure is reported by throwing rather than returning null, so any binding returned by
      // bind or inflate is complete.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
