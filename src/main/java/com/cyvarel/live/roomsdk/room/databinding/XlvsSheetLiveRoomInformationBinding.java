/*
 * Binds the room-information sheet layout: a FrameLayout root with a dim view, a close button, a
 * LiveDetailProfileView and a FilletLinearLayout container. Instances come only from bind, which
 * the inflate overloads call after inflating. bind checks the four ids in order and throws for the
 * first one missing, so a returned instance always has every field set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveDetailProfileView;

public final class XlvsSheetLiveRoomInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final LiveDetailProfileView layoutLiveDetailProfile;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  /**
   * Only stores references; it is private so that bind's null checks cannot be skipped.
   */
  private XlvsSheetLiveRoomInformationBinding(@NonNull FrameLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivSheetClose,
      @NonNull LiveDetailProfileView layoutLiveDetailProfile,
      @NonNull FilletLinearLayout layoutSheetDialog) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivSheetClose = ivSheetClose;
    this.layoutLiveDetailProfile = layoutLiveDetailProfile;
    this.layoutSheetDialog = layoutSheetDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveRoomInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveRoomInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned root, not the parent, is what bind receives;
    // parent only shapes LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_room_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveRoomInformationBinding bind(@NonNull View rootView) {
    int id;
    // The id variable keeps the last id tried, so the message after the block names the first view
    // that was not found.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_live_detail_profile;
      // Besides being present, the view under this id must really be a LiveDetailProfileView, or
      // the assignment throws ClassCastException rather than the missing-view error.
      LiveDetailProfileView layoutLiveDetailProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveDetailProfile == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Every lookup has passed; the root itself must be a FrameLayout for this cast to succeed.
      return new XlvsSheetLiveRoomInformationBinding((FrameLayout) rootView, dimView, ivSheetClose,
          layoutLiveDetailProfile, layoutSheetDialog);
    }
    // Only reached through a break, so id names a view this tree lacks; it is resolved to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
