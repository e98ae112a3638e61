/*
 * Holds direct references to one inflated item layout: its ConstraintLayout root plus 21 typed
 * child views exposed as public final fields. Callers get an instance in one of two ways. They can
 * use an inflate overload, which creates the view tree and then binds it, or they can call bind on
 * a view tree that already exists. Both paths end in bind, which looks up every child by resource
 * ID, throws if any is absent, and only then calls the private constructor. After construction the
 * object holds no other state and does no further work, so holders read the fields directly.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardMeetPlayView;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

/**
 * Implements ViewBinding so that code written against any binding can reach this item's top-level
 * view through getRoot.
 */
public final class ItemPlayTogetherMeetTabItemBinding implements ViewBinding {
   /**
    * Root of the bound hierarchy; kept private and reached only through getRoot, which returns it
    * with its concrete ConstraintLayout type.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final FrameLayout actionLayout;
   @NonNull
   public final View bottomView;
   @NonNull
   public final FilletLinearLayout clStateDesc;
   @NonNull
   public final UserGenderView genderLayout;
   @NonNull
   public final ImageView ivAvatarMask;
   @NonNull
   public final ImageView ivBackgroundView;
   @NonNull
   public final UserAvatarView ivHeader;
   @NonNull
   public final ImageView ivOnlineDot;
   @NonNull
   public final ImageView ivStateLottie;
   @NonNull
   public final ImageView ivUserInRoom;
   @NonNull
   public final ImageView ivUserNotInRoom;
   @NonNull
   public final LinearLayout llTag;
   @NonNull
   public final SafeRecyclerView rvMakeFriendAlbum;
   @NonNull
   public final HorizontalScrollView scrollViewTag;
   @NonNull
   public final TextView tvActionGoAndWatch;
   @NonNull
   public final TextView tvActionGoToHer;
   @NonNull
   public final TextView tvActionSayHi;
   @NonNull
   public final FakeBoldTextView tvName;
   @NonNull
   public final TextView tvState2;
   @NonNull
   public final ConstraintLayout userInfoConstraintLayout;
   @NonNull
   public final VoiceCardMeetPlayView voiceCard;

   /**
    * Private, so instances come only from bind (directly or through inflate), which ensures none
    * of the 22 arguments is null; the constructor therefore stores them without checking.
    */
   private ItemPlayTogetherMeetTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actionLayout, @NonNull View bottomView, @NonNull FilletLinearLayout clStateDesc, @NonNull UserGenderView genderLayout, @NonNull ImageView ivAvatarMask, @NonNull ImageView ivBackgroundView, @NonNull UserAvatarView ivHeader, @NonNull ImageView ivOnlineDot, @NonNull ImageView ivStateLottie, @NonNull ImageView ivUserInRoom, @NonNull ImageView ivUserNotInRoom, @NonNull LinearLayout llTag, @NonNull SafeRecyclerView rvMakeFriendAlbum, @NonNull HorizontalScrollView scrollViewTag, @NonNull TextView tvActionGoAndWatch, @NonNull TextView tvActionGoToHer, @NonNull TextView tvActionSayHi, @NonNull FakeBoldTextView tvName, @NonNull TextView tvState2, @NonNull ConstraintLayout userInfoConstraintLayout, @NonNull VoiceCardMeetPlayView voiceCard) {
      this.rootView = rootView;
      this.actionLayout = actionLayout;
      this.bottomView = bottomView;
      this.clStateDesc = clStateDesc;
      this.genderLayout = genderLayout;
      this.ivAvatarMask = ivAvatarMask;
      this.ivBackgroundView = ivBackgroundView;
      this.ivHeader = ivHeader;
      this.ivOnlineDot = ivOnlineDot;
      this.ivStateLottie = ivStateLottie;
      this.ivUserInRoom = ivUserInRoom;
      this.ivUserNotInRoom = ivUserNotInRoom;
      this.llTag = llTag;
      this.rvMakeFriendAlbum = rvMakeFriendAlbum;
      this.scrollViewTag = scrollViewTag;
      this.tvActionGoAndWatch = tvActionGoAndWatch;
      this.tvActionGoToHer = tvActionGoToHer;
      this.tvActionSayHi = tvActionSayHi;
      this.tvName = tvName;
      this.tvState2 = tvState2;
      this.userInfoConstraintLayout = userInfoConstraintLayout;
      this.voiceCard = voiceCard;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same view object that was passed to bind; no lookup or inflation happens here.
      return this.rootView;
   }

   @NonNull
   public static ItemPlayTogetherMeetTabItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater has no container to build LayoutParams from, so the root's
      // layout_ attributes are not turned into params; use the three-argument overload when the
      // eventual parent is known.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemPlayTogetherMeetTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so LayoutInflater returns the item's own root rather than
      // the parent; parent is still passed so the root receives LayoutParams suited to that
      // container.
      View root = inflater.inflate(2131558648, parent, false);
      // Attachment is done by hand after inflation; when attachToParent is true, parent must be
      // non-null because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }

      // Binding runs after any attachment, so a missing child still throws even though the root
      // may already have been added to parent.
      return bind(root);
   }

   @NonNull
   public static ItemPlayTogetherMeetTabItemBinding bind(@NonNull View rootView) {
      // id is set to the lookup currently in progress before each search, so when a check fails
      // and control falls through to the throw, the message names exactly that view.
      int id = 2131361880;
      // Lookups run in a fixed order, each nested inside the success of the one before; the first
      // null ends the chain and later views are not searched. findChildViewById searches the
      // children of rootView and returns null when none carries the ID, while a match of the wrong
      // class fails the cast with ClassCastException.
      FrameLayout actionLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131361880);
      if (actionLayout != null) {
         id = 2131362151;
         // bottomView is looked up without a cast, so a view of any class with this ID satisfies
         // the check.
         View bottomView = ViewBindings.findChildViewById(rootView, 2131362151);
         if (bottomView != null) {
            id = 2131362418;
            FilletLinearLayout clStateDesc = (FilletLinearLayout)ViewBindings.findChildViewById(rootView, 2131362418);
            if (clStateDesc != null) {
               id = 2131363356;
               UserGenderView genderLayout = (UserGenderView)ViewBindings.findChildViewById(rootView, 2131363356);
               if (genderLayout != null) {
                  id = 2131363632;
                  ImageView ivAvatarMask = (ImageView)ViewBindings.findChildViewById(rootView, 2131363632);
                  if (ivAvatarMask != null) {
                     id = 2131363638;
                     ImageView ivBackgroundView = (ImageView)ViewBindings.findChildViewById(rootView, 2131363638);
                     if (ivBackgroundView != null) {
                        id = 2131364254;
                        UserAvatarView ivHeader = (UserAvatarView)ViewBindings.findChildViewById(rootView, 2131364254);
                        if (ivHeader != null) {
                           id = 2131364405;
                           ImageView ivOnlineDot = (ImageView)ViewBindings.findChildViewById(rootView, 2131364405);
                           if (ivOnlineDot != null) {
                              id = 2131363968;
                              ImageView ivStateLottie = (ImageView)ViewBindings.findChildViewById(rootView, 2131363968);
                              if (ivStateLottie != null) {
                                 id = 2131364575;
                                 ImageView ivUserInRoom = (ImageView)ViewBindings.findChildViewById(rootView, 2131364575);
                                 if (ivUserInRoom != null) {
                                    id = 2131364576;
                                    ImageView ivUserNotInRoom = (ImageView)ViewBindings.findChildViewById(rootView, 2131364576);
                                    if (ivUserNotInRoom != null) {
                                       id = 2131364901;
                                       LinearLayout llTag = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364901);
                                       if (llTag != null) {
                                          id = 2131365718;
                                          SafeRecyclerView rvMakeFriendAlbum = (SafeRecyclerView)ViewBindings.findChildViewById(rootView, 2131365718);
                                          if (rvMakeFriendAlbum != null) {
                                             id = 2131365778;
                                             HorizontalScrollView scrollViewTag = (HorizontalScrollView)ViewBindings.findChildViewById(rootView, 2131365778);
                                             if (scrollViewTag != null) {
                                                id = 2131366682;
                                                TextView tvActionGoAndWatch = (TextView)ViewBindings.findChildViewById(rootView, 2131366682);
                                                if (tvActionGoAndWatch != null) {
                                                   id = 2131366683;
                                                   TextView tvActionGoToHer = (TextView)ViewBindings.findChildViewById(rootView, 2131366683);
                                                   if (tvActionGoToHer != null) {
                                                      id = 2131366685;
                                                      TextView tvActionSayHi = (TextView)ViewBindings.findChildViewById(rootView, 2131366685);
                                                      if (tvActionSayHi != null) {
                                                         id = 2131367118;
                                                         FakeBoldTextView tvName = (FakeBoldTextView)ViewBindings.findChildViewById(rootView, 2131367118);
                                                         if (tvName != null) {
                                                            id = 2131367377;
                                                            TextView tvState2 = (TextView)ViewBindings.findChildViewById(rootView, 2131367377);
                                                            if (tvState2 != null) {
                                                               id = 2131367566;
                                                               ConstraintLayout userInfoConstraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131367566);
                                                               if (userInfoConstraintLayout != null) {
                                                                  id = 2131367819;
                                                                  VoiceCardMeetPlayView voiceCard = (VoiceCardMeetPlayView)ViewBindings.findChildViewById(rootView, 2131367819);
                                                                  if (voiceCard != null) {
                                                                     // Reached only when all 21 lookups succeeded;
                                                                     // rootView itself is cast to ConstraintLayout, which
                                                                     // throws ClassCastException if the layout root is
                                                                     // some other class.
                                                                     return new ItemPlayTogetherMeetTabItemBinding((ConstraintLayout)rootView, actionLayout, bottomView, clStateDesc, genderLayout, ivAvatarMask, ivBackgroundView, ivHeader, ivOnlineDot, ivStateLottie, ivUserInRoom, ivUserNotInRoom, llTag, rvMakeFriendAlbum, scrollViewTag, tvActionGoAndWatch, tvActionGoToHer, tvActionSayHi, tvName, tvState2, userInfoConstraintLayout, voiceCard);
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null. Example: if actionLayout is found but bottomView is
      // not, id was last set just before the bottomView search, so getResourceName puts that
      // view's full package:type/entry name in the message. Callers of bind see this
      // NullPointerException rather than a null return.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
