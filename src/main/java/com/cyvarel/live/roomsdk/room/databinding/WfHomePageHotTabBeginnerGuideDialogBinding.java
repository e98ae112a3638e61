/*
 * Binds a dialog layout whose root is a ConstraintLayout to typed references for ten children: two
 * ConstraintLayout containers, four image views and four text views, each named with a 1 or 2
 * suffix. Both inflate overloads end in bind, which finds every child in declaration order and
 * throws on the first one missing, so a constructed binding holds no null view. The class only
 * exposes these views, and all text, images and click handling are set by whoever holds the
 * binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfHomePageHotTabBeginnerGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  /**
   * ivGuideline1 and ivGuideline2 are separate views from tvGuideline1 and tvGuideline2, each
   * found by its own resource id in bind.
   */
  @NonNull
  public final ImageView ivGuideline1;

  @NonNull
  public final ImageView ivGuideline2;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvGuideline1;

  @NonNull
  public final TextView tvGuideline2;

  private WfHomePageHotTabBeginnerGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull ImageView ivGuide1, @NonNull ImageView ivGuide2, @NonNull ImageView ivGuideline1,
      @NonNull ImageView ivGuideline2, @NonNull TextView tvAction1, @NonNull TextView tvAction2,
      @NonNull TextView tvGuideline1, @NonNull TextView tvGuideline2) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuideline1 = ivGuideline1;
    this.ivGuideline2 = ivGuideline2;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvGuideline1 = tvGuideline1;
    this.tvGuideline2 = tvGuideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageHotTabBeginnerGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageHotTabBeginnerGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. Attaching happens through addView
    // below, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(RoomResources.layout.wf_home_page_hot_tab_beginner_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageHotTabBeginnerGuideDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. Keep that order if children are added, so
      // the reported id stays the first missing one.
      id = RoomResources.id.clStep1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = RoomResources.id.clStep2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGuide1;
      ImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGuide2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGuideline1;
      ImageView ivGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideline1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivGuideline2;
      ImageView ivGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideline2 == null) {
        break missingId;
      }

      id = RoomResources.id.tvAction1;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = RoomResources.id.tvAction2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = RoomResources.id.tvGuideline1;
      TextView tvGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideline1 == null) {
        break missingId;
      }

      id = RoomResources.id.tvGuideline2;
      TextView tvGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideline2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even after all ten children are found.
      return new WfHomePageHotTabBeginnerGuideDialogBinding((ConstraintLayout) rootView, clStep1,
          clStep2, ivGuide1, ivGuide2, ivGuideline1, ivGuideline2, tvAction1, tvAction2,
          tvGuideline1, tvGuideline2);
    }
    // Reached only after a break. For example, if the two containers and four images resolve but
    // tvAction1 does not, id is tvAction1's id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
