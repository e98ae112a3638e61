/*
 * Binds the wf_fragment_game_rooms layout, with a ConstraintLayout root, to two
 * GameRoomCategoryView instances, a scrim View, a Space and a ViewPager2. inflate produces the
 * root and bind resolves the five children by id, calling the private constructor only when none
 * is missing. A missing child stops the lookup at that id and raises a NullPointerException
 * carrying its resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.home.entrance.GameRoomCategoryView;

public final class WfFragmentGameRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameRoomCategoryView categories;

  @NonNull
  public final View categoryScrim;

  @NonNull
  public final Space categoryScrimAnchor;

  /**
   * Same view class as categories but bound from a different id, expanded_categories, so the two
   * fields refer to separate views.
   */
  @NonNull
  public final GameRoomCategoryView expandedCategories;

  @NonNull
  public final ViewPager2 viewpager;

  private WfFragmentGameRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameRoomCategoryView categories, @NonNull View categoryScrim,
      @NonNull Space categoryScrimAnchor, @NonNull GameRoomCategoryView expandedCategories,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.categories = categories;
    this.categoryScrim = categoryScrim;
    this.categoryScrimAnchor = categoryScrimAnchor;
    this.expandedCategories = expandedCategories;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfFragmentGameRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfFragmentGameRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional attach step below keeps the result as the layout
    // root handed to bind.
    View root = inflater.inflate(RoomResources.layout.wf_fragment_game_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfFragmentGameRoomsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order categories, category_scrim, category_scrim_anchor,
    // expanded_categories, viewpager. If both category views are absent, only categories is
    // reported, because the first break skips the rest.
    missingId: {
      id = RoomResources.id.categories;
      GameRoomCategoryView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = RoomResources.id.category_scrim;
      View categoryScrim = ViewBindings.findChildViewById(rootView, id);
      if (categoryScrim == null) {
        break missingId;
      }

      id = RoomResources.id.category_scrim_anchor;
      Space categoryScrimAnchor = ViewBindings.findChildViewById(rootView, id);
      if (categoryScrimAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.expanded_categories;
      GameRoomCategoryView expandedCategories = ViewBindings.findChildViewById(rootView, id);
      if (expandedCategories == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast requires rootView to
      // be a ConstraintLayout.
      return new WfFragmentGameRoomsBinding((ConstraintLayout) rootView, categories, categoryScrim,
          categoryScrimAnchor, expandedCategories, viewpager);
    }
    // id still holds the id whose lookup failed, and that id becomes the resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
