/*
 * Binds a small entry-row layout: a ConstraintLayout root plus eight typed child views, two of
 * them Banner widgets, held as public final fields. inflate creates the tree and forwards its root
 * to bind, or callers bind an existing view. bind looks up each child by ID in order and returns a
 * binding only if all eight are present; otherwise it throws naming the first absent view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.util.widget.banner.Banner;

/**
 * Implements ViewBinding so the root is reachable through getRoot by code that handles bindings
 * generically.
 */
public final class ItemPlayTogetherQuickEntryBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * Both Banner fields are required; bind throws if either ID is missing from the inflated tree.
    */
   @NonNull
   public final Banner bannerGameEntry;
   @NonNull
   public final Banner businessHallCard;
   @NonNull
   public final ConstraintLayout chatMatchCard;
   @NonNull
   public final ShapeableImageView ivChatMatchBackground;
   @NonNull
   public final FrameLayout quickEntryEmptyContainer;
   @NonNull
   public final ConstraintLayout rightContainer;
   @NonNull
   public final TextView tvChatMatchDesc;
   @NonNull
   public final TextView tvChatMatchTitle;

   /**
    * Private; only bind constructs an instance, after confirming all nine arguments are non-null.
    */
   private ItemPlayTogetherQuickEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerGameEntry, @NonNull Banner businessHallCard, @NonNull ConstraintLayout chatMatchCard, @NonNull ShapeableImageView ivChatMatchBackground, @NonNull FrameLayout quickEntryEmptyContainer, @NonNull ConstraintLayout rightContainer, @NonNull TextView tvChatMatchDesc, @NonNull TextView tvChatMatchTitle) {
      this.rootView = rootView;
      this.bannerGameEntry = bannerGameEntry;
      this.businessHallCard = businessHallCard;
      this.chatMatchCard = chatMatchCard;
      this.ivChatMatchBackground = ivChatMatchBackground;
      this.quickEntryEmptyContainer = quickEntryEmptyContainer;
      this.rightContainer = rightContainer;
      this.tvChatMatchDesc = tvChatMatchDesc;
      this.tvChatMatchTitle = tvChatMatchTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemPlayTogetherQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemPlayTogetherQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false so the item's own root, not parent, comes back, while
      // parent still shapes its LayoutParams.
      View root = inflater.inflate(2131558650, parent, false);
      // Attaching happens here by hand; parent must be non-null when attachToParent is true
      // because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemPlayTogetherQuickEntryBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress so the exception below names the view that failed.
      int id = 2131362077;
      Banner bannerGameEntry = (Banner)ViewBindings.findChildViewById(rootView, 2131362077);
      if (bannerGameEntry != null) {
         id = 2131362208;
         Banner businessHallCard = (Banner)ViewBindings.findChildViewById(rootView, 2131362208);
         if (businessHallCard != null) {
            id = 2131362300;
            ConstraintLayout chatMatchCard = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362300);
            if (chatMatchCard != null) {
               id = 2131363662;
               ShapeableImageView ivChatMatchBackground = (ShapeableImageView)ViewBindings.findChildViewById(rootView, 2131363662);
               if (ivChatMatchBackground != null) {
                  id = 2131365566;
                  FrameLayout quickEntryEmptyContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131365566);
                  if (quickEntryEmptyContainer != null) {
                     id = 2131365639;
                     ConstraintLayout rightContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131365639);
                     if (rightContainer != null) {
                        id = 2131366194;
                        TextView tvChatMatchDesc = (TextView)ViewBindings.findChildViewById(rootView, 2131366194);
                        if (tvChatMatchDesc != null) {
                           id = 2131366195;
                           TextView tvChatMatchTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131366195);
                           if (tvChatMatchTitle != null) {
                              // All eight children were found; rootView must be a ConstraintLayout
                              // or this cast throws ClassCastException.
                              return new ItemPlayTogetherQuickEntryBinding((ConstraintLayout)rootView, bannerGameEntry, businessHallCard, chatMatchCard, ivChatMatchBackground, quickEntryEmptyContainer, rightContainer, tvChatMatchDesc, tvChatMatchTitle);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if bannerGameEntry is found but businessHallCard is missing, id holds the
      // businessHallCard ID, and getResourceName turns it into that view's resource name for the
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
