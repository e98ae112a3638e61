/*
 * Binds a header layout with a filter ImageView and a TabLayout under a ConstraintLayout root.
 * inflate forwards to bind, which requires both children and throws naming whichever is missing
 * first.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class ItemPlayTogetherTitleHeaderBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView ivFilter;
   @NonNull
   public final TabLayout tabLayout;

   private ItemPlayTogetherTitleHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFilter, @NonNull TabLayout tabLayout) {
      this.rootView = rootView;
      this.ivFilter = ivFilter;
      this.tabLayout = tabLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemPlayTogetherTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemPlayTogetherTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558651, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemPlayTogetherTitleHeaderBinding bind(@NonNull View rootView) {
      // id holds the ID of the view being searched so the throw below reports it.
      int id = 2131364197;
      ImageView ivFilter = (ImageView)ViewBindings.findChildViewById(rootView, 2131364197);
      if (ivFilter != null) {
         id = 2131366003;
         TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, 2131366003);
         if (tabLayout != null) {
            // Both children exist; rootView must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new ItemPlayTogetherTitleHeaderBinding((ConstraintLayout)rootView, ivFilter, tabLayout);
         }
      }

      // If ivFilter is missing the tabLayout search never runs, so the message names ivFilter's
      // resource.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
