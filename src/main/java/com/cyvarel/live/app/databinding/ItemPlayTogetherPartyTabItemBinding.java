/*
 * Binds a second item layout: a ConstraintLayout root and 20 typed child views, held as public
 * final fields. Both inflate overloads create the view tree and pass its root to bind; callers
 * that already have an inflated view call bind directly. bind searches for each child by resource
 * ID in a fixed nested order. It throws naming the first one it cannot find, so a successfully
 * returned binding has every field set. No other state exists and nothing changes after
 * construction.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so generic holders and fragments can obtain the row's top-level view
 * through getRoot.
 */
public final class ItemPlayTogetherPartyTabItemBinding implements ViewBinding {
   /**
    * Private root reference, exposed only through getRoot with its concrete ConstraintLayout type.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final FrameLayout flFamilyNameplatesAndMedals;
   @NonNull
   public final ShapeableImageView ivPartyHost;
   @NonNull
   public final ImageView ivPartyRedPacket;
   @NonNull
   public final ImageView ivPartyStatusIcon;
   @NonNull
   public final ImageView ivPartyTailIcon;
   @NonNull
   public final ImageView ivRoomCorner;
   /**
    * The four guest image fields are separate required views; a layout that omits any one of them
    * makes bind throw instead of leaving that slot null.
    */
   @NonNull
   public final ShapeableImageView layoutPartyGuest1;
   @NonNull
   public final ShapeableImageView layoutPartyGuest2;
   @NonNull
   public final ShapeableImageView layoutPartyGuest3;
   @NonNull
   public final ShapeableImageView layoutPartyGuest4;
   @NonNull
   public final LinearLayout layoutPartyStatus;
   @NonNull
   public final LinearLayout layoutPartyTag;
   @NonNull
   public final ImageView layoutWave;
   @NonNull
   public final TextView tvPartyCount;
   @NonNull
   public final TextView tvPartyGameName;
   @NonNull
   public final TextView tvPartyStatus;
   @NonNull
   public final TextView tvPartyTag;
   @NonNull
   public final TextView tvPartyTitle;
   /**
    * Declared as plain View, so its lookup in bind succeeds for any view class carrying this ID.
    */
   @NonNull
   public final View viewPartyHostBorder;
   @NonNull
   public final ImageView viewPartyTagIcon;

   /**
    * Only bind calls this, after every lookup succeeded, so all 21 arguments are non-null; the
    * constructor stores them unchanged.
    */
   private ItemPlayTogetherPartyTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFamilyNameplatesAndMedals, @NonNull ShapeableImageView ivPartyHost, @NonNull ImageView ivPartyRedPacket, @NonNull ImageView ivPartyStatusIcon, @NonNull ImageView ivPartyTailIcon, @NonNull ImageView ivRoomCorner, @NonNull ShapeableImageView layoutPartyGuest1, @NonNull ShapeableImageView layoutPartyGuest2, @NonNull ShapeableImageView layoutPartyGuest3, @NonNull ShapeableImageView layoutPartyGuest4, @NonNull LinearLayout layoutPartyStatus, @NonNull LinearLayout layoutPartyTag, @NonNull ImageView layoutWave, @NonNull TextView tvPartyCount, @NonNull TextView tvPartyGameName, @NonNull TextView tvPartyStatus, @NonNull TextView tvPartyTag, @NonNull TextView tvPartyTitle, @NonNull View viewPartyHostBorder, @NonNull ImageView viewPartyTagIcon) {
      this.rootView = rootView;
      this.flFamilyNameplatesAndMedals = flFamilyNameplatesAndMedals;
      this.ivPartyHost = ivPartyHost;
      this.ivPartyRedPacket = ivPartyRedPacket;
      this.ivPartyStatusIcon = ivPartyStatusIcon;
      this.ivPartyTailIcon = ivPartyTailIcon;
      this.ivRoomCorner = ivRoomCorner;
      this.layoutPartyGuest1 = layoutPartyGuest1;
      this.layoutPartyGuest2 = layoutPartyGuest2;
      this.layoutPartyGuest3 = layoutPartyGuest3;
      this.layoutPartyGuest4 = layoutPartyGuest4;
      this.layoutPartyStatus = layoutPartyStatus;
      this.layoutPartyTag = layoutPartyTag;
      this.layoutWave = layoutWave;
      this.tvPartyCount = tvPartyCount;
      this.tvPartyGameName = tvPartyGameName;
      this.tvPartyStatus = tvPartyStatus;
      this.tvPartyTag = tvPartyTag;
      this.tvPartyTitle = tvPartyTitle;
      this.viewPartyHostBorder = viewPartyHostBorder;
      this.viewPartyTagIcon = viewPartyTagIcon;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Hands back the root captured in bind, so repeated calls return the same object.
      return this.rootView;
   }

   @NonNull
   public static ItemPlayTogetherPartyTabItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attachment; without a parent the inflater creates no
      // LayoutParams for the root, so the caller supplies them when adding the view.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemPlayTogetherPartyTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here so LayoutInflater returns the inflated root instead of
      // parent; passing parent still lets the root get LayoutParams that match that container.
      View root = inflater.inflate(2131558649, parent, false);
      // Manual attach keeps the returned value the item root in both cases; attachToParent true
      // requires a non-null parent since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }

      // Binding follows attachment, so a layout missing a child throws only after the root may
      // already sit inside parent.
      return bind(root);
   }

   @NonNull
   public static ItemPlayTogetherPartyTabItemBinding bind(@NonNull View rootView) {
      // Before each search, id is updated to the view about to be looked up, so the final throw
      // can report which lookup failed.
      int id = 2131363143;
      // Each lookup is nested in the success branch of the previous one, so the chain stops at the
      // first missing view. A view found under the ID but of another class fails the cast with
      // ClassCastException rather than falling through.
      FrameLayout flFamilyNameplatesAndMedals = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131363143);
      if (flFamilyNameplatesAndMedals != null) {
         id = 2131363863;
         ShapeableImageView ivPartyHost = (ShapeableImageView)ViewBindings.findChildViewById(rootView, 2131363863);
         if (ivPartyHost != null) {
            id = 2131363864;
            ImageView ivPartyRedPacket = (ImageView)ViewBindings.findChildViewById(rootView, 2131363864);
            if (ivPartyRedPacket != null) {
               id = 2131363865;
               ImageView ivPartyStatusIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131363865);
               if (ivPartyStatusIcon != null) {
                  id = 2131363866;
                  ImageView ivPartyTailIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131363866);
                  if (ivPartyTailIcon != null) {
                     id = 2131363926;
                     ImageView ivRoomCorner = (ImageView)ViewBindings.findChildViewById(rootView, 2131363926);
                     if (ivRoomCorner != null) {
                        id = 2131364625;
                        ShapeableImageView layoutPartyGuest1 = (ShapeableImageView)ViewBindings.findChildViewById(rootView, 2131364625);
                        if (layoutPartyGuest1 != null) {
                           id = 2131364626;
                           ShapeableImageView layoutPartyGuest2 = (ShapeableImageView)ViewBindings.findChildViewById(rootView, 2131364626);
                           if (layoutPartyGuest2 != null) {
                              id = 2131364627;
                              ShapeableImageView layoutPartyGuest3 = (ShapeableImageView)ViewBindings.findChildViewById(rootView, 2131364627);
                              if (layoutPartyGuest3 != null) {
                                 id = 2131364628;
                                 ShapeableImageView layoutPartyGuest4 = (ShapeableImageView)ViewBindings.findChildViewById(rootView, 2131364628);
                                 if (layoutPartyGuest4 != null) {
                                    id = 2131364629;
                                    LinearLayout layoutPartyStatus = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364629);
                                    if (layoutPartyStatus != null) {
                                       id = 2131364630;
                                       LinearLayout layoutPartyTag = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364630);
                                       if (layoutPartyTag != null) {
                                          id = 2131364642;
                                          ImageView layoutWave = (ImageView)ViewBindings.findChildViewById(rootView, 2131364642);
                                          if (layoutWave != null) {
                                             id = 2131366442;
                                             TextView tvPartyCount = (TextView)ViewBindings.findChildViewById(rootView, 2131366442);
                                             if (tvPartyCount != null) {
                                                id = 2131366443;
                                                TextView tvPartyGameName = (TextView)ViewBindings.findChildViewById(rootView, 2131366443);
                                                if (tvPartyGameName != null) {
                                                   id = 2131366444;
                                                   TextView tvPartyStatus = (TextView)ViewBindings.findChildViewById(rootView, 2131366444);
                                                   if (tvPartyStatus != null) {
                                                      id = 2131366445;
                                                      TextView tvPartyTag = (TextView)ViewBindings.findChildViewById(rootView, 2131366445);
                                                      if (tvPartyTag != null) {
                                                         id = 2131366446;
                                                         TextView tvPartyTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131366446);
                                                         if (tvPartyTitle != null) {
                                                            id = 2131367681;
                                                            View viewPartyHostBorder = ViewBindings.findChildViewById(rootView, 2131367681);
                                                            if (viewPartyHostBorder != null) {
                                                               id = 2131367682;
                                                               ImageView viewPartyTagIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131367682);
                                                               if (viewPartyTagIcon != null) {
                                                                  // Reached only after all 20 children were found; the
                                                                  // cast of rootView to ConstraintLayout throws
                                                                  // ClassCastException if the layout root has another
                                                                  // class.
                                                                  return new ItemPlayTogetherPartyTabItemBinding((ConstraintLayout)rootView, flFamilyNameplatesAndMedals, ivPartyHost, ivPartyRedPacket, ivPartyStatusIcon, ivPartyTailIcon, ivRoomCorner, layoutPartyGuest1, layoutPartyGuest2, layoutPartyGuest3, layoutPartyGuest4, layoutPartyStatus, layoutPartyTag, layoutWave, tvPartyCount, tvPartyGameName, tvPartyStatus, tvPartyTag, tvPartyTitle, viewPartyHostBorder, viewPartyTagIcon);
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

      // Any failed lookup ends here. Example: if the first two views are found but
      // ivPartyRedPacket is not, id still holds the value set just before that search, so
      // getResourceName names that view in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
