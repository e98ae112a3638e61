/*
 * Gives typed access to the views of the profile skills layout. Either inflate overload inflates
 * the layout and hands the root to bind, and bind can also wrap a view tree inflated elsewhere.
 * bind looks up each required child in a fixed order and either builds the binding or throws,
 * naming the first view it could not find.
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

public final class WfActivityProfileSkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout skillListContainer;

  @NonNull
  public final CommonTitleView skillNavigation;

  @NonNull
  public final LinearLayout skillPage;

  private WfActivityProfileSkillsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout skillListContainer, @NonNull CommonTitleView skillNavigation,
      @NonNull LinearLayout skillPage) {
    this.rootView = rootView;
    this.skillListContainer = skillListContainer;
    this.skillNavigation = skillNavigation;
    this.skillPage = skillPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityProfileSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityProfileSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from it;
    // attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(RoomResources.layout.wf_activity_profile_skills, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityProfileSkillsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = RoomResources.id.skill_list_container;
      FrameLayout skillListContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillListContainer == null) {
        break missingId;
      }

      id = RoomResources.id.skill_navigation;
      CommonTitleView skillNavigation = ViewBindings.findChildViewById(rootView, id);
      if (skillNavigation == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the page view, which is the root
      // itself, comes from a cast; a root of another type throws ClassCastException.
      LinearLayout skillPage = (LinearLayout) rootView;

      return new WfActivityProfileSkillsBinding((LinearLayout) rootView, skillListContainer,
          skillNavigation, skillPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
