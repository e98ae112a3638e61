/*
 * Gives typed, non-null access to five child views of the layout
 * RoomResources.layout.wf_sheet_profile_skills, one of them a CommonTitleView from the base widget
 * package. inflate inflates that layout and passes the root to bind, and bind can also be called
 * on an existing view. bind checks each id in order and throws on the first missing one, so a
 * returned instance has every field set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Fields are set once by the constructor and hold references only.
 */
public final class WfSheetProfileSkillsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout layoutSheetDialog;

  @NonNull
  public final FrameLayout skillListContainer;

  @NonNull
  public final CommonTitleView skillNavigation;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Private; only bind builds instances, and only after every lookup has returned a view.
   */
  private WfSheetProfileSkillsBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull LinearLayout layoutSheetDialog, @NonNull FrameLayout skillListContainer,
      @NonNull CommonTitleView skillNavigation, @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.skillListContainer = skillListContainer;
    this.skillNavigation = skillNavigation;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetProfileSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetProfileSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; when attachToParent is true, addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_profile_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetProfileSkillsBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id of the lookup that failed.
    int id;
    // The lookups run from dim_view to view_navigation_bar_background, and a null result from any
    // of them skips the rest.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      LinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.skill_list_container;
      FrameLayout skillListContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillListContainer == null) {
        break missingId;
      }

      id = RoomResources.id.skill_navigation;
      // A view with id skill_navigation that is not a CommonTitleView throws ClassCastException on
      // this assignment.
      CommonTitleView skillNavigation = ViewBindings.findChildViewById(rootView, id);
      if (skillNavigation == null) {
        break missingId;
      }

      id = RoomResources.id.view_navigation_bar_background;
      View viewNavigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws.
      return new WfSheetProfileSkillsBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          skillListContainer, skillNavigation, viewNavigationBarBackground);
    }
    // getResourceName supplies the full name of the failing id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
