/*
 * Holds typed references to the six required views of the service play edit item, all found under
 * a ConstraintLayout root. inflate produces the view tree and forwards its root to bind. bind
 * resolves each child by id in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. The fields are final and set once, so a binding
 * reflects only the tree it was built from.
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

public final class WfItemRoomServicePlayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceDragLine;

  @NonNull
  public final ImageView ivServiceGiftIcon;

  @NonNull
  public final TextView tvServiceAudit;

  /**
   * Typed as an ImageView despite its tv prefix; bind assigns the lookup to an ImageView, so the
   * layout must put an ImageView under this id or a ClassCastException follows.
   */
  @NonNull
  public final ImageView tvServiceDelete;

  @NonNull
  public final TextView tvServiceGiftCount;

  @NonNull
  public final TextView tvServiceTitle;

  private WfItemRoomServicePlayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceDragLine, @NonNull ImageView ivServiceGiftIcon,
      @NonNull TextView tvServiceAudit, @NonNull ImageView tvServiceDelete,
      @NonNull TextView tvServiceGiftCount, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceDragLine = ivServiceDragLine;
    this.ivServiceGiftIcon = ivServiceGiftIcon;
    this.tvServiceAudit = tvServiceAudit;
    this.tvServiceDelete = tvServiceDelete;
    this.tvServiceGiftCount = tvServiceGiftCount;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRoomServicePlayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRoomServicePlayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params during inflation; addView below is the sole place the root
    // gets attached, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.wf_item_room_service_play_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRoomServicePlayEditBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, used in the error message.
    int id;
    missingId: {
      id = RoomResources.id.iv_service_drag_line;
      ImageView ivServiceDragLine = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceDragLine == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_gift_icon;
      ImageView ivServiceGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceGiftIcon == null) {
        break missingId;
      }

      // An audit label that is missing from the layout stops binding here, before the delete,
      // count and title views are even looked up.
      id = RoomResources.id.tv_service_audit;
      TextView tvServiceAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAudit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_delete;
      ImageView tvServiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDelete == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_gift_count;
      TextView tvServiceGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGiftCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Only reached when all six views were found; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new WfItemRoomServicePlayEditBinding((ConstraintLayout) rootView, ivServiceDragLine,
          ivServiceGiftIcon, tvServiceAudit, tvServiceDelete, tvServiceGiftCount, tvServiceTitle);
    }
    // id is the last one assigned before the break, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
