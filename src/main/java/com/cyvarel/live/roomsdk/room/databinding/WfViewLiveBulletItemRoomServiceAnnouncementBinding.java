/*
 * Binds the room service announcement bullet item layout, whose root is a LinearLayout holding
 * content text and an action row made of a label and an arrow image. inflate inflates the layout
 * and passes the root to bind. bind looks up the four required views in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewLiveBulletItemRoomServiceAnnouncementBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, so its type matches the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceAnnouncementActionArrow;

  @NonNull
  public final LinearLayout llServiceAnnouncementAction;

  @NonNull
  public final TextView tvServiceAnnouncementAction;

  @NonNull
  public final TextView tvServiceAnnouncementContent;

  /**
   * Private, so every instance comes through bind with all four views already confirmed non-null.
   */
  private WfViewLiveBulletItemRoomServiceAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceAnnouncementActionArrow,
      @NonNull LinearLayout llServiceAnnouncementAction,
      @NonNull TextView tvServiceAnnouncementAction,
      @NonNull TextView tvServiceAnnouncementContent) {
    this.rootView = rootView;
    this.ivServiceAnnouncementActionArrow = ivServiceAnnouncementActionArrow;
    this.llServiceAnnouncementAction = llServiceAnnouncementAction;
    this.tvServiceAnnouncementAction = tvServiceAnnouncementAction;
    this.tvServiceAnnouncementContent = tvServiceAnnouncementContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewLiveBulletItemRoomServiceAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the parent only lends LayoutParams; the root is
   * added by hand when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static WfViewLiveBulletItemRoomServiceAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_view_live_bullet_item_room_service_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewLiveBulletItemRoomServiceAnnouncementBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being checked, so the failing one is still known after the labelled
    // block exits.
    int id;
    missingId: {
      // Checked in order: arrow, action row, action text, content. If the arrow and the content
      // are both absent, the arrow is the one reported.
      id = RoomResources.id.iv_service_announcement_action_arrow;
      ImageView ivServiceAnnouncementActionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceAnnouncementActionArrow == null) {
        break missingId;
      }

      id = RoomResources.id.ll_service_announcement_action;
      LinearLayout llServiceAnnouncementAction = ViewBindings.findChildViewById(rootView, id);
      if (llServiceAnnouncementAction == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_announcement_action;
      TextView tvServiceAnnouncementAction = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAnnouncementAction == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_announcement_content;
      TextView tvServiceAnnouncementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAnnouncementContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; throws ClassCastException if the root is not
      // a LinearLayout.
      return new WfViewLiveBulletItemRoomServiceAnnouncementBinding((LinearLayout) rootView,
          ivServiceAnnouncementActionArrow, llServiceAnnouncementAction,
          tvServiceAnnouncementAction, tvServiceAnnouncementContent);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
