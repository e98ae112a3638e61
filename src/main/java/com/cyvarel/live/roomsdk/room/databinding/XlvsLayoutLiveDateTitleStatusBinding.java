/*
 * Binds the date title status layout, which is inflated straight into a parent the caller
 * supplies; that parent then serves as the binding's root. bind looks up five required children: a
 * help icon, three text views and a LiveDateStatusView. It throws, naming the first one it cannot
 * find. Because the root is the caller's container, getRoot returns that container and not a view
 * owned by this class.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateStatusView;

/**
 * A view binding class for the layout {@code xlvs_layout_live_date_title_status}
 */
public final class XlvsLayoutLiveDateTitleStatusBinding implements ViewBinding {
  /**
   * Plain View type with no cast applied, so bind accepts any view as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDateHelpInfo;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvDateModeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LiveDateStatusView viewLiveDateStatus;

  private XlvsLayoutLiveDateTitleStatusBinding(@NonNull View rootView,
      @NonNull ImageView ivDateHelpInfo, @NonNull TextView tvAddTime,
      @NonNull TextView tvDateModeTitle, @NonNull TextView tvTime,
      @NonNull LiveDateStatusView viewLiveDateStatus) {
    this.rootView = rootView;
    this.ivDateHelpInfo = ivDateHelpInfo;
    this.tvAddTime = tvAddTime;
    this.tvDateModeTitle = tvDateModeTitle;
    this.tvTime = tvTime;
    this.viewLiveDateStatus = viewLiveDateStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutLiveDateTitleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime, so a null parent is rejected here, with a message
    // naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the new views to parent, which is why the parent, not a
    // returned view, is bound next.
    inflater.inflate(RoomResources.layout.xlvs_layout_live_date_title_status, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsLayoutLiveDateTitleStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = RoomResources.id.iv_date_help_info;
      ImageView ivDateHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDateHelpInfo == null) {
        break missingId;
      }

      id = RoomResources.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_date_mode_title;
      TextView tvDateModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateModeTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.view_live_date_status;
      // The generic lookup casts to LiveDateStatusView on assignment, so a view with this ID but
      // another type throws ClassCastException instead of breaking to the missing-ID path.
      LiveDateStatusView viewLiveDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveDateStatus == null) {
        break missingId;
      }

      // Only reached once all five lookups have found a view; rootView is passed through unchanged
      // as the root.
      return new XlvsLayoutLiveDateTitleStatusBinding(rootView, ivDateHelpInfo, tvAddTime,
          tvDateModeTitle, tvTime, viewLiveDateStatus);
    }
    // Maps the failing ID back to its resource name for the message; the error is raised as a
    // NullPointerException, so callers handling layout mismatches must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
