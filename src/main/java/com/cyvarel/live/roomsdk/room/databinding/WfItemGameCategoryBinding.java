/*
 * Gives typed access to the wf_item_game_category layout: a LinearLayout root holding an icon and
 * a title. The inflate methods inflate the layout and call bind. bind finds both children by id
 * under the root, throws with the first absent id's name, and otherwise wraps them in a new
 * instance.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemGameCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Private, so instances come only from bind once both child views have been found.
   */
  private WfItemGameCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView categoryIcon, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, and adds the root below only if asked. A parent
    // here only supplies LayoutParams.
    View root = inflater.inflate(RoomResources.layout.wf_item_game_category, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemGameCategoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // category_icon is checked before category_title, so if both are absent the message names
      // category_icon.
      id = RoomResources.id.category_icon;
      ShapeableImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = RoomResources.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last. A root of another class passes both lookups and then
      // throws ClassCastException.
      return new WfItemGameCategoryBinding((LinearLayout) rootView, categoryIcon, categoryTitle);
    }
    // id still holds the id that failed, turned here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
