/*
 * Binds the album message entry item layout to its photo image and its count text. The inflate
 * overloads create the view and pass it to bind. Bind looks up both children in order and throws a
 * NullPointerException naming the first absent one, so a binding is built only when both exist.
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

public final class XlvsHyItemRoomAlbumMsgEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCount;

  private XlvsHyItemRoomAlbumMsgEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemRoomAlbumMsgEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemRoomAlbumMsgEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the item root itself. When attachToParent is true,
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_room_album_msg_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemRoomAlbumMsgEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new XlvsHyItemRoomAlbumMsgEntryBinding((ConstraintLayout) rootView, ivPhoto, tvCount);
    }
    // Example: with iv_photo present but tv_count absent, id holds RoomResources.id.tv_count at
    // the break, so the message names tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
